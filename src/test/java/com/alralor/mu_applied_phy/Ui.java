package com.alralor.mu_applied_phy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Test helper: starts screens and works their views as a user does. */
final class Ui {
    private Ui() {
    }

    /** Starts the activity through its whole lifecycle, with its toolbar as the action bar. */
    static <T extends AppCompatActivity> T open(Class<T> screen) {
        return open(screen, new Intent());
    }

    static <T extends AppCompatActivity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        assertNotNull(activity.getSupportActionBar());
        assertNotNull(activity.findViewById(R.id.toolbar));
        return activity;
    }

    /** The buttons whose word is {@code text}, in layout order. */
    static List<Button> buttons(Activity activity, String text) {
        List<Button> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), text, found);
        return found;
    }

    private static void collect(View view, String text, List<Button> found) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            found.add((Button) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    static Button button(Activity activity, String text) {
        List<Button> found = buttons(activity, text);
        assertEquals("buttons named " + text, 1, found.size());
        return found.get(0);
    }

    /** Clicks the button named {@code text}; checks its toast, then opens the screen it starts. */
    static Activity assertOpens(Activity from, String text, String toast,
                                Class<? extends AppCompatActivity> next) {
        button(from, text);
        return assertOpens(from, text, 0, toast, next);
    }

    /** As above, for the {@code nth} of several buttons with the same word. */
    static Activity assertOpens(Activity from, String text, int nth, String toast,
                                Class<? extends AppCompatActivity> next) {
        assertTrue(buttons(from, text).get(nth).performClick());
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(next.getName(), started.getComponent().getClassName());
        return open(next, started);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static boolean enabled(Activity activity, int id) {
        return activity.findViewById(id).isEnabled();
    }

    static void click(Activity activity, int id) {
        assertTrue(activity.findViewById(id).performClick());
    }

    /** Types {@code text}, which is no number, into {@code field} and clicks {@code button}: the
     *  screen reports invalid input instead of crashing. */
    static void assertRejects(Activity activity, int field, String text, int button) {
        type(activity, field, text);
        assertTrue(enabled(activity, button));
        ShadowToast.reset();
        click(activity, button);
        assertEquals("invalid input", ShadowToast.getTextOfLatestToast());
    }

    /** The id of the view named {@code name}, e.g. "output2". */
    static int id(Activity activity, String name) {
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        assertNotEquals(name, 0, id);
        return id;
    }

    /** The drawable resource the ImageView {@code imageId} shows. */
    static int figure(Activity activity, int imageId) {
        Drawable drawable = ((ImageView) activity.findViewById(imageId)).getDrawable();
        assertNotNull(drawable);
        return shadowOf(drawable).getCreatedFromResId();
    }

    /** Checks result row {@code row}: label, result, unit (null: the row has none) and figure. */
    static void assertRow(Activity activity, int row, String label, String out, String unit, int figure) {
        assertEquals(label, text(activity, id(activity, "but1find" + row)));
        assertEquals(out, text(activity, id(activity, "output" + row)));
        if (unit != null) {
            assertEquals(unit, text(activity, id(activity, "but1unit" + row)));
        }
        assertEquals(figure, figure(activity, id(activity, "f" + row)));
    }
}
