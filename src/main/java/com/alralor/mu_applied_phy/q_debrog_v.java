/*
 * Computes a velocity in m/s from either an energy or a wavelength, each entered as a value field
 * plus a power-of-ten field, with an optional mass pair that otherwise defaults to 9.1e-31. One
 * shared TextWatcher re-checks all six inputs after every edit and enables the button only for an
 * allowed combination of filled pairs. process2 parses the filled pairs into the Double fields,
 * then picks one of four calculateVelocity methods, which read those fields and return the result
 * as a string. It then formats that result and shows a matching image. clear1 empties every input
 * and output, which in turn disables the button through the watcher.
 */
package com.alralor.mu_applied_phy;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.text.DecimalFormat;

public class q_debrog_v extends AppCompatActivity {
    /**
     * Each quantity is split across two fields, a value and the base-10 exponent it is scaled by,
     * so 9.1 and -31 mean 9.1e-31.
     */
    EditText energyEdit,energyPowerEdit,wavelengthEdit,wavelengthPowerEdit,mass1Edit,mass1PowerEdit;
    /**
     * Parsed inputs shared with the calculateVelocity methods; process2 assigns them just before
     * each call, and a method that reads one still null would throw on unboxing.
     */
    Double energy,energyPower,mass1,mass1Power,wavelength,wavelengthPower;
    /**
     * Holds the result as text; process2 parses it straight back into a Double for formatting.
     */
    String velocityText;
    TextView outputView,resultLabel,unitLabel;
    Button button;
    ImageView imageView;

