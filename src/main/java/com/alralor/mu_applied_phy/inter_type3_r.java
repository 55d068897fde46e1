/*
 * Reads eight numeric fields and computes one value, shown with the label "Radius 'R'= ", the unit
 * " m" and a matching image. A single TextWatcher on every field enables the compute button only
 * while the six required fields hold text and the two optional fields are either both filled or
 * both empty. process uses the two-value formula when both optional fields are filled and the
 * one-value formula otherwise. clear1 empties every field and output view. Each handler fetches
 * its views again with findViewById and stores them in the shared fields, so those fields hold
 * whatever the latest handler assigned.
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

public class inter_type3_r extends AppCompatActivity{

    Button button1;
    
    /**
     * Inputs pair up as mantissa and power of ten: nedit with pnedit, phcedit with cndedit, and
     * pcndedit with hefedit. hcedit and mgedit are used as plain factors.
     */
    EditText nedit,pnedit,hcedit,phcedit,cndedit,pcndedit,hefedit,mgedit;
    
    TextView cdout,bf1,bu1;
    
    ImageView f1;
    
    
    /**
     * The last parsed inputs. pcnd and hef are set only in the two-value branch, so after a
     * one-value run they still hold values from an earlier run.
     */
    Double cnd,n,pn,hc,phc,mg,pcnd,hef;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inter_type3_r);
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
        // button1 is looked up before the watchers are attached because onTextChanged calls
        // setEnabled on it.
        button1=(Button)findViewById(R.id.but1);
        // One watcher serves all eight fields. It ignores which field changed and re-reads every
        // field each time.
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

        // Clearing each field fires the watcher, which then sees empty required fields and
        // disables button1.
        nedit.getText().clear();
        pnedit.getText().clear();
        hcedit.getText().clear();
        phcedit.getText().clear();
        cndedit.getText().clear();
        pcndedit.getText().clear();
        hefedit.getText().clear();
        mgedit.getText().clear();

        // The label, value and unit views get a single space rather than an empty string.
        bf1.setText(" ");
        cdout.setText(" ");
        bu1.setText(" ");
        f1.setImageDrawable(null);

    }

    /**
     * The field initializer creates this when the activity object is constructed, so it already
     * exists when onCreate attaches it.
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


            // Only emptiness is checked, so text such as "-" or "." enables the button and is
            // later rejected by the parse in process. For example, with all six required fields
            // filled, pcnd filled and hef empty, the pair clause is false and the button stays
            // disabled; emptying pcnd as well makes the clause true again.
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

        // A field that Double.parseDouble rejects jumps straight to the catch. Fields parsed
        // before it keep their new values.
        try {
        cnd = Double.parseDouble(cndedit.getText().toString());
        n=Double.parseDouble(nedit.getText().toString());
        pn=Double.parseDouble(pnedit.getText().toString());
        hc=Double.parseDouble(hcedit.getText().toString());
        phc=Double.parseDouble(phcedit.getText().toString());
        mg=Double.parseDouble(mgedit.getText().toString());

        cdout=(TextView)findViewById(R.id.output1);

        // Both optional fields must be non-empty. If only one holds text, the else branch runs,
        // although the watcher keeps the button disabled in that state.
        if(!pcndedit.getText().toString().isEmpty() && !hefedit.getText().toString().isEmpty()){//red DIA method
            pcnd=Double.parseDouble(pcndedit.getText().toString());
            hef=Double.parseDouble(hefedit.getText().toString());
            // Example: n=5 and pn=-7 give q2=5E-7; phc=4 and cnd=-3 give h=0.004; pcnd=6 and
            // hef=-3 give i=0.006. With hc=1 the numerator is 0.000036-0.000016=0.00002, and with
            // mg=5 the result is 0.00002/(4*5*5E-7)=2.
            Double q2 = n*(Math.pow(10,pn));
            Double h = phc*(Math.pow(10,cnd));
            Double i = pcnd*(Math.pow(10,hef));
            // When i is smaller than h, the difference and the result are negative.
            Double q1 = hc*((i*i)-(h*h));
            // The division is in double, so mg or q2 equal to zero gives Infinity or NaN instead
            // of an exception, and the formatter prints that symbol.
            Double ans = q1/(4.0*mg*q2);
            bf1 = (TextView)findViewById(R.id.but1find1);
            bu1 = (TextView)findViewById(R.id.but1unit1);
            // With at most three integer digits, the exponent comes out as a multiple of three.
            // For example, 0.00123 formats as 1.23E-3 and 2 formats as 2E0.
            DecimalFormat formatter = new DecimalFormat("##0.####E0"); //only 4 digit after decimal and power of 10 ;)
            bf1.setText("Radius 'R'= ");
            cdout.setText(formatter.format(ans));
            bu1.setText(" m");
            f1=(ImageView)findViewById(R.id.f1);
            Drawable resource = this.getResources().getDrawable(R.drawable.inter_nr_r);
            f1.setImageDrawable(resource);

        }
        else{// dia -DIA method
            Double q2 = n*(Math.pow(10,pn));
            Double h = phc*(Math.pow(10,cnd));
            // This reduces the result to hc*h*h/(4*mg*q2). For example, phc=4, cnd=-3, hc=1, mg=5,
            // n=5 and pn=-7 give 0.000016/0.00001=1.6.
            Double i = h;
            Double q1 = hc*(i*i);
            Double ans = q1/(4.0*mg*q2);
            bf1 = (TextView)findViewById(R.id.but1find1);
            bu1 = (TextView)findViewById(R.id.but1unit1);
            DecimalFormat formatter = new DecimalFormat("##0.####E0"); //only 4 digit after decimal and power of 10 ;)
            bf1.setText("Radius 'R'= ");
            cdout.setText(formatter.format(ans));
            bu1.setText(" m");
            f1=(ImageView)findViewById(R.id.f1);
            Drawable resource = this.getResources().getDrawable(R.drawable.inter_nr_dia);
            f1.setImageDrawable(resource);
        }
        } catch (NumberFormatException e) {
            // Returning here leaves the output views showing whatever they held before the tap.
            Toast.makeText(getApplicationContext(), "invalid input", Toast.LENGTH_SHORT).show();
            return;
        }

    }

}
