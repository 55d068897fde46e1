/*
 * Bragg-angle calculator: it reads a wavelength and a plane spacing, each typed as a mantissa and
 * a power of ten, plus a diffraction order, and shows the glancing angle in degrees with a formula
 * image. A shared text watcher keeps the calculate button enabled only while all five fields hold
 * text. process1 parses the fields, rebuilds both lengths, applies Bragg's law and writes the
 * result; clear1 empties the fields and outputs. The field and view members are looked up again
 * inside each handler rather than relying only on onCreate.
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

public class crystal_glancing extends AppCompatActivity {
    /**
     * Wavelength = mn × 10^pmn, spacing d = v × 10^pv, and n is the diffraction order; the
     * p-fields hold exponents, not lengths.
     */
    EditText mnedit;
    EditText pmnedit;
    EditText vedit;
    EditText pvedit;
    EditText nedit;

    Double mn;
    Double pmn;
    Double v;
    Double pv;
    Double n;

    TextView bf1;
    TextView bu1;
    TextView wvout1;
    ImageView f1;
    Button button1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crystal_glancing);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        mnedit = (EditText)findViewById(R.id.timeField11);
        pmnedit = (EditText)findViewById(R.id.timeField12);
        vedit = (EditText)findViewById(R.id.timeField13);
        pvedit= (EditText)findViewById(R.id.timeField14);
        nedit= (EditText)findViewById(R.id.timeField15);


        // Only the button is kept from onCreate; the watcher toggles its enabled state.
        button1 = (Button)findViewById(R.id.but1);

        // One watcher instance serves all five fields, so any edit re-checks every field.
        mnedit.addTextChangedListener(textWatcher);
        pmnedit.addTextChangedListener(textWatcher);
        vedit.addTextChangedListener(textWatcher);
        pvedit.addTextChangedListener(textWatcher);
        nedit.addTextChangedListener(textWatcher);

    }
    //clear function
    public void clear1(View view) {
        mnedit = (EditText) findViewById(R.id.timeField11);
        pmnedit = (EditText) findViewById(R.id.timeField12);
        vedit = (EditText) findViewById(R.id.timeField13);
        pvedit = (EditText) findViewById(R.id.timeField14);
        nedit = (EditText) findViewById(R.id.timeField15);


        f1 = (ImageView)findViewById(R.id.f1);
        bf1=(TextView)findViewById(R.id.but1find1);
        bu1=(TextView)findViewById(R.id.but1unit1);
        wvout1=(TextView)findViewById(R.id.output1);

        // Clearing each field fires the watcher, which disables the button once any field is
        // empty.
        mnedit.getText().clear();
        pmnedit.getText().clear();
        vedit.getText().clear();
        pvedit.getText().clear();
        nedit.getText().clear();

        // Outputs are reset to a single space, and the image is removed by passing null.
        bf1.setText(" ");
        wvout1.setText(" ");
        bu1.setText(" ");
        f1.setImageDrawable(null);

    }
    //process
    public void process1(View view) {
        mnedit = (EditText) findViewById(R.id.timeField11);
        pmnedit = (EditText) findViewById(R.id.timeField12);
        vedit = (EditText) findViewById(R.id.timeField13);
        pvedit = (EditText) findViewById(R.id.timeField14);
        nedit = (EditText) findViewById(R.id.timeField15);

        wvout1=(TextView)findViewById(R.id.output1);

        // Text such as "-" or "." passes the non-empty check but is not a number: it is reported
        // and nothing is computed.
        try {
        mn = Double.parseDouble(mnedit.getText().toString());
        pmn = Double.parseDouble(pmnedit.getText().toString());
        v = Double.parseDouble(vedit.getText().toString());
        pv = Double.parseDouble(pvedit.getText().toString());
        n = Double.parseDouble(nedit.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(getApplicationContext(), "invalid input", Toast.LENGTH_SHORT).show();
            return;
        }

        // Example: v = 2.82 and pv = -10 give d = 2.82e-10; mn = 1.54 and pmn = -10 give lambda =
        // 1.54e-10.
        Double d = (v)*(Math.pow(10,(pv)));

        Double lambda = (mn)*(Math.pow(10,(pmn)));

        // Bragg's law: sin(theta) = n * lambda / (2d)
        Double sin1=(n*lambda)/(2*d);
        // With n = 1 the example gives sin1 = 1.54 / 5.64 ≈ 0.2730 and about 0.2766 rad; when
        // n·lambda exceeds 2d, sin1 is above 1 and Math.asin returns NaN, which is then formatted
        // like any other value.
        Double asin1=Math.asin(sin1);

        // Radians to degrees: 0.2766 × 180 / π ≈ 15.85 degrees in the example.
        Double angle=(180*asin1)/Math.PI;



// Engineering notation: up to three integer digits keeps the exponent a multiple of three, and the
// mantissa shows up to five significant digits.
DecimalFormat nf = new DecimalFormat("##0.####E0");
        bf1=(TextView)findViewById(R.id.but1find1);
        bu1=(TextView)findViewById(R.id.but1unit1);

        bf1.setText("angle= ");
        wvout1.setText(nf.format(angle));

        bu1.setText(" in degrees");

        f1 = (ImageView)findViewById(R.id.f1);

        Drawable drawable = getResources().getDrawable(R.drawable.crystal_braggs);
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
            vedit = (EditText) findViewById(R.id.timeField13);
            pvedit = (EditText) findViewById(R.id.timeField14);

            // Enabled only when every field is non-empty; the check does not test whether the text
            // parses, which is why process1 still catches NumberFormatException.
            button1.setEnabled(
                    (!mnedit.getText().toString().isEmpty())&&(!pmnedit.getText().toString().isEmpty())
                            &&(!vedit.getText().toString().isEmpty())&&(!pvedit.getText().toString().isEmpty())
                            &&(!nedit.getText().toString().isEmpty()));
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
}