    /**
     * One watcher instance serves all six inputs, so any edit re-evaluates the whole form rather
     * than only the changed field.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // For example, energy 1 and -19 with both wavelength fields and both mass fields empty
            // enables the button, while filling the mass value without its power disables it.
            energyEdit = findViewById(R.id.timeField21);
            energyPowerEdit = findViewById(R.id.timeField22);
            wavelengthEdit= findViewById(R.id.timeField23);
            wavelengthPowerEdit = findViewById(R.id.timeField24);
            mass1Edit = findViewById(R.id.timeField25);
            mass1PowerEdit= findViewById(R.id.timeField26);
            // Exactly one of the two value pairs must be filled; the mass pair is either complete or left empty
            button.setEnabled(((!energyEdit.getText().toString().isEmpty() && !energyPowerEdit.getText().toString().isEmpty() && wavelengthEdit.getText().toString().isEmpty() && wavelengthPowerEdit.getText().toString().isEmpty())||(energyEdit.getText().toString().isEmpty() && energyPowerEdit.getText().toString().isEmpty() && !wavelengthEdit.getText().toString().isEmpty() && !wavelengthPowerEdit.getText().toString().isEmpty())) && ((mass1Edit.getText().toString().isEmpty() && mass1PowerEdit.getText().toString().isEmpty())||(!mass1Edit.getText().toString().isEmpty() && !mass1PowerEdit.getText().toString().isEmpty())));
        }
        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q_debrog_v);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        energyEdit = findViewById(R.id.timeField21);
        energyPowerEdit = findViewById(R.id.timeField22);
        wavelengthEdit= findViewById(R.id.timeField23);
        wavelengthPowerEdit = findViewById(R.id.timeField24);
        mass1Edit = findViewById(R.id.timeField25);
        mass1PowerEdit= findViewById(R.id.timeField26);
        // button is bound before any listener is added, because onTextChanged dereferences it on
        // the first edit.
        button = findViewById(R.id.but2);
        // No check runs here, so the button keeps the enabled state the layout gives it until the
        // first edit fires the watcher.
        energyEdit.addTextChangedListener(textWatcher);
        energyPowerEdit.addTextChangedListener(textWatcher);
        wavelengthEdit.addTextChangedListener(textWatcher);
        wavelengthPowerEdit.addTextChangedListener(textWatcher);
        mass1Edit.addTextChangedListener(textWatcher);
        mass1PowerEdit.addTextChangedListener(textWatcher);
    }

    /**
     * Resets the form; the View argument is not read. Clearing each field fires the shared
     * watcher, and with every field empty neither value pair is filled, so the button ends up
     * disabled.
     */
    public void clear1(View v) {
        energyEdit = findViewById(R.id.timeField21);
        energyPowerEdit = findViewById(R.id.timeField22);
        wavelengthEdit= findViewById(R.id.timeField23);
        wavelengthPowerEdit = findViewById(R.id.timeField24);
        mass1Edit = findViewById(R.id.timeField25);
        mass1PowerEdit= findViewById(R.id.timeField26);
        outputView = findViewById(R.id.output2);
        resultLabel = findViewById(R.id.but1find2);
        unitLabel = findViewById(R.id.but1unit2);
        imageView = findViewById(R.id.f2);
        energyEdit.getText().clear();
        energyPowerEdit.getText().clear();
        wavelengthEdit.getText().clear();
        wavelengthPowerEdit.getText().clear();
        mass1Edit.getText().clear();
        mass1PowerEdit.getText().clear();
        resultLabel.setText(" ");
        outputView.setText(" ");
        unitLabel.setText(" ");
        // Removing the drawable hides the formula image that process2 set.
        imageView.setImageDrawable(null);

    }
    /**
     * Chooses among four formulas by which value pair and whether the mass pair is filled; the
     * energy fields are never tested, so the choice depends on the watcher's enable rule.
     */
    public void process2(View v){
        energyEdit = findViewById(R.id.timeField21);
        energyPowerEdit = findViewById(R.id.timeField22);
        wavelengthEdit= findViewById(R.id.timeField23);
        wavelengthPowerEdit = findViewById(R.id.timeField24);
        mass1Edit = findViewById(R.id.timeField25);
        mass1PowerEdit= findViewById(R.id.timeField26);
        outputView = findViewById(R.id.output2);
        resultLabel = findViewById(R.id.but1find2);
        unitLabel = findViewById(R.id.but1unit2);

        // With the button enabled, a filled wavelength pair means the energy pair is empty, so only
        // the wavelength-based formulas run here.
        try {
        if(!wavelengthEdit.getText().toString().isEmpty() && !wavelengthPowerEdit.getText().toString().isEmpty()) {
            // An empty mass1 pair falls back to the fixed m0 in calculateVelocity4.
            if(!mass1Edit.getText().toString().isEmpty() && !mass1PowerEdit.getText().toString().isEmpty()) {
                // Every field is parsed before velocityText or any view is written, so a bad entry
                // leaves the previous result on screen.
                mass1 = Double.parseDouble(mass1Edit.getText().toString());
                mass1Power = Double.parseDouble(mass1PowerEdit.getText().toString());
                wavelength = Double.parseDouble(wavelengthEdit.getText().toString());
                wavelengthPower = Double.parseDouble(wavelengthPowerEdit.getText().toString());
                velocityText = calculateVelocity3();
            }
            else
            {
                wavelength = Double.parseDouble(wavelengthEdit.getText().toString());
                wavelengthPower = Double.parseDouble(wavelengthPowerEdit.getText().toString());
                velocityText = calculateVelocity4();
            }
            // Engineering notation keeps the exponent a multiple of 3 with up to five significant
            // digits, so 7.2857e-10 shows as 728.57E-12.
            DecimalFormat df = new DecimalFormat("##0.####E0");
            // The round trip also works for Infinity and NaN, since parseDouble accepts any
            // Double.toString output.
            Double v1 = Double.parseDouble(velocityText);
            resultLabel.setText("velocity = ");
            outputView.setText(df.format(v1));
            unitLabel.setText("  m/s");
            imageView = findViewById(R.id.f2);
            // The wavelength path shows the q_debrog_v_w image; the energy path below shows
            // q_debrog_v_e.
            Drawable myDrawable = getResources().getDrawable(R.drawable.q_debrog_v_w);
            imageView.setImageDrawable(myDrawable);

        }
        else{
            // Reached only with the wavelength pair empty, so the enabled button guarantees the
            // energy pair is filled.
            if(!mass1Edit.getText().toString().isEmpty() && !mass1PowerEdit.getText().toString().isEmpty()) {
                // An empty energy field would make parseDouble throw NumberFormatException, which
                // the catch below turns into a toast.
                energy = Double.parseDouble(energyEdit.getText().toString());
                energyPower = Double.parseDouble(energyPowerEdit.getText().toString());
                mass1 = Double.parseDouble(mass1Edit.getText().toString());
                mass1Power = Double.parseDouble(mass1PowerEdit.getText().toString());
                velocityText = calculateVelocity1();
            }
            else
            {
                energy = Double.parseDouble(energyEdit.getText().toString());
                energyPower = Double.parseDouble(energyPowerEdit.getText().toString());
                velocityText = calculateVelocity2();
            }
            DecimalFormat df = new DecimalFormat("##0.####E0");
            Double v1 = Double.parseDouble(velocityText);
            resultLabel.setText("velocity = ");
            outputView.setText(df.format(v1));
            unitLabel.setText("  m/s");
            imageView = findViewById(R.id.f2);
            Drawable myDrawable = getResources().getDrawable(R.drawable.q_debrog_v_e);
            imageView.setImageDrawable(myDrawable);
        }
        } catch (NumberFormatException e) {
            // Entries such as "-" or "1e" end here, with the earlier outputs left unchanged.
            Toast.makeText(getApplicationContext(), "invalid input", Toast.LENGTH_SHORT).show();
            return;
        }
    }

