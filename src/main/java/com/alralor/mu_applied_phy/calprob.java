/*
 * Topic picker for the problem calculators: after installing the toolbar as the action bar, it
 * offers five handlers that each show a short toast naming a topic and start that topic's
 * activity. No data is passed between screens, so each topic screen builds its state from its own
 * layout.
 */
package com.alralor.mu_applied_phy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class calprob extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calprob);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }

    /**
     * Takes the clicked View only to match the layout click-handler signature; the view itself is
     * ignored.
     */
    public void callQuantum(View view) {
        Toast.makeText(getApplicationContext(),"Quantum mechanics ",Toast.LENGTH_SHORT).show();
        // An explicit Intent with this as the context names the exact class to open; nothing is
        // put in the Intent, so the target starts with no extras.
        startActivity(new Intent(this,quantum2.class));
    }
    public void callinter(View view) {
        Toast.makeText(getApplicationContext(),"interference of light",Toast.LENGTH_SHORT).show();
        startActivity(new Intent(this,interference.class));
    }
    public void callsemiconductor(View view) {
        Toast.makeText(getApplicationContext(),"semiconductors ",Toast.LENGTH_SHORT).show();
        startActivity(new Intent(this,semiconductor.class));
    }
    public void callsuperconduct(View view) {
        Toast.makeText(getApplicationContext(),"super conductivity ",Toast.LENGTH_SHORT).show();
        startActivity(new Intent(this,superconductor.class));
    }
    public void callcrystal(View view) {
        Toast.makeText(getApplicationContext(),"crystal structures",Toast.LENGTH_SHORT).show();
        startActivity(new Intent(this,crystal.class));
    }

}
