/*
 * Menu screen that opens one of five formula activities. Every handler has the public void
 * name(View) shape that a layout's onClick attribute needs. Each shows a short toast naming the
 * topic, then starts its activity with an explicit Intent. None passes extras or finishes this
 * screen, so Back returns here.
 */
package com.alralor.mu_applied_phy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class formulalist extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_formulalist);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }

    /**
     * The toast uses the application context, so it is not tied to this activity and stays up
     * while the next screen opens.
     */
    public void callsemiconductor(View view) {
        Toast.makeText(getApplicationContext(), "semiconductors ", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this, fm_semi.class);
        startActivity(intent);
    }

    public void callsup(View view) {
        Toast.makeText(getApplicationContext(), "superconductors ", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this, fm_superconduct.class);
        startActivity(intent);
    }

    public void callcrystal(View view) {
        Toast.makeText(getApplicationContext(), "crystal structures", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this, fm_crystal.class);
        startActivity(intent);
    }

    public void callquantum(View view) {
        Toast.makeText(getApplicationContext(), "quantum mechanics ", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this, fm_quantum.class);
        startActivity(intent);
    }


    public void callinter(View view) {
        // The \n splits this toast over two lines, and its leading and trailing spaces are shown
        // as typed.
        Toast.makeText(getApplicationContext(), " interference in \n thin films ", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this, fm_inter.class);
        startActivity(intent);
    }
}
