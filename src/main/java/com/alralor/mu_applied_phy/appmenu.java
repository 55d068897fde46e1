/*
 * Main menu screen: it installs the layout's toolbar as the action bar, then offers four handlers
 * that each show a short toast naming a section and open that section's activity with an explicit
 * Intent. Each handler takes a single View, the signature Android requires for a click handler
 * named in a layout's onClick attribute.
 */
package com.alralor.mu_applied_phy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class appmenu extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appmenu);

        // The toolbar is looked up only after setContentView, because findViewById searches the
        // inflated layout and would find nothing before it.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }

    public void callcalprob(View view) {
        // The toast uses the application context, so it is not tied to this activity and keeps
        // showing while the next screen opens.
        Toast.makeText(getApplicationContext(),"calculate problems ",Toast.LENGTH_SHORT).show();
        startActivity(new Intent(appmenu.this, calprob.class));

    }
    public void callsolvedeg(View view) {
        Toast.makeText(getApplicationContext(),"solved examples",Toast.LENGTH_SHORT).show();
        startActivity(new Intent(appmenu.this, solvedeg.class));
    }
    public void callformulalist(View view) {
        Toast.makeText(getApplicationContext(),"formula list",Toast.LENGTH_SHORT).show();
        startActivity(new Intent(appmenu.this, formulalist.class));

    }
    public void callsakec(View view) {
        Toast.makeText(getApplicationContext(),"about",Toast.LENGTH_SHORT).show();
        startActivity(new Intent(appmenu.this, sakec.class));
    }
}
