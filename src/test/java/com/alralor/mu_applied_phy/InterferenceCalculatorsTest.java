/*
 * Robolectric tests for the twelve interference calculators. G1 and G2 hold a screen's input
 * fields in typing order. The thin-film screens use G1 for buttons 1 and 2 and G2 for buttons 3
 * and 4, each group with its own Clear. Tests fill fields, press numbered buttons and compare each
 * result row's label, value, unit and figure. Others leave out or spoil one field to check that
 * buttons stay off, or check that Clear resets only its own group.
 */
package com.alralor.mu_applied_phy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class InterferenceCalculatorsTest {

    private static final int[] G1 = {R.id.timeField11, R.id.timeField12, R.id.timeField13,
            R.id.timeField14, R.id.timeField15, R.id.timeField16, R.id.timeField17, R.id.timeField18};
    private static final int[] G2 = {R.id.timeField21, R.id.timeField22, R.id.timeField23,
            R.id.timeField24, R.id.timeField25, R.id.timeField26};
    /**
     * Index 0 is padding, so button and row numbers 1 to 4 index these arrays directly.
     */
    private static final int[] BUT = {0, R.id.but1, R.id.but2, R.id.but3, R.id.but4};
    private static final int[] FIND = {0, R.id.but1find1, R.id.but1find2, R.id.but1find3, R.id.but1find4};
    private static final int[] OUT = {0, R.id.output1, R.id.output2, R.id.output3, R.id.output4};
    private static final int[] UNIT = {0, R.id.but1unit1, R.id.but1unit2, R.id.but1unit3, R.id.but1unit4};
    private static final int[] IMG = {0, R.id.f1, R.id.f2, R.id.f3, R.id.f4};

    /**
     * Only the first values.length fields are typed, so a short list leaves the rest untouched,
     * and an empty string types an empty field.
     */
    private static void fill(Activity a, int[] group, String... values) {
        for (int i = 0; i < values.length; i++) {
            Ui.type(a, group[i], values[i]);
        }
    }

    private static void assertButtons(Activity a, boolean enabled, int... buttons) {
        for (int b : buttons) {
            assertEquals("but" + b + " enabled", enabled, Ui.enabled(a, BUT[b]));
        }
    }

    /**
     * The button must be on before it is clicked, so a click on a disabled button cannot pass
     * unnoticed.
     */
    private static void press(Activity a, int button) {
        assertButtons(a, true, button);
        Ui.click(a, BUT[button]);
    }

    private static <T extends AppCompatActivity> T openDisabled(Class<T> screen, int... buttons) {
        T a = Ui.open(screen);
        assertButtons(a, false, buttons);
        return a;
    }

    @Test
    public void thinFilmOrder() {
        inter_type1_n a = openDisabled(inter_type1_n.class, 1, 2, 3, 4);
        // Read as wavelength 5E-7, thickness 1.1E-6, index 1.5 and angle 0, the ratio 2 × 1.5 ×
        // 1.1E-6 / 5E-7 is 6.6. The two rows turn that into the whole orders 7.0 and 6.0.
        fill(a, G1, "5", "-7", "1.1", "-6", "1.5", "0");
        press(a, 1);
        press(a, 2);
        Ui.assertRow(a, 1, "order= ", "7.0", null, R.drawable.inter_2n_lmbda);
        Ui.assertRow(a, 2, "order= ", "6.0", null, R.drawable.inter_nlmbda);

        fill(a, G2, "6", "-7", "2.1", "-6", "1.5", "30");
        press(a, 3);
        press(a, 4);
        Ui.assertRow(a, 3, "order= ", "9.0", null, R.drawable.inter_nlmbda);
        Ui.assertRow(a, 4, "order= ", "10.0", null, R.drawable.inter_2n_lmbda);
    }

    @Test
    public void thinFilmReportsAFieldThatIsNoNumber() {
        for (Class<? extends AppCompatActivity> screen : Arrays.asList(
                inter_type1_n.class, inter_type1_t.class, inter_type1_wl.class)) {
            Activity a = Ui.open(screen);
            int count = screen == inter_type1_n.class ? 6 : 5;
            fillAllBut(a, G1, count, 0);
            fillAllBut(a, G2, count, 0);
            Ui.assertRejects(a, G1[0], "-", R.id.but1);
            Ui.assertRejects(a, G1[count - 1], ".", R.id.but2);
            Ui.assertRejects(a, G2[1], ".", R.id.but3);
            Ui.assertRejects(a, G2[count - 1], "-", R.id.but4);
        }
    }

    @Test
    public void thinFilmThickness() {
        inter_type1_t a = openDisabled(inter_type1_t.class, 1, 2, 3, 4);
        // Wavelength 6E-7, index 1.5, angle 0, order 2: row 2 is 2 × 6E-7 / (2 × 1.5) = 400E-9 and
        // row 1 is 3 × 6E-7 / (4 × 1.5) = 300E-9.
        fill(a, G1, "6", "-7", "1.5", "0", "2");
        press(a, 1);
        assertEquals("thickness calculated", ShadowToast.getTextOfLatestToast());
        press(a, 2);
        Ui.assertRow(a, 1, "thickness= ", "300E-9", " m", R.drawable.inter_2n_lmbda);
        Ui.assertRow(a, 2, "thickness= ", "400E-9", " m", R.drawable.inter_nlmbda);

        // At 45° with index 1.33, sin r = sin 45° / 1.33 gives cos r ≈ 0.8469. Then 3 × 5.89E-7 /
        // (2 × 1.33 × 0.8469) ≈ 784.32E-9, which matches row 3.
        fill(a, G2, "5.89", "-7", "1.33", "45", "3");
        press(a, 3);
        press(a, 4);
        Ui.assertRow(a, 3, "thickness= ", "784.3192E-9", " m", R.drawable.inter_nlmbda);
        Ui.assertRow(a, 4, "thickness= ", "653.5993E-9", " m", R.drawable.inter_2n_lmbda);
    }

    @Test
    public void thinFilmWavelength() {
        inter_type1_wl a = openDisabled(inter_type1_wl.class, 1, 2, 3, 4);
        // Thickness 1E-6, index 1.5, angle 0, order 2: row 2 is 2 × 1.5 × 1E-6 / 2 = 1.5E-6 and
        // row 1 is 4 × 1.5 × 1E-6 / 3 = 2E-6.
        fill(a, G1, "1", "-6", "1.5", "0", "2");
        press(a, 1);
        press(a, 2);
        Ui.assertRow(a, 1, "wavelength= ", "2E-6", " m", R.drawable.inter_2n_lmbda);
        Ui.assertRow(a, 2, "wavelength= ", "1.5E-6", " m", R.drawable.inter_nlmbda);

        fill(a, G2, "5", "-7", "1.4", "60", "2");
        press(a, 3);
        press(a, 4);
        Ui.assertRow(a, 3, "wavelength= ", "550E-9", " m", R.drawable.inter_nlmbda);
        Ui.assertRow(a, 4, "wavelength= ", "733.3333E-9", " m", R.drawable.inter_2n_lmbda);
    }

    @Test
    public void wedgeAngle() {
        inter_type2_angle a = openDisabled(inter_type2_angle.class, 1);
        // 6E-7 / (2 × 1.5 × 2E-3) = 1E-4 rad, which is shown as 5.729578E-3 degrees.
        fill(a, G1, "6", "-7", "2", "-3", "1.5");
        press(a, 1);
        Ui.assertRow(a, 1, "angle= ", "5.729578E-3", " in degrees", R.drawable.inter_wedge_fw);
    }

    @Test
    public void wedgeFringeWidth() {
        inter_type2_b a = openDisabled(inter_type2_b.class, 1);
        // The angle 0.9 is in degrees: 6.28E-7 / (2 × 1 × 0.9π/180) ≈ 19.99E-6.
        fill(a, G1, "6.28", "-7", "1", "0.9");
        press(a, 1);
        Ui.assertRow(a, 1, "fringe width= ", "19.98986E-6", " m", R.drawable.inter_wedge_fw);
    }

    @Test
    public void wedgeWavelength() {
        inter_type2_wl a = openDisabled(inter_type2_wl.class, 1);
        // 2 × 1.25 × 8E-6 × (1.8π/180) = 628.3185E-9, with the angle again in degrees.
        fill(a, G1, "8", "-6", "1.25", "1.8");
        press(a, 1);
        Ui.assertRow(a, 1, "wavelength= ", "628.3185E-9", " m", R.drawable.inter_wedge_fw);
    }

    @Test
    public void newtonRingDiameter() {
        inter_type3_d a = openDisabled(inter_type3_d.class, 1);
        // Radius 1.5, wavelength 6E-7, index 1.125, ring 5: D² = 4 × 5 × 6E-7 × 1.5 / 1.125 =
        // 1.6E-5, so D = 4E-3.
        fill(a, G1, "1.5", "0", "6", "-7", "1.125", "5");
        press(a, 1);
        Ui.assertRow(a, 1, "diameter 'D(n)'= ", "4E-3", " m", R.drawable.inter_nr_d1);
    }

    @Test
    public void newtonRingRadiusFromTwoDiameters() {
        inter_type3_r a = openDisabled(inter_type3_r.class, 1);
        // The fields are the wavelength pair, index, D(n) pair, D(n+p) pair and p: (16E-6 − 4E-6)
        // / (4 × 10 × 5E-7) = 0.6.
        fill(a, G1, "5", "-7", "1", "2", "-3", "4", "-3", "10");
        press(a, 1);
        Ui.assertRow(a, 1, "Radius 'R'= ", "600E-3", " m", R.drawable.inter_nr_r);
    }

    @Test
    public void newtonRingWavelengthFromTwoDiameters() {
        inter_type3_wl a = openDisabled(inter_type3_wl.class, 1);
        // Radius 1, index 1, diameters 3E-3 and 5E-3, p = 8: (25E-6 − 9E-6) / (4 × 8 × 1) =
        // 500E-9.
        fill(a, G1, "1", "0", "1", "3", "-3", "5", "-3", "8");
        press(a, 1);
        Ui.assertRow(a, 1, "wavelength= ", "500E-9", " m", R.drawable.inter_nr_w2);
    }

    @Test
    public void minimumThicknessIndex() {
        inter_type4_n a = openDisabled(inter_type4_n.class, 1, 2);
        // Wavelength 6E-7 and thickness 1E-7: row 1 is 6E-7 / (4 × 1E-7) = 1.5 and row 2 is 6E-7 /
        // (2 × 1E-7) = 3.
        fill(a, G1, "6", "-7", "1", "-7");
        press(a, 1);
        press(a, 2);
        Ui.assertRow(a, 1, "refractive index= ", "1.5E0", null, R.drawable.inter_tmin_c);
        Ui.assertRow(a, 2, "refractive index= ", "3E0", null, R.drawable.inter_tmin_d);
    }

    @Test
    public void minimumThickness() {
        inter_type4_t a = openDisabled(inter_type4_t.class, 1, 2);
        // 6E-7 / (4 × 1.5) = 100E-9 and 6E-7 / (2 × 1.5) = 200E-9.
        fill(a, G1, "6", "-7", "1.5");
        press(a, 1);
        press(a, 2);
        Ui.assertRow(a, 1, "thickness= ", "100E-9", " m", R.drawable.inter_tmin_c);
        Ui.assertRow(a, 2, "thickness= ", "200E-9", " m", R.drawable.inter_tmin_d);
    }

    @Test
    public void minimumThicknessWavelength() {
        inter_type4_wl a = openDisabled(inter_type4_wl.class, 1, 2);
        // 4 × 1.5 × 1E-7 = 600E-9 and 2 × 1.5 × 1E-7 = 300E-9.
        fill(a, G1, "1", "-7", "1.5");
        press(a, 1);
        press(a, 2);
        Ui.assertRow(a, 1, "wavelength= ", "600E-9", " m", R.drawable.inter_tmin_c);
        Ui.assertRow(a, 2, "wavelength= ", "300E-9", " m", R.drawable.inter_tmin_d);
    }

    /**
     * Types "1" into the first count fields of the group, except the one whose id equals skip.
     * Callers pass 0 where no field is to be left out.
     */
    private static void fillAllBut(Activity a, int[] group, int count, int skip) {
        for (int i = 0; i < count; i++) {
            if (group[i] != skip) {
                Ui.type(a, group[i], "1");
            }
        }
    }

    private static void assertStaysDisabled(Class<? extends AppCompatActivity> screen, int count, int skip,
                                            int... buttons) {
        Activity a = Ui.open(screen);
        fillAllBut(a, G1, count, skip);
        assertButtons(a, false, buttons);
    }

    @Test
    public void incompleteOrMixedGroupKeepsButtonsDisabled() {
        inter_type1_n n = Ui.open(inter_type1_n.class);
        // Group 1 of the order screen needs all six fields. Completing it turns on buttons 1 and 2
        // only, and group 2, with field 26 still blank, keeps 3 and 4 off.
        fillAllBut(n, G1, 6, R.id.timeField16);
        assertButtons(n, false, 1, 2, 3, 4);
        Ui.type(n, R.id.timeField16, "1");
        assertButtons(n, true, 1, 2);
        assertButtons(n, false, 3, 4);
        fillAllBut(n, G2, 6, R.id.timeField26);
        assertButtons(n, false, 3, 4);

        inter_type1_t t = Ui.open(inter_type1_t.class);
        // Filling only group 2, short of field 25, leaves every button off, including 1 and 2,
        // whose group is empty.
        fillAllBut(t, G2, 5, R.id.timeField25);
        assertButtons(t, false, 1, 2, 3, 4);
        assertStaysDisabled(inter_type1_wl.class, 5, R.id.timeField13, 1, 2, 3, 4);

        assertStaysDisabled(inter_type2_angle.class, 5, R.id.timeField15, 1);
        assertStaysDisabled(inter_type2_b.class, 4, R.id.timeField14, 1);
        assertStaysDisabled(inter_type2_wl.class, 4, R.id.timeField11, 1);

        assertStaysDisabled(inter_type3_d.class, 6, R.id.timeField16, 1);
        // These are two separate checks, each with one diameter field missing. The radius screen
        // accepts both D(n+p) fields empty (see the one-diameter test), but a single missing half
        // must still keep the button off.
        assertStaysDisabled(inter_type3_r.class, 8, R.id.timeField17, 1);
        assertStaysDisabled(inter_type3_r.class, 8, R.id.timeField12, 1);
        assertStaysDisabled(inter_type3_wl.class, 8, R.id.timeField16, 1);

        assertStaysDisabled(inter_type4_n.class, 4, R.id.timeField14, 1, 2);
        assertStaysDisabled(inter_type4_t.class, 3, R.id.timeField13, 1, 2);
        assertStaysDisabled(inter_type4_wl.class, 3, R.id.timeField12, 1, 2);
    }

    /** Each row's figure is set first so that the clear has a shown formula to remove. */
    private static void assertClears(Activity a, int clear, int[] group, int count, int[] buttons, int... rows) {
        // The group is filled and its buttons checked on first, so the clear has something to
        // undo.
        fillAllBut(a, group, count, 0);
        assertButtons(a, true, buttons);
        for (int r : rows) {
            ((ImageView) a.findViewById(IMG[r])).setImageResource(R.drawable.inter_nlmbda);
        }
        // clear indexes the screen's Clear buttons in the order the list returns them.
        assertTrue(Ui.buttons(a, "Clear").get(clear).performClick());
        for (int i = 0; i < count; i++) {
            assertEquals("", Ui.text(a, group[i]));
        }
        assertButtons(a, false, buttons);
        for (int r : rows) {
            assertEquals(" ", Ui.text(a, FIND[r]));
            assertEquals(" ", Ui.text(a, OUT[r]));
            TextView unit = a.findViewById(UNIT[r]);
            // Some rows have no unit view, so a missing one is allowed.
            if (unit != null) {
                assertEquals(" ", unit.getText().toString());
            }
            assertNull(((ImageView) a.findViewById(IMG[r])).getDrawable());
        }
    }

    @Test
    public void clearResetsOnlyItsGroup() {
        for (Class<? extends AppCompatActivity> screen : Arrays.asList(
                inter_type1_n.class, inter_type1_t.class, inter_type1_wl.class)) {
            Activity a = Ui.open(screen);
            int count = screen == inter_type1_n.class ? 6 : 5;
            // Group 2 is filled and figure 3 set first, so the test can show that clearing group 1
            // leaves them alone.
            fillAllBut(a, G2, count, 0);
            ((ImageView) a.findViewById(R.id.f3)).setImageResource(R.drawable.inter_nlmbda);
            assertClears(a, 0, G1, count, new int[] {1, 2}, 1, 2);
            assertButtons(a, true, 3, 4);
            assertEquals("1", Ui.text(a, R.id.timeField21));
            assertNotNull(((ImageView) a.findViewById(R.id.f3)).getDrawable());
            // The second Clear then resets group 2.
            assertClears(a, 1, G2, count, new int[] {3, 4}, 3, 4);
        }
        assertClears(Ui.open(inter_type2_angle.class), 0, G1, 5, new int[] {1}, 1);
        assertClears(Ui.open(inter_type2_b.class), 0, G1, 4, new int[] {1}, 1);
        assertClears(Ui.open(inter_type2_wl.class), 0, G1, 4, new int[] {1}, 1);
        assertClears(Ui.open(inter_type3_d.class), 0, G1, 6, new int[] {1}, 1);
        assertClears(Ui.open(inter_type3_r.class), 0, G1, 8, new int[] {1}, 1);
        assertClears(Ui.open(inter_type3_wl.class), 0, G1, 8, new int[] {1}, 1);
        assertClears(Ui.open(inter_type4_n.class), 0, G1, 4, new int[] {1, 2}, 1, 2);
        assertClears(Ui.open(inter_type4_t.class), 0, G1, 3, new int[] {1, 2}, 1, 2);
        assertClears(Ui.open(inter_type4_wl.class), 0, G1, 3, new int[] {1, 2}, 1, 2);
    }

    /** Per compute handler: screen, field count, field given no number, that text, button. */
    @Test
    public void wedgeRingsAndMinimumThicknessReportAFieldThatIsNoNumber() {
        Object[][] cases = {
                {inter_type2_angle.class, 5, R.id.timeField15, "-", 1},
                {inter_type2_b.class, 4, R.id.timeField11, ".", 1},
                {inter_type2_wl.class, 4, R.id.timeField14, "-", 1},
                {inter_type3_d.class, 6, R.id.timeField12, ".", 1},
                {inter_type3_r.class, 8, R.id.timeField13, "-", 1},
                {inter_type3_wl.class, 8, R.id.timeField17, ".", 1},
                {inter_type4_n.class, 4, R.id.timeField12, "-", 1},
                {inter_type4_n.class, 4, R.id.timeField13, ".", 2},
                {inter_type4_t.class, 3, R.id.timeField11, ".", 1},
                {inter_type4_t.class, 3, R.id.timeField12, "-", 2},
                {inter_type4_wl.class, 3, R.id.timeField13, "-", 1},
                {inter_type4_wl.class, 3, R.id.timeField11, ".", 2},
        };
        for (Object[] c : cases) {
            @SuppressWarnings("unchecked")
            Activity a = Ui.open((Class<? extends AppCompatActivity>) c[0]);
            // Every field gets "1" first, so the spoiled field is the only input that can make the
            // button fail.
            fillAllBut(a, G1, (Integer) c[1], 0);
            Ui.assertRejects(a, (Integer) c[2], (String) c[3], BUT[(Integer) c[4]]);
        }
    }

    @Test
    public void newtonRingsUseOneDiameterFormulaWhenDnpIsEmpty() {
        inter_type3_r r = openDisabled(inter_type3_r.class, 1);
        // Both D(n+p) fields (16 and 17) are left empty, and the expected figure is the
        // one-diameter one: 1.2 × (3E-3)² / (4 × 5 × 6E-7) = 0.9 m.
        fill(r, G1, "6", "-7", "1.2", "3", "-3", "", "", "5");
        press(r, 1);
        Ui.assertRow(r, 1, "Radius 'R'= ", "900E-3", " m", R.drawable.inter_nr_dia);

        inter_type3_wl wl = openDisabled(inter_type3_wl.class, 1);
        // Radius 2, index 1.5, diameter 2E-3, ring 4: 1.5 × (2E-3)² / (4 × 4 × 2) = 187.5E-9.
        fill(wl, G1, "2", "0", "1.5", "2", "-3", "", "", "4");
        press(wl, 1);
        Ui.assertRow(wl, 1, "wavelength= ", "187.5E-9", " m", R.drawable.inter_nr_dia);
    }
}
