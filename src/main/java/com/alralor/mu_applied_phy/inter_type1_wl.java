/*
 * Computes a wavelength from two groups of five text fields and shows each result, with a label, a
 * unit and an equation image, in its own output row. One shared watcher enables button1 and
 * button2 only while every first-group field is non-empty, and button3 and button4 only while
 * every second-group field is. process1 and process4 divide by (2m - 1), while process2 and
 * process3 divide by m, around the same thickness, sine-divisor and cosine product. The first pair
 * reads group one and the second pair reads group two. clear1 and clear2 each empty one group and
 * blank the two rows fed by it.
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
 * Every public process and clear method takes a single View argument, the signature that layout
 * onClick handlers use. Each one looks its views up again rather than relying on state left by
 * another method.
 */
public class inter_type1_wl extends AppCompatActivity {

    // calculate buttons, enabled once their inputs are filled
    Button button1;
    Button button2;
    Button button3;
    Button button4;

    //inputs for calculation
    EditText mnedit;
    /**
     * Parsed first-group values: mn, pmn, v, pv and m1 are read only by process1 and process2, and
     * each successful parse there overwrites all five.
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
    /**
     * The second group's fields and values are interleaved with the first group's. kedit, pkedit
     * and m2edit here, plus pm1edit and pm2edit below, map to timeField21 to 25 and feed only
     * process3 and process4.
     */
    EditText kedit;
    Double k;
    EditText pkedit;
    Double pk;
    EditText m2edit;
    Double m2;
    EditText pm1edit;
    Double pm1;
    EditText pm2edit;
    Double pm2;

    //output display
    TextView wvout1;
    /**
     * Output rows 1 to 4 each belong to the process method with the same number, as do the
     * matching bf, bu and f views. clear1 blanks rows 1 and 2, and clear2 blanks rows 3 and 4.
     */
    TextView wvout2;
    TextView wvout3;
    TextView wvout4;
// for equation image
    ImageView f1;
    ImageView f2;
    ImageView f3;
    ImageView f4;

    //formatting
    TextView bf1;
    TextView bf2;
    TextView bf3;
    TextView bf4;
    TextView bu1;
    TextView bu2;
    TextView bu3;
    TextView bu4;

    /**
     * The watcher is registered on all ten fields, so any edit re-evaluates all four buttons. The
     * checks only test for empty text, so whitespace or non-numeric input still enables a button
     * and is left to the parse in the process methods.
     */
    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            mnedit = (EditText) findViewById(R.id.timeField11);
            pmnedit = (EditText) findViewById(R.id.timeField12);
            vedit = (EditText) findViewById(R.id.timeField13);
            pvedit = (EditText) findViewById(R.id.timeField14);
            m1edit = (EditText) findViewById(R.id.timeField15);

            pm1edit = (EditText) findViewById(R.id.timeField21);
            kedit = (EditText) findViewById(R.id.timeField22);
            pkedit = (EditText) findViewById(R.id.timeField23);
            m2edit = (EditText) findViewById(R.id.timeField24);
            pm2edit = (EditText) findViewById(R.id.timeField25);

            // button1 and button2 share one condition, and so do button3 and button4, because each
            // pair reads the same five fields.
            button1.setEnabled(!mnedit.getText().toString().isEmpty() && !pmnedit.getText().toString().isEmpty()
                    && !vedit.getText().toString().isEmpty() && !pvedit.getText().toString().isEmpty() && !m1edit.getText().toString().isEmpty());

            button2.setEnabled(!mnedit.getText().toString().isEmpty() && !pmnedit.getText().toString().isEmpty()
                    && !vedit.getText().toString().isEmpty() && !pvedit.getText().toString().isEmpty() && !m1edit.getText().toString().isEmpty());

            button3.setEnabled(!pm1edit.getText().toString().isEmpty() && !kedit.getText().toString().isEmpty()
                    && !pkedit.getText().toString().isEmpty() && !m2edit.getText().toString().isEmpty() && !pm2edit.getText().toString().isEmpty());

