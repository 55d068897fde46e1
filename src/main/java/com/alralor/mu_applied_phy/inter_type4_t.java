/*
 * Computes a thickness by scaling a mantissa by ten to an exponent, then dividing it by four times
 * a third number in process1 or two times it in process2. The third number carries no exponent of
 * its own. A shared TextWatcher enables both buttons only while all three fields have text. Each
 * process method writes its result and the unit " m" into its own output slot and shows a diagram;
 * clear1 empties the fields and both slots.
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

public class inter_type4_t extends AppCompatActivity {

    /**
     * bu1 and bu2 receive the unit text written beside each result and are blanked by clear1.
     */
    TextView wvout1,wvout2,bf1,bf2,bu1,bu2;
    Button button1,button2;
    ImageView f1,f2;


    EditText vedit, mnedit,pmnedit;

    Double  v, mn,pmn;




    /**
     * Shared by the three fields, so each edit re-checks both buttons with the same rule and they
     * change state together.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {

            mnedit = (EditText) findViewById(R.id.timeField11);
            pmnedit = (EditText) findViewById(R.id.timeField12);
            vedit = (EditText) findViewById(R.id.timeField13);

            // Text such as "-" or "." passes this non-empty test but still fails parsing later.
            button1.setEnabled(!mnedit.getText().toString().isEmpty() && !pmnedit.getText().toString().isEmpty() && !vedit.getText().toString().isEmpty());
            button2.setEnabled(!mnedit.getText().toString().isEmpty() && !pmnedit.getText().toString().isEmpty() && !vedit.getText().toString().isEmpty());


        }

        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inter_type4_t);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        ////////////////////////defining the enter 1 button variables///////////////////////////////////////////////
        mnedit = (EditText) findViewById(R.id.timeField11);
        pmnedit = (EditText) findViewById(R.id.timeField12);
        vedit = (EditText) findViewById(R.id.timeField13);

        button1 = (Button) findViewById(R.id.but1);
        button2 = (Button) findViewById(R.id.but2);



        // Attached only after both buttons are assigned, since the watcher calls setEnabled on
        // them.
        mnedit.addTextChangedListener(textWatcher);
        pmnedit.addTextChangedListener(textWatcher);
        vedit.addTextChangedListener(textWatcher);



    }



    /**
     * Example: mn=5, pmn=-7, v=1.25 gives lambda=5E-7, y=5 and thickness=1E-7, shown as 100E-9
     * followed by " m".
     */
    public void process1(View view) {


        mnedit = (EditText) findViewById(R.id.timeField11);
        pmnedit = (EditText) findViewById(R.id.timeField12);
        vedit = (EditText) findViewById(R.id.timeField13);
        wvout1 = (TextView) findViewById(R.id.output1);


        // No emptiness check here. A field that holds no number is reported and nothing is
        // computed.
        try {
        // Parsing stops at the first bad field. mn and pmn may already hold new values when a
        // later field fails, but nothing reads them before the next parse.
        mn = Double.parseDouble(mnedit.getText().toString());
        pmn= Double.parseDouble(pmnedit.getText().toString());
        v= Double.parseDouble(vedit.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(getApplicationContext(), "invalid input", Toast.LENGTH_SHORT).show();
            return;
        }

        Double lambda = mn*(Math.pow(10, pmn));
        // A zero v makes y zero, so the division gives Infinity or NaN instead of throwing, and
        // that value is printed.
        Double y = 4*v;
        Double thickness = lambda/y;

        //*****output******//
        bf1 = (TextView) findViewById(R.id.but1find1);
        bu1 = (TextView) findViewById(R.id.but1unit1);
        // Engineering notation: exponents come in multiples of three, with up to four fraction
        // digits.
        DecimalFormat formatter1 = new DecimalFormat("##0.####E0");
        bf1.setText("thickness= ");
        wvout1.setText(formatter1.format(thickness));
        bu1.setText(" m");


        //*****diagram******//
        f1 = (ImageView) findViewById(R.id.f1);
        Drawable drawable1 = getResources().getDrawable(R.drawable.inter_tmin_c);
        f1.setImageDrawable(drawable1);
    }


    /**
     * Clearing the three inputs fires the watcher and disables both buttons; both result sets,
     * their units and both diagrams are blanked.
     */
    public void clear1(View view) {

        mnedit = (EditText) findViewById(R.id.timeField11);
        pmnedit = (EditText) findViewById(R.id.timeField12);
        vedit = (EditText) findViewById(R.id.timeField13);
        wvout1 = (TextView) findViewById(R.id.output1);
        f1 = (ImageView) findViewById(R.id.f1);
        f2 = (ImageView) findViewById(R.id.f2);
        bf1 = (TextView) findViewById(R.id.but1find1);
        bf2 = (TextView) findViewById(R.id.but1find2);
        bu1 = (TextView) findViewById(R.id.but1unit1);
        bu2 = (TextView) findViewById(R.id.but1unit2);
        wvout2 = (TextView) findViewById(R.id.output2);


        mnedit.getText().clear();
        pmnedit.getText().clear();
        vedit.getText().clear();
        bf1.setText(" ");
        bf2.setText(" ");
        bu1.setText(" ");
        bu2.setText(" ");
        wvout1.setText(" ");
        wvout2.setText(" ");
        f1.setImageDrawable(null);
        f2.setImageDrawable(null);

    }




    /**
     * Same as process1 but with y=2·v; the example above gives thickness=2E-7, shown as 200E-9, in
     * output2 with diagram f2.
     */
    public void process2(View view) {

        mnedit = (EditText) findViewById(R.id.timeField11);
        pmnedit = (EditText) findViewById(R.id.timeField12);
        vedit = (EditText) findViewById(R.id.timeField13);
        wvout2 = (TextView) findViewById(R.id.output2);


        try {
        mn = Double.parseDouble(mnedit.getText().toString());
        pmn= Double.parseDouble(pmnedit.getText().toString());
        v= Double.parseDouble(vedit.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(getApplicationContext(), "invalid input", Toast.LENGTH_SHORT).show();
            return;
        }

        Double lambda = mn*(Math.pow(10, pmn));
        Double y = 2*v;
        Double thickness = lambda/y;

        //*****output******//
        bf2 = (TextView) findViewById(R.id.but1find2);
        bu2 = (TextView) findViewById(R.id.but1unit2);
        DecimalFormat formatter2 = new DecimalFormat("##0.####E0");
        bf2.setText("thickness= ");
        wvout2.setText(formatter2.format(thickness));
        bu2.setText(" m");

        //*****diagram******//
        f2 = (ImageView) findViewById(R.id.f2);
        Drawable drawable2 = getResources().getDrawable(R.drawable.inter_tmin_d);
        f2.setImageDrawable(drawable2);
    }


}
