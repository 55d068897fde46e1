/*
 * Reads eight numeric fields and computes one value, shown with the label "wavelength= ", the unit
 * " m" and an image chosen by branch. A shared TextWatcher keeps the compute button enabled only
 * while six fields are non-empty and the two optional fields are both filled or both empty.
 * process parses the inputs, chooses the two-value or the one-value formula from those optional
 * fields, and writes the formatted result. clear1 resets the fields and output views. Handlers
 * look up their views again on each call and overwrite the shared view fields.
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

public class inter_type3_wl extends AppCompatActivity {

    Button button1;

    /**
     * Values are entered as mantissa and exponent pairs combined as mantissa*10^exponent: nedit
     * with pnedit, phcedit with cndedit, and pcndedit with hefedit. hcedit and mgedit enter the
     * formula as plain multipliers.
     */
    EditText nedit,pnedit,hcedit,phcedit,cndedit,pcndedit,hefedit,mgedit;

    TextView cdout,bf1,bu1;

    ImageView f1;


    /**
     * Parsed inputs are kept between taps. pcnd and hef change only when both optional fields are
     * filled.
     */
    Double cnd,n,pn,hc,phc,mg,pcnd,hef;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inter_type3_wl);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        nedit=(EditText)findViewById(R.id.timeField11);
        pnedit=(EditText)findViewById(R.id.timeField12);
        hcedit=(EditText)findViewById(R.id.timeField13);
        phcedit=(EditText)findViewById(R.id.timeField14);
        cndedit=(EditText)findViewById(R.id.timeField15);
        pcndedit=(EditText)findViewById(R.id.timeField16);
        hefedit=(EditText)findViewById(R.id.timeField17);
        mgedit=(EditText)findViewById(R.id.timeField18);
        // The button must be found before any watcher can fire, since onTextChanged enables or
        // disables it.
        button1=(Button)findViewById(R.id.but1);
        // The same watcher object goes on every field, so a change anywhere re-evaluates the whole
        // form.
        mgedit.addTextChangedListener(textWatcher);
        hefedit.addTextChangedListener(textWatcher);
        cndedit.addTextChangedListener(textWatcher);
        pcndedit.addTextChangedListener(textWatcher);
        nedit.addTextChangedListener(textWatcher);
        pnedit.addTextChangedListener(textWatcher);
        hcedit.addTextChangedListener(textWatcher);
        phcedit.addTextChangedListener(textWatcher);

    }

    public void clear1(View view){
        nedit=(EditText)findViewById(R.id.timeField11);
        pnedit=(EditText)findViewById(R.id.timeField12);
        hcedit=(EditText)findViewById(R.id.timeField13);
        phcedit=(EditText)findViewById(R.id.timeField14);
        cndedit=(EditText)findViewById(R.id.timeField15);
        pcndedit=(EditText)findViewById(R.id.timeField16);
        hefedit=(EditText)findViewById(R.id.timeField17);
        mgedit=(EditText)findViewById(R.id.timeField18);

        f1=(ImageView)findViewById(R.id.f1);
        bf1=(TextView)findViewById(R.id.but1find1);
        bu1=(TextView)findViewById(R.id.but1unit1);
        cdout=(TextView)findViewById(R.id.output1);

        // Each clear triggers onTextChanged; once the required fields are empty, the button is
        // disabled.
        nedit.getText().clear();
        pnedit.getText().clear();
        hcedit.getText().clear();
        phcedit.getText().clear();
        cndedit.getText().clear();
        pcndedit.getText().clear();
        hefedit.getText().clear();
        mgedit.getText().clear();

        // Output views are reset to a single space, not to an empty string.
        bf1.setText(" ");
        cdout.setText(" ");
        bu1.setText(" ");
        f1.setImageDrawable(null);

    }

    /**
     * Built during object construction, before onCreate runs, so it is ready to be registered
     * there.
     */
    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            nedit=(EditText)findViewById(R.id.timeField11);
            pnedit=(EditText)findViewById(R.id.timeField12);
            hcedit=(EditText)findViewById(R.id.timeField13);
            phcedit=(EditText)findViewById(R.id.timeField14);
            cndedit=(EditText)findViewById(R.id.timeField15);
            pcndedit=(EditText)findViewById(R.id.timeField16);
            hefedit=(EditText)findViewById(R.id.timeField17);
            mgedit=(EditText)findViewById(R.id.timeField18);


            String nInput = nedit.getText().toString();
            String pnInput = pnedit.getText().toString();
            String hcInput = hcedit.getText().toString();
            String phcInput = phcedit.getText().toString();
            String cndInput=cndedit.getText().toString();
            String pcndInput = pcndedit.getText().toString();
            String hefInput = hefedit.getText().toString();
            String mgInput = mgedit.getText().toString();


            // The pair clause accepts both-filled or both-empty; exactly one filled disables the
            // button. Text that is non-empty but not a number still enables it, and process then
            // shows the toast.
            button1.setEnabled(!nInput.isEmpty() && !pnInput.isEmpty() && !hcInput.isEmpty()  && !phcInput.isEmpty()
                    && !cndInput.isEmpty()
                    && ((!pcndInput.isEmpty() && !hefInput.isEmpty()) || pcndInput.isEmpty() && hefInput.isEmpty() )
                    && !mgInput.isEmpty() );
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    public void process(View view){

        nedit=(EditText)findViewById(R.id.timeField11);
        pnedit=(EditText)findViewById(R.id.timeField12);
        hcedit=(EditText)findViewById(R.id.timeField13);
        phcedit=(EditText)findViewById(R.id.timeField14);
        cndedit=(EditText)findViewById(R.id.timeField15);
        pcndedit=(EditText)findViewById(R.id.timeField16);
        hefedit=(EditText)findViewById(R.id.timeField17);
        mgedit=(EditText)findViewById(R.id.timeField18);

        // The parse order is cnd, n, pn, hc, phc, mg; the first unparseable field aborts the rest.
        try {
        cnd = Double.parseDouble(cndedit.getText().toString());
        n=Double.parseDouble(nedit.getText().toString());
        pn=Double.parseDouble(pnedit.getText().toString());
        hc=Double.parseDouble(hcedit.getText().toString());
        phc=Double.parseDouble(phcedit.getText().toString());
        mg=Double.parseDouble(mgedit.getText().toString());

        cdout=(TextView)findViewById(R.id.output1);

        // The two-value formula needs both optional fields. Any other combination falls to the
        // one-value formula.
        if(!pcndedit.getText().toString().isEmpty() && !hefedit.getText().toString().isEmpty()){//red DIA method
            pcnd=Double.parseDouble(pcndedit.getText().toString());
            hef=Double.parseDouble(hefedit.getText().toString());
            // Example: n=2 and pn=-3 give q2=0.002; phc=3 and cnd=-2 give h=0.03; pcnd=5 and
            // hef=-2 give i=0.05. With hc=1 the numerator is 0.0025-0.0009=0.0016, and with mg=0.1
            // the result is 0.0016/(4*0.1*0.002)=2.
            Double q2 = n*(Math.pow(10,pn));
            Double h = phc*(Math.pow(10,cnd));
            Double i = pcnd*(Math.pow(10,hef));
            Double q1 = hc*((i*i)-(h*h));
            // Zero in mg or q2 yields Infinity or NaN from the double division rather than a
            // thrown exception.
            Double ans = q1/(4.0*mg*q2);
            bf1 = (TextView)findViewById(R.id.but1find1);
            bu1 = (TextView)findViewById(R.id.but1unit1);
            // The exponent is forced to a multiple of three, so 1234 prints as 1.234E3 and 1.125
            // prints as 1.125E0.
            DecimalFormat formatter = new DecimalFormat("##0.####E0"); //only 4 digit after decimal and power of 10 ;)
            bf1.setText("wavelength= ");
            cdout.setText(formatter.format(ans));
            bu1.setText(" m");
            f1=(ImageView)findViewById(R.id.f1);
            Drawable resource = this.getResources().getDrawable(R.drawable.inter_nr_w2);
            f1.setImageDrawable(resource);

        }
        else{// dia -DIA method
            Double q2 = n*(Math.pow(10,pn));
            Double h = phc*(Math.pow(10,cnd));
            // With i equal to h, the result is hc*h*h/(4*mg*q2). Using the numbers above,
            // 0.0009/0.0008 gives 1.125.
            Double i = h;
            Double q1 = hc*(i*i);
            Double ans = q1/(4.0*mg*q2);
            bf1 = (TextView)findViewById(R.id.but1find1);
            bu1 = (TextView)findViewById(R.id.but1unit1);
            DecimalFormat formatter = new DecimalFormat("##0.####E0"); //only 4 digit after decimal and power of 10 ;)
            bf1.setText("wavelength= ");
            cdout.setText(formatter.format(ans));
            bu1.setText(" m");
            f1=(ImageView)findViewById(R.id.f1);
            Drawable resource = this.getResources().getDrawable(R.drawable.inter_nr_dia);
            f1.setImageDrawable(resource);
        }
        } catch (NumberFormatException e) {
            // Returning here skips every output update, so the previous result stays on screen.
            Toast.makeText(getApplicationContext(), "invalid input", Toast.LENGTH_SHORT).show();
            return;
        }

    }

}
