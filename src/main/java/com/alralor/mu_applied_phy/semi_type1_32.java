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
 * Works out the value shown as current. The first group is n/pn or hc/phc. The second group is
 * mu, pmu and hef, or else mg, hv, phv, th and pth. Exponent fields starting with p scale their
 * partner by a power of ten, as in semi_type1_31.
 */
public class semi_type1_32 extends AppCompatActivity {
EditText mgedit,muedit,pmuedit,nedit,pnedit,hvedit,phvedit,thedit,pthedit,hcedit,phcedit,hefedit;
Button  button1 ;
Double mg,n,mu,pmu,pn,hv,phv,hef,hc,phc,th,pth;
String cd;
TextView bf1,bu1;//for seting the final answer
ImageView f1;
TextView cdout;//for displaying the result



    /**
     * All twelve fields share one watcher, so each change checks every field again.
     */
    private TextWatcher textWatcher=new TextWatcher() {
        @Override
        //textWatcher is not for buttons, only for editText
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // mg and th are not always required here. They belong to one side of the second group
            // and must stay empty when mu, pmu and hef are used.
            button1.setEnabled(((!nedit.getText().toString().isEmpty() && !pnedit.getText().toString().isEmpty() && hcedit.getText().toString().isEmpty() && phcedit.getText().toString().isEmpty() )
                    || (nedit.getText().toString().isEmpty() && pnedit.getText().toString().isEmpty() && !hcedit.getText().toString().isEmpty() && !phcedit.getText().toString().isEmpty() ))


                    && ((
                    ( muedit.getText().toString().isEmpty() && pmuedit.getText().toString().isEmpty() && hefedit.getText().toString().isEmpty() && !mgedit.getText().toString().isEmpty() && !hvedit.getText().toString().isEmpty() && !phvedit.getText().toString().isEmpty() && !thedit.getText().toString().isEmpty() && !pthedit.getText().toString().isEmpty())
                            || (!muedit.getText().toString().isEmpty() && !pmuedit.getText().toString().isEmpty() && !hefedit.getText().toString().isEmpty() && mgedit.getText().toString().isEmpty() && hvedit.getText().toString().isEmpty() && phvedit.getText().toString().isEmpty() && thedit.getText().toString().isEmpty()  && pthedit.getText().toString().isEmpty() )
                    )
            ));
            //the button is enabled only when exactly one complete set of inputs is entered in each group
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_semi_type1_32);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        nedit= findViewById(R.id.timeField11);
        pnedit= findViewById(R.id.timeField12);//field name assigned acording to the ui.
        hcedit=findViewById(R.id.timeField13);
        phcedit=findViewById(R.id.timeField14);

        muedit=findViewById(R.id.timeField21);
        pmuedit=findViewById(R.id.timeField22);
        hefedit=findViewById(R.id.timeField23);

        mgedit=findViewById(R.id.timeField31);
        hvedit=findViewById(R.id.timeField32);
        phvedit=findViewById(R.id.timeField33);
        thedit=findViewById(R.id.timeField34);
        pthedit=findViewById(R.id.timeField35);


        // button1 must be found before the watcher is attached, because every text change uses it.
        button1=findViewById(R.id.but1);



