/*
 * Computes the two forms of the energy–time uncertainty estimate on one screen, with ħ taken as
 * 1.055×10^-34 J·s. One panel turns an energy, entered as a mantissa and a power of ten, into a
 * time spread Δt. The other panel turns a time entered the same way into an energy spread ΔE. A
 * single text watcher enables each panel's compute button once both of its inputs are non-empty.
 * The process methods parse the inputs into fields before the calculate methods read those fields,
 * so parsing must always come first.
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

public class q_uncern_te extends AppCompatActivity {



    EditText energyEdit;
    EditText timeEdit;
    EditText pow1edit;
    EditText pow2edit;
    TextView timeout;
    TextView energyout;
    TextView resultLabel1;
    TextView resultLabel2;
    TextView unitLabel1;

    TextView unitLabel2;
    String energyText;
    String powerText1;

    Button button1;
    Button button2;

    ImageView resultImage1;
    ImageView resultImage2;


    /**
     * Parsed inputs of the energy panel. process writes them and calculateTime reads them, so they
     * hold whatever the last parse stored.
     */
    Double energy ;
    Double energyPower;
    String resultText;
    /**
     * Parsed inputs of the time panel. process2 writes them and calculateEnergy reads them.
     */
    Double timeMantissa;
    Double timePower;


    /**
     * All four input fields share this watcher, so any keystroke re-checks both panels. A field
     * holding only "-" or "." counts as filled here, and the parse in process or process2 rejects
     * it later.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // check Fields For Empty Values
            energyText = energyEdit.getText().toString();
            powerText1 = pow1edit.getText().toString();


            button1.setEnabled(!energyText.isEmpty() && !powerText1.isEmpty() );
            button2.setEnabled(!timeEdit.getText().toString().isEmpty() && !pow2edit.getText().toString().isEmpty() );

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q_uncern_te);


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // timeField11 and timeField12 hold the energy mantissa and power; timeField21 and
        // timeField22 hold the time mantissa and power.
        energyEdit = findViewById(R.id.timeField11);
        pow1edit = findViewById(R.id.timeField12);
        button1 = findViewById(R.id.but1);

        pow1edit.addTextChangedListener(textWatcher);
        energyEdit.addTextChangedListener(textWatcher);

        timeEdit = findViewById(R.id.timeField21);
        pow2edit = findViewById(R.id.timeField22);
        button2 = findViewById(R.id.but2);

        pow2edit.addTextChangedListener(textWatcher);
        timeEdit.addTextChangedListener(textWatcher);

    }
    /**
     * Clearing both inputs fires the watcher, which disables button1. The labels get a single
     * space rather than being emptied.
     */
    public void clear1(View V)
    {
        energyEdit = findViewById(R.id.timeField11);
        timeout = findViewById(R.id.output1);
        pow1edit = findViewById(R.id.timeField12);
        resultImage1 = findViewById(R.id.f1);
        resultLabel1 = findViewById(R.id.but1find1);
        unitLabel1 = findViewById(R.id.but1unit1);

        energyEdit.getText().clear();
        pow1edit.getText().clear();
        resultLabel1.setText(" ");
        timeout.setText(" ");
        unitLabel1.setText(" ");
        resultImage1.setImageDrawable(null);
    }
    /**
     * Clears the time panel in the same way as clear1, which disables button2 through the watcher.
     */
    public void clear2(View V)
    {
        timeEdit = findViewById(R.id.timeField21);
        energyout = findViewById(R.id.output2);
        pow2edit = findViewById(R.id.timeField22);
        resultImage2 = findViewById(R.id.f2);
        resultLabel2 = findViewById(R.id.but1find2);
        unitLabel2 = findViewById(R.id.but1unit2);

        timeEdit.getText().clear();
        pow2edit.getText().clear();
        resultLabel2.setText(" ");
        energyout.setText(" ");
        unitLabel2.setText(" ");
        resultImage2.setImageDrawable(null);
    }

    public void process(View v)
    {
        energyEdit = findViewById(R.id.timeField11);
        timeout = findViewById(R.id.output1);
        pow1edit = findViewById(R.id.timeField12);
        // On a bad entry this returns with only a toast, leaving the displayed Δt unchanged.
        // energy may still be assigned if only the power fails to parse.
        try {
        energy = Double.parseDouble(energyEdit.getText().toString());
        energyPower = Double.parseDouble((pow1edit.getText().toString()));
        } catch (NumberFormatException e) {
            Toast.makeText(getApplicationContext(), "invalid input", Toast.LENGTH_SHORT).show();
            return;
        }
        // Shows the parsed energy mantissa briefly before the result is computed.
        Toast.makeText(getApplicationContext(),Double.toString(energy),Toast.LENGTH_SHORT).show();
        resultText = calculateTime();
        resultLabel1 = findViewById(R.id.but1find1);
        unitLabel1 = findViewById(R.id.but1unit1);
        // The three integer places in ##0 force exponents to multiples of three, with at most four
        // fraction digits. For example, 1.055e-15 prints as 1.055E-15.
        DecimalFormat df1 = new DecimalFormat("##0.####E0");
        // The result makes a round trip through a String. A zero energy yields "Infinity", which
        // parseDouble accepts.
        Double output = Double.parseDouble(resultText);
        String result = df1.format(output);
        resultLabel1.setText("Δt= ");
        timeout.setText(result);
        unitLabel1.setText(" s");
        resultImage1 = findViewById(R.id.f1);
        Drawable drawable = getResources().getDrawable(R.drawable.q_uncern_et);
        resultImage1.setImageDrawable(drawable);
    }
    /**
     * Returns Δt = ħ / (energy × 10^energyPower) in seconds. For example, energy 1 and energyPower -19 give
     * 1.055e-34 / 1e-19 = 1.055e-15. A zero energy yields Infinity rather than an exception.
     */
    String calculateTime() {
        Double h_bar =  1.055 * Math.pow(10,-34);
        // Very large powers overflow: an energyPower of 400 makes Math.pow return Infinity, so the
        // time becomes 0.
        Double energy1 =  energy * Math.pow(10,energyPower);
        Double time = h_bar/energy1;
        return Double.toString(time);
    }
    public void process2(View v)
    {
        timeEdit = findViewById(R.id.timeField21);
        energyout = findViewById(R.id.output2);
        pow2edit = findViewById(R.id.timeField22);
        // As in process, a failed parse shows a toast and leaves the ΔE display unchanged.
        try {
        timeMantissa = Double.parseDouble(timeEdit.getText().toString());
        timePower = Double.parseDouble(pow2edit.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(getApplicationContext(), "invalid input", Toast.LENGTH_SHORT).show();
            return;
        }
        resultText = calculateEnergy();
        resultLabel2 = findViewById(R.id.but1find2);
        unitLabel2 = findViewById(R.id.but1unit2);
        DecimalFormat df1 = new DecimalFormat("##0.####E0");
        Double output = Double.parseDouble(resultText);
        String result = df1.format(output);

        resultLabel2.setText("ΔE = ");
        energyout.setText(result);
        unitLabel2.setText("  J");
        resultImage2 = findViewById(R.id.f2);
        Drawable drawable = getResources().getDrawable(R.drawable.q_uncern_et);
        resultImage2.setImageDrawable(drawable);

    }


    /**
     * Returns ΔE = ħ / (timeMantissa × 10^timePower) in joules. For example, timeMantissa 1 and timePower -15 give
     * 1.055e-19, which is displayed as 105.5E-21.
     */
    String calculateEnergy() {
        Double h_bar =  1.055 * Math.pow(10,-34);
        // A zero time mantissa makes time1 zero, and the division then gives Infinity instead of
        // throwing.
        Double time1 =  timeMantissa * Math.pow(10,timePower);
        Double energy = h_bar/time1;
        return Double.toString(energy);
    }
}
