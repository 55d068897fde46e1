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
 * Computes the lattice constant as d·sqrt(v²+pv²+m1²), where d = mn×10^pmn, and shows it in
 * metres.
 */
public class crystal_lattice_c extends AppCompatActivity {

    EditText mnedit,pmnedit,pvedit,vedit,m1edit;
    ImageView f1;
    TextView bf1;
    TextView wvout1;
    TextView bu1;
    Double mn,pmn,pv,v,m1;
    Button button1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crystal_lattice_c);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        mnedit=(EditText) findViewById(R.id.timeField11);
        pmnedit=(EditText) findViewById(R.id.timeField12);
        // In this layout vedit maps to timeField15 and m1edit to timeField14. The same mapping is
        // repeated in clear1, process1 and the watcher, and all four places must stay in step.
        vedit=(EditText) findViewById(R.id.timeField15);
        pvedit=(EditText) findViewById(R.id.timeField13);
        m1edit=(EditText) findViewById(R.id.timeField14);
        button1=(Button)findViewById(R.id.but1);

        /*Set button enabled when all the fields recieved input*/
        mnedit.addTextChangedListener(textWatcher);
        pmnedit.addTextChangedListener(textWatcher);
        vedit.addTextChangedListener(textWatcher);
        pvedit.addTextChangedListener(textWatcher);
        m1edit.addTextChangedListener(textWatcher);

    }

    /*Method for clear button*/
    public void clear1(View view){
        mnedit=(EditText) findViewById(R.id.timeField11);
        pmnedit=(EditText) findViewById(R.id.timeField12);
        vedit=(EditText) findViewById(R.id.timeField15);
        pvedit=(EditText) findViewById(R.id.timeField13);
        m1edit=(EditText) findViewById(R.id.timeField14);
        f1 =(ImageView) findViewById(R.id.f1);
        bf1=(TextView) findViewById(R.id.but1find1);
        bu1 = (TextView) findViewById(R.id.but1unit1);
        wvout1 = (TextView) findViewById(R.id.output1);

        // Clearing each field fires the watcher, which disables the process button again.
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

    /*Method for process button*/
    public void process1(View view){
        mnedit=(EditText) findViewById(R.id.timeField11);
        pmnedit=(EditText) findViewById(R.id.timeField12);
        vedit=(EditText) findViewById(R.id.timeField15);
        pvedit=(EditText) findViewById(R.id.timeField13);
        m1edit=(EditText) findViewById(R.id.timeField14);
        wvout1 = (TextView) findViewById(R.id.output1);

        // Each field must hold text that parseDouble accepts. Non-empty text such as "." is not a
        // number: it is reported and nothing is computed.
        try {
        mn=Double.parseDouble(mnedit.getText().toString());
        pmn=Double.parseDouble(pmnedit.getText().toString());
        v=Double.parseDouble(vedit.getText().toString());
        pv=Double.parseDouble(pvedit.getText().toString());
        m1=Double.parseDouble(m1edit.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(getApplicationContext(), "invalid input", Toast.LENGTH_SHORT).show();
            return;
        }

        Double d = (mn * Math.pow(10,pmn));
        // v, pv and m1 enter only squared, so their signs do not change the result. If all three
        // are zero, out is 0.
        Double c = Math.sqrt( (v * v) + (pv * pv) + (m1 * m1) );

        // Example: mn=2, pmn=-10, v=1, pv=1, m1=0 gives 2E-10·1.41421, about 2.8284E-10.
        Double out = d * c;

        bf1 = (TextView) findViewById(R.id.but1find1);
        bu1 = (TextView) findViewById(R.id.but1unit1);
        // Engineering notation with up to five significant digits, so 2.8284E-10 prints as
        // "282.84E-12".
        DecimalFormat format = new DecimalFormat("##0.####E0");
        bf1.setText("latice constant(a) = ");
        wvout1.setText(format.format(out));
        bu1.setText("  m");

        f1 =(ImageView) findViewById(R.id.f1);
        Drawable drawable = getResources().getDrawable(R.drawable.crystal_interplaner);
        f1.setImageDrawable(drawable);

    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            mnedit=(EditText) findViewById(R.id.timeField11);
            pmnedit=(EditText) findViewById(R.id.timeField12);
            vedit=(EditText) findViewById(R.id.timeField15);
            pvedit=(EditText) findViewById(R.id.timeField13);
            m1edit=(EditText) findViewById(R.id.timeField14);
            // Enabled only while all five fields hold some text.
            button1.setEnabled(!mnedit.getText().toString().isEmpty() &&
                    !pmnedit.getText().toString().isEmpty() &&
                    !vedit.getText().toString().isEmpty() &&
                    !pvedit.getText().toString().isEmpty() &&
                    !m1edit.getText().toString().isEmpty());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