    /**
     * Returns sqrt(2·energy·10^energyPower / (mass1·10^mass1Power)). A negative ratio gives NaN and
     * a zero divisor gives Infinity, not an exception.
     */
    String calculateVelocity1(){
        // Math.pow accepts fractional exponents, so a power of 0.5 scales by about 3.162, and a
        // power above about 308 overflows to Infinity.
        Double energyValue = energy*Math.pow(10,energyPower);
        Double mass1Value = mass1*Math.pow(10,mass1Power);

        // For example, energy 2 with power 0 and mass 1 with power 0 give sqrt(4/1) = 2.0.
        Double v1 = Math.sqrt((2*energyValue)/mass1Value);

        return Double.toString(v1);
    }

    /**
     * Same as calculateVelocity1 with m0 = 9.1e-31 as the divisor. For example, energy 1 and power
     * -19 give sqrt(2e-19/9.1e-31) ≈ 4.688e5, shown as 468.81E3.
     */
    String calculateVelocity2(){
        Double energyValue = energy*Math.pow(10,energyPower);
        Double m0 = Math.pow(10,-31)*(9.1);

        Double v1 = Math.sqrt((2*energyValue)/m0);

        return Double.toString(v1);
    }

    /**
     * Returns h/(mass1·10^mass1Power · wavelength·10^wavelengthPower) with h = 6.63e-34. For example,
     * 9.1, -31 and 1, 6 give 6.63e-34/9.1e-25 ≈ 7.2857e-10.
     */
    String calculateVelocity3(){
        Double mass1Value = mass1*Math.pow(10,mass1Power);
        Double h = Math.pow(10,-34)*(6.63);
        Double wavelengthValue = wavelength*Math.pow(10,wavelengthPower);

        // A zero in either factor gives Infinity rather than an exception, and a single negative
        // value gives a negative velocity.
        Double v1 = (h)/(mass1Value*wavelengthValue);

        return Double.toString(v1);
    }

    /**
     * Same as calculateVelocity3 with m0 in place of the mass1 pair. A zero wavelength yields
     * Infinity.
     */
    String calculateVelocity4(){

        Double m0 = Math.pow(10,-31)*(9.1);
        Double h = Math.pow(10,-34)*(6.63);
        Double wavelengthValue = wavelength*Math.pow(10,wavelengthPower);

        // With wavelength 1 and power -10 the denominator is 9.1e-41, so the result is
        // 6.63e-34/9.1e-41 ≈ 7.2857e6.
        Double v1 = (h)/(m0*wavelengthValue);

        return Double.toString(v1);
    }
}
