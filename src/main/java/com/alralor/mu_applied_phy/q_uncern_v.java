/*
 * Computes velocity uncertainties on two panels, with ħ taken as 1.055×10^-34 J·s and 9.1×10^-31
 * kg as the default mass. The first panel turns a position spread Δx, with an optional mass, into
 * Δv = ħ/(mΔx). The second panel divides a momentum by the fixed mass. Each input is a mantissa
 * and a power of ten in separate fields, and a shared text watcher enables each compute button
 * once its two required fields are non-empty. Parsed values reach the calculate methods through
 * fields, and flag selects which mass calculatevelo uses.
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

public class q_uncern_v extends AppCompatActivity {

    EditText posiedit;
    EditText momenedit;
    EditText pow1edit;
    EditText pow2edit;
    TextView veloOut;
    TextView resultLabel1;
    TextView resultLabel2;
    TextView unitLabel1;

    TextView unitLabel2;
    String powerText1;
    String powerText2;
    String positionText;
    String momentumText;
    String massText1;
    String powerMassText1;
    ImageView resultImage1;
    ImageView resultImage2;
    Button button1;
    Button button2;
    EditText m1edit;
    EditText pow1medit;
    /**
     * A value of 1 selects the fixed mass in calculatevelo and 0 selects mass1 × 10^pow1m.
     * process1 sets it just before each call.
     */
    int flag;


    Double posi, pow1m;
    Double mass1;
    Double pow1;
    Double momentum, pow2;
    String velocity;

    /**
     * Only the position and momentum fields gate the buttons. The optional mass fields have no
     * listener, so button1 enables without them.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // check Fields For Empty Values
            powerText1 = pow1edit.getText().toString();
            powerText2 = pow2edit.getText().toString();
            momentumText = momenedit.getText().toString();
            positionText = posiedit.getText().toString();


            button1.setEnabled(!positionText.isEmpty() && !powerText1.isEmpty());
            button2.setEnabled(!momentumText.isEmpty() && !powerText2.isEmpty());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q_uncern_v);


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        posiedit = findViewById(R.id.timeField11);
        pow1edit = findViewById(R.id.timeField12);
        momenedit = findViewById(R.id.timeField21);
        pow2edit = findViewById(R.id.timeField22);

        button1 = findViewById(R.id.but1);
        button2 = findViewById(R.id.but2);

        pow1edit.addTextChangedListener(textWatcher);
        posiedit.addTextChangedListener(textWatcher);

        momenedit.addTextChangedListener(textWatcher);
        pow2edit.addTextChangedListener(textWatcher);

    }

    /**
     * Besides position and power, this also empties the two optional mass fields.
     */
    public void clear1(View v) {
        posiedit = findViewById(R.id.timeField11);
        veloOut = findViewById(R.id.output1);
        pow1edit = findViewById(R.id.timeField12);
        m1edit = findViewById(R.id.timeField13);
        pow1medit = findViewById(R.id.timeField14);
        resultImage1 = findViewById(R.id.f1);
        resultLabel1 = findViewById(R.id.but1find1);
        unitLabel1 = findViewById(R.id.but1unit1);

        posiedit.getText().clear();
        pow1edit.getText().clear();
        m1edit.getText().clear();
        pow1medit.getText().clear();
        resultLabel1.setText(" ");
        veloOut.setText(" ");
        unitLabel1.setText(" ");
        resultImage1.setImageDrawable(null);
    }

    /**
     * veloOut is reassigned here to output2 but also serves panel one. That is why process1 and
     * process2 each look it up again before writing.
     */
    public void clear2(View v) {
        momenedit = findViewById(R.id.timeField21);
        veloOut = findViewById(R.id.output2);
        pow2edit = findViewById(R.id.timeField22);
        resultImage2 = findViewById(R.id.f2);
        resultLabel2 = findViewById(R.id.but1find2);
        unitLabel2 = findViewById(R.id.but1unit2);

        momenedit.getText().clear();
        pow2edit.getText().clear();
        resultLabel2.setText(" ");
        veloOut.setText(" ");
        unitLabel2.setText(" ");
        resultImage2.setImageDrawable(null);
    }

    public void process1(View v) {

        posiedit = findViewById(R.id.timeField11);
        veloOut = findViewById(R.id.output1);
        pow1edit = findViewById(R.id.timeField12);
        try {
        posi = Double.parseDouble(posiedit.getText().toString());
        pow1 = Double.parseDouble((pow1edit.getText().toString()));
        m1edit = findViewById(R.id.timeField13);
        pow1medit = findViewById(R.id.timeField14);
        massText1 = m1edit.getText().toString();
        powerMassText1 = pow1medit.getText().toString();

        // without a mass given, the electron mass is used
        if(massText1.isEmpty() && powerMassText1.isEmpty()) {
            flag = 1;
            velocity = calculatevelo();
        }
        else{
            flag = 0;
            // Filling only one of the two mass fields lands here, and parseDouble on the empty one
            // throws. The catch below then shows the invalid-input toast.
            mass1 = Double.parseDouble(m1edit.getText().toString());
            pow1m = Double.parseDouble((pow1medit.getText().toString()));
            velocity = calculatevelo();
        }
        } catch (NumberFormatException e) {
            Toast.makeText(getApplicationContext(), "invalid input", Toast.LENGTH_SHORT).show();
            return;
        }

        resultLabel1 = findViewById(R.id.but1find1);
        unitLabel1 = findViewById(R.id.but1unit1);
        // With posi 1 and pow1 -10 and the fixed mass, about 1.159e6 m/s is shown as 1.1593E6.
        DecimalFormat df1 = new DecimalFormat("##0.####E0");
        Double output = Double.parseDouble(velocity.toString());
        String result = df1.format(output);


        resultLabel1.setText("Δv = ");
        veloOut.setText(String.valueOf(result));
        unitLabel1.setText("  m/s");
        resultImage1 = findViewById(R.id.f1);
        Drawable wish = getResources().getDrawable(R.drawable.q_uncern_v_x);
        resultImage1.setImageDrawable(wish);
    }

    /**
     * Reads posi, pow1 and flag, plus mass1 and pow1m when flag is 0. For example, posi 1, pow1
     * -10 and the fixed mass give 1.055e-34 / (9.1e-31 × 1e-10) ≈ 1.159e6.
     */
    String calculatevelo() {
        Double h_bar = 1.055 * Math.pow(10, -34);
        Double result;
        if (flag == 1) {
            Double mass = 9.1 * Math.pow(10, -31);
            // posi is overwritten with the scaled position, so it must be parsed again before the
            // next call. process1 does this every time.
            posi = posi * Math.pow(10, pow1);
            result = h_bar / (mass * posi);
        } else {
            posi = posi * Math.pow(10, pow1);
            // A zero mass or position gives Infinity rather than an exception.
            result = h_bar / (mass1 * Math.pow(10, pow1m) * posi);
        }
        return Double.toString(result);

    }

    public void process2(View v) {

        momenedit = findViewById(R.id.timeField21);
        veloOut = findViewById(R.id.output2);
        pow2edit = findViewById(R.id.timeField22);
        try {
        momentum = Double.parseDouble(momenedit.getText().toString());
        pow2 = Double.parseDouble(pow2edit.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(getApplicationContext(), "invalid input", Toast.LENGTH_SHORT).show();
            return;
        }
        // Briefly shows the parsed momentum mantissa before scaling.
        Toast.makeText(getApplicationContext(), Double.toString(momentum), Toast.LENGTH_SHORT).show();
        velocity = calculatevelocity();
        resultLabel2 = findViewById(R.id.but1find2);
        unitLabel2 = findViewById(R.id.but1unit2);
        DecimalFormat df1 = new DecimalFormat("##0.####E0");
        Double output = Double.parseDouble(velocity.toString());
        String result = df1.format(output);
        resultLabel2.setText("Δv = ");
        veloOut.setText(String.valueOf(result));
        unitLabel2.setText("  m/s");
        resultImage2 = findViewById(R.id.f2);
        Drawable wish = getResources().getDrawable(R.drawable.q_uncern_v_p);
        resultImage2.setImageDrawable(wish);
    }

    /**
     * Returns (momentum × 10^pow2) / 9.1e-31 as Δv, without using ħ. For example, momentum 9.1 and
     * pow2 -25 give 1e6, shown as 1E6. momentum is overwritten with the scaled value, so process2
     * parses it again before each call.
     */
    String calculatevelocity() {
        Double mass = 9.1 * Math.pow(10, -31);
        momentum = momentum * Math.pow(10, pow2);
        Double result = momentum / mass;
        return Double.toString(result);

    }
}
