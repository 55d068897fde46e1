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
 * Computes the order as out = 2·d·sin(theta°)/lambda, with d = v×10^pv and lambda = mn×10^pmn. The result has
 * no unit, so no unit view is set.
 */
public class crystal_n extends AppCompatActivity {

    EditText mnedit,pmnedit,pvedit,vedit,thetaedit;
    ImageView f1;
    TextView bf1;
    TextView wvout1;
    Double mn,pmn,pv,v,theta;
    Button button1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crystal_n);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        mnedit=(EditText) findViewById(R.id.timeField11);
        pmnedit=(EditText) findViewById(R.id.timeField12);
        vedit=(EditText) findViewById(R.id.timeField13);
        pvedit=(EditText) findViewById(R.id.timeField14);
        thetaedit=(EditText) findViewById(R.id.timeField15);
        button1=(Button)findViewById(R.id.but1);

        /*Set button enabled when all the fields recieved input*/
        mnedit.addTextChangedListener(textWatcher);
        pmnedit.addTextChangedListener(textWatcher);
        vedit.addTextChangedListener(textWatcher);
        pvedit.addTextChangedListener(textWatcher);
        thetaedit.addTextChangedListener(textWatcher);

    }

    /*Method for clear button*/
    public void clear1(View view){
        mnedit=(EditText) findViewById(R.id.timeField11);
        pmnedit=(EditText) findViewById(R.id.timeField12);
        vedit=(EditText) findViewById(R.id.timeField13);
        pvedit=(EditText) findViewById(R.id.timeField14);
        thetaedit=(EditText) findViewById(R.id.timeField15);
        f1 =(ImageView) findViewById(R.id.f1);
        bf1=(TextView) findViewById(R.id.but1find1);
        wvout1 = (TextView) findViewById(R.id.output1);

        // Clearing each field fires the watcher, which disables the process button again.
        mnedit.getText().clear();
        pmnedit.getText().clear();
        vedit.getText().clear();
        pvedit.getText().clear();
        thetaedit.getText().clear();
        bf1.setText(" ");
        wvout1.setText(" ");
        f1.setImageDrawable(null);

    }

    /*Method for process button*/
    public void process1(View view){
        mnedit=(EditText) findViewById(R.id.timeField11);
        pmnedit=(EditText) findViewById(R.id.timeField12);
        vedit=(EditText) findViewById(R.id.timeField13);
        pvedit=(EditText) findViewById(R.id.timeField14);
        thetaedit=(EditText) findViewById(R.id.timeField15);
        wvout1 = (TextView) findViewById(R.id.output1);

        // Each field must hold text that parseDouble accepts. Non-empty text such as "." is not a
        // number: it is reported and nothing is computed.
        try {
        mn=Double.parseDouble(mnedit.getText().toString());
        pmn=Double.parseDouble(pmnedit.getText().toString());
        v=Double.parseDouble(vedit.getText().toString());
        pv=Double.parseDouble(pvedit.getText().toString());
        theta=Double.parseDouble(thetaedit.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(getApplicationContext(), "invalid input", Toast.LENGTH_SHORT).show();
            return;
        }

        Double d = v * (Math.pow(10,pv));
        Double lambda = (mn * Math.pow(10,pmn));
        Double twiceD = d*2;

        // Converts degrees to radians for Math.sin.
        Double f = theta * (Math.PI/180);
        Double g = Math.sin(f);

        // mn=0 makes lambda zero, so out becomes Infinity or NaN rather than throwing. Example: v=1.5,
        // pv=-10, theta=30, mn=1.5, pmn=-10 gives about 1. The result is not rounded to a whole
        // number.
        Double out = (twiceD * g)/lambda;

        bf1 = (TextView) findViewById(R.id.but1find1);
        // Engineering notation with up to five significant digits, so 1 prints as
        // "1E0".
        DecimalFormat format = new DecimalFormat("##0.####E0");
        bf1.setText("order (n)= ");
        wvout1.setText(format.format(out));

        f1 =(ImageView) findViewById(R.id.f1);
        Drawable drawable = getResources().getDrawable(R.drawable.crystal_braggs);
        f1.setImageDrawable(drawable);

    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // thetaedit is not looked up again here. The check below uses the reference assigned in
            // onCreate.
            mnedit=(EditText) findViewById(R.id.timeField11);
            pmnedit=(EditText) findViewById(R.id.timeField12);
            vedit=(EditText) findViewById(R.id.timeField13);
            pvedit=(EditText) findViewById(R.id.timeField14);

            // Enabled only while all five fields hold some text.
            button1.setEnabled(!mnedit.getText().toString().isEmpty() &&
                    !pmnedit.getText().toString().isEmpty() &&
                    !vedit.getText().toString().isEmpty() &&
                    !pvedit.getText().toString().isEmpty() &&
                    !thetaedit.getText().toString().isEmpty());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
