#!/usr/bin/env bash
# Maven puts no AAR on a class path, so the build calls this script: it unpacks the AARs that Maven
# copied into $1/main and $1/test (classes into target/classes and target/test-classes), then runs
# Debian's aapt over the app's resources and every main AAR's res/, writing R.java for the app and
# for each library package into $2 and the resource apk that Robolectric reads to $3/resources.ap_.
set -euo pipefail
aars=$1 gen=$2 target=$3 framework=$4
cd "$(dirname "$0")/.."

unpack() { # $1: an AAR; $2: where its classes go. Prints the unpacked folder.
    local dir="$aars/unpacked/$(basename "$1" .aar)"
    rm -rf "$dir" && mkdir -p "$dir" "$2"
    unzip -qo "$1" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2" -x 'META-INF/*'; fi
    done
    echo "$dir"
}

res_args=() packages=()
for aar in "$aars"/main/*.aar; do
    dir=$(unpack "$aar" "$target/classes")
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # Debian's aapt does not know aapt2's <id name="x"/> shorthand.
        find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
        res_args+=(-S "$dir/res")
    fi
    packages+=("$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
for aar in "$aars"/test/*.aar; do
    if [ ! -f "$aars/main/$(basename "$aar")" ]; then unpack "$aar" "$target/test-classes" > /dev/null; fi
done

mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -A src/main/assets -I "$framework" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$gen" -F "$target/resources.ap_"
