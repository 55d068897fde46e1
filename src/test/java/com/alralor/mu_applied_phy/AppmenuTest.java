/*
 * Robolectric test of the main menu. It checks that the toolbar title equals the app name and that
 * each of four entries opens its screen.
 */
package com.alralor.mu_applied_phy;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppmenuTest {

    @Test
    public void startsWithToolbarAndOpensEachSection() {
        appmenu menu = Ui.open(appmenu.class);
        Toolbar toolbar = menu.findViewById(R.id.toolbar);
        assertEquals(menu.getString(R.string.app_name), toolbar.getTitle().toString());

        // The strings are compared exactly as written, so "calculate problems " keeps its trailing
        // space.
        Ui.assertOpens(menu, "Calculate problems", "calculate problems ", calprob.class);
        Ui.assertOpens(menu, "Solved examples", "solved examples", solvedeg.class);
        Ui.assertOpens(menu, "Formula list", "formula list", formulalist.class);
        Ui.assertOpens(menu, "About", "about", sakec.class);
    }
}
