/*
 * Interplanar-spacing calculator for cubic lattices: it reads a lattice constant as a mantissa and
 * a power of ten, plus the Miller indices h, k and l, and shows d = a / √(h² + k² + l²) in metres
 * with a formula image. A shared text watcher enables the calculate button only while all five
 * fields hold text. process1 parses, computes and writes the result; clear1 empties the fields and
 * outputs. The same five EditTexts are looked up again by id in each handler, so every lookup must
 * match onCreate.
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

public class crystal_intplane1 extends AppCompatActivity {
    /**
     * mn and pmn give the lattice constant as mn × 10^pmn; h, k and l are the Miller indices as
     * typed.
     */
    EditText mnedit;
    EditText pmnedit;
    EditText hedit;
    EditText kedit;
    EditText ledit;

    /**
     * The indices are parsed as doubles, so fractional or negative values are accepted and used as
     * given.
     */
    Double mn;
    Double pmn;
    Double h;
    Double k;
    Double l;

    TextView bf1;
    TextView bu1;
    TextView wvout1;
    ImageView f1;
    Button button1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crystal_intplane1);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        mnedit = (EditText)findViewById(R.id.timeField11);
        pmnedit = (EditText)findViewById(R.id.timeField12);
        // Field ids differ from the glancing screen: timeField15 feeds h, 13 feeds k and 14 feeds
        // l. The re-fetches in clear1, process1 and the watcher must keep this same mapping.
        hedit = (EditText)findViewById(R.id.timeField15);
        kedit= (EditText)findViewById(R.id.timeField13);
        ledit= (EditText)findViewById(R.id.timeField14);


        // Only the button is kept from onCreate; the watcher sets its enabled state on every edit.
        button1 = (Button)findViewById(R.id.but1);

        // One watcher instance on all five fields, so any edit re-checks the whole form.
        mnedit.addTextChangedListener(textWatcher);
        pmnedit.addTextChangedListener(textWatcher);
        hedit.addTextChangedListener(textWatcher);
        kedit.addTextChangedListener(textWatcher);
        ledit.addTextChangedListener(textWatcher);


    }
    //clear function
    public void clear1(View view) {
        mnedit = (EditText) findViewById(R.id.timeField11);
        pmnedit = (EditText) findViewById(R.id.timeField12);
        hedit = (EditText) findViewById(R.id.timeField15);
        kedit = (EditText) findViewById(R.id.timeField13);
        ledit = (EditText) findViewById(R.id.timeField14);


        f1 = (ImageView)findViewById(R.id.f1);
        bf1=(TextView)findViewById(R.id.but1find1);
        bu1=(TextView)findViewById(R.id.but1unit1);
        wvout1=(TextView)findViewById(R.id.output1);

        // Each clear fires the watcher, which disables the button as soon as one field is empty.
        mnedit.getText().clear();
        pmnedit.getText().clear();
        hedit.getText().clear();
        kedit.getText().clear();
        ledit.getText().clear();


        // Output text is reset to a single space and the formula image is removed with null.
        bf1.setText(" ");
        wvout1.setText(" ");
        bu1.setText(" ");
        f1.setImageDrawable(null);

    }
    //process
    public void process1(View view) {
        mnedit = (EditText) findViewById(R.id.timeField11);
        pmnedit = (EditText) findViewById(R.id.timeField12);
        hedit = (EditText) findViewById(R.id.timeField15);
        kedit = (EditText) findViewById(R.id.timeField13);
        ledit = (EditText) findViewById(R.id.timeField14);

        wvout1=(TextView)findViewById(R.id.output1);

        try {
        // A parse failure in any field stops before any value is used; fields parsed before it
        // keep their new values, but nothing is displayed.
        mn = Double.parseDouble(mnedit.getText().toString());
        pmn = Double.parseDouble(pmnedit.getText().toString());
        h = Double.parseDouble(hedit.getText().toString());
        k = Double.parseDouble(kedit.getText().toString());
        l = Double.parseDouble(ledit.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(getApplicationContext(), "invalid input", Toast.LENGTH_SHORT).show();
            return;
        }

        // Example: mn = 3.6 and pmn = -10 give a = 3.6e-10 m.
        Double a = mn*(Math.pow(10,pmn));

        // Squaring makes the sign of each index irrelevant: (1, 1, 1) and (-1, 1, -1) both give 3.
        Double sumOfSquares = (h*h)+(k*k)+(l*l);
        // If all three indices are zero, sumOfSquares is 0: a nonzero a then gives an infinite d and a=0
        // gives NaN, and no exception is thrown.
        Double d = a/Math.sqrt(sumOfSquares);

        // With the example indices (1, 1, 1), d = 3.6e-10 / √3 ≈ 2.0785e-10, which this
        // engineering pattern shows as 207.85E-12.
        DecimalFormat nf = new DecimalFormat("##0.####E0");
        bf1=(TextView)findViewById(R.id.but1find1);
        bu1=(TextView)findViewById(R.id.but1unit1);

        bf1.setText("spacing (d) = ");
        wvout1.setText(nf.format(d));

        // The unit is metres because a is rebuilt in metres from mantissa and exponent; the
        // indices carry no unit.
        bu1.setText("  m");

        f1 = (ImageView)findViewById(R.id.f1);

        Drawable drawable = getResources().getDrawable(R.drawable.crystal_interplaner);
        // Setting the ImageView
        f1.setImageDrawable(drawable);
    }
    //textwatcher

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            mnedit = (EditText) findViewById(R.id.timeField11);
            pmnedit = (EditText) findViewById(R.id.timeField12);
            hedit = (EditText) findViewById(R.id.timeField15);
            kedit = (EditText) findViewById(R.id.timeField13);
            ledit = (EditText) findViewById(R.id.timeField14);


            // The button is enabled only when all five fields have text; whether the text parses
            // is checked later in process1.
            button1.setEnabled(
                    (!mnedit.getText().toString().isEmpty())&&(!pmnedit.getText().toString().isEmpty())
            &&(!hedit.getText().toString().isEmpty())&&(!kedit.getText().toString().isEmpty())
                            &&(!ledit.getText().toString().isEmpty()));
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
}
