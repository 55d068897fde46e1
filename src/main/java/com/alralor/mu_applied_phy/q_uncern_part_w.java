/*
 * Turns a width, a v factor and a mass into an energy shown in joules. The width is read as a
 * value times a power of ten, and the mass either from two optional fields or from a fixed
 * constant. A shared text watcher enables the button, process1 chooses the mass path and parses
 * all inputs inside one try, and clear1 empties the fields and output views.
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
 * Computes v²·h²/(8·mass·widthvalue²) in joules. The mass is 9.1e-31 unless the two optional mass
 * fields supply one.
 */
public class q_uncern_part_w extends AppCompatActivity {
EditText mnedit,pmnedit,vedit,pvedit,m1edit;
/**
 * mn and pmn form the width, v is the multiplier, and mass with masspower forms the optional
 * custom mass.
 */
Double mn,pmn,v,mass,masspower;
TextView wvout1,bf1,bu1;
ImageView f1;
Button button1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q_uncern_part_w);
        Toolbar toolbar = findViewById(R.id.toolbar);
        button1 = findViewById(R.id.but1);
        setSupportActionBar(toolbar);
        mnedit = findViewById(R.id.timeField11);
        pmnedit=findViewById(R.id.timeField12);
        vedit=findViewById(R.id.timeField15);
        pvedit=findViewById(R.id.timeField13);
        m1edit=findViewById(R.id.timeField14);
        mnedit.addTextChangedListener(textWatcher);
        pmnedit.addTextChangedListener(textWatcher);
        vedit.addTextChangedListener(textWatcher);
        pvedit.addTextChangedListener(textWatcher);
        m1edit.addTextChangedListener(textWatcher);
    }
    /**
     * Rebinds all five fields and re-evaluates the button on every edit to any of them.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            mnedit = findViewById(R.id.timeField11);
            pmnedit=findViewById(R.id.timeField12);
            vedit=findViewById(R.id.timeField15);
            pvedit=findViewById(R.id.timeField13);
            m1edit=findViewById(R.id.timeField14);
            // Button on when the three required fields have text and the two mass fields are both
            // filled or both empty.
            button1.setEnabled(!(mnedit.getText().toString().isEmpty())&& !(pmnedit.getText().toString().isEmpty())
            && !(vedit.getText().toString().isEmpty())&& !(pvedit.getText().toString().isEmpty())
            && !(m1edit.getText().toString().isEmpty())
               ||
                    !(mnedit.getText().toString().isEmpty()) && !(pmnedit.getText().toString().isEmpty())
                            && !(vedit.getText().toString().isEmpty())&& (pvedit.getText().toString().isEmpty())
                            && (m1edit.getText().toString().isEmpty()));

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    /**
     * Looks up all five input ids and empties each of them, then blanks the label, result and unit
     * views and drops the figure.
     */
    public void clear1(View view) {
        mnedit = findViewById(R.id.timeField11);
        pmnedit=findViewById(R.id.timeField12);
        vedit=findViewById(R.id.timeField13);
        pvedit=findViewById(R.id.timeField14);
        m1edit=findViewById(R.id.timeField15);
        f1=findViewById(R.id.f1);
        bf1= findViewById(R.id.but1find1);
        bu1= findViewById(R.id.but1unit1);
        wvout1 = findViewById(R.id.output1);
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
     * Computes and shows the energy; any unparsable field leads to the toast and an early return,
     * with earlier output left in place.
     */
    public void process1(View view) {
        mnedit = findViewById(R.id.timeField11);
        pmnedit=findViewById(R.id.timeField12);
        vedit=findViewById(R.id.timeField15);
        pvedit=findViewById(R.id.timeField13);
        m1edit=findViewById(R.id.timeField14);
        wvout1 = findViewById(R.id.output1);

        try {
        // If either mass field is empty, the fixed 9.1e-31 mass is used instead of the custom one.
        if(((pvedit.getText().toString().isEmpty()) || (m1edit.getText().toString().isEmpty())) )
        {
            mn = Double.parseDouble(mnedit.getText().toString());
            pmn= Double.parseDouble(pmnedit.getText().toString());
            v=Double.parseDouble(vedit.getText().toString());
            Double massElectron = 9.1 * Math.pow(10.0, -31.0);
            Double h = 6.63 * Math.pow(10.0, -34.0);
            Double widthvalue=mn*Math.pow(10.0, pmn);
            // widthvalue is squared, so E scales as 1/widthvalue², and a zero widthvalue gives Infinity.
            Double E=h*h/(8*massElectron*widthvalue*widthvalue);
            // Example: width 1e-10 and v 1 give (6.63e-34)² / (8·9.1e-31·1e-20) ≈ 6.04e-18 J, and
            // v 2 would quadruple it.
            Double E1=v*v*E;
            bf1= findViewById(R.id.but1find1);
            bu1= findViewById(R.id.but1unit1);
            DecimalFormat decimalFormat = new DecimalFormat("##0.####E0");
            bf1.setText("energy= ");
            wvout1.setText(decimalFormat.format(E1));
            bu1.setText("  J");
            f1= findViewById(R.id.f1);
            Drawable energy = this.getResources().getDrawable(R.drawable.q_prtl_e);
            f1.setImageDrawable(energy);
        }
        else
        {
            mn = Double.parseDouble(mnedit.getText().toString());
            pmn= Double.parseDouble(pmnedit.getText().toString());
            v=Double.parseDouble(vedit.getText().toString());
            mass = Double.parseDouble(pvedit.getText().toString());
            masspower = Double.parseDouble(m1edit.getText().toString());
            // Custom mass is mass·10^masspower, replacing the fixed constant in the same formula.
            Double massvalue=mass*Math.pow(10.0, masspower);
            Double h = 6.63 * Math.pow(10.0, -34.0);
            Double widthvalue=mn*Math.pow(10.0, pmn);
            Double E=h*h/(8*massvalue*widthvalue*widthvalue);
            Double E1=v*v*E;
            bf1= findViewById(R.id.but1find1);
            bu1= findViewById(R.id.but1unit1);
            DecimalFormat decimalFormat = new DecimalFormat("##0.####E0");
            bf1.setText("energy = ");
            wvout1.setText(decimalFormat.format(E1));
            bu1.setText("  J");
            f1= findViewById(R.id.f1);
            Drawable energy = this.getResources().getDrawable(R.drawable.q_prtl_e);
            f1.setImageDrawable(energy);
        }
        } catch (NumberFormatException e) {
            Toast.makeText(getApplicationContext(), "invalid input", Toast.LENGTH_SHORT).show();
            return;
        }

    }
}