            button4.setEnabled(!pm1edit.getText().toString().isEmpty() && !kedit.getText().toString().isEmpty()
                    && !pkedit.getText().toString().isEmpty() && !m2edit.getText().toString().isEmpty() && !pm2edit.getText().toString().isEmpty());

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inter_type1_wl);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        mnedit = (EditText) findViewById(R.id.timeField11);
        pmnedit = (EditText) findViewById(R.id.timeField12);
        vedit = (EditText) findViewById(R.id.timeField13);
        pvedit = (EditText) findViewById(R.id.timeField14);
        m1edit = (EditText) findViewById(R.id.timeField15);
        pm1edit = (EditText) findViewById(R.id.timeField21);
        kedit = (EditText) findViewById(R.id.timeField22);
        pkedit = (EditText) findViewById(R.id.timeField23);
        m2edit = (EditText) findViewById(R.id.timeField24);
        pm2edit = (EditText) findViewById(R.id.timeField25);

        button1 = (Button) findViewById(R.id.but1);
        button2 = (Button) findViewById(R.id.but2);
        button3 = (Button) findViewById(R.id.but3);
        button4 = (Button) findViewById(R.id.but4);

        // onTextChanged dereferences all four button fields, so they are assigned above before any
        // field gets the watcher.
        mnedit.addTextChangedListener(textWatcher);
        pmnedit.addTextChangedListener(textWatcher);
        vedit.addTextChangedListener(textWatcher);
        pvedit.addTextChangedListener(textWatcher);
        m1edit.addTextChangedListener(textWatcher);
        pm1edit.addTextChangedListener(textWatcher);
        kedit.addTextChangedListener(textWatcher);
        pkedit.addTextChangedListener(textWatcher);
        m2edit.addTextChangedListener(textWatcher);
        pm2edit.addTextChangedListener(textWatcher);

    }

    /**
     * Re-checks the five first-group fields even though button1 depends on them. If any field is
     * empty, the call does nothing and row 1 keeps its previous result.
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

            // A lone "." or "-" is not a number: it is reported and nothing is computed.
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

            // Degrees are converted with pi, so pv=30 gives sin(0.5236)=0.5, and v=1.5 gives
            // asin(0.3333)=0.3398 rad; if the ratio exceeds 1 in magnitude, or v is 0, the result
            // is NaN and the output shows the format's NaN symbol.
            Double angle = Math.asin(Math.sin((pv * Math.PI) / 180) / v);
            // The thickness is the first field times ten to the power of the second, so 1.2 and -6
            // give 1.2e-6. The row then labels the result in metres with no further scaling.
            Double thickness = mn * Math.pow(10, pmn);

            // With thickness=1.2e-6, v=1.5, cos=0.9428 and m1=3: 4*1.2e-6*1.5*0.9428/5 = 1.3576e-6. If
            // m1 is 0.5 the denominator is zero and the result is infinite.
            Double wavel = (4.0 * thickness * v * Math.cos(angle)) / (2.0 * m1 - 1.0);

            bf1 = (TextView) findViewById(R.id.but1find1);
            bu1 = (TextView) findViewById(R.id.but1unit1);

            // Engineering notation: the exponent stays a multiple of 3 with up to five significant
            // digits, so 1.3576e-6 shows as "1.3576E-6" and 4.5e-7 as "450E-9".
            DecimalFormat formatter = new DecimalFormat("##0.####E0");

            // The label and unit are written only on a successful calculation, so after clear1 the
            // row stays blank until the next valid run.
            bf1.setText("wavelength= ");
            wvout1.setText(formatter.format(wavel));
            bu1.setText(" m");

            // Row 1 shows the equation image for the (2m - 1) form. process4 uses the same image,
            // while process2 and process3 use the other one.
            f1 = (ImageView)findViewById(R.id.f1);
            Drawable drawable = getResources().getDrawable(R.drawable.inter_2n_lmbda);
            f1.setImageDrawable(drawable);
        }

    }
    /**
     * Blanks rows 1 and 2 because both process1 and process2 read the fields emptied here. Texts
     * become a single space and images are removed by setting null. Clearing the fields fires the
     * watcher, which disables button1 and button2 again.
     */
    public void clear1 (View view) {

        mnedit = (EditText) findViewById(R.id.timeField11);
        pmnedit = (EditText) findViewById(R.id.timeField12);
        vedit = (EditText) findViewById(R.id.timeField13);
        pvedit = (EditText) findViewById(R.id.timeField14);
        m1edit = (EditText) findViewById(R.id.timeField15);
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
        pvedit.getText().clear();
        m1edit.getText().clear();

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
     * Second-group counterpart of clear1 for rows 3 and 4. The watcher fires on each clear and
     * recomputes from all fields, so the order of the clears does not affect the final button
     * state.
     */
    public void clear2 (View view) {

        pm1edit = (EditText) findViewById(R.id.timeField21);
        kedit = (EditText) findViewById(R.id.timeField22);
        pkedit = (EditText) findViewById(R.id.timeField23);
        m2edit = (EditText) findViewById(R.id.timeField24);
        pm2edit = (EditText) findViewById(R.id.timeField25);

        f3 = (ImageView) findViewById(R.id.f3);
        f4 = (ImageView) findViewById(R.id.f4);

        bu3 = (TextView) findViewById(R.id.but1unit3);
        bu4 = (TextView) findViewById(R.id.but1unit4);
        bf4 = (TextView) findViewById(R.id.but1find4);
        bf3 = (TextView) findViewById(R.id.but1find3);
        wvout4 = (TextView) findViewById(R.id.output4);
        wvout3 = (TextView) findViewById(R.id.output3);

        kedit.getText().clear();
        pm1edit.getText().clear();
        pkedit.getText().clear();
        m2edit.getText().clear();
        pm2edit.getText().clear();

        bf3.setText(" ");
        bf4.setText(" ");
        bu3.setText(" ");
        bu4.setText(" ");

        wvout3.setText(" ");
        wvout4.setText(" ");

        f3.setImageDrawable(null);
        f4.setImageDrawable(null);

    }

    /**
     * Uses the same checks, parsing, angle and thickness as process1 and differs only in the final
     * formula. A change to the parsing or the angle has to be made in both methods.
     */
    public void process2 (View view) {

        mnedit = (EditText) findViewById(R.id.timeField11);
        pmnedit = (EditText) findViewById(R.id.timeField12);
        vedit = (EditText) findViewById(R.id.timeField13);
        pvedit = (EditText) findViewById(R.id.timeField14);
        m1edit = (EditText) findViewById(R.id.timeField15);
        wvout2 = (TextView) findViewById(R.id.output2);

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

            Double angle = Math.asin(Math.sin((pv * Math.PI) / 180) / v);
            Double thickness = mn * Math.pow(10, pmn);

            // With the process1 example inputs and m1=3, the result is 2*1.2e-6*1.5*0.9428/3 =
            // 1.1314e-6. With m1 of 0, double division gives an infinite or NaN value instead of
            // throwing.
            Double wavel = (2.0 * thickness * v * Math.cos(angle)) / (m1);

            bf2 = (TextView) findViewById(R.id.but1find2);
            bu2 = (TextView) findViewById(R.id.but1unit2);

            DecimalFormat formatter = new DecimalFormat("##0.####E0");

            bf2.setText("wavelength= ");
            wvout2.setText(formatter.format(wavel));
            bu2.setText(" m");

            f2 = (ImageView)findViewById(R.id.f2);
            Drawable drawable = getResources().getDrawable(R.drawable.inter_nlmbda);
            f2.setImageDrawable(drawable);
        }

    }

    /**
     * Works on the second group with roles that differ from the field order of the first group.
     * The thickness mantissa comes from timeField21 (pm1) and its exponent from timeField22 (k).
     * The sine divisor comes from timeField23 (pk), the degrees from timeField24 (m2) and the
     * denominator from timeField25 (pm2).
     */
    public void process3 (View view) {

        pm1edit = (EditText) findViewById(R.id.timeField21);
        kedit = (EditText) findViewById(R.id.timeField22);
        pkedit = (EditText) findViewById(R.id.timeField23);
        m2edit = (EditText) findViewById(R.id.timeField24);
        pm2edit = (EditText) findViewById(R.id.timeField25);
        wvout3 = (TextView) findViewById(R.id.output3);

        if (!pm1edit.getText().toString().isEmpty() && !kedit.getText().toString().isEmpty()
                && !pkedit.getText().toString().isEmpty() && !m2edit.getText().toString().isEmpty()
                && !pm2edit.getText().toString().isEmpty() ) {

            try {
            pm1 = Double.parseDouble(pm1edit.getText().toString());
            k = Double.parseDouble(kedit.getText().toString());
            pk = Double.parseDouble(pkedit.getText().toString());
            m2 = Double.parseDouble(m2edit.getText().toString());
            pm2 = Double.parseDouble(pm2edit.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(getApplicationContext(), "invalid input", Toast.LENGTH_SHORT).show();
                return;
            }

            Double angle1 = Math.asin(Math.sin((m2 * Math.PI) / 180) / pk);
            Double thickness = pm1 * Math.pow(10, k);

            // For example, pm1=1.2, k=-6, pk=1.5, m2=30 and pm2=3 give angle1=0.3398 rad and
            // 2*1.2e-6*1.5*0.9428/3 = 1.1314e-6, matching process2 with the corresponding
            // first-group inputs.
            Double wavel1 = (2.0 * thickness * pk * Math.cos(angle1)) / (pm2);

            bf3 = (TextView) findViewById(R.id.but1find3);
            bu3 = (TextView) findViewById(R.id.but1unit3);

            DecimalFormat formatter = new DecimalFormat("##0.####E0");

            bf3.setText("wavelength= ");
            wvout3.setText(formatter.format(wavel1));
            bu3.setText(" m");

            f3 = (ImageView)findViewById(R.id.f3);
            // Rows 2 and 3 share this equation image because both divide by m rather than by (2m -
            // 1).
            Drawable drawable = getResources().getDrawable(R.drawable.inter_nlmbda);
            f3.setImageDrawable(drawable);
        }

    }

    /**
     * Second-group counterpart of process1, with the same (2 * pm2 - 1) denominator and the same
     * equation image, and with the field roles described for process3.
     */
    public void process4 (View view) {

        pm1edit = (EditText) findViewById(R.id.timeField21);
        kedit = (EditText) findViewById(R.id.timeField22);
        pkedit = (EditText) findViewById(R.id.timeField23);
        m2edit = (EditText) findViewById(R.id.timeField24);
        pm2edit = (EditText) findViewById(R.id.timeField25);
        wvout4 = (TextView) findViewById(R.id.output4);

        if (!pm1edit.getText().toString().isEmpty() && !kedit.getText().toString().isEmpty()
                && !pkedit.getText().toString().isEmpty() && !m2edit.getText().toString().isEmpty()
                && !pm2edit.getText().toString().isEmpty() ) {

            try {
            pm1 = Double.parseDouble(pm1edit.getText().toString());
            k = Double.parseDouble(kedit.getText().toString());
            pk = Double.parseDouble(pkedit.getText().toString());
            m2 = Double.parseDouble(m2edit.getText().toString());
            pm2 = Double.parseDouble(pm2edit.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(getApplicationContext(), "invalid input", Toast.LENGTH_SHORT).show();
                return;
            }

            Double angle1 = Math.asin(Math.sin((m2 * Math.PI) / 180) / pk);
            Double thickness = pm1 * Math.pow(10, k);

            // With the process3 example values and pm2=3, the result is 4*1.2e-6*1.5*0.9428/5 =
            // 1.3576e-6. A pm2 of 0.5 makes the denominator zero and the result infinite.
            Double wavel1 = (4.0 * thickness * pk * Math.cos(angle1)) / (2.0 * pm2 - 1.0);

            bf4 = (TextView) findViewById(R.id.but1find4);
            bu4 = (TextView) findViewById(R.id.but1unit4);

            DecimalFormat formatter = new DecimalFormat("##0.####E0");

            bf4.setText("wavelength= ");
            wvout4.setText(formatter.format(wavel1));
            bu4.setText(" m");

            f4 = (ImageView)findViewById(R.id.f4);
            Drawable drawable = getResources().getDrawable(R.drawable.inter_2n_lmbda);
            f4.setImageDrawable(drawable);
        }

    }

}
