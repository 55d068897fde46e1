/*
 * Computes an energy in eV from a temperature, a Fermi level and an occupation value typed in
 * three fields, and shows it in engineering notation beside a formula image. A clear action resets
 * the screen. A TextWatcher on all three fields enables the single button only when none of them
 * is empty. process1 parses the fields into the shared temp, f and ef fields and only then calls
 * calculateEnergy, which reads them without arguments.
 */
package com.alralor.mu_applied_phy;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.text.DecimalFormat;

/**
 * Solves the Fermi-Dirac relation for energy from the occupation value f.
 */
public class semi_type1_23 extends AppCompatActivity {
    ImageView f1;
    TextView bf1;
    TextView bu1;
    String energy;
    /**
     * Set by process1 and read by calculateEnergy. A failed parse may leave some of them updated,
     * but calculateEnergy is not reached in that case.
     */
    Double temp, f, ef;
    EditText tempedit;
    EditText f_edit;
    EditText ef_edit;
    TextView energyout1;
    Button button1;
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            tempedit = (EditText) findViewById(R.id.timeField11);
            ef_edit = (EditText) findViewById(R.id.timeField22);
            f_edit = (EditText) findViewById(R.id.timeField33);


            // Runs on each keystroke and requires all three fields to be non-empty; whether they
            // parse as numbers is left to process1.
            button1.setEnabled(!tempedit.getText().toString().isEmpty()&&!f_edit.getText().toString().isEmpty()&&!ef_edit.getText().toString().isEmpty());

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_semi_type1_23);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        tempedit = (EditText) findViewById(R.id.timeField11);
        ef_edit = (EditText) findViewById(R.id.timeField22);
        f_edit = (EditText) findViewById(R.id.timeField33);

        button1 = (Button) findViewById(R.id.but1);


        // The button is assigned above before the watcher is attached, since the watcher
        // dereferences it.
        f_edit.addTextChangedListener(textWatcher);
        ef_edit.addTextChangedListener(textWatcher);

        tempedit.addTextChangedListener(textWatcher);
    }

    public void clear1(View view) {
        tempedit = (EditText) findViewById(R.id.timeField11);
        ef_edit = (EditText) findViewById(R.id.timeField22);
        f_edit = (EditText) findViewById(R.id.timeField33);

        f1 = (ImageView) findViewById(R.id.f1);
        bf1 = (TextView) findViewById(R.id.but1find1);
        bu1 = (TextView) findViewById(R.id.but1unit1);
        energyout1 = (TextView) findViewById(R.id.output1);

        // Clearing the fields fires the watcher, which disables the button once any field is
        // empty.
        tempedit.getText().clear();
        ef_edit.getText().clear();
        f_edit.getText().clear();

        bf1.setText(" ");
        energyout1.setText(" ");
        bu1.setText(" ");
        f1.setImageDrawable(null);
    }


    public void process1(View view) {
        tempedit = (EditText) findViewById(R.id.timeField11);
        ef_edit = (EditText) findViewById(R.id.timeField22);
        f_edit = (EditText) findViewById(R.id.timeField33);

        energyout1 = (TextView) findViewById(R.id.output1);

        // Any empty or non-numeric field throws NumberFormatException. The method then returns
        // after the toast, so calculateEnergy never runs on a failed parse.
        try {
            temp = Double.parseDouble(tempedit.getText().toString());
            f = Double.parseDouble(f_edit.getText().toString());
            ef = Double.parseDouble(ef_edit.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(getApplicationContext(), "invalid input", Toast.LENGTH_SHORT).show();
            return;
        }

        bf1 = (TextView) findViewById(R.id.but1find1);
        bu1 = (TextView) findViewById(R.id.but1unit1);

        f1 = (ImageView) findViewById(R.id.f1);

        energy = calculateEnergy();

        // For E of about 0.556853 this prints 556.85E-3, with the exponent a multiple of three and
        // up to five significant digits.
        DecimalFormat df2 = new DecimalFormat("##0.####E0");
        // energy holds Double.toString text, so parsing it back gives the same double.
        Double a = Double.parseDouble(energy);
        bf1.setText("E = ");
        energyout1.setText(df2.format(a ));
        bu1.setText("  eV");
        Drawable drawable = this.getResources().getDrawable(R.drawable.fermi231);
        f1.setImageDrawable(drawable);
    }
   /**
    * Builds the result from the temp, f and ef fields, so it must run only after process1 has
    * parsed them, and returns it as text.
    */
   String calculateEnergy() {
        // Boltzmann constant in eV/K
        double k = 86.25 * Math.pow(10,-6);


            // This is the inverse of f = 1/(1 + exp((E - ef)/kT)). The log needs 0 < f < 1: f =
            // 0.5 gives E = ef, f = 1 gives negative infinity, f = 0 gives positive infinity,
            // and values outside give NaN. For example, f = 0.1, ef = 0.5 and temp = 300 give
            // about 0.55685 eV.
            return Double.toString((k*temp*(Math.log((1/f)-1))) + ef);

    }
}
