/*
 * Menu screen for the semiconductor calculators. onCreate inflates the layout and sets its toolbar
 * as the action bar, and each of the six public handlers shows a short toast and then starts one
 * calculator activity. The handlers share no state, so they can be tapped in any order.
 */
package com.alralor.mu_applied_phy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Menu of semiconductor calculators: conductivity, the Fermi–Dirac function and the Hall effect.
 * Each handler shows a toast, then opens its calculator.
 */
public class semiconductor extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar lookup only works after the layout is inflated.
        setContentView(R.layout.activity_semiconductor);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }

    /**
     * The View parameter is unused; the public void name(View) signature is the form
     * android:onClick expects.
     */
    public void callconductivity(View view) {
        Toast.makeText(getApplicationContext(), "conductivity and mobility", Toast.LENGTH_SHORT).show();
        startActivity(new Intent(this, semi_type1_11.class));
    }

    /**
     * The two Fermi-Dirac handlers differ only in toast text and target: f(Ev) opens semi_type1_12
     * and f(Ec) opens semi_type1_22. MenusTest checks each pairing against the exact toast string.
     */
    public void callfev(View view) {
        Toast.makeText(getApplicationContext(), "Fermi-Dirac f(Ev)", Toast.LENGTH_SHORT).show();
        startActivity(new Intent(this, semi_type1_12.class));
    }

    public void callfec(View view) {
        Toast.makeText(getApplicationContext(), "Fermi-Dirac f(Ec)", Toast.LENGTH_SHORT).show();
        startActivity(new Intent(this, semi_type1_22.class));
    }

    public void callenergy(View view) {
        Toast.makeText(getApplicationContext(), "energy from probability", Toast.LENGTH_SHORT).show();
        startActivity(new Intent(this, semi_type1_23.class));
    }

    public void callhallvolt(View view) {
        Toast.makeText(getApplicationContext(), "Hall voltage", Toast.LENGTH_SHORT).show();
        startActivity(new Intent(this, semi_type1_31.class));
    }

    public void callhallcurrent(View view) {
        Toast.makeText(getApplicationContext(), "current from Hall data", Toast.LENGTH_SHORT).show();
        startActivity(new Intent(this, semi_type1_32.class));
    }
}
