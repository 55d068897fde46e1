/*
 * Opens a screen with a toolbar and loads the bundled asset fl_sup.pdf into the PDFView with id
 * pdfcystal, keeping that view in a field.
 */
package com.alralor.mu_applied_phy;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.github.barteksc.pdfviewer.PDFView;

public class fm_superconduct extends AppCompatActivity {

    /**
     * Assigned once in onCreate; nothing else in this class reads it.
     */
    PDFView pdfView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fm_superconduct);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        pdfView = findViewById(R.id.pdfcystal);
        pdfView.fromAsset("fl_sup.pdf").load();
    }
}
