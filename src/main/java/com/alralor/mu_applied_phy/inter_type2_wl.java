/*
 * Computes a wavelength from a fringe width, given as mantissa and power of ten, and two further
 * inputs, and shows it in engineering notation with a label, a unit and a diagram. onCreate sets
 * the layout, finds the four fields and button1, and attaches one shared watcher that enables
 * button1 only while every field holds text. process1 looks the fields up again, parses them, and
 * writes the product into the result views; clear1 empties inputs and results.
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

public class inter_type2_wl extends AppCompatActivity {
    /**
     * These references are reassigned by findViewById in every handler before they are read.
     */
    EditText mnedit,vedit,pvedit,pmnedit;
    /**
     * Set by process1; a parse failure partway through leaves the earlier ones updated.
     */
    Double mn,v,pv,pmn;
    ImageView f1;
    Button button1;
    /**
     * Null until clear1 or process1 looks them up, since only those methods assign them.
     */
    TextView bf1,bu1;
    TextView wvout1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inter_type2_wl);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        mnedit=(EditText)findViewById(R.id.timeField11);
        pmnedit=(EditText)findViewById(R.id.timeField12);
        vedit=(EditText)findViewById(R.id.timeField13);
        pvedit=(EditText)findViewById(R.id.timeField14);
        // button1 must be assigned before the watcher is attached, because the watcher
        // dereferences it.
        button1 = (Button) findViewById(R.id.but1);
        mnedit.addTextChangedListener(textWatcher);
        pmnedit.addTextChangedListener(textWatcher);
        vedit.addTextChangedListener(textWatcher);
        pvedit.addTextChangedListener(textWatcher);

    }

    public  void clear1(View view)
    {
        mnedit=(EditText)findViewById(R.id.timeField11);
        pmnedit=(EditText)findViewById(R.id.timeField12);
        vedit=(EditText)findViewById(R.id.timeField13);
        pvedit=(EditText)findViewById(R.id.timeField14);

        f1 = (ImageView) findViewById(R.id.f1);
        bf1=findViewById(R.id.but1find1);
        bu1=findViewById(R.id.but1unit1);
        wvout1= findViewById(R.id.output1);
        // Clearing a field with text fires the shared watcher, which sees an empty field and
        // disables button1.
        mnedit.getText().clear();
        pmnedit.getText().clear();
        vedit.getText().clear();
        pvedit.getText().clear();

        // Results and the image are blanked together with the inputs so no stale answer remains.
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
        wvout1= findViewById(R.id.output1);
        // With any field empty the method does nothing and shows no message, leaving the last
        // result on screen.
        if(!(mnedit.getText().toString().isEmpty()||pmnedit.getText().toString().isEmpty()||vedit.getText().toString().isEmpty()||pvedit.getText().toString().isEmpty()))
        {
            // Non-numeric text passes the emptiness check above; it is reported and nothing is
            // computed.
            try {
            mn=Double.parseDouble(mnedit.getText().toString());
            pmn=Double.parseDouble(pmnedit.getText().toString());
            v=Double.parseDouble(vedit.getText().toString());
            pv=Double.parseDouble(pvedit.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(getApplicationContext(), "invalid input", Toast.LENGTH_SHORT).show();
                return;
            }
            // The first two fields form the fringe width: mn=2.25 and pmn=-5 give 2.25e-5.
            Double fringeWidth=mn*Math.pow(10,pmn);
            // pv is taken in degrees and converted with Math.PI/180. With fringeWidth=2.25e-5, v=1.5 and
            // pv=0.5, the result is about 5.8905e-7. A zero input gives zero, not an error.
            Double lambda=v*2*pv*fringeWidth*Math.PI/180;
            bf1= findViewById(R.id.but1find1);
            bu1=findViewById(R.id.but1unit1);
            // Engineering notation keeps the exponent a multiple of three and shows up to five
            // significant digits, so 5.8905e-7 shows as 589.05E-9.
            DecimalFormat df = new DecimalFormat("##0.####E0");
            bf1.setText("wavelength= ");
            wvout1.setText(df.format(lambda));
            bu1.setText(" m");
            f1 = (ImageView) findViewById(R.id.f1);
            // The same drawable as inter_type2_b is shown, and only after a successful
            // calculation.
            Drawable myDrawable = getResources().getDrawable(R.drawable.inter_wedge_fw);
            f1.setImageDrawable(myDrawable);

        }




    }
    /**
     * Created with the instance, before onCreate; its callbacks depend on the layout and button1
     * already being set.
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
            // Non-numeric text still counts as filled here; process1 reports it when parsing.
            button1.setEnabled(!mnedit.getText().toString().isEmpty() && !pmnedit.getText().toString().isEmpty() && !vedit.getText().toString().isEmpty() && !pvedit.getText().toString().isEmpty());

        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

}
