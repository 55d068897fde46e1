/*
 * Menu screen for the interference calculators. onCreate inflates the layout and installs its
 * toolbar as the action bar. Each of the twelve public handlers, three per interference type,
 * shows a short toast and then starts one calculator activity with an explicit intent. The
 * handlers keep no state, so they can run in any order and any number of times.
 */
package com.alralor.mu_applied_phy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Menu of interference calculators in four types: thin film of uniform thickness, wedge-shaped
 * film, Newton's rings and minimum thickness of a film. Each handler shows a toast, then opens
 * its calculator.
 */
public class interference extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated first, because findViewById finds no toolbar before
        // setContentView has run.
        setContentView(R.layout.activity_interference);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }

    /**
     * Every handler ignores its View argument; the public void name(View) form is the one that
     * android:onClick layout attributes call. The toast uses the application context, so it holds
     * no reference to the activity being left.
     */
    public void calltype1n(View view) {
        Toast.makeText(getApplicationContext(), "calculate order", Toast.LENGTH_SHORT).show();
        startActivity(new Intent(this, inter_type1_n.class));
    }

    public void calltype1t(View view) {
        Toast.makeText(getApplicationContext(), "calculate thickness", Toast.LENGTH_SHORT).show();
        startActivity(new Intent(this, inter_type1_t.class));
    }

    /**
     * Four handlers show the same "calculate wavelength" text and two show "calculate thickness",
     * so the toast alone does not tell which calculator opened; MenusTest tells them apart by
     * their position.
     */
    public void calltype1wl(View view) {
        Toast.makeText(getApplicationContext(), "calculate wavelength", Toast.LENGTH_SHORT).show();
        startActivity(new Intent(this, inter_type1_wl.class));
    }

    public void calltype2angle(View view) {
        Toast.makeText(getApplicationContext(), "calculate wedge angle", Toast.LENGTH_SHORT).show();
        startActivity(new Intent(this, inter_type2_angle.class));
    }

    public void calltype2b(View view) {
        Toast.makeText(getApplicationContext(), "calculate fringe width", Toast.LENGTH_SHORT).show();
        startActivity(new Intent(this, inter_type2_b.class));
    }

    public void calltype2wl(View view) {
        Toast.makeText(getApplicationContext(), "calculate wavelength", Toast.LENGTH_SHORT).show();
        startActivity(new Intent(this, inter_type2_wl.class));
    }

    public void calltype3d(View view) {
        Toast.makeText(getApplicationContext(), "calculate diameter", Toast.LENGTH_SHORT).show();
        startActivity(new Intent(this, inter_type3_d.class));
    }

    public void calltype3r(View view) {
        Toast.makeText(getApplicationContext(), "calculate radius of curvature", Toast.LENGTH_SHORT).show();
        startActivity(new Intent(this, inter_type3_r.class));
    }

    public void calltype3wl(View view) {
        Toast.makeText(getApplicationContext(), "calculate wavelength", Toast.LENGTH_SHORT).show();
        startActivity(new Intent(this, inter_type3_wl.class));
    }

    public void calltype4n(View view) {
        Toast.makeText(getApplicationContext(), "calculate refractive index", Toast.LENGTH_SHORT).show();
        startActivity(new Intent(this, inter_type4_n.class));
    }

    public void calltype4t(View view) {
        Toast.makeText(getApplicationContext(), "calculate thickness", Toast.LENGTH_SHORT).show();
        startActivity(new Intent(this, inter_type4_t.class));
    }

    public void calltype4wl(View view) {
        Toast.makeText(getApplicationContext(), "calculate wavelength", Toast.LENGTH_SHORT).show();
        startActivity(new Intent(this, inter_type4_wl.class));
    }
}
