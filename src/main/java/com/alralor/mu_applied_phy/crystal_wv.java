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
 * Computes wavelength with Bragg's relation, lambda = 2·d·sin(theta°)/n, and shows it in metres beside a
 * diagram.
 */
public class crystal_wv extends AppCompatActivity {

    EditText mnedit,pmnedit,nedit,thetaedit;
    ImageView f1;
    TextView bf1;
    TextView wvout1;
    TextView bu1;
    Double mn,pmn,n,theta;
    Button button1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crystal_wv);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        mnedit=(EditText) findViewById(R.id.timeField11);
        pmnedit=(EditText) findViewById(R.id.timeField12);
        thetaedit=(EditText) findViewById(R.id.timeField13);
        nedit=(EditText) findViewById(R.id.timeField14);
        // The watcher reads button1, so it is assigned here before any listener is attached below.
        button1=(Button)findViewById(R.id.but1);

        /*Set button enabled when all the fields recieved input*/
        mnedit.addTextChangedListener(textWatcher);
        pmnedit.addTextChangedListener(textWatcher);
        thetaedit.addTextChangedListener(textWatcher);
        nedit.addTextChangedListener(textWatcher);

    }

    /*Method for clear button*/
    public void clear1(View view){
        mnedit=(EditText) findViewById(R.id.timeField11);
        pmnedit=(EditText) findViewById(R.id.timeField12);
        thetaedit=(EditText) findViewById(R.id.timeField13);
        nedit=(EditText) findViewById(R.id.timeField14);
        f1 =(ImageView) findViewById(R.id.f1);
        bf1=(TextView) findViewById(R.id.but1find1);
        bu1 = (TextView) findViewById(R.id.but1unit1);
        wvout1 = (TextView) findViewById(R.id.output1);

        // Clearing each field fires the watcher, which disables the process button again.
        mnedit.getText().clear();
        pmnedit.getText().clear();
        thetaedit.getText().clear();
        nedit.getText().clear();
        bf1.setText(" ");
        wvout1.setText(" ");
        bu1.setText(" ");
        f1.setImageDrawable(null);

    }

    /*Method for process button*/
    public void process1(View view){
        mnedit=(EditText) findViewById(R.id.timeField11);
        pmnedit=(EditText) findViewById(R.id.timeField12);
        thetaedit=(EditText) findViewById(R.id.timeField13);
        nedit=(EditText) findViewById(R.id.timeField14);
        wvout1 = (TextView) findViewById(R.id.output1);

        // Each field must hold text that parseDouble accepts. Non-empty text such as "." is not a
        // number: it is reported and nothing is computed.
        try {
        mn=Double.parseDouble(mnedit.getText().toString());
        pmn=Double.parseDouble(pmnedit.getText().toString());
        theta=Double.parseDouble(thetaedit.getText().toString());
        n=Double.parseDouble(nedit.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(getApplicationContext(), "invalid input", Toast.LENGTH_SHORT).show();
            return;
        }

        Double d = (mn * Math.pow(10,pmn));   /*For converting floating to their respective value*/
        // Multiplying by Math.PI/180 converts theta from degrees to radians.
        Double sine = Math.sin( (theta * Math.PI )/ 180);
        // n=0 gives Infinity, or NaN when the numerator is also zero, rather than an exception.
        // Example: mn=1.5407, pmn=-10, theta=30, n=1 gives 1.5407E-10.
        Double lambda = (2 * d * sine)/n;

        bf1 = (TextView) findViewById(R.id.but1find1);
        bu1 = (TextView) findViewById(R.id.but1unit1);
        // Engineering notation with up to five significant digits and trailing zeros dropped, so
        // 1.5407E-10 prints as "154.07E-12".
        DecimalFormat format = new DecimalFormat("##0.####E0");
        bf1.setText("wavelength = ");
        wvout1.setText(format.format(lambda));
        bu1.setText(" m");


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
            mnedit=(EditText) findViewById(R.id.timeField11);
            pmnedit=(EditText) findViewById(R.id.timeField12);
            thetaedit=(EditText) findViewById(R.id.timeField13);
            nedit=(EditText) findViewById(R.id.timeField14);
            // Enabled only while all four fields hold some text.
            button1.setEnabled(!mnedit.getText().toString().isEmpty() &&
                    !pmnedit.getText().toString().isEmpty() &&
                    !thetaedit.getText().toString().isEmpty() &&
                    !nedit.getText().toString().isEmpty());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
