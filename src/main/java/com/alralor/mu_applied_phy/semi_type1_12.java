/*
 * Computes the Fermi-Dirac occupation labelled f(Ev) from a temperature and energies typed in four
 * fields, shown as a percentage, and a second row with its complement. One TextWatcher, attached
 * to all four fields, enables both buttons together only for the two input sets that
 * calculateprob1 can handle. process1 parses the fields into the shared temp, ev, ef and eg fields
 * and sets m. calculateprob1 takes no arguments and reads that shared state, so its result is
 * meaningful only after process1 has filled it. process2 relies on process1 leaving prob null when
 * parsing fails.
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
 * Fermi-Dirac occupation calculator. Which formula runs depends on which inputs are filled, and
 * process2 runs process1 first, so both rows follow the fields as typed.
 */
public class semi_type1_12 extends AppCompatActivity {
    ImageView f1;
    ImageView f2;
    TextView bf1;
    TextView bf2;
    TextView bu1;
    TextView bu2;
    /**
     * Result text from calculateprob1. process1 sets it to null when parsing fails, and process2
     * checks for that null before it goes on.
     */
    String prob;
    /**
     * Parsed by process1 and read by calculateprob1. Only the inputs for the chosen branch are
     * refreshed, so the others may keep values from an earlier run.
     */
    Double temp, ev, ef, eg;
    EditText tempedit;
    EditText ev_edit;
    EditText ef_edit;
    EditText eg_edit;
    TextView probout1;
    TextView probout2;
    Button button1;
    Button button2;
    /**
     * Branch selector for calculateprob1: 1 selects the temp/ev/ef formula. Any other value,
     * including the initial 0, takes the temp/eg formula.
     */
    int m;
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs on every keystroke in any of the four fields, and looks the views up again
            // before testing their text.
            tempedit = (EditText) findViewById(R.id.timeField11);
            ef_edit = (EditText) findViewById(R.id.timeField22);
            ev_edit = (EditText) findViewById(R.id.timeField33);
            eg_edit = (EditText) findViewById(R.id.timeField44);

            // Enabled for exactly two input sets: temp, ev and ef filled with eg empty, or temp
            // and eg filled with ev and ef both empty. Any other mix disables both buttons.
            button1.setEnabled(!tempedit.getText().toString().isEmpty()&&!ev_edit.getText().toString().isEmpty()&&!ef_edit.getText().toString().isEmpty()&&eg_edit.getText().toString().isEmpty()|| !tempedit.getText().toString().isEmpty() && ev_edit.getText().toString().isEmpty() && ef_edit.getText().toString().isEmpty() && !eg_edit.getText().toString().isEmpty());
            // Same expression as button1, so the two buttons are always enabled or disabled
            // together.
            button2.setEnabled(!tempedit.getText().toString().isEmpty()&&!ev_edit.getText().toString().isEmpty()&&!ef_edit.getText().toString().isEmpty()&&eg_edit.getText().toString().isEmpty()|| !tempedit.getText().toString().isEmpty() && ev_edit.getText().toString().isEmpty() && ef_edit.getText().toString().isEmpty() && !eg_edit.getText().toString().isEmpty());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_semi_type1_12);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        tempedit = (EditText) findViewById(R.id.timeField11);
        ef_edit = (EditText) findViewById(R.id.timeField22);
        ev_edit = (EditText) findViewById(R.id.timeField33);
        eg_edit = (EditText) findViewById(R.id.timeField44);
        button1 = (Button) findViewById(R.id.but1);
        button2 = (Button) findViewById(R.id.but2);

        // The watcher writes to button1 and button2, so they are assigned above before it is
        // attached. Until the first edit, the buttons keep the enabled state the layout gives
        // them.
        ev_edit.addTextChangedListener(textWatcher);
        ef_edit.addTextChangedListener(textWatcher);
        eg_edit.addTextChangedListener(textWatcher);
        tempedit.addTextChangedListener(textWatcher);
    }

    public void process1(View view) {
        tempedit = (EditText) findViewById(R.id.timeField11);
        ef_edit = (EditText) findViewById(R.id.timeField22);
        ev_edit = (EditText) findViewById(R.id.timeField33);
        eg_edit = (EditText) findViewById(R.id.timeField44);
        probout1 = (TextView) findViewById(R.id.output1);
        bf1 = (TextView) findViewById(R.id.but1find1);
        bu1 = (TextView) findViewById(R.id.but1unit1);

        f1 = (ImageView) findViewById(R.id.f1);
        try {
        // Matches the watcher's first input set; every other state falls to the eg branch.
        if (!tempedit.getText().toString().isEmpty()&&!ev_edit.getText().toString().isEmpty()&&!ef_edit.getText().toString().isEmpty()&&eg_edit.getText().toString().isEmpty()) {
            temp = Double.parseDouble(tempedit.getText().toString());
            ev = Double.parseDouble(ev_edit.getText().toString());
            ef = Double.parseDouble(ef_edit.getText().toString());
            // m picks the branch in calculateprob1.
            m = 1;
            prob = calculateprob1();
        } else {
            // Reached for the temp-and-eg set but also for any other mix. An empty or non-numeric
            // temp or eg makes parseDouble throw NumberFormatException, which the catch below
            // turns into a toast.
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
        // Up to four decimals, so p of about 4.39e-4 shows as 0.0439 in percent.
        DecimalFormat df2 = new DecimalFormat("##0.####");
        // prob holds the Double.toString text of p, so parsing it back gives the same double.
        Double a = Double.parseDouble(prob.toString());
        bf1.setText("f(Ev) = ");
        probout1.setText(df2.format(a * 100));
        bu1.setText("  %");
        Drawable drawable = this.getResources().getDrawable(R.drawable.fermi1);
        f1.setImageDrawable(drawable);
    }

    public void process2(View view){
        // process1 reads the fields as typed and shows row 1; this row shows the complement 1 - f.
        process1(view);
        if (prob == null) return;
        probout2=(TextView)findViewById(R.id.output2);
        // calculateprob1 reruns on the m and inputs that process1 just left, so it yields the same
        // value as prob.
        double b = 1.0 -Double.valueOf(Double.parseDouble(calculateprob1()));
        bf2 = (TextView) findViewById(R.id.but1find2);
        bu2 = (TextView) findViewById(R.id.but1unit2);
        // One decimal fewer than row 1. With p of about 4.39e-4, b * 100 is 99.956.
        DecimalFormat df2 = new DecimalFormat("##0.###");
        bf2.setText("f\'(Ev) = ");
        probout2.setText(df2.format(b * 100));
        bu2.setText("  %");
    }

    String calculateprob1() {
        // Boltzmann constant in eV/K
        double k = 86.25 * Math.pow(10,-6);
        if (m == 1) {
            // The exponent is (ev - ef)/kT. For example, ev - ef = 0.2 eV at 300 K gives about
            // 7.73, so p is about 4.4e-4.
            double ek = -1 * (ef - ev) / (k * temp);
            double cb = Math.exp(ek);
            double con = 1 + cb;
            double p = 1 / con;
            // Returned as text; callers parse it back with Double.parseDouble.
            String probability = Double.toString(p);
            return probability;
        } else {
            // Used when only temp and eg are given, with exponent -eg/2kT. For eg = 1.1 eV at 300
            // K the exponent is about -21.26, so p is within 1e-9 of 1 and row 1 shows 100.
            double ek = -1 * (eg) / (2 * k * temp);
            double cb = Math.exp(ek);
            double con = 1 + cb;
            double p = 1 / con;
            String probability = Double.toString(p);
            return probability;
        }
    }
}
