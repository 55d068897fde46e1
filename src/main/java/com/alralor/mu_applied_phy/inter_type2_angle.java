/*
 * Computes an angle in degrees from five text fields and shows it with a label, a unit and an
 * equation image in one output row. A watcher on all five fields enables the calculate button only
 * while every field is non-empty. process1 parses the fields and writes the row, and clear1
 * empties the fields and blanks the row. The parsed values sit in Double fields that each
 * successful calculation overwrites.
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

public class inter_type2_angle extends AppCompatActivity {

        // calculate button, enabled once its inputs are filled
        Button button1;

        //inputs for calculation
        EditText mnedit;
        /**
         * mn and pmn build lambda, v and pv build fringeWidth, and m1 is a factor of the
         * denominator. Only process1 reads them.
         */
        Double mn;
        EditText pmnedit;
        Double pmn;
        EditText vedit;
        Double v;
        EditText pvedit;
        Double pv;
        EditText m1edit;
        Double m1;

        //output display
        TextView wvout1;
// for equation image
        ImageView f1;

        //formatting
        TextView bf1;
        TextView bu1;

        private TextWatcher textWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // m1edit is not looked up again here, so its check relies on the view that
                // onCreate assigned.
                mnedit = (EditText) findViewById(R.id.timeField11);
                pmnedit = (EditText) findViewById(R.id.timeField12);
                vedit = (EditText) findViewById(R.id.timeField13);
                pvedit = (EditText) findViewById(R.id.timeField14);

                button1.setEnabled(!mnedit.getText().toString().isEmpty() && !pmnedit.getText().toString().isEmpty()
                        && !vedit.getText().toString().isEmpty() && !pvedit.getText().toString().isEmpty() && !m1edit.getText().toString().isEmpty());


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_inter_type2_angle);
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);

            mnedit = (EditText) findViewById(R.id.timeField11);
            pmnedit = (EditText) findViewById(R.id.timeField12);
            vedit = (EditText) findViewById(R.id.timeField13);
            pvedit = (EditText) findViewById(R.id.timeField14);
            m1edit = (EditText) findViewById(R.id.timeField15);

            button1 = (Button) findViewById(R.id.but1);
            // button1 and m1edit are both assigned before the first listener is attached, because
            // onTextChanged dereferences them on any edit.
            mnedit.addTextChangedListener(textWatcher);
            pmnedit.addTextChangedListener(textWatcher);
            vedit.addTextChangedListener(textWatcher);
            pvedit.addTextChangedListener(textWatcher);
            m1edit.addTextChangedListener(textWatcher);
        }

        /**
         * Clearing the fields fires the watcher, which disables button1 again. The row's label,
         * value and unit become a single space, and the equation image is removed by setting null.
         */
        public void clear1 (View view) {

            mnedit = (EditText) findViewById(R.id.timeField11);
            pmnedit = (EditText) findViewById(R.id.timeField12);
            vedit = (EditText) findViewById(R.id.timeField13);
            pvedit = (EditText) findViewById(R.id.timeField14);
            m1edit = (EditText) findViewById(R.id.timeField15);
            f1 = (ImageView) findViewById(R.id.f1);
            bf1 = (TextView) findViewById(R.id.but1find1);
            bu1 = (TextView) findViewById(R.id.but1unit1);
            wvout1 = (TextView) findViewById(R.id.output1);

            mnedit.getText().clear();
            pmnedit.getText().clear();
            vedit.getText().clear();
            pvedit.getText().clear();
            m1edit.getText().clear();

            bf1.setText(" ");
            wvout1.setText(" ");
            bu1.setText(" ");

            f1.setImageDrawable(null);

        }


        /**
         * Computes the angle in degrees; does nothing unless all five fields are non-empty, and
         * non-numeric text is reported and nothing is computed.
         */
        public void process1 (View view) {

            mnedit = (EditText) findViewById(R.id.timeField11);
            pmnedit = (EditText) findViewById(R.id.timeField12);
            vedit = (EditText) findViewById(R.id.timeField13);
            pvedit = (EditText) findViewById(R.id.timeField14);
            m1edit = (EditText) findViewById(R.id.timeField15);
            wvout1 = (TextView) findViewById(R.id.output1);

            if (!mnedit.getText().toString().isEmpty() && !pmnedit.getText().toString().isEmpty()
                    && !vedit.getText().toString().isEmpty() && !pvedit.getText().toString().isEmpty()
                    && !m1edit.getText().toString().isEmpty() ) {

                try {
                mn = Double.parseDouble(mnedit.getText().toString());
                pmn = Double.parseDouble(pmnedit.getText().toString());
                v = Double.parseDouble(vedit.getText().toString());
                pv = Double.parseDouble(pvedit.getText().toString());
                m1 = Double.parseDouble(m1edit.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(getApplicationContext(), "invalid input", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Each quantity is a mantissa times ten to the power of an exponent field. For
                // example, v=1 with pv=-3 gives 1e-3, and mn=5 with pmn=-7 gives 5e-7.
                Double fringeWidth = v * Math.pow(10,pv);
                Double lambda = mn * Math.pow(10,pmn);

                // Radians are converted to degrees with Math.PI. For example, lambda=5e-7, fringeWidth=1e-3
                // and m1=2 give 9e-5/0.012566 = 7.162e-3, shown as "7.162E-3". If m1 or fringeWidth is
                // zero the division gives an infinite or NaN result.
                Double angle = (180.0 * lambda ) / (2.0 * m1 * fringeWidth * Math.PI);

                bf1 = (TextView) findViewById(R.id.but1find1);
                bu1 = (TextView) findViewById(R.id.but1unit1);

                // This is the same engineering pattern the wavelength screens use, so the exponent
                // stays a multiple of 3 and 7.162e-3 keeps its exponent of -3.
                DecimalFormat formatter = new DecimalFormat("##0.####E0");

                // The label and unit are written only after a successful parse, so an empty field
                // or invalid text leaves any earlier result in place.
                bf1.setText("angle= ");
                wvout1.setText(formatter.format(angle));
                bu1.setText(" in degrees");

                // The equation image appears only after a successful calculation, and clear1
                // removes it again.
                f1 = (ImageView)findViewById(R.id.f1);
                Drawable drawable = getResources().getDrawable(R.drawable.inter_wedge_fw);
                f1.setImageDrawable(drawable);
            }

        }

    }