        mgedit.addTextChangedListener(textWatcher);
        hvedit.addTextChangedListener(textWatcher);
        phvedit.addTextChangedListener(textWatcher);
        hefedit.addTextChangedListener(textWatcher);
        muedit.addTextChangedListener(textWatcher);
        pmuedit.addTextChangedListener(textWatcher);
        nedit.addTextChangedListener(textWatcher);
        pnedit.addTextChangedListener(textWatcher);
        hcedit.addTextChangedListener(textWatcher);
        phcedit.addTextChangedListener(textWatcher);
        thedit.addTextChangedListener(textWatcher);
        pthedit.addTextChangedListener(textWatcher);

    }
    public void clear1(View view){

        nedit= findViewById(R.id.timeField11);
        pnedit= findViewById(R.id.timeField12);//field name assigned acording to the ui.
        hcedit=findViewById(R.id.timeField13);
        phcedit=findViewById(R.id.timeField14);

        muedit=findViewById(R.id.timeField21);
        pmuedit=findViewById(R.id.timeField22);
        hefedit=findViewById(R.id.timeField23);

        mgedit=findViewById(R.id.timeField31);
        hvedit=findViewById(R.id.timeField32);
        phvedit=findViewById(R.id.timeField33);
        thedit=findViewById(R.id.timeField34);
        pthedit=findViewById(R.id.timeField35);


        // bf1, bu1 and cdout are never found in onCreate, so they are looked up here before use.
        bf1=findViewById(R.id.but1find1);//calling various text view set where to get the result
        bu1=findViewById(R.id.but1unit1);//calling various text view set where to get the result
        cdout=findViewById(R.id.output1);

        // Clearing leaves both sides of both groups empty, which makes the watcher disable
        // button1.
        nedit.getText().clear();
        pnedit.getText().clear();
        hcedit.getText().clear();
        phcedit.getText().clear();
        muedit.getText().clear();
        pmuedit.getText().clear();
        hefedit.getText().clear();
        mgedit.getText().clear();
        hvedit.getText().clear();
        phvedit.getText().clear();
        thedit.getText().clear();
        pthedit.getText().clear();

        bu1.setText(" ");
        bf1.setText(" ");
        cdout.setText(" ");
        // f1 is also found only here and in process.
        f1=findViewById(R.id.f1);//call the image view in which to load th image
        f1.setImageDrawable(null);

    }

    public void process(View view) {

        nedit= findViewById(R.id.timeField11);
        pnedit= findViewById(R.id.timeField12);//field name assigned acording to the ui.
        hcedit=findViewById(R.id.timeField13);
        phcedit=findViewById(R.id.timeField14);

        muedit=findViewById(R.id.timeField21);
        pmuedit=findViewById(R.id.timeField22);
        hefedit=findViewById(R.id.timeField23);

        mgedit=findViewById(R.id.timeField31);
        hvedit=findViewById(R.id.timeField32);
        phvedit=findViewById(R.id.timeField33);
        thedit=findViewById(R.id.timeField34);
        pthedit=findViewById(R.id.timeField35);

        cdout=findViewById(R.id.output1);


        bf1=findViewById(R.id.but1find1);//calling various text view set where to get the result
        bu1=findViewById(R.id.but1unit1);//calling various text view set where to get the result

        // Only the mu side is tested, and only for being filled. The enable rule ensures that the
        // mg side is empty when this branch runs and complete when the else branch runs.
        try {
        if(!muedit.getText().toString().isEmpty() && !pmuedit.getText().toString().isEmpty() && !hefedit.getText().toString().isEmpty() ){
            mu=Double.parseDouble(muedit.getText().toString());
            pmu=Double.parseDouble(pmuedit.getText().toString());
            hef=Double.parseDouble(hefedit.getText().toString());
            // If the n side is not filled or the hc side not empty, the hc side is parsed without a
            // check; the enable rule guarantees it is complete.
            if(!nedit.getText().toString().isEmpty() && !pnedit.getText().toString().isEmpty() && hcedit.getText().toString().isEmpty() && phcedit.getText().toString().isEmpty() ){
                n = Double.parseDouble(nedit.getText().toString());
                pn = Double.parseDouble(pnedit.getText().toString());
                cd= calculateCurrent1();
            }
            else{
                hc = Double.parseDouble(hcedit.getText().toString());
                phc = Double.parseDouble(phcedit.getText().toString());
                cd= calculateCurrent2();
            }
        }
        else{
            // The watcher only guarantees non-empty text. Text that is not a number is reported
            // and nothing is computed.
            mg=Double.parseDouble(mgedit.getText().toString());
            hv=Double.parseDouble(hvedit.getText().toString());
            phv=Double.parseDouble(phvedit.getText().toString());
            th=Double.parseDouble(thedit.getText().toString());
            pth=Double.parseDouble(pthedit.getText().toString());

            if(!nedit.getText().toString().isEmpty() && !pnedit.getText().toString().isEmpty() && hcedit.getText().toString().isEmpty() && phcedit.getText().toString().isEmpty() ) {
                n =Double.parseDouble(nedit.getText().toString());
                pn=Double.parseDouble(pnedit.getText().toString());

                cd= calculateCurrent3();
            }
            else{
                hc = Double.parseDouble(hcedit.getText().toString());
                phc = Double.parseDouble(phcedit.getText().toString());
                cd= calculateCurrent4();
            }
        }
        } catch (NumberFormatException e) {
            Toast.makeText(getApplicationContext(), "invalid input", Toast.LENGTH_SHORT).show();
            return;
        }






        DecimalFormat formatter = new DecimalFormat("##0.##E0");
        // cd holds the Double.toString form, which parses back to the same double, including
        // "Infinity" and "NaN".
        Double doublecd= Double.parseDouble(cd.toString());


        bf1.setText("current = ");//for setting in the textView
        // The ##0.##E0 pattern uses exponents in steps of three with three significant digits, so
        // 12345 is shown as 12.3E3.
        cdout.setText(formatter.format(doublecd));//for setting in the textView
        bu1.setText("  A");

        f1=findViewById(R.id.f1);//call the image view in which to load th image
        Drawable dproduct=this.getResources().getDrawable(R.drawable.hallvolt);//get the image from the drawable
        f1.setImageDrawable(dproduct);//now you can set the image
    }


    String calculateCurrent1() { //from hef, mu and n

        // Example: hef=1, mu=1 with pmu=0, and n=1 with pn=19 give 1*1*1e19*1.6e-19, which is
        // about 1.6.
        Double na=n*(Math.pow(10,pn));

        Double  mobility=mu*(Math.pow(10,pmu));
        Double qe= 1.6*Math.pow(10,-19);

        Double cd1=hef*mobility*na*qe;


        return Double.toString(cd1);
    }

    String calculateCurrent3() {//from mg, hv, th and n

        Double na=n*(Math.pow(10,pn));

        Double hva=hv*(Math.pow(10,phv));

        Double tha=th*(Math.pow(10,pth));

        Double qe= 1.6*Math.pow(10,-19);


        // mg and th are divisors here, so a zero in either gives an infinite or NaN result.
        Double cd1=(qe*hva*na)/(mg*tha);


        return Double.toString(cd1);
    }

    String calculateCurrent2() {//from hef, mu and hc

        Double hca=hc*(Math.pow(10,phc));



        Double  mobility=mu*(Math.pow(10,pmu));

        // This has the same shape as calculateCurrent1, with 1/hca in place of na*qe.
        Double cd1=(hef*mobility)/hca;


        return Double.toString(cd1);
    }

    String calculateCurrent4() {//from mg, hv, th and hc

        Double tha=th*(Math.pow(10,pth));

        Double hva=hv*(Math.pow(10,phv));

        Double hca=hc*(Math.pow(10,phc));



        // This has the same shape as calculateCurrent3, with 1/hca in place of qe*na (R_H = 1/(n e),
        // as in calculateCurrent2). A zero mg or th again gives an infinite or NaN result.
        Double cd1=hva/(hca*mg*tha);


        return Double.toString(cd1);
    }



}
