/*
 * Opens a screen with a toolbar and loads the bundled asset fm_sm.pdf into the PDFView with id
 * pdfcystal; the view is kept only in a local.
 */
package com.alralor.mu_applied_phy;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.github.barteksc.pdfviewer.PDFView;

public class fm_semi extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fm_semi);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        PDFView pdfView = findViewById(R.id.pdfcystal);
        // fromAsset reads from the app's assets folder, and load() starts rendering.
        pdfView.fromAsset("fm_sm.pdf").load();
    }
}
