/*
 * Reads two mantissa and exponent pairs, scales each mantissa by ten to its exponent, and divides
 * the first value by a multiple of the second, showing the result under the label "refractive
 * index= ". One TextWatcher is shared by all four fields and enables both buttons only while every
 * field has text. process1 divides by four times the second value and process2 by two times; each
 * writes to its own output slot and shows its own diagram. clear1 empties the inputs, which
 * through the watcher disables both buttons, and blanks both output slots.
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

public class inter_type4_n extends AppCompatActivity {

    /**
     * Suffix 1 belongs to process1 and suffix 2 to process2; clear1 blanks both sets.
     */
    TextView wvout1,wvout2,bf1,bf2;
    Button button1,button2;
    ImageView f1,f2;


    EditText pvedit,pmnedit,vedit, mnedit;

    /**
     * Set only by process1 and process2 and read within the same call, so no value is carried from
     * one click to the next.
     */
    Double  v, pv, pmn, mn;


    /**
     * Any edit in any of the four fields re-evaluates both buttons at once, so the two are enabled
     * or disabled together.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {

            mnedit = (EditText) findViewById(R.id.timeField11);
            pmnedit = (EditText) findViewById(R.id.timeField12);
            vedit = (EditText) findViewById(R.id.timeField13);
            pvedit = (EditText) findViewById(R.id.timeField14);

            // A field holding only "-" or "." counts as non-empty here, so a button can be enabled
            // while parsing would still fail.
            button1.setEnabled(!mnedit.getText().toString().isEmpty() && !pmnedit.getText().toString().isEmpty() && !vedit.getText().toString().isEmpty() && !pvedit.getText().toString().isEmpty());
            button2.setEnabled(!mnedit.getText().toString().isEmpty() && !pmnedit.getText().toString().isEmpty() && !vedit.getText().toString().isEmpty() && !pvedit.getText().toString().isEmpty());


        }

        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inter_type4_n);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        ////////////////////////defining the enter 1 button variables///////////////////////////////////////////////
        mnedit = (EditText) findViewById(R.id.timeField11);
        pmnedit = (EditText) findViewById(R.id.timeField12);
        vedit = (EditText) findViewById(R.id.timeField13);
        pvedit = (EditText) findViewById(R.id.timeField14);

        button1 = (Button) findViewById(R.id.but1);
        button2 = (Button) findViewById(R.id.but2);



        // Listeners are attached only after button1 and button2 are assigned, because the watcher
        // calls setEnabled on them and would hit a null field if it ran first.
        mnedit.addTextChangedListener(textWatcher);
        pmnedit.addTextChangedListener(textWatcher);
        vedit.addTextChangedListener(textWatcher);
        pvedit.addTextChangedListener(textWatcher);



    }



    /**
     * Computes (mn·10^pmn)/(4·v·10^pv) into output1. Example: mn=6, pmn=-7, v=1.5, pv=0 gives
     * 6E-7/(4·1.5)=1E-7, shown as 100E-9.
     */
    public void process1(View view) {


        mnedit = (EditText) findViewById(R.id.timeField11);
        pmnedit = (EditText) findViewById(R.id.timeField12);
        vedit = (EditText) findViewById(R.id.timeField13);
        pvedit = (EditText) findViewById(R.id.timeField14);
        wvout1 = (TextView) findViewById(R.id.output1);

        // If any field is empty, nothing is parsed and the previous result stays on screen.
        // Non-empty text that is not a number is reported and nothing is computed.
        try {
        if (mnedit.getText().toString().isEmpty() || pmnedit.getText().toString().isEmpty() || vedit.getText().toString().isEmpty()|| pvedit.getText().toString().isEmpty()) {
        }

        else {    mn = Double.parseDouble(mnedit.getText().toString());
        // Math.pow accepts fractional exponents as well, so an exponent of 0.5 multiplies the
        // mantissa by about 3.162.
        pmn = Double.parseDouble(pmnedit.getText().toString());
        v = Double.parseDouble(vedit.getText().toString());
        pv = Double.parseDouble(pvedit.getText().toString());


        // first value in SI unit (mantissa * 10^exponent)
        Double mn1 = mn*(Math.pow(10, pmn));

        // second value in SI unit (mantissa * 10^exponent)
        Double mn2 = v*(Math.pow(10, pv));

        // refractive index(scientific notation)
        Double mn3 = mn1/(4*mn2);

        //*****output******//
        bf1 = (TextView) findViewById(R.id.but1find1);
        // One to three integer digits plus an exponent gives engineering notation: the exponent is
        // a multiple of three, with up to four fraction digits, so 2.5E-7 prints as 250E-9.
        DecimalFormat formatter = new DecimalFormat("##0.####E0");
        bf1.setText("refractive index= ");
        wvout1.setText(formatter.format(mn3));

        //*****diagram******//
        f1 = (ImageView) findViewById(R.id.f1);
        // The diagram is set only after a successful computation, so a failed parse leaves the
        // earlier image in place.
        Drawable drawable1 = getResources().getDrawable(R.drawable.inter_tmin_c);
        f1.setImageDrawable(drawable1);
    }
        } catch (NumberFormatException e) {
            Toast.makeText(getApplicationContext(), "invalid input", Toast.LENGTH_SHORT).show();
            return;
        }
    }

    /**
     * Blanks the labels and values with a single space instead of empty text, and removes both
     * diagrams by setting a null drawable.
     */
    public void clear1(View view) {

        mnedit = (EditText) findViewById(R.id.timeField11);
        pmnedit = (EditText) findViewById(R.id.timeField12);
        vedit = (EditText) findViewById(R.id.timeField13);
        pvedit = (EditText) findViewById(R.id.timeField14);
        wvout1 = (TextView) findViewById(R.id.output1);
        f1 = (ImageView) findViewById(R.id.f1);
        f2 = (ImageView) findViewById(R.id.f2);
        bf1 = (TextView) findViewById(R.id.but1find1);
        bf2 = (TextView) findViewById(R.id.but1find2);
        wvout2 = (TextView) findViewById(R.id.output2);


    mnedit.getText().clear();
    pmnedit.getText().clear();
    vedit.getText().clear();
    pvedit.getText().clear();
    bf1.setText(" ");
    bf2.setText(" ");
    wvout1.setText(" ");
    wvout2.setText(" ");
    f1.setImageDrawable(null);
    f2.setImageDrawable(null);

}




    /**
     * Same inputs as process1, but divides by 2·v·10^pv and writes to output2 and f2; the example
     * above gives 2E-7, shown as 200E-9. Only the parsing sits inside the try, so the toast covers
     * parse failures alone.
     */
    public void process2(View view) {

        mnedit = (EditText) findViewById(R.id.timeField11);
        pmnedit = (EditText) findViewById(R.id.timeField12);
        vedit = (EditText) findViewById(R.id.timeField13);
        pvedit = (EditText) findViewById(R.id.timeField14);
        wvout2 = (TextView) findViewById(R.id.output2);

        // Empty fields skip all work and leave the earlier output2 and diagram on screen.
        if (mnedit.getText().toString().isEmpty() || pmnedit.getText().toString().isEmpty() || vedit.getText().toString().isEmpty()|| pvedit.getText().toString().isEmpty()) {
        }

        else {
            try {
            mn = Double.parseDouble(mnedit.getText().toString());
            pmn = Double.parseDouble(pmnedit.getText().toString());
            v = Double.parseDouble(vedit.getText().toString());
            pv = Double.parseDouble(pvedit.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(getApplicationContext(), "invalid input", Toast.LENGTH_SHORT).show();
                return;
            }

            // first value in SI unit (mantissa * 10^exponent)
            Double mn1 = mn*(Math.pow(10, pmn));

            // second value in SI unit (mantissa * 10^exponent)
            Double mn2= v*(Math.pow(10, pv));

            // refractive index(scientific notation)
            Double mn3 = mn1/(2*mn2);

            //*****output******//
            bf2 = (TextView) findViewById(R.id.but1find2);
            DecimalFormat formatter2 = new DecimalFormat("##0.####E0");
            bf2.setText("refractive index= ");
            wvout2.setText(formatter2.format(mn3));

            //*****diagram******//
            f2 = (ImageView) findViewById(R.id.f2);
            Drawable drawable2 = getResources().getDrawable(R.drawable.inter_tmin_d);
            f2.setImageDrawable(drawable2);
        }


}}
