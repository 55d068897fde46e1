/*
 * Shows a bundled PDF document under a toolbar, using the PDFView library widget.
 */
package com.alralor.mu_applied_phy;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.github.barteksc.pdfviewer.PDFView;

public class superconductor_sv extends AppCompatActivity {


        PDFView pdfView;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_superconductor_sv);
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            pdfView = findViewById(R.id.pdfsuper);

            // fromAsset reads the file from the app's assets by name, so this name must match the
            // asset exactly.
            pdfView.fromAsset("Superconductors.pdf").load();
        }
}
