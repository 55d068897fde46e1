/*
 * Robolectric tests for the six crystal calculators and the four-group superconductor screen. Each
 * crystal screen is a Screen record that pairs its activity with field ids and input strings; open
 * fills those fields. The helpers then either press a row's button and compare its label, value,
 * unit and figure, or blank fields one at a time to see which buttons turn off. The superconductor
 * screen is driven by the SUPER and SUPER_IN tables, one entry per independent group with its own
 * button, Clear and result row.
 */
package com.alralor.mu_applied_phy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CrystalSuperconductorTest {
    /**
     * BUT, FIND, OUT, UNIT and F are parallel arrays: index r holds the button, label, value, unit
     * and figure views of result row r, counting from 0.
     */
    private static final int[] BUT = {R.id.but1, R.id.but2, R.id.but3, R.id.but4};
    private static final int[] FIND = {R.id.but1find1, R.id.but1find2, R.id.but1find3, R.id.but1find4};
    private static final int[] OUT = {R.id.output1, R.id.output2, R.id.output3, R.id.output4};
    private static final int[] UNIT = {R.id.but1unit1, R.id.but1unit2, R.id.but1unit3, R.id.but1unit4};
    private static final int[] F = {R.id.f1, R.id.f2, R.id.f3, R.id.f4};

    /**
     * Field 15 sits third here, so the third input string of INTPLANE1 and LATTICE goes to
     * timeField15.
     */
    private static final int[] A_HKL = {R.id.timeField11, R.id.timeField12, R.id.timeField15,
            R.id.timeField13, R.id.timeField14};
    private static final int[] FOUR = {R.id.timeField11, R.id.timeField12, R.id.timeField13,
            R.id.timeField14};
    private static final int[] FIVE = {R.id.timeField11, R.id.timeField12, R.id.timeField13,
            R.id.timeField14, R.id.timeField15};

    /**
     * ids[i] receives in[i]. fill walks ids.length, so an in array shorter than ids throws
     * ArrayIndexOutOfBoundsException.
     */
    private record Screen(Class<? extends AppCompatActivity> type, int[] ids, String... in) {
    }

    /**
     * Reading the first pair as mantissa and power of ten, the expected 200E-12 equals 6E-10 /
     * sqrt(1² + 2² + 2²) = 6E-10 / 3. LATTICE's 700E-12 likewise equals 1E-10 × sqrt(2² + 3² + 6²)
     * = 1E-10 × 7.
     */
    private static final Screen INTPLANE1 = new Screen(crystal_intplane1.class, A_HKL, "6", "-10", "1", "2", "2");
    private static final Screen LATTICE = new Screen(crystal_lattice_c.class, A_HKL, "1", "-10", "2", "3", "6");
    /**
     * With 30 read as degrees, the Bragg results work out as follows. INTPLANE2's 300E-12 is 2 ×
     * 1.5E-10 / (2 sin 30°). GLANCING's 33.36701 is asin(2 × 1.54 / (2 × 2.8)) = asin(0.55). WV's
     * 140E-12 is 2 × 2.8E-10 × sin 30° / 2, and ORDER's 2 is 2 × 3 × sin 30° / 1.5.
     */
    private static final Screen INTPLANE2 = new Screen(crystal_intplane2.class, FOUR, "1.5", "-10", "30", "2");
    private static final Screen GLANCING = new Screen(crystal_glancing.class, FIVE, "1.54", "-10", "2.8", "-10", "2");
    private static final Screen WV = new Screen(crystal_wv.class, FOUR, "2.8", "-10", "30", "2");
    private static final Screen ORDER = new Screen(crystal_n.class, FIVE, "1.5", "-10", "3", "-10", "30");
    private static final Screen[] CRYSTAL = {INTPLANE1, LATTICE, INTPLANE2, GLANCING, WV, ORDER};

    private static final int[][] SUPER = {
            {R.id.timeField11, R.id.timeField12, R.id.timeField13, R.id.timeField14},
            {R.id.timeField21, R.id.timeField22, R.id.timeField23, R.id.timeField24},
            {R.id.timeField31, R.id.timeField32, R.id.timeField33, R.id.timeField34, R.id.timeField35},
            {R.id.timeField41, R.id.timeField42, R.id.timeField43, R.id.timeField44, R.id.timeField45}};
    /**
     * Groups 1 and 2 take four fields; groups 3 and 4 take five. Reading each leading pair as
     * mantissa and power of ten, the results come out exact: 8E4 × (1 − (4.6/9.2)²) = 60E3, 3E4 /
     * 0.75 = 40E3, 3 / sqrt(1 − 6.4E4/1E5) = 5 and 12 × sqrt(1 − 1.6E3/2.5E3) = 7.2.
     */
    private static final String[][] SUPER_IN = {
            {"8", "4", "9.2", "4.6"},
            {"3", "4", "7.2", "3.6"},
            {"1", "5", "6.4", "4", "3"},
            {"2.5", "3", "1.6", "3", "12"}};

    /**
     * but1 is checked off on the blank screen before typing, so any later enabled state must come
     * from the inputs.
     */
    private static AppCompatActivity open(Screen screen) {
        AppCompatActivity activity = Ui.open(screen.type());
        assertFalse(Ui.enabled(activity, R.id.but1));
        fill(activity, screen.ids(), screen.in());
        return activity;
    }

    private static void fill(Activity activity, int[] ids, String[] values) {
        for (int i = 0; i < ids.length; i++) {
            Ui.type(activity, ids[i], values[i]);
        }
    }

    private static void assertShows(Activity activity, int row, String label, String out, String unit,
                                    int drawable) {
        assertTrue(Ui.enabled(activity, BUT[row]));
        Ui.click(activity, BUT[row]);
        Ui.assertRow(activity, row + 1, label, out, unit, drawable);
    }

    /**
     * Blanks field i and expects only button row to go off while every other button among the
     * first `buttons` stays on. It then restores the value and expects row to come back on.
     * Callers must fill every group first, or the b != row checks fail.
     */
    private static void assertEachFieldNeeded(Activity activity, int buttons, int row, int[] ids, String[] in) {
        for (int i = 0; i < ids.length; i++) {
            Ui.type(activity, ids[i], "");
            for (int b = 0; b < buttons; b++) {
                assertEquals(b != row, Ui.enabled(activity, BUT[b]));
            }
            Ui.type(activity, ids[i], in[i]);
            assertTrue(Ui.enabled(activity, BUT[row]));
        }
    }

    /**
     * Input fields return to the empty string, but label, value and unit return to a single space.
     * Pass unit as false for a screen without a unit view.
     */
    private static void assertCleared(Activity activity, int row, int[] ids, boolean unit) {
        for (int id : ids) {
            assertEquals("", Ui.text(activity, id));
        }
        assertFalse(Ui.enabled(activity, BUT[row]));
        assertEquals(" ", Ui.text(activity, FIND[row]));
        assertEquals(" ", Ui.text(activity, OUT[row]));
        if (unit) {
            assertEquals(" ", Ui.text(activity, UNIT[row]));
        }
        assertNull(((ImageView) activity.findViewById(F[row])).getDrawable());
    }

    @Test
    public void intplane1ShowsSpacingFromLatticeConstantAndMillerIndices() {
        assertShows(open(INTPLANE1), 0, "spacing (d) = ", "200E-12", "  m", R.drawable.crystal_interplaner);
    }

    @Test
    public void latticeShowsLatticeConstantFromSpacingAndMillerIndices() {
        assertShows(open(LATTICE), 0, "latice constant(a) = ", "700E-12", "  m", R.drawable.crystal_interplaner);
    }

    @Test
    public void intplane2ShowsSpacingFromBraggsLaw() {
        assertShows(open(INTPLANE2), 0, "spacing (d) = ", "300E-12", " m", R.drawable.crystal_braggs);
    }

    @Test
    public void glancingShowsBraggAngleInDegrees() {
        assertShows(open(GLANCING), 0, "angle= ", "33.36701E0", " in degrees", R.drawable.crystal_braggs);
    }

    @Test
    public void wvShowsWavelengthFromBraggsLaw() {
        assertShows(open(WV), 0, "wavelength = ", "140E-12", " m", R.drawable.crystal_braggs);
    }

    @Test
    public void nShowsOrderOfDiffractionWithoutUnit() {
        AppCompatActivity order = open(ORDER);
        // The order is a plain count, so no unit is passed and the unit view is absent from this
        // layout.
        assertShows(order, 0, "order (n)= ", "2E0", null, R.drawable.crystal_braggs);
        assertNull(order.findViewById(R.id.but1unit1));
    }

    @Test
    public void superconductorShowsFieldsAndTemperatures() {
        superconductor screen = Ui.open(superconductor.class);
        for (int g = 0; g < 4; g++) {
            assertFalse(Ui.enabled(screen, BUT[g]));
            fill(screen, SUPER[g], SUPER_IN[g]);
        }
        assertShows(screen, 0, "critical field = ", "60E3", "  A/m", R.drawable.super_type1);
        assertShows(screen, 1, "critical field = ", "40E3", "  A/m", R.drawable.super_type2);
        assertShows(screen, 2, "critical temperature= ", "5E0", "  K", R.drawable.super_type3);
        assertShows(screen, 3, "temperature= ", "7.2E0", "  K", R.drawable.super_type4);
        assertEquals(4, ShadowToast.shownToastCount());
        assertEquals("result displayed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLoneSignOrPointIsReportedAsInvalidInput() {
        for (int i = 0; i < CRYSTAL.length; i++) {
            Screen s = CRYSTAL[i];
            // Puts a lone "-" or "." into one field per screen, rotating the field by index and
            // alternating the character. For the superconductor screen, SUPER[g][g] picks the g-th
            // field of group g.
            Ui.assertRejects(open(s), s.ids()[i % s.ids().length], i % 2 == 0 ? "-" : ".", R.id.but1);
        }
        superconductor screen = Ui.open(superconductor.class);
        for (int g = 0; g < 4; g++) {
            fill(screen, SUPER[g], SUPER_IN[g]);
            Ui.assertRejects(screen, SUPER[g][g], g % 2 == 0 ? "." : "-", BUT[g]);
        }
    }

    @Test
    public void everyFieldOfAGroupIsNeededToEnableItsButton() {
        for (Screen s : CRYSTAL) {
            assertEachFieldNeeded(open(s), 1, 0, s.ids(), s.in());
        }
        superconductor screen = Ui.open(superconductor.class);
        // Every group is filled before any field is blanked, so that the other groups' buttons are
        // expected on.
        for (int g = 0; g < 4; g++) {
            fill(screen, SUPER[g], SUPER_IN[g]);
        }
        for (int g = 0; g < 4; g++) {
            assertEachFieldNeeded(screen, 4, g, SUPER[g], SUPER_IN[g]);
        }
    }

    @Test
    public void superconductorGroupEnablesOnlyItsOwnButton() {
        superconductor mixed = Ui.open(superconductor.class);
        Ui.type(mixed, R.id.timeField11, "8");
        Ui.type(mixed, R.id.timeField12, "4");
        Ui.type(mixed, R.id.timeField23, "9.2");
        Ui.type(mixed, R.id.timeField24, "4.6");
        // These fields come from groups 1, 2 and 4, and none of those groups is complete, so every
        // button must stay off.
        Ui.type(mixed, R.id.timeField45, "9.2");
        for (int b : BUT) {
            assertFalse(Ui.enabled(mixed, b));
        }

        superconductor screen = Ui.open(superconductor.class);
        for (int g = 0; g < 4; g++) {
            fill(screen, SUPER[g], SUPER_IN[g]);
            for (int b = 0; b < 4; b++) {
                // While groups are filled in order, button b is on exactly when its own group (b ≤
                // g) has been filled.
                assertEquals(b <= g, Ui.enabled(screen, BUT[b]));
            }
        }
    }

    @Test
    public void clearEmptiesItsGroupAndResultOnly() {
        for (Screen s : CRYSTAL) {
            AppCompatActivity activity = open(s);
            Ui.click(activity, R.id.but1);
            assertTrue(Ui.button(activity, "Clear").performClick());
            assertCleared(activity, 0, s.ids(), s != ORDER);
        }

        superconductor screen = Ui.open(superconductor.class);
        for (int g = 0; g < 4; g++) {
            fill(screen, SUPER[g], SUPER_IN[g]);
            Ui.click(screen, BUT[g]);
        }
        // The four Clear buttons are taken in group order. After group g is cleared, every later
        // group must keep its button, first input, result and figure.
        List<Button> clears = Ui.buttons(screen, "Clear");
        assertEquals(4, clears.size());
        for (int g = 0; g < 4; g++) {
            assertTrue(clears.get(g).performClick());
            assertCleared(screen, g, SUPER[g], true);
            for (int h = g + 1; h < 4; h++) {
                assertTrue(Ui.enabled(screen, BUT[h]));
                assertEquals(SUPER_IN[h][0], Ui.text(screen, SUPER[h][0]));
                assertFalse(Ui.text(screen, OUT[h]).isBlank());
                assertTrue(((ImageView) screen.findViewById(F[h])).getDrawable() != null);
            }
        }
    }
}
