/*
 * Computes a diameter as the square root of 4 times a wavelength, a count, and a radius divided by
 * a sixth input, then shows it in engineering notation with a label, a unit and a diagram.
 * Wavelength and radius are each given as a mantissa and a power of ten. onCreate sets the layout,
 * finds six input fields and button1, and attaches one shared watcher that enables button1 only
 * while all six hold text. process1 looks the fields up again, parses and computes; clear1 empties
 * inputs and results.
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

public class inter_type3_d extends AppCompatActivity {
    /**
     * Six inputs; every handler reassigns them with findViewById before reading them.
     */
    EditText mnedit,vedit,pvedit,pmnedit,m1edit,cedit;
    /**
     * Parsed in process1 in field order; a failure leaves the fields parsed before it holding new
     * values.
     */
    Double mn,v,pv,pmn,m1,c;
    ImageView f1;
    Button button1;
    /**
     * Assigned only in clear1 and process1, so null before either runs.
     */
    TextView bf1,bu1;
    TextView wvout1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inter_type3_d);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        mnedit=(EditText)findViewById(R.id.timeField11);
        pmnedit=(EditText)findViewById(R.id.timeField12);
        vedit=(EditText)findViewById(R.id.timeField13);
        pvedit=(EditText)findViewById(R.id.timeField14);
        // The fifth and sixth fields feed m1 and c, and they take part in the same enable check as
        // the first four.
        m1edit=(EditText)findViewById(R.id.timeField15);
        cedit=(EditText)findViewById(R.id.timeField16);

        // button1 is found before any watcher is attached, since the watcher calls setEnabled on
        // it.
        button1 = (Button) findViewById(R.id.but1);
        mnedit.addTextChangedListener(textWatcher);
        pmnedit.addTextChangedListener(textWatcher);
        vedit.addTextChangedListener(textWatcher);
        pvedit.addTextChangedListener(textWatcher);
        m1edit.addTextChangedListener(textWatcher);
        cedit.addTextChangedListener(textWatcher);

    }

    public  void clear1(View view)
    {
        mnedit=(EditText)findViewById(R.id.timeField11);
        pmnedit=(EditText)findViewById(R.id.timeField12);
        vedit=(EditText)findViewById(R.id.timeField13);
        pvedit=(EditText)findViewById(R.id.timeField14);
        m1edit=(EditText)findViewById(R.id.timeField15);
        cedit=(EditText)findViewById(R.id.timeField16);

        f1 = (ImageView) findViewById(R.id.f1);
        bf1=findViewById(R.id.but1find1);
        bu1=findViewById(R.id.but1unit1);
        wvout1= findViewById(R.id.output1);
        // Clearing a field that holds text fires the shared watcher, which then disables button1.
        mnedit.getText().clear();
        pmnedit.getText().clear();
        vedit.getText().clear();
        pvedit.getText().clear();
        m1edit.getText().clear();
        cedit.getText().clear();

        // Result text and the image are blanked together with the six inputs.
        bf1.setText(" ");
        wvout1.setText(" ");
        bu1.setText(" ");
        f1.setImageDrawable(null);
    }

    public void process1(View view)
    {
        mnedit=(EditText)findViewById(R.id.timeField11);
        pmnedit=(EditText)findViewById(R.id.timeField12);
        vedit=(EditText)findViewById(R.id.timeField13);
        pvedit=(EditText)findViewById(R.id.timeField14);
        m1edit=(EditText)findViewById(R.id.timeField15);
        cedit=(EditText)findViewById(R.id.timeField16);
        wvout1= findViewById(R.id.output1);
        // Any empty field skips the calculation silently and leaves the previous result shown.
        if(!(mnedit.getText().toString().isEmpty()||pmnedit.getText().toString().isEmpty()||vedit.getText().toString().isEmpty()||pvedit.getText().toString().isEmpty()||m1edit.getText().toString().isEmpty()||cedit.getText().toString().isEmpty()))
        {
            // Non-numeric text passes the emptiness check above; it is reported and nothing is
            // computed.
            try {
            mn=Double.parseDouble(mnedit.getText().toString());
            pmn=Double.parseDouble(pmnedit.getText().toString());
            v=Double.parseDouble(vedit.getText().toString());
            pv=Double.parseDouble(pvedit.getText().toString());
            m1=Double.parseDouble(m1edit.getText().toString());
            c=Double.parseDouble(cedit.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(getApplicationContext(), "invalid input", Toast.LENGTH_SHORT).show();
                return;
            }

            // Here the third and fourth fields, not the first two, form lambda: v=6 and pv=-7 give
            // 6e-7.
            Double lambda=v*Math.pow(10,pv);
            // radius comes from the first two fields, so mn=1 and pmn=0 give 1.
            Double radius=mn*Math.pow(10,pmn);
            // With lambda=6e-7, c=10, radius=1 and m1=1, this is 2.4e-5 before the square root. An m1 of
            // zero gives Infinity rather than an exception.
            Double diameter=lambda*4*c*radius/m1;
            // diameter is overwritten with its root, about 4.899e-3 in the example. A negative product
            // gives NaN.
            diameter=Math.sqrt(diameter);
            bf1= findViewById(R.id.but1find1);
            bu1=findViewById(R.id.but1unit1);
            // Engineering notation keeps the exponent a multiple of three with up to five
            // significant digits, so the example root 4.899e-3 prints as 4.899E-3.
            DecimalFormat df = new DecimalFormat("##0.####E0");
            bf1.setText("diameter 'D(n)'= ");
            // The value shown is diameter after the square root.
            wvout1.setText(df.format(diameter));
            bu1.setText(" m");
            f1 = (ImageView) findViewById(R.id.f1);
            // This screen shows a different drawable from the wedge screens, set only after a
            // successful calculation.
            Drawable myDrawable = getResources().getDrawable(R.drawable.inter_nr_d1);
            f1.setImageDrawable(myDrawable);

        }




    }
    /**
     * Built with the instance, before onCreate; its callbacks rely on onCreate having set the
     * layout and button1.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            mnedit=(EditText)findViewById(R.id.timeField11);
            pmnedit=(EditText)findViewById(R.id.timeField12);
            vedit=(EditText)findViewById(R.id.timeField13);
            pvedit=(EditText)findViewById(R.id.timeField14);
            m1edit=(EditText)findViewById(R.id.timeField15);
            cedit=(EditText)findViewById(R.id.timeField16);
            // The button is enabled only when all six fields are non-empty; text that will fail to
            // parse still counts as filled.
            button1.setEnabled(!mnedit.getText().toString().isEmpty() && !pmnedit.getText().toString().isEmpty() && !vedit.getText().toString().isEmpty() && !pvedit.getText().toString().isEmpty() && !m1edit.getText().toString().isEmpty() && !cedit.getText().toString().isEmpty());

        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

}
