/*
 * Robolectric checks that each PDF screen holds a PDFView under the given id and passes it the
 * named asset. Every test goes through assertShowsPdf. It opens the screen, drains the main looper
 * and checks the view's class. It then reads the asset and compares it byte for byte with the copy
 * that must exist in the cache directory. The executor override in the @Before method has to be in
 * place before the screen opens, or the cache file may not exist yet when it is checked.
 */
package com.alralor.mu_applied_phy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class PdfScreensTest {

    /** PDFView decodes on an AsyncTask; run it in place so its asset read is done when setup() returns. */
    @Before
    public void runAsyncTasksInPlace() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * The five fm_ screens and crystal_sv share the view id pdfcystal, while quantum2_sv and
     * superconductor_sv each use their own id.
     */
    @Test
    public void fmCrystal() throws Exception {
        assertShowsPdf(fm_crystal.class, R.id.pdfcystal, "fl_crys.pdf");
    }

    @Test
    public void fmInter() throws Exception {
        assertShowsPdf(fm_inter.class, R.id.pdfcystal, "fm_int_1.pdf");
    }

    @Test
    public void fmQuantum() throws Exception {
        assertShowsPdf(fm_quantum.class, R.id.pdfcystal, "fm_qm.pdf");
    }

    @Test
    public void fmSemi() throws Exception {
        assertShowsPdf(fm_semi.class, R.id.pdfcystal, "fm_sm.pdf");
    }

    @Test
    public void fmSuperconduct() throws Exception {
        assertShowsPdf(fm_superconduct.class, R.id.pdfcystal, "fl_sup.pdf");
    }

    @Test
    public void crystalSv() throws Exception {
        assertShowsPdf(crystal_sv.class, R.id.pdfcystal, "Crystal_structures.pdf");
    }

    @Test
    public void quantum2Sv() throws Exception {
        assertShowsPdf(quantum2_sv.class, R.id.pdfquantum, "quantumnew.pdf");
    }

    @Test
    public void superconductorSv() throws Exception {
        assertShowsPdf(superconductor_sv.class, R.id.pdfsuper, "Superconductors.pdf");
    }

    /** PDFView copies the asset it was given to cache/NAME-pdfview.pdf before pdfium opens it. */
    private static void assertShowsPdf(Class<? extends AppCompatActivity> screen, int viewId,
                                       String asset) throws Exception {
        Activity activity = Ui.open(screen);
        // Runs whatever the screen posted to the paused main looper, so that view setup waiting on
        // it has happened before the lookups below.
        shadowOf(Looper.getMainLooper()).idle();
        // Exact class match, so a subclass of PDFView fails; a missing id gives null and a
        // NullPointerException rather than an assertion message.
        assertEquals(PDFView.class, activity.findViewById(viewId).getClass());
        byte[] pdf;
        try (InputStream in = activity.getAssets().open(asset)) {
            pdf = in.readAllBytes();
        }
        // The asset must start with the four ASCII bytes %PDF; an asset shorter than four bytes
        // throws IndexOutOfBoundsException here.
        assertEquals("%PDF", new String(pdf, 0, 4, "US-ASCII"));
        // For fl_crys.pdf this is cacheDir/fl_crys.pdf-pdfview.pdf.
        File handed = new File(activity.getCacheDir(), asset + "-pdfview.pdf");
        assertTrue(handed + " missing", handed.exists());
        // Length and every byte must match the asset read above.
        assertArrayEquals(pdf, Files.readAllBytes(handed.toPath()));
    }
}
