/*
 * Robolectric tests for the q_ calculator screens, which share one naming scheme. Inputs are named
 * timeField plus a number and the compute buttons are but1 to but3. Each row N has a label
 * but1findN, a value outputN, a unit but1unitN and a figure fN. open checks the initial disabled
 * state and types (field number, text) pairs. result presses a button and returns row n's value,
 * calc adds checks on the whole row, and off and clears cover button gating and the Clear buttons.
 * The tests cover computed values, the block that picks formula and figure, optional pairs, and
 * rejected lone "-" or "." entries.
 */
package com.alralor.mu_applied_phy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuantumCalculatorsTest {

    /** Opens the screen, checks its compute buttons start disabled, then types (field number, text) pairs. */
    private static <T extends AppCompatActivity> T open(Class<T> screen, Object... typed) {
        T a = Ui.open(screen);
        // A missing button counts as disabled, so screens without but2 or but3 pass. The check
        // runs before any typing, so it sees only the state the screen opens with.
        for (int n = 1; n <= 3; n++) {
            View button = a.findViewById(Ui.id(a, "but" + n));
            assertTrue("but" + n + " starts disabled", button == null || !button.isEnabled());
        }
        // Walks the pairs two at a time: 11, "2" types 2 into timeField11. An odd count throws
        // ArrayIndexOutOfBoundsException on typed[i + 1], and a non-String text gives
        // ClassCastException.
        for (int i = 0; i < typed.length; i += 2) {
            Ui.type(a, Ui.id(a, "timeField" + typed[i]), (String) typed[i + 1]);
        }
        return a;
    }

    /** Clicks compute button n, which must be enabled, and returns the result shown in row n. */
    private static String result(Activity a, int n) {
        // Asserting enabled first keeps a click on a disabled button from passing with whatever
        // output row n already held.
        assertTrue("but" + n + " enabled", Ui.enabled(a, Ui.id(a, "but" + n)));
        Ui.click(a, Ui.id(a, "but" + n));
        return Ui.text(a, Ui.id(a, "output" + n));
    }

    private static ImageView figureView(Activity a, int n) {
        return (ImageView) a.findViewById(Ui.id(a, "f" + n));
    }

    private static void calc(Activity a, int n, String label, String out, String unit, int drawable) {
        // The returned value is not used here. calc relies on the row assertion on the next line,
        // made after result has asserted the button enabled and pressed it.
        result(a, n);
        Ui.assertRow(a, n, label, out, unit, drawable);
    }

    private static void off(Class<? extends AppCompatActivity> screen, int button, Object... typed) {
        Activity a = open(screen, typed);
        // The screen's simple name goes into the failure message because one test calls off for
        // many screens.
        assertFalse(screen.getSimpleName() + " but" + button, Ui.enabled(a, Ui.id(a, "but" + button)));
    }

    /**
     * Each group is {row, its fields...}, in the order of the Clear buttons. Every field is filled
     * and every row holds a stale result; each Clear must empty its group and row and no other.
     */
    private static void clears(Class<? extends AppCompatActivity> screen, int[]... groups) {
        // Opened with nothing typed, so the disabled-at-start check in open runs once before any
        // group is filled.
        Activity a = open(screen);
        for (int[] group : groups) {
            // Index 0 of each group is its row number, so the fields start at index 1.
            for (int i = 1; i < group.length; i++) {
                Ui.type(a, Ui.id(a, "timeField" + group[i]), "1");
            }
            // The row views get the marker x and the figure gets w1, so a reset can be told apart
            // from a view that was never set.
            for (String view : new String[] {"but1find", "output", "but1unit"}) {
                ((TextView) a.findViewById(Ui.id(a, view + group[0]))).setText("x");
            }
            figureView(a, group[0]).setImageResource(R.drawable.w1);
        }
        List<Button> clear = Ui.buttons(a, "Clear");
        // Clear buttons are matched to groups by position, so their count must equal the number of
        // groups given.
        assertEquals(groups.length, clear.size());
        for (int k = 0; k < groups.length; k++) {
            // performClick returns true only when a click listener is attached, so a Clear without
            // one fails here.
            assertTrue(clear.get(k).performClick());
            for (int j = 0; j < groups.length; j++) {
                int row = groups[j][0];
                // Presses accumulate: after Clear k, groups 0 to k are empty and later groups
                // still hold 1 and x. With two groups, the first press leaves group 1 untouched
                // and the second empties both.
                boolean cleared = j <= k;
                for (int i = 1; i < groups[j].length; i++) {
                    assertEquals(cleared ? "" : "1", Ui.text(a, Ui.id(a, "timeField" + groups[j][i])));
                }
                for (String view : new String[] {"but1find", "output", "but1unit"}) {
                    // A cleared text view reads a single space, while a cleared input field reads
                    // the empty string.
                    assertEquals(cleared ? " " : "x", Ui.text(a, Ui.id(a, view + row)));
                }
                assertEquals(cleared, figureView(a, row).getDrawable() == null);
                // Only cleared rows have their button checked, because uncleared rows have every
                // field filled and this test does not fix their button state.
                if (cleared) {
                    assertFalse(Ui.enabled(a, Ui.id(a, "but" + row)));
                }
            }
        }
    }

    @Test
    public void debrogWavelengthFromMomentumAndFromEnergy() {
        // Row 1 is fed by fields 11 and 12 and row 2 by 21 and 22. Both rows are computed on the
        // same screen, one after the other.
        q_debrog_w a = open(q_debrog_w.class, 11, "2", 12, "-24", 21, "1.6", 22, "-17");
        calc(a, 1, "wavelength= ", "331.5E-12", "  m", R.drawable.w1);
        calc(a, 2, "wavelength= ", "122.8621E-12", "  m", R.drawable.w3);
    }

    @Test
    public void debrogEnergyFromWavelengthMomentumAndVoltage() {
        q_debrog_e a = open(q_debrog_e.class, 11, "1", 12, "-10", 21, "1.82", 22, "-24", 31, "1", 32, "2");
        calc(a, 1, "energy = ", "24.15214E-18", "  J", R.drawable.e1);
        calc(a, 2, "energy = ", "1.82E-18", "  J", R.drawable.e2);
        calc(a, 3, "energy = ", "16E-18", "  J", R.drawable.e3);
    }

    @Test
    public void debrogVelocityFromEnergy() {
        q_debrog_v a = open(q_debrog_v.class, 21, "1.82", 22, "-18");
        calc(a, 2, "velocity = ", "2E6", "  m/s", R.drawable.q_debrog_v_e);
    }

    @Test
    public void uncertaintyInPosition() {
        q_uncern_x a = open(q_uncern_x.class, 11, "2.11", 12, "-24", 21, "1", 22, "6", 31, "2", 32, "6", 33, "5");
        calc(a, 1, "Δx = ", "50E-12", "  m", R.drawable.q_uncern_xm);
        calc(a, 2, "Δx = ", "115.9341E-12", "  m", R.drawable.q_uncern_xm);
        calc(a, 3, "Δx = ", "1.159341E-9", "  m", R.drawable.q_uncern_xm);
    }

    @Test
    public void uncertaintyInMomentum() {
        q_uncern_p a = open(q_uncern_p.class, 11, "5", 12, "-11", 21, "2", 22, "6");
        calc(a, 1, "Δp = ", "2.11E-24", "  kg m/s", R.drawable.q_uncern_xm);
        calc(a, 2, "Δp = ", "1.82E-24", "  kg m/s", R.drawable.q_uncern_v_p);
    }

    @Test
    public void uncertaintyInTimeAndEnergy() {
        q_uncern_te a = open(q_uncern_te.class, 11, "2.11", 12, "-19", 21, "5", 22, "-15");
        calc(a, 1, "Δt= ", "500E-18", " s", R.drawable.q_uncern_et);
        calc(a, 2, "ΔE = ", "21.1E-21", "  J", R.drawable.q_uncern_et);
    }

    @Test
    public void uncertaintyInVelocityIsInMetresPerSecond() {
        q_uncern_v a = open(q_uncern_v.class, 11, "1", 12, "-10", 21, "1.82", 22, "-24");
        calc(a, 1, "Δv = ", "1.159341E6", "  m/s", R.drawable.q_uncern_v_x);
        calc(a, 2, "Δv = ", "2E6", "  m/s", R.drawable.q_uncern_v_p);
    }

    @Test
    public void particleInBoxWidthFromEnergy() {
        q_uncern_part_energy a = open(q_uncern_part_energy.class, 11, "1", 12, "-19", 15, "2");
        calc(a, 1, "width = ", "1.554096E-9", "  m", R.drawable.q_prtl_wd);
    }

    @Test
    public void particleInBoxEnergyFromWidth() {
        q_uncern_part_w a = open(q_uncern_part_w.class, 11, "1", 12, "-10", 15, "3");
        calc(a, 1, "energy= ", "54.34232E-18", "  J", R.drawable.q_prtl_e);
    }

    @Test
    public void incompleteOrMixedGroupKeepsItsButtonDisabled() {
        // Each off call opens a new screen, so no case sees fields typed by another. The first
        // line fills both 11/12 and 13/14 for row 1; the second fills 13/14 and 15 but leaves 16
        // empty.
        off(q_debrog_w.class, 1, 11, "2", 12, "-24", 13, "2", 14, "6");
        off(q_debrog_w.class, 1, 13, "2", 14, "6", 15, "1");
        off(q_debrog_w.class, 2, 21, "1", 22, "-17", 31, "1", 32, "2");
        off(q_debrog_w.class, 2, 31, "1", 32, "2", 35, "1", 36, "-19");
        off(q_debrog_e.class, 1, 11, "1", 13, "1", 14, "-30");
        off(q_debrog_e.class, 2, 21, "1", 22, "-24", 23, "1", 24, "6");
        off(q_debrog_e.class, 3, 31, "1", 32, "2", 33, "1.6");
        off(q_debrog_v.class, 2, 21, "1", 22, "-18", 23, "1", 24, "-10");
        off(q_debrog_v.class, 2, 23, "1", 24, "-10", 26, "-30");
        off(q_uncern_x.class, 1, 11, "1");
        off(q_uncern_x.class, 2, 21, "1", 23, "1", 24, "-30");
        off(q_uncern_x.class, 3, 31, "1", 32, "6", 34, "1", 35, "-30");
        off(q_uncern_p.class, 1, 12, "-10");
        off(q_uncern_p.class, 2, 21, "1", 23, "1", 24, "-30");
        off(q_uncern_te.class, 1, 11, "1");
        off(q_uncern_te.class, 2, 22, "-15");
        off(q_uncern_v.class, 1, 11, "1", 13, "1", 14, "-30");
        off(q_uncern_v.class, 2, 21, "1");
        off(q_uncern_part_energy.class, 1, 11, "1", 12, "-19", 13, "1", 14, "-30");
        off(q_uncern_part_energy.class, 1, 11, "1", 12, "-19", 15, "1", 13, "1");
        off(q_uncern_part_w.class, 1, 12, "-10", 15, "1");
        off(q_uncern_part_w.class, 1, 11, "1", 12, "-10", 15, "1", 14, "-30");
    }

    @Test
    public void clearEmptiesItsGroupAndRowOnly() {
        // The second q_debrog_w group spans 21 to 24 and 31 to 36, so one Clear resets both blocks
        // that feed row 2. q_debrog_v has only the row-2 group and a single Clear.
        clears(q_debrog_w.class, new int[] {1, 11, 12, 13, 14, 15, 16},
                new int[] {2, 21, 22, 23, 24, 31, 32, 33, 34, 35, 36});
        clears(q_debrog_e.class, new int[] {1, 11, 12, 13, 14}, new int[] {2, 21, 22, 23, 24, 25, 26},
                new int[] {3, 31, 32, 33, 34});
        clears(q_debrog_v.class, new int[] {2, 21, 22, 23, 24, 25, 26});
        clears(q_uncern_x.class, new int[] {1, 11, 12}, new int[] {2, 21, 22, 23, 24},
                new int[] {3, 31, 32, 33, 34, 35});
        clears(q_uncern_p.class, new int[] {1, 11, 12}, new int[] {2, 21, 22, 23, 24});
        clears(q_uncern_te.class, new int[] {1, 11, 12}, new int[] {2, 21, 22});
        clears(q_uncern_v.class, new int[] {1, 11, 12, 13, 14}, new int[] {2, 21, 22});
        clears(q_uncern_part_energy.class, new int[] {1, 11, 12, 13, 14, 15});
        clears(q_uncern_part_w.class, new int[] {1, 11, 12, 13, 14, 15});
    }

    @Test
    public void filledGroupPicksFormulaAndFigure() {
        // Compared with debrogWavelengthFromMomentumAndFromEnergy, filling 13/14 instead of 11/12
        // switches row 1's figure from w1 to w2. Filling 31/32 instead of 21/22 switches row 2's
        // figure from w3 to w4.
        q_debrog_w w = open(q_debrog_w.class, 13, "2", 14, "6", 31, "1.5", 32, "2");
        assertEquals("364.2857E-12", result(w, 1));
        assertEquals(R.drawable.w2, Ui.figure(w, R.id.f1));
        assertEquals("100.3165E-12", result(w, 2));
        assertEquals(R.drawable.w4, Ui.figure(w, R.id.f2));
        q_debrog_v v = open(q_debrog_v.class, 23, "2.21", 24, "-10");
        assertEquals("3.296703E6", result(v, 2));
        assertEquals(R.drawable.q_debrog_v_w, Ui.figure(v, R.id.f2));
        assertEquals("455E-21", result(open(q_debrog_e.class, 23, "1", 24, "6"), 2));
    }

    @Test
    public void givenMassOrChargeReplacesTheElectronValue() {
        // Each case pairs a complete block with one fully filled optional pair, such as 15/16,
        // 23/24, 33/34, 35/36, 25/26 or 13/14, and result asserts the button is enabled. A
        // half-filled pair does the opposite: for q_uncern_part_energy, 11, 12, 15 and 13 without
        // 14 keep the button off in incompleteOrMixedGroupKeepsItsButtonDisabled, while here 13
        // and 14 both filled leave it on.
        assertEquals("500E-12", result(open(q_debrog_w.class, 13, "1", 14, "6", 15, "1.326", 16, "-30"), 1));
        assertEquals("221E-12", result(open(q_debrog_w.class, 21, "4.5", 22, "-18", 23, "1", 24, "-30"), 2));
        assertEquals("165.75E-12", result(open(q_debrog_w.class, 31, "50", 32, "0", 33, "1", 34, "-30"), 2));
        assertEquals("132.6E-12", result(open(q_debrog_w.class,
                31, "1", 32, "1", 33, "1", 34, "-30", 35, "1.25", 36, "-18"), 2));
        // One screen computes all three rows in turn, and result asserts each button enabled, so
        // the pairs typed for one row do not disable the others.
        q_debrog_e e = open(q_debrog_e.class, 11, "6.63", 12, "-10", 13, "1", 14, "-30",
                23, "3", 24, "6", 25, "2", 26, "-30", 31, "2", 32, "3", 33, "3.2", 34, "-19");
        assertEquals("500E-21", result(e, 1));
        assertEquals("9E-18", result(e, 2));
        assertEquals("640E-18", result(e, 3));
        assertEquals("4.5E-18", result(open(q_debrog_e.class, 21, "3", 22, "-24", 25, "1", 26, "-30"), 2));
        assertEquals("3E6", result(open(q_debrog_v.class, 21, "4.5", 22, "-18", 25, "1", 26, "-30"), 2));
        assertEquals("1E3", result(open(q_debrog_v.class, 23, "6.63", 24, "-10", 25, "1", 26, "-27"), 2));
        q_uncern_x x = open(q_uncern_x.class, 21, "5", 22, "4", 23, "2.11", 24, "-28",
                31, "1", 32, "7", 33, "20", 34, "2.11", 35, "-30");
        assertEquals("10E-12", result(x, 2));
        assertEquals("25E-12", result(x, 3));
        assertEquals("45E-24", result(open(q_uncern_p.class, 21, "3", 22, "4", 23, "1.5", 24, "-27"), 2));
        assertEquals("100E3", result(open(q_uncern_v.class, 11, "2.11", 12, "-10", 13, "5", 14, "-30"), 1));
        assertEquals("663E-12", result(open(q_uncern_part_energy.class,
                11, "1.25", 12, "-19", 15, "1", 13, "1", 14, "-30"), 1));
        assertEquals("4E-18", result(open(q_uncern_part_w.class,
                11, "6.63", 12, "-10", 15, "2", 13, "1.25", 14, "-31"), 1));
    }

    @Test
    public void aLoneSignOrPointOrAHalfFilledMassIsReportedAsInvalidInput() {
        // {screen, button, field, its text, then (field, text) pairs typed first}. "" leaves the
        // other side of a mass pair empty, with its button enabled.
        Object[][] cases = {
                {q_debrog_w.class, 1, 12, "-", 11, "2"},
                {q_debrog_w.class, 2, 21, ".", 22, "-17"},
                {q_debrog_e.class, 1, 12, "-", 11, "1"},
                {q_debrog_e.class, 2, 21, ".", 22, "-24"},
                {q_debrog_e.class, 3, 32, "-", 31, "1"},
                {q_debrog_v.class, 2, 24, "-", 23, "2.21"},
                {q_uncern_x.class, 1, 11, ".", 12, "-24"},
                {q_uncern_x.class, 2, 24, "", 21, "1", 22, "6", 23, "1"},
                {q_uncern_x.class, 3, 32, "-", 31, "2", 33, "5"},
                {q_uncern_p.class, 1, 11, ".", 12, "-11"},
                {q_uncern_p.class, 2, 24, "", 21, "2", 22, "6", 23, "1"},
                {q_uncern_te.class, 1, 12, "-", 11, "2.11"},
                {q_uncern_te.class, 2, 21, ".", 22, "-15"},
                {q_uncern_v.class, 1, 13, "", 11, "1", 12, "-10", 14, "-30"},
                {q_uncern_v.class, 2, 22, "-", 21, "1.82"},
                {q_uncern_part_energy.class, 1, 15, ".", 11, "1", 12, "-19"},
                {q_uncern_part_w.class, 1, 12, "-", 11, "1", 15, "3"},
        };
        // c[4] onward are the typed pairs. For {q_debrog_w, 1, 12, "-", 11, "2"}, copyOfRange
        // yields {11, "2"}, and Ui.assertRejects then receives timeField12, "-" and but1.
        for (Object[] c : cases) {
            // Casting an Object to a Class of an activity subtype is an unchecked generic cast,
            // hence the suppression.
            @SuppressWarnings("unchecked")
            Activity a = open((Class<? extends AppCompatActivity>) c[0], Arrays.copyOfRange(c, 4, c.length));
            Ui.assertRejects(a, Ui.id(a, "timeField" + c[2]), (String) c[3], Ui.id(a, "but" + c[1]));
        }
    }
}
