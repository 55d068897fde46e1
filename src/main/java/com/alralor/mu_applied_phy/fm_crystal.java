/*
 * Shows a PDF bundled in the app's assets in a PDFView, with the toolbar set as the action bar.
 */
package com.alralor.mu_applied_phy;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.github.barteksc.pdfviewer.PDFView;

public class fm_crystal extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting this layout first lets findViewById locate the toolbar and the pdfcystal view
        // that are used below.
        setContentView(R.layout.activity_fm_crystal);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        /*Refernce pdf view*/
        PDFView pdfView = (PDFView)findViewById(R.id.pdfcystal);

        /*pdf is from assetes folder*/
        pdfView.fromAsset("fl_crys.pdf").load();
    }

}
