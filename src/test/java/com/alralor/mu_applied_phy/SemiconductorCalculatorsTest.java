/*
 * Robolectric tests for the semi_type1_ screens, with views addressed through R.id constants. fill
 * types (id, text) pairs, and tap asserts a button is enabled before clicking it. row joins a
 * row's label, value and unit with "|", and assertClears plants a figure, runs a clear action,
 * then checks fields, rows and image. The tests check computed rows and figures, which field
 * combinations enable each button and which filled block picks the formula. They also check that a
 * lone "-" or "." is rejected and that each reset empties only its own group.
 */
package com.alralor.mu_applied_phy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SemiconductorCalculatorsTest {
    /**
     * Row n is ROWS[n - 1], each entry being {label, value, unit}; n must be 1 to 5, and any other
     * n throws ArrayIndexOutOfBoundsException.
     */
    private static final int[][] ROWS = {
            {R.id.but1find1, R.id.output1, R.id.but1unit1},
            {R.id.but1find2, R.id.output2, R.id.but1unit2},
            {R.id.but1find3, R.id.output3, R.id.but1unit3},
            {R.id.but1find4, R.id.output4, R.id.but1unit4},
            {R.id.but1find5, R.id.output5, R.id.but1unit5}};

    private static void fill(Activity a, Object... idsAndTexts) {
        // Ids arrive as boxed Integers in the varargs array. Tests pass "" for fields they take
        // out of the next calculation.
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            Ui.type(a, (Integer) idsAndTexts[i], (String) idsAndTexts[i + 1]);
        }
    }

    private static void tap(Activity a, int button) {
        // Fails before the click if the button is off, so a result row is never read after a press
        // that did nothing.
        assertTrue(Ui.enabled(a, button));
        Ui.click(a, button);
    }

    private static String row(Activity a, int n) {
        int[] ids = ROWS[n - 1];
        // Example: "conductivity= |432E-6|  mho/m". A reset row, where each of the three views
        // holds one space, reads " | | ".
        return Ui.text(a, ids[0]) + "|" + Ui.text(a, ids[1]) + "|" + Ui.text(a, ids[2]);
    }

    private static void assertDisabled(Activity a, int... buttons) {
        for (int b : buttons) {
            assertFalse(Ui.enabled(a, b));
        }
    }

    /** Stands a formula in the figure, presses clear, and checks the group is reset. */
    private static void assertClears(Activity a, Runnable clear, int figure, int shown,
                                     int[] fields, int... rows) {
        // The figure is set first, so a null drawable afterwards shows the clear action removed it
        // rather than it never having been set.
        ImageView image = a.findViewById(figure);
        image.setImageResource(shown);
        // clear is a Runnable so the caller picks the control: a Clear button by index, or but2 on
        // semi_type1_31.
        clear.run();
        assertNull(image.getDrawable());
        for (int f : fields) {
            assertEquals("", Ui.text(a, f));
        }
        for (int n : rows) {
            assertEquals(" | | ", row(a, n));
        }
    }

    private static void clear(Activity a, int index) {
        // index selects from the list Ui.buttons returns for Clear. performClick is true only when
        // a listener is attached.
        assertTrue(Ui.buttons(a, "Clear").get(index).performClick());
    }

    @Test
    public void conductivityMobilityConcentrationResistanceAndCurrent() {
        semi_type1_11 a = Ui.open(semi_type1_11.class);
        // All five buttons start disabled on a fresh screen.
        assertDisabled(a, R.id.but1, R.id.but2, R.id.but3, R.id.but4, R.id.but5);

        fill(a, R.id.timeField11, "1.5", R.id.timeField12, "16", R.id.timeField13, "0.13",
                R.id.timeField14, "0.05");
        // Fields 11 to 14 are the block that produces row 1 with figure semi_conduct_1.
        tap(a, R.id.but1);
        assertEquals("conductivity= |432E-6|  mho/m", row(a, 1));
        assertEquals(R.drawable.semi_conduct_1, Ui.figure(a, R.id.f1));

        fill(a, R.id.timeField21, "4", R.id.timeField22, "21", R.id.timeField23, "16",
                R.id.timeField24, "0");
        tap(a, R.id.but2);
        assertEquals("mobility= |25E-3|  m^2/(V-sec)", row(a, 2));
        assertEquals(R.drawable.semi_mobi_1, Ui.figure(a, R.id.f2));

        fill(a, R.id.timeField31, "8", R.id.timeField32, "3", R.id.timeField33, "0.36",
                R.id.timeField34, "0.14");
        tap(a, R.id.but3);
        assertEquals(" n = |100E21| atoms/m^3", row(a, 3));
        assertEquals(R.drawable.semi_conduct_1, Ui.figure(a, R.id.f3));

        fill(a, R.id.timeField41, "5", R.id.timeField42, "2", R.id.timeField43, "4",
                R.id.timeField44, "-3", R.id.timeField45, "2", R.id.timeField46, "-4",
                R.id.timeField47, "6");
        // but5 fills two rows at once from the seven fields 41 to 47: row 4 with 40E-3 and row 5
        // with 150E0.
        tap(a, R.id.but5);
        assertEquals("resistance= |40E-3|ohm", row(a, 4));
        assertEquals(R.drawable.semi_resis, Ui.figure(a, R.id.f4));
        assertEquals("current= |150E0|A", row(a, 5));

        // Changing field 43 from 4 to 8 and pressing but4 doubles the resistance from 40E-3 to
        // 80E-3.
        fill(a, R.id.timeField43, "8");
        tap(a, R.id.but4);
        assertEquals("resistance= |80E-3|ohm", row(a, 4));
    }

    @Test
    public void fermiDiracOccupationOfEv() {
        semi_type1_12 a = Ui.open(semi_type1_12.class);
        assertDisabled(a, R.id.but1, R.id.but2);
        fill(a, R.id.timeField11, "300", R.id.timeField22, "0.5", R.id.timeField33, "0.45");
        // but2 fills both rows, and the two percentages add to about 100: 12.649 + 87.3511 =
        // 100.0001. This screen shows plain decimals with no exponent, unlike semi_type1_22.
        tap(a, R.id.but2);
        assertEquals("f'(Ev) = |12.649|  %", row(a, 2));
        assertEquals("f(Ev) = |87.3511|  %", row(a, 1));
        assertEquals(R.drawable.fermi1, Ui.figure(a, R.id.f1));
    }

    @Test
    public void fermiDiracOccupationOfEc() {
        semi_type1_22 a = Ui.open(semi_type1_22.class);
        assertDisabled(a, R.id.but1, R.id.but2);
        fill(a, R.id.timeField11, "300", R.id.timeField22, "0.5", R.id.timeField33, "0.55");
        tap(a, R.id.but2);
        // Here the pair adds to exactly 100 (87.35112 + 12.64888), and both values carry E0.
        assertEquals("f'(Ec) = |87.35112E0|  %", row(a, 2));
        assertEquals("f(Ec) = |12.64888E0|  %", row(a, 1));
        assertEquals(R.drawable.fermi231, Ui.figure(a, R.id.f1));
    }

    @Test
    public void energyFromOccupationProbability() {
        semi_type1_23 a = Ui.open(semi_type1_23.class);
        assertDisabled(a, R.id.but1);
        // Fields 11, 22 and 33 must all be set. incompleteOrMixedGroupsKeepButtonsDisabled shows
        // that 11 and 33 alone leave but1 off.
        fill(a, R.id.timeField11, "300", R.id.timeField22, "0.5", R.id.timeField33, "0.2");
        tap(a, R.id.but1);
        assertEquals("E = |535.8704E-3|  eV", row(a, 1));
        assertEquals(R.drawable.fermi231, Ui.figure(a, R.id.f1));
    }

    @Test
    public void hallVoltageFromCurrentDensityAndConcentration() {
        semi_type1_31 a = Ui.open(semi_type1_31.class);
        assertDisabled(a, R.id.but1);
        // This is the 21/22 with 31/32 combination, giving 12.5E-3; formulaFollowsTheFilledFields
        // covers the other three.
        fill(a, R.id.timeField11, "0.5", R.id.timeField21, "2", R.id.timeField22, "3",
                R.id.timeField31, "5", R.id.timeField32, "20", R.id.timeField41, "1",
                R.id.timeField42, "-3");
        tap(a, R.id.but1);
        assertEquals("hall voltage = |12.5E-3|  V", row(a, 1));
        assertEquals(R.drawable.hallvolt, Ui.figure(a, R.id.f1));
    }

    @Test
    public void currentFromMobilityFieldAndConcentration() {
        semi_type1_32 a = Ui.open(semi_type1_32.class);
        assertDisabled(a, R.id.but1);
        // Blocks 11/12 and 21 to 23; formulaFollowsTheFilledFields swaps these for 13/14 or 31 to
        // 35.
        fill(a, R.id.timeField11, "2", R.id.timeField12, "21", R.id.timeField21, "5",
                R.id.timeField22, "-2", R.id.timeField23, "30");
        tap(a, R.id.but1);
        assertEquals("current = |480E0|  A", row(a, 1));
        assertEquals(R.drawable.hallvolt, Ui.figure(a, R.id.f1));
    }

    @Test
    public void aLoneSignOrPointIsReportedAsInvalidInput() {
        // Fields 41 to 47 enable both but4 and but5, so the same pairs back the but4 case and both
        // but5 cases.
        Object[] resistance = {R.id.timeField41, "5", R.id.timeField42, "2", R.id.timeField43, "4",
                R.id.timeField44, "-3", R.id.timeField45, "2", R.id.timeField46, "-4",
                R.id.timeField47, "6"};
        // Fields 11, 22 and 33 enable the buttons used on semi_type1_12, semi_type1_22 and
        // semi_type1_23, so one array serves several screens.
        Object[] fermi = {R.id.timeField11, "300", R.id.timeField22, "0.5", R.id.timeField33,
                "0.45"};
        // screen, button, field given "-" or ".", then the valid fields that enable the button.
        // A fresh screen each: a caller that went on after its callee's bad input would crash.
        Object[][] cases = {
                {semi_type1_11.class, R.id.but1, R.id.timeField12, "-", new Object[] {
                        R.id.timeField11, "1.5", R.id.timeField12, "16", R.id.timeField13, "0.13",
                        R.id.timeField14, "0.05"}},
                {semi_type1_11.class, R.id.but2, R.id.timeField21, ".", new Object[] {
                        R.id.timeField21, "4", R.id.timeField22, "21", R.id.timeField23, "16",
                        R.id.timeField24, "0"}},
                {semi_type1_11.class, R.id.but3, R.id.timeField32, "-", new Object[] {
                        R.id.timeField31, "8", R.id.timeField32, "3", R.id.timeField33, "0.36",
                        R.id.timeField34, "0.14"}},
                {semi_type1_11.class, R.id.but4, R.id.timeField41, ".", resistance},
                {semi_type1_11.class, R.id.but5, R.id.timeField47, ".", resistance},
                {semi_type1_11.class, R.id.but5, R.id.timeField44, "-", resistance},
                {semi_type1_12.class, R.id.but1, R.id.timeField11, ".", fermi},
                {semi_type1_12.class, R.id.but2, R.id.timeField33, "-", fermi},
                {semi_type1_22.class, R.id.but1, R.id.timeField44, ".", new Object[] {
                        R.id.timeField11, "300", R.id.timeField44, "0.2"}},
                {semi_type1_22.class, R.id.but2, R.id.timeField22, "-", fermi},
                {semi_type1_23.class, R.id.but1, R.id.timeField33, ".", fermi},
                {semi_type1_31.class, R.id.but1, R.id.timeField42, "-", new Object[] {
                        R.id.timeField11, "0.5", R.id.timeField21, "2", R.id.timeField22, "3",
                        R.id.timeField31, "5", R.id.timeField32, "20", R.id.timeField41, "1",
                        R.id.timeField42, "-3"}},
                {semi_type1_32.class, R.id.but1, R.id.timeField22, "-", new Object[] {
                        R.id.timeField11, "2", R.id.timeField12, "21", R.id.timeField21, "5",
                        R.id.timeField22, "-2", R.id.timeField23, "30"}}};
        for (Object[] c : cases) {
            @SuppressWarnings("unchecked")
            Activity a = Ui.open((Class<? extends AppCompatActivity>) c[0]);
            // c[4] is the Object[] of (id, text) pairs. In every case the field in c[2] is among
            // them, so its valid value is then overwritten with "-" or ".".
            fill(a, (Object[]) c[4]);
            Ui.assertRejects(a, (Integer) c[2], (String) c[3], (Integer) c[1]);
        }
    }

    @Test
    public void incompleteOrMixedGroupsKeepButtonsDisabled() {
        semi_type1_11 c = Ui.open(semi_type1_11.class);
        // Three of the fields 11 to 14 leave but1 off and the fourth turns it on. Then 17, from
        // the other block 15 to 17, turns it off again as a mixed group.
        fill(c, R.id.timeField11, "1", R.id.timeField12, "16", R.id.timeField13, "0.1");
        assertDisabled(c, R.id.but1);
        fill(c, R.id.timeField14, "0.1");
        assertTrue(Ui.enabled(c, R.id.but1));
        fill(c, R.id.timeField17, "0.1");
        assertDisabled(c, R.id.but1);
        // Groups 2, 3 and 4 are each missing one field (24, 34 and 46), so buttons 2 to 5 all stay
        // off.
        fill(c, R.id.timeField21, "1", R.id.timeField22, "21", R.id.timeField23, "1",
                R.id.timeField31, "1", R.id.timeField32, "3", R.id.timeField33, "0.1",
                R.id.timeField41, "1", R.id.timeField42, "2", R.id.timeField43, "1",
                R.id.timeField44, "-3", R.id.timeField45, "1", R.id.timeField47, "5");
        assertDisabled(c, R.id.but2, R.id.but3, R.id.but4, R.id.but5);
        // Filling 46 and emptying 47 enables but4 but not but5, so only but5 needs 47.
        fill(c, R.id.timeField46, "-4", R.id.timeField47, "");
        assertTrue(Ui.enabled(c, R.id.but4));
        assertDisabled(c, R.id.but5);

        for (Class<? extends AppCompatActivity> screen
                : List.of(semi_type1_12.class, semi_type1_22.class)) {
            AppCompatActivity f = Ui.open(screen);
            // On semi_type1_12 and semi_type1_22, 11 and 22 alone are not enough, and adding 33
            // and 44 together makes a mixed set. Emptying 22 and 33 leaves 11 with 44, which
            // enables both buttons. Without 11, neither button is on.
            fill(f, R.id.timeField11, "300", R.id.timeField22, "0.5");
            assertDisabled(f, R.id.but1, R.id.but2);
            fill(f, R.id.timeField33, "0.4", R.id.timeField44, "1.1");
            assertDisabled(f, R.id.but1, R.id.but2);
            fill(f, R.id.timeField22, "", R.id.timeField33, "");
            assertTrue(Ui.enabled(f, R.id.but1) && Ui.enabled(f, R.id.but2));
            fill(f, R.id.timeField11, "");
            assertDisabled(f, R.id.but1, R.id.but2);
        }

        semi_type1_23 e = Ui.open(semi_type1_23.class);
        fill(e, R.id.timeField11, "300", R.id.timeField33, "0.2");
        assertDisabled(e, R.id.but1);

        semi_type1_31 h = Ui.open(semi_type1_31.class);
        fill(h, R.id.timeField11, "0.5", R.id.timeField21, "2", R.id.timeField22, "3",
                R.id.timeField31, "5", R.id.timeField32, "20", R.id.timeField41, "1",
                R.id.timeField42, "-3");
        assertTrue(Ui.enabled(h, R.id.but1));
        // 23 belongs to the other block, 23 to 25, so filling it beside 21/22 disables but1. 23
        // and 24 without 25 are still incomplete, and 25 completes the block.
        fill(h, R.id.timeField23, "3");
        assertDisabled(h, R.id.but1);
        fill(h, R.id.timeField21, "", R.id.timeField22, "", R.id.timeField24, "2");
        assertDisabled(h, R.id.but1);
        fill(h, R.id.timeField25, "-4");
        assertTrue(Ui.enabled(h, R.id.but1));
        // 33/34 is the alternative to 31/32, so having both disables but1. Removing 31, 32 and 11
        // still leaves it off because 11 is required.
        fill(h, R.id.timeField33, "2.5", R.id.timeField34, "-3");
        assertDisabled(h, R.id.but1);
        fill(h, R.id.timeField31, "", R.id.timeField32, "", R.id.timeField11, "");
        assertDisabled(h, R.id.but1);

        semi_type1_32 i = Ui.open(semi_type1_32.class);
        fill(i, R.id.timeField11, "2", R.id.timeField12, "21", R.id.timeField21, "5",
                R.id.timeField22, "-2", R.id.timeField23, "30");
        assertTrue(Ui.enabled(i, R.id.but1));
        // 31 starts the 31 to 35 block, which competes with 21 to 23. That block only counts once
        // 35 is filled, and 13/14 beside 11/12 is again a mixed pair.
        fill(i, R.id.timeField31, "0.5");
        assertDisabled(i, R.id.but1);
        fill(i, R.id.timeField21, "", R.id.timeField22, "", R.id.timeField23, "",
                R.id.timeField32, "1.5", R.id.timeField33, "-3", R.id.timeField34, "1");
        assertDisabled(i, R.id.but1);
        fill(i, R.id.timeField35, "-3");
        assertTrue(Ui.enabled(i, R.id.but1));
        fill(i, R.id.timeField13, "1.25", R.id.timeField14, "-2");
        assertDisabled(i, R.id.but1);
    }

    @Test
    public void clearResetsItsGroup() {
        semi_type1_11 c = Ui.open(semi_type1_11.class);
        int[][] groups = {
                {R.id.timeField15, R.id.timeField16, R.id.timeField17},
                {R.id.timeField21, R.id.timeField22, R.id.timeField23, R.id.timeField24},
                {R.id.timeField31, R.id.timeField32, R.id.timeField33, R.id.timeField34},
                {R.id.timeField41, R.id.timeField42, R.id.timeField43, R.id.timeField44,
                        R.id.timeField45, R.id.timeField46, R.id.timeField47}};
        int[] buttons = {R.id.but1, R.id.but2, R.id.but3, R.id.but4};
        int[] figures = {R.id.f1, R.id.f2, R.id.f3, R.id.f4};
        int[] shown = {R.drawable.semi_conduct_2, R.drawable.semi_mobi_1, R.drawable.semi_conduct_1,
                R.drawable.semi_resis};
        // Group g goes with Clear index g, button g + 1, figure g + 1 and row g + 1. Group 0 is
        // the 15 to 17 block, which alone enables but1.
        for (int g = 0; g < 4; g++) {
            for (int field : groups[g]) {
                Ui.type(c, field, "2");
            }
            assertTrue(Ui.enabled(c, buttons[g]));
            // A copy of g is needed because the lambda may only capture an effectively final
            // local, and g changes on each pass.
            int clear = g;
            assertClears(c, () -> clear(c, clear), figures[g], shown[g], groups[g], g + 1);
            assertDisabled(c, buttons[g]);
        }
        // Clearing group 3, fields 41 to 47, also leaves row 5 blank and but5 off.
        assertEquals(" | | ", row(c, 5));
        assertDisabled(c, R.id.but5);

        semi_type1_22 f = Ui.open(semi_type1_22.class);
        int[] fermi = {R.id.timeField11, R.id.timeField44};
        // On this screen, 11 and 44 alone enable but1.
        fill(f, fermi[0], "300", fermi[1], "0.2");
        assertTrue(Ui.enabled(f, R.id.but1));
        assertClears(f, () -> clear(f, 0), R.id.f1, R.drawable.fermi231, fermi, 1);
        assertDisabled(f, R.id.but1, R.id.but2);

        semi_type1_23 e = Ui.open(semi_type1_23.class);
        int[] energy = {R.id.timeField11, R.id.timeField22, R.id.timeField33};
        fill(e, energy[0], "300", energy[1], "0.5", energy[2], "0.2");
        assertTrue(Ui.enabled(e, R.id.but1));
        assertClears(e, () -> clear(e, 0), R.id.f1, R.drawable.fermi231, energy, 1);
        assertDisabled(e, R.id.but1);

        semi_type1_31 h = Ui.open(semi_type1_31.class);
        int[] hall = {R.id.timeField11, R.id.timeField23, R.id.timeField24, R.id.timeField25,
                R.id.timeField33, R.id.timeField34, R.id.timeField41, R.id.timeField42};
        fill(h, hall[0], "0.5", hall[1], "3", hall[2], "2", hall[3], "-4", hall[4], "2.5",
                hall[5], "-3", hall[6], "1", hall[7], "-3");
        assertTrue(Ui.enabled(h, R.id.but1) && Ui.enabled(h, R.id.but2));
        // The hall screen's reset comes from pressing but2, not a Clear button. Afterwards but1 is
        // off while but2 stays enabled.
        assertClears(h, () -> Ui.click(h, R.id.but2), R.id.f1, R.drawable.hallvolt, hall, 1);
        assertDisabled(h, R.id.but1);
        assertTrue(Ui.enabled(h, R.id.but2));

        semi_type1_32 i = Ui.open(semi_type1_32.class);
        int[] current = {R.id.timeField13, R.id.timeField14, R.id.timeField31, R.id.timeField32,
                R.id.timeField33, R.id.timeField34, R.id.timeField35};
        // The 13/14 and 31 to 35 blocks, the same combination that yields 240E0 in
        // formulaFollowsTheFilledFields.
        fill(i, current[0], "1.25", current[1], "-2", current[2], "0.5", current[3], "1.5",
                current[4], "-3", current[5], "1", current[6], "-3");
        assertTrue(Ui.enabled(i, R.id.but1));
        assertClears(i, () -> clear(i, 0), R.id.f1, R.drawable.hallvolt, current, 1);
        assertDisabled(i, R.id.but1);
    }

    @Test
    public void formulaFollowsTheFilledFields() {
        semi_type1_11 c = Ui.open(semi_type1_11.class);
        // The 15 to 17 block gives 160E0 with figure semi_conduct_2 instead of semi_conduct_1.
        fill(c, R.id.timeField15, "2", R.id.timeField16, "22", R.id.timeField17, "0.05");
        tap(c, R.id.but1);
        assertEquals("conductivity= |160E0|  mho/m", row(c, 1));
        assertEquals(R.drawable.semi_conduct_2, Ui.figure(c, R.id.f1));

        semi_type1_12 v = Ui.open(semi_type1_12.class);
        // 11 and 44 give a result through but1 alone, with neither 22 nor 33 set.
        fill(v, R.id.timeField11, "300", R.id.timeField44, "0.2");
        tap(v, R.id.but1);
        assertEquals("f(Ev) = |97.9462|  %", row(v, 1));

        semi_type1_22 f = Ui.open(semi_type1_22.class);
        fill(f, R.id.timeField11, "300", R.id.timeField44, "0.2");
        tap(f, R.id.but1);
        assertEquals("f(Ec) = |2.053785E0|  %", row(f, 1));

        // This checks three combinations besides the 12.5E-3 from 21/22 with 31/32. 21/22 with
        // 33/34 gives 2.5E-3, 23 to 25 with 33/34 gives 18.75E-3, and 23 to 25 with 31/32 gives
        // 93.75E-3. Switching 33/34 for 31/32 multiplies the result by 5 either way (2.5 to 12.5,
        // 18.75 to 93.75).
        semi_type1_31 h = Ui.open(semi_type1_31.class);
        fill(h, R.id.timeField11, "0.5", R.id.timeField41, "1", R.id.timeField42, "-3",
                R.id.timeField21, "2", R.id.timeField22, "3", R.id.timeField33, "2.5",
                R.id.timeField34, "-3");
        tap(h, R.id.but1);
        assertEquals("2.5E-3", Ui.text(h, R.id.output1));
        fill(h, R.id.timeField21, "", R.id.timeField22, "", R.id.timeField23, "3",
                R.id.timeField24, "2", R.id.timeField25, "-4");
        tap(h, R.id.but1);
        assertEquals("18.75E-3", Ui.text(h, R.id.output1));
        fill(h, R.id.timeField33, "", R.id.timeField34, "", R.id.timeField31, "5",
                R.id.timeField32, "20");
        tap(h, R.id.but1);
        assertEquals("93.75E-3", Ui.text(h, R.id.output1));

        semi_type1_32 i = Ui.open(semi_type1_32.class);
        // 13/14 with 21 to 23 gives 320E0, and replacing 21 to 23 with 31 to 35 gives 240E0.
        // Swapping 13/14 for 11/12 with that second block also reads 240E0.
        fill(i, R.id.timeField13, "1.25", R.id.timeField14, "-2", R.id.timeField21, "4",
                R.id.timeField22, "-2", R.id.timeField23, "100");
        tap(i, R.id.but1);
        assertEquals("320E0", Ui.text(i, R.id.output1));
        fill(i, R.id.timeField21, "", R.id.timeField22, "", R.id.timeField23, "",
                R.id.timeField31, "0.5", R.id.timeField32, "1.5", R.id.timeField33, "-3",
                R.id.timeField34, "1", R.id.timeField35, "-3");
        tap(i, R.id.but1);
        assertEquals("240E0", Ui.text(i, R.id.output1));
        fill(i, R.id.timeField13, "", R.id.timeField14, "", R.id.timeField11, "5",
                R.id.timeField12, "20");
        tap(i, R.id.but1);
        assertEquals("240E0", Ui.text(i, R.id.output1));
    }
}
