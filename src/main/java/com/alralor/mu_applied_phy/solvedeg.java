/*
 * Menu screen for the solved-example viewers. onCreate installs the toolbar as the action bar, and
 * each of the three handlers toasts a topic name and then starts that topic's activity.
 */
package com.alralor.mu_applied_phy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Menu of solved examples; each handler shows a short toast naming the topic, then opens that
 * topic's PDF screen.
 */
public class solvedeg extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_solvedeg);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }

    public void callcrystal(View view) {
        Toast.makeText(getApplicationContext(), "crystal structures", Toast.LENGTH_SHORT).show();
        startActivity(new Intent(this, crystal_sv.class));
    }

    /**
     * The trailing spaces in this toast and the next are part of the text MenusTest compares, so
     * trimming them breaks that test.
     */
    public void callquantum(View view) {
        Toast.makeText(getApplicationContext(), "quantum mechanics ", Toast.LENGTH_SHORT).show();
        startActivity(new Intent(this, quantum2_sv.class));
    }

    public void callsup(View view) {
        Toast.makeText(getApplicationContext(), "superconductors ", Toast.LENGTH_SHORT).show();
        startActivity(new Intent(this, superconductor_sv.class));
    }
}
