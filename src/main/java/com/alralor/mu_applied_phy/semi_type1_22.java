/*
 * Computes the Fermi-Dirac occupation labelled f(Ec) as a percentage in engineering notation, a
 * second row with its complement, and a clear action that resets the screen. One TextWatcher on
 * all four fields enables both buttons together only in two cases: temp, ec and ef filled with eg
 * empty, or temp and eg filled with ec and ef empty. process1 parses the fields into shared fields
 * and sets m, which calculateprob1 reads without arguments. process2 calls process1 first, stops
 * if prob was left null, and then reruns calculateprob1 on the same state.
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

public class semi_type1_22 extends AppCompatActivity {
    ImageView f1;
    ImageView f2;
    TextView bf1;
    TextView bf2;
    TextView bu1;
    TextView bu2;
    /**
     * Result text from calculateprob1. It is null after a failed parse, which process2 uses to
     * stop early.
     */
    String prob;
    /**
     * Parsed by process1 and read by calculateprob1. Inputs that the chosen branch does not use
     * keep their earlier values.
     */
    Double temp, ec, ef, eg;
    EditText tempedit;
    EditText ec_edit;
    EditText ef_edit;
    EditText eg_edit;
    TextView probout1;
    TextView probout2;
    Button button1;
    Button button2;
    /**
     * Branch selector for calculateprob1: 1 selects the ec/ef formula. Any other value, including
     * the initial 0, selects the eg formula.
     */
    int m;
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs on each keystroke in any of the four fields, and looks the views up again
            // before testing them.
            tempedit = (EditText) findViewById(R.id.timeField11);
            ef_edit = (EditText) findViewById(R.id.timeField22);
            ec_edit = (EditText) findViewById(R.id.timeField33);
            eg_edit = (EditText) findViewById(R.id.timeField44);

            button1.setEnabled(!tempedit.getText().toString().isEmpty()&&!ec_edit.getText().toString().isEmpty()&&!ef_edit.getText().toString().isEmpty()&&eg_edit.getText().toString().isEmpty()|| !tempedit.getText().toString().isEmpty() && ec_edit.getText().toString().isEmpty() && ef_edit.getText().toString().isEmpty() && !eg_edit.getText().toString().isEmpty());
            // Identical to the button1 expression, so both buttons always switch together.
            button2.setEnabled(!tempedit.getText().toString().isEmpty()&&!ec_edit.getText().toString().isEmpty()&&!ef_edit.getText().toString().isEmpty()&&eg_edit.getText().toString().isEmpty()|| !tempedit.getText().toString().isEmpty() && ec_edit.getText().toString().isEmpty() && ef_edit.getText().toString().isEmpty() && !eg_edit.getText().toString().isEmpty());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_semi_type1_22);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        tempedit = (EditText) findViewById(R.id.timeField11);
        ef_edit = (EditText) findViewById(R.id.timeField22);
        ec_edit = (EditText) findViewById(R.id.timeField33);
        eg_edit = (EditText) findViewById(R.id.timeField44);
        button1 = (Button) findViewById(R.id.but1);
        button2 = (Button) findViewById(R.id.but2);

        // The buttons are assigned above first, because the watcher dereferences them on the first
        // edit.
        ec_edit.addTextChangedListener(textWatcher);
        ef_edit.addTextChangedListener(textWatcher);
        eg_edit.addTextChangedListener(textWatcher);
        tempedit.addTextChangedListener(textWatcher);
    }

    public void clear1(View view) {
        tempedit = (EditText) findViewById(R.id.timeField11);
        ef_edit = (EditText) findViewById(R.id.timeField22);
        ec_edit = (EditText) findViewById(R.id.timeField33);
        eg_edit = (EditText) findViewById(R.id.timeField44);
        f1 = (ImageView) findViewById(R.id.f1);
        bf1 = (TextView) findViewById(R.id.but1find1);
        bu1 = (TextView) findViewById(R.id.but1unit1);
        probout1 = (TextView) findViewById(R.id.output1);
        bf2 = (TextView) findViewById(R.id.but1find2);
        bu2 = (TextView) findViewById(R.id.but1unit2);
        probout2 = (TextView) findViewById(R.id.output2);

        // Clearing each field fires the watcher. Once all fields are empty, neither input set
        // matches, so both buttons end up disabled.
        tempedit.getText().clear();
        ef_edit.getText().clear();
        ec_edit.getText().clear();
        eg_edit.getText().clear();
        // Single spaces blank all six result labels; the formula image is removed at the end.
        bf1.setText(" ");
        probout1.setText(" ");
        bu1.setText(" ");
        bf2.setText(" ");
        probout2.setText(" ");
        bu2.setText(" ");
        f1.setImageDrawable(null);
    }

    public void process1(View view) {
        tempedit = (EditText) findViewById(R.id.timeField11);
        ef_edit = (EditText) findViewById(R.id.timeField22);
        ec_edit = (EditText) findViewById(R.id.timeField33);
        eg_edit = (EditText) findViewById(R.id.timeField44);
        probout1 = (TextView) findViewById(R.id.output1);
        bf1 = (TextView) findViewById(R.id.but1find1);
        bu1 = (TextView) findViewById(R.id.but1unit1);

        f1 = (ImageView) findViewById(R.id.f1);
        try {
        // Matches the watcher's first input set; every other state goes to the eg branch.
        if (!tempedit.getText().toString().isEmpty()&&!ec_edit.getText().toString().isEmpty()&&!ef_edit.getText().toString().isEmpty()&&eg_edit.getText().toString().isEmpty()) {
            temp = Double.parseDouble(tempedit.getText().toString());
            ec = Double.parseDouble(ec_edit.getText().toString());
            ef = Double.parseDouble(ef_edit.getText().toString());
            // m picks the branch in calculateprob1.
            m = 1;
            prob = calculateprob1();
        } else {
            // An empty or non-numeric temp or eg throws NumberFormatException here, which the
            // catch turns into a toast with prob set to null.
            temp = Double.parseDouble(tempedit.getText().toString());
            eg = Double.parseDouble(eg_edit.getText().toString());
            m = 2;
            prob = calculateprob1();
        }
        } catch (NumberFormatException e) {
            prob = null;
            Toast.makeText(getApplicationContext(), "invalid input", Toast.LENGTH_SHORT).show();
            return;
        }
        // The pattern ##0 with E0 gives engineering notation, with the exponent a multiple of
        // three and up to five significant digits. For p of about 4.3944e-4, a * 100 prints as
        // 43.944E-3.
        DecimalFormat df2 = new DecimalFormat("##0.####E0");
        Double a = Double.parseDouble(prob.toString());
        bf1.setText("f(Ec) = ");
        probout1.setText(df2.format(a * 100));
        bu1.setText("  %");
        Drawable drawable = this.getResources().getDrawable(R.drawable.fermi231);
        f1.setImageDrawable(drawable);
    }
    public void process2(View view){
        // process1 reads the fields as typed and shows row 1.
        process1(view);
        if (prob == null) return;
        probout2=(TextView)findViewById(R.id.output2);
        // Reruns calculateprob1 on the m and inputs that process1 just set, so a equals the value
        // behind row 1.
        Double a = Double.parseDouble(calculateprob1());
        bf2 = (TextView) findViewById(R.id.but1find2);
        bu2 = (TextView) findViewById(R.id.but1unit2);
        // Complement of the occupation. Row 2 uses the same engineering notation as row 1.
        double b = 1.0 - a;
        DecimalFormat df2 = new DecimalFormat("##0.####E0");
        bf2.setText("f\'(Ec) = ");
        probout2.setText(df2.format(b * 100));
        bu2.setText("  %");

    }

    String calculateprob1() {
        // Boltzmann constant in eV/K
        double k = 86.25 * Math.pow(10,-6);
        if (m == 1) {
            // The exponent (ec - ef)/kT is positive when ec lies above ef. For ec - ef = 0.2 eV at
            // 300 K, kT is about 0.025875 eV, the exponent about 7.73 and p about 4.39e-4.
            double ek = (ec - ef) / (k * temp);
            double cb = Math.exp(ek);
            double con = 1 + cb;
            double p = 1 / con;
            // Returned as text that the callers parse back into a double.
            String probability = Double.toString(p);
            return probability;
        } else {
            // Exponent eg/2kT. For eg = 1.1 eV at 300 K it is about 21.26, exp gives about 1.70e9,
            // and p is about 5.87e-10, so row 1 shows about 58.7E-9.
            double ek = eg / (2 * k * temp);
            double cb = Math.exp(ek);
            double con = 1 + cb;
            double p = 1 / con;
            String probability = Double.toString(p);
            return probability;
        }
    }
}
