/*
 * Loads a PDF from the app's assets into a PDFView, under a toolbar used as the action bar.
 */
package com.alralor.mu_applied_phy;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.github.barteksc.pdfviewer.PDFView;

public class crystal_sv extends AppCompatActivity {
    PDFView pdfView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups below, or findViewById returns null and the
        // calls on those views fail.
        setContentView(R.layout.activity_crystal_sv);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        /*Refernce pdf view*/
        pdfView = (PDFView)findViewById(R.id.pdfcystal);

        /*pdf is from assetes folder*/
        pdfView.fromAsset("Crystal_structures.pdf").load();

    }
}
