/*
 * Loads a PDF shipped in the app's assets into the layout's viewer, beneath a toolbar used as the
 * action bar.
 */
package com.alralor.mu_applied_phy;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.github.barteksc.pdfviewer.PDFView;

public class quantum2_sv extends AppCompatActivity {
    PDFView pdfView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quantum2_sv);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Works only after setContentView, because the viewer is looked up in the inflated layout.
        pdfView = (PDFView) findViewById(R.id.pdfquantum);
        pdfView.fromAsset("quantumnew.pdf").load();
    }
}
