/*
 * Robolectric tests for the menu screens. They check that every entry opens the expected activity
 * with its exact toast text. They also check that the two expandable menus start collapsed and
 * open or close a section on each header tap, and that the about screen shows its text and two
 * working links. AsyncTasks are set to run on the calling thread before each test, and header taps
 * advance the main looper so that posted work completes before visibility and size are read.
 */
package com.alralor.mu_applied_phy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MenusTest {

    /** The PDF screens' decode AsyncTask runs in place, so no thread outlives its test. */
    @Before
    public void runAsyncTasksInPlace() {
        // Runnable::run executes each submitted task at once on the submitting thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void calprobOpensEachTopic() {
        calprob menu = Ui.open(calprob.class);
        // Toast texts are matched exactly, so the trailing spaces here must mirror the handlers'
        // strings.
        Ui.assertOpens(menu, "Quantum mechanics", "Quantum mechanics ", quantum2.class);
        Ui.assertOpens(menu, "Interference in thin films", "interference of light", interference.class);
        Ui.assertOpens(menu, "Semiconductors", "semiconductors ", semiconductor.class);
        Ui.assertOpens(menu, "Superconductivity", "super conductivity ", superconductor.class);
        Ui.assertOpens(menu, "Crystal structures", "crystal structures", crystal.class);
    }

    @Test
    public void solvedegOpensEachSolvedExamplePdf() {
        solvedeg menu = Ui.open(solvedeg.class);
        Ui.assertOpens(menu, "Crystal structures", "crystal structures", crystal_sv.class);
        Ui.assertOpens(menu, "Quantum mechanics", "quantum mechanics ", quantum2_sv.class);
        Ui.assertOpens(menu, "Superconductors", "superconductors ", superconductor_sv.class);
    }

    @Test
    public void formulalistOpensEachFormulaPdf() {
        formulalist menu = Ui.open(formulalist.class);
        Ui.assertOpens(menu, "Semiconductors", "semiconductors ", fm_semi.class);
        Ui.assertOpens(menu, "Superconductors", "superconductors ", fm_superconduct.class);
        Ui.assertOpens(menu, "Crystal structures", "crystal structures", fm_crystal.class);
        Ui.assertOpens(menu, "Quantum mechanics", "quantum mechanics ", fm_quantum.class);
        // This toast text includes leading and trailing spaces and a newline.
        Ui.assertOpens(menu, "Interference in thin films", " interference in \n thin films ", fm_inter.class);
    }

    @Test
    public void quantum2SectionsToggleAndOpenEachCalculator() {
        quantum2 menu = Ui.open(quantum2.class);
        // All three sections start GONE, and expanding header1 must leave the other two hidden.
        assertHidden(menu, R.id.expandable1, R.id.expandable2, R.id.expandable3);

        assertExpands(menu, R.id.header1, R.id.expandable1);
        assertHidden(menu, R.id.expandable2, R.id.expandable3);
        Ui.assertOpens(menu, "Calculate wavelength", "calculate wavelength", q_debrog_w.class);
        // Two entries are labelled "Calculate energy"; the integer picks the first or second, and
        // each leads to a different activity.
        Ui.assertOpens(menu, "Calculate energy", 0, "calculate energy", q_debrog_e.class);
        Ui.assertOpens(menu, "Calculate velocity", "calculate velocity", q_debrog_v.class);
        // A second tap on the same header collapses its section again.
        tap(menu, R.id.header1);
        assertHidden(menu, R.id.expandable1);

        assertExpands(menu, R.id.header2, R.id.expandable2);
        Ui.assertOpens(menu, "Uncertainty in position x", "uncertainty in x", q_uncern_x.class);
        Ui.assertOpens(menu, "Uncertainty in momentum p", "uncertainty in p", q_uncern_p.class);
        Ui.assertOpens(menu, "Uncertainty in energy and time", "uncertainty in t", q_uncern_te.class);
        Ui.assertOpens(menu, "Uncertainty in velocity v", "uncertainty in v", q_uncern_v.class);

        // Section 2 is not collapsed first, and the test does not require it to close when section
        // 3 opens.
        assertExpands(menu, R.id.header3, R.id.expandable3);
        Ui.assertOpens(menu, "Calculate width", "calculate width", q_uncern_part_energy.class);
        Ui.assertOpens(menu, "Calculate energy", 1, "calculate energy", q_uncern_part_w.class);
    }

    @Test
    public void crystalSectionsToggleAndOpenEachCalculator() {
        crystal menu = Ui.open(crystal.class);
        assertHidden(menu, R.id.expandable1, R.id.expandable2);

        assertExpands(menu, R.id.header1, R.id.expandable1);
        assertHidden(menu, R.id.expandable2);
        // Sections 1 and 2 each have a "Calculate interplanar spacing" entry, and the index picks
        // between them.
        Ui.assertOpens(menu, "Calculate interplanar spacing", 0, "calculate spacing", crystal_intplane1.class);
        Ui.assertOpens(menu, "Calculate lattice constant", "calculate lattice \nconstant",
                crystal_lattice_c.class);
        tap(menu, R.id.header1);
        assertHidden(menu, R.id.expandable1);

        assertExpands(menu, R.id.header2, R.id.expandable2);
        Ui.assertOpens(menu, "Calculate interplanar spacing", 1, "calculate spacing", crystal_intplane2.class);
        Ui.assertOpens(menu, "Calculate glancing angle", "calculate glacing \n angle",
                crystal_glancing.class);
        Ui.assertOpens(menu, "Calculate wavelength", "calculate wavelength", crystal_wv.class);
        Ui.assertOpens(menu, "Calculate order", "calculate order", crystal_n.class);
    }

    @Test
    public void interferenceOpensEachCalculator() {
        interference menu = Ui.open(interference.class);
        Ui.assertOpens(menu, "Calculate order", "calculate order", inter_type1_n.class);
        // Labels shared across types are told apart by index: thickness 0 and 1 are types 1 and 4,
        // and wavelength 0 to 3 are types 1 to 4.
        Ui.assertOpens(menu, "Calculate thickness", 0, "calculate thickness", inter_type1_t.class);
        Ui.assertOpens(menu, "Calculate wavelength", 0, "calculate wavelength", inter_type1_wl.class);
        Ui.assertOpens(menu, "Calculate wedge angle", "calculate wedge angle", inter_type2_angle.class);
        Ui.assertOpens(menu, "Calculate fringe width", "calculate fringe width", inter_type2_b.class);
        Ui.assertOpens(menu, "Calculate wavelength", 1, "calculate wavelength", inter_type2_wl.class);
        Ui.assertOpens(menu, "Calculate diameter", "calculate diameter", inter_type3_d.class);
        Ui.assertOpens(menu, "Calculate radius of curvature", "calculate radius of curvature",
                inter_type3_r.class);
        Ui.assertOpens(menu, "Calculate wavelength", 2, "calculate wavelength", inter_type3_wl.class);
        Ui.assertOpens(menu, "Calculate refractive index", "calculate refractive index",
                inter_type4_n.class);
        Ui.assertOpens(menu, "Calculate thickness", 1, "calculate thickness", inter_type4_t.class);
        Ui.assertOpens(menu, "Calculate wavelength", 3, "calculate wavelength", inter_type4_wl.class);
    }

    @Test
    public void semiconductorOpensEachCalculator() {
        semiconductor menu = Ui.open(semiconductor.class);
        Ui.assertOpens(menu, "Conductivity, mobility, concentration, resistance and current",
                "conductivity and mobility", semi_type1_11.class);
        Ui.assertOpens(menu, "Fermi-Dirac function f(Ev)", "Fermi-Dirac f(Ev)", semi_type1_12.class);
        Ui.assertOpens(menu, "Fermi-Dirac function f(Ec)", "Fermi-Dirac f(Ec)", semi_type1_22.class);
        Ui.assertOpens(menu, "Energy from occupation probability", "energy from probability",
                semi_type1_23.class);
        Ui.assertOpens(menu, "Hall voltage", "Hall voltage", semi_type1_31.class);
        Ui.assertOpens(menu, "Current from Hall data", "current from Hall data", semi_type1_32.class);
    }

    @Test
    public void sakecShowsItsTextAndTwoTappableLinks() {
        sakec about = Ui.open(sakec.class);
        // Only the opening and closing words of the long text are pinned, so edits in between do
        // not break this test.
        String text = Ui.text(about, R.id.tv);
        assertTrue(text, text.startsWith("SAKEC Research cell strives towards the Vision and Mission"));
        assertTrue(text, text.endsWith("science,engineering,management and technology"));
        assertLink(about, R.id.w_sakec, "https://www.shahandanchor.com");
        assertLink(about, R.id.w_rc, "https://www.shahandanchor.com/research-cell");
    }

    /**
     * Requires exactly one URLSpan carrying the given URL, plus a LinkMovementMethod; without that
     * method the span is shown but taps do nothing.
     */
    private static void assertLink(Activity activity, int id, String url) {
        TextView view = activity.findViewById(id);
        Spanned text = (Spanned) view.getText();
        URLSpan[] links = text.getSpans(0, text.length(), URLSpan.class);
        assertEquals(1, links.length);
        assertEquals(url, links[0].getURL());
        assertTrue(view.getMovementMethod() instanceof LinkMovementMethod);
    }

    /**
     * performClick returns false when no click listener is set, so the assertion proves the header
     * is wired. Idling the paused main looper for one second then lets whatever the click posted
     * run before the checks.
     */
    private static void tap(Activity menu, int header) {
        assertTrue(menu.findViewById(header).performClick());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void assertExpands(Activity menu, int header, int section) {
        tap(menu, header);
        View view = menu.findViewById(section);
        assertEquals(View.VISIBLE, view.getVisibility());
        // A positive height shows the section was measured and laid out, not only marked VISIBLE.
        assertTrue(view.getHeight() > 0);
    }

    private static void assertHidden(Activity menu, int... sections) {
        for (int id : sections) {
            // GONE rather than INVISIBLE, so hidden sections take no space.
            assertEquals(View.GONE, menu.findViewById(id).getVisibility());
        }
    }
}
