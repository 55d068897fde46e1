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
 * Works out the value shown as hall voltage. mg, th and pth are used on every route. The other
 * inputs come in two either/or groups: cd/pcd or c, wt/pwt, and n/pn or hc/phc. A field starting
 * with p is a power-of-ten exponent for the field with the same stem, so cd=2 with pcd=3 means
 * 2000.
 */
public class semi_type1_31 extends AppCompatActivity {
EditText mgedit,cdedit,pcdedit,cedit,wtedit,pwtedit,nedit,pnedit,hcedit,phcedit,thedit,pthedit;
Button  button1 ,button2;
Double mg,cd,pcd,c,wt,pwt,n,pn,hc,phc,th,pth;
String hv ;
TextView bf1,bu1;
ImageView f1;
TextView hvout;


    /**
     * All twelve fields share one watcher, so onTextChanged checks every field again rather than
     * only the one that was edited.
     */
    private TextWatcher textWatcher=new TextWatcher() {
        @Override
        //textWatcher is not for buttons, only for editText
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // process only tests one side of each group and parses the other side without checking
            // it. That is only sound because this rule allows a press only when the untested side
            // is complete.
            button1.setEnabled(!mgedit.getText().toString().isEmpty()

                    && ((
                    (!cdedit.getText().toString().isEmpty() && !pcdedit.getText().toString().isEmpty() && cedit.getText().toString().isEmpty() && wtedit.getText().toString().isEmpty() && pwtedit.getText().toString().isEmpty() )
                   || (cdedit.getText().toString().isEmpty() && pcdedit.getText().toString().isEmpty() && !cedit.getText().toString().isEmpty() && !wtedit.getText().toString().isEmpty()  && !pwtedit.getText().toString().isEmpty())
                  )
                    && ((!nedit.getText().toString().isEmpty() && !pnedit.getText().toString().isEmpty() && hcedit.getText().toString().isEmpty() && phcedit.getText().toString().isEmpty() )
                    || (nedit.getText().toString().isEmpty() && pnedit.getText().toString().isEmpty() && !hcedit.getText().toString().isEmpty() && !phcedit.getText().toString().isEmpty() ))
                    && !thedit.getText().toString().isEmpty() && !pthedit.getText().toString().isEmpty()));
                    //the button is enabled only when exactly one complete set of inputs is entered in each group
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_semi_type1_31);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        mgedit=findViewById(R.id.timeField11);
        cdedit=findViewById(R.id.timeField21);
        pcdedit=findViewById(R.id.timeField22);
        cedit=findViewById(R.id.timeField23);
        wtedit=findViewById(R.id.timeField24);
        pwtedit=findViewById(R.id.timeField25);
        nedit=findViewById(R.id.timeField31);
        pnedit=findViewById(R.id.timeField32);
        hcedit=findViewById(R.id.timeField33);
        phcedit=findViewById(R.id.timeField34);
        thedit=findViewById(R.id.timeField41);
        pthedit=findViewById(R.id.timeField42);

        // button1 must be found before the watcher is attached, because every text change uses it.
        button1=findViewById(R.id.but1);
        button2=findViewById(R.id.but2);

        mgedit.addTextChangedListener(textWatcher);
        cdedit.addTextChangedListener(textWatcher);
        pcdedit.addTextChangedListener(textWatcher);
        cedit.addTextChangedListener(textWatcher);
        wtedit.addTextChangedListener(textWatcher);
        pwtedit.addTextChangedListener(textWatcher);
        nedit.addTextChangedListener(textWatcher);
        pnedit.addTextChangedListener(textWatcher);
        hcedit.addTextChangedListener(textWatcher);
        phcedit.addTextChangedListener(textWatcher);
        thedit.addTextChangedListener(textWatcher);
        pthedit.addTextChangedListener(textWatcher);


    }
    public void clear1(View view){

        mgedit=findViewById(R.id.timeField11);
        cdedit=findViewById(R.id.timeField21);
        pcdedit=findViewById(R.id.timeField22);
        cedit=findViewById(R.id.timeField23);
        wtedit=findViewById(R.id.timeField24);
        pwtedit=findViewById(R.id.timeField25);
        nedit=findViewById(R.id.timeField31);
        pnedit=findViewById(R.id.timeField32);
        hcedit=findViewById(R.id.timeField33);
        phcedit=findViewById(R.id.timeField34);
        thedit=findViewById(R.id.timeField41);
        pthedit=findViewById(R.id.timeField42);

        // bf1, bu1, f1 and hvout are never found in onCreate, so they have to be looked up here
        // before use.
        bf1=findViewById(R.id.but1find1);//calling various text view set where to get the result
        bu1=findViewById(R.id.but1unit1);//calling various text view set where to get the result

        f1=findViewById(R.id.f1);//call the image view in which to load th image
        f1.setImageDrawable(null);

        hvout=findViewById(R.id.output1);

        // Clearing the fields runs the watcher again. With mg left empty, the button ends up
        // disabled.
        mgedit.getText().clear();
        cdedit.getText().clear();
        pcdedit.getText().clear();
        cedit.getText().clear();
        wtedit.getText().clear();
        pwtedit.getText().clear();
        nedit.getText().clear();
        pnedit.getText().clear();
        hcedit.getText().clear();
        phcedit.getText().clear();
        thedit.getText().clear();
        pthedit.getText().clear();

        bf1.setText(" ");
        hvout.setText(" ");
        bu1.setText(" ");
    }

    public void process(View view) {

        mgedit=findViewById(R.id.timeField11);
        cdedit=findViewById(R.id.timeField21);
        pcdedit=findViewById(R.id.timeField22);
        cedit=findViewById(R.id.timeField23);
        wtedit=findViewById(R.id.timeField24);
        pwtedit=findViewById(R.id.timeField25);
        nedit=findViewById(R.id.timeField31);
        pnedit=findViewById(R.id.timeField32);
        hcedit=findViewById(R.id.timeField33);
        phcedit=findViewById(R.id.timeField34);
        thedit=findViewById(R.id.timeField41);
        pthedit=findViewById(R.id.timeField42);

        hvout=findViewById(R.id.output1);

        // The watcher only guarantees that these fields are not empty. Text that is not a number is
        // reported and nothing is computed.
        try {
        mg=Double.parseDouble(mgedit.getText().toString());

        th=Double.parseDouble(thedit.getText().toString());
        pth=Double.parseDouble(pthedit.getText().toString());

        bf1=findViewById(R.id.but1find1);//calling various text view set where to get the result
        bu1=findViewById(R.id.but1unit1);//calling various text view set where to get the result

        // Any state other than a filled cd side goes to the c, wt, pwt branch. The enable rule
        // guarantees that branch is complete whenever the button can be pressed.
        if(!cdedit.getText().toString().isEmpty() && !pcdedit.getText().toString().isEmpty() && cedit.getText().toString().isEmpty() && wtedit.getText().toString().isEmpty() && pwtedit.getText().toString().isEmpty()){
            cd=Double.parseDouble(cdedit.getText().toString());
            pcd=Double.parseDouble(pcdedit.getText().toString());

            // The same rule applies here: if the n side is not filled or the hc side not empty, the
            // hc side is parsed.
            if(!nedit.getText().toString().isEmpty() && !pnedit.getText().toString().isEmpty() && hcedit.getText().toString().isEmpty() && phcedit.getText().toString().isEmpty()) {
                n = Double.parseDouble(nedit.getText().toString());
                pn = Double.parseDouble(pnedit.getText().toString());
                hv= calculateHallVoltage1();
            }
            else{
                hc = Double.parseDouble(hcedit.getText().toString());
                phc = Double.parseDouble(phcedit.getText().toString());
                hv= calculateHallVoltage2();
            }
        }
        else{
            c =Double.parseDouble(cedit.getText().toString());
            wt=Double.parseDouble(wtedit.getText().toString());
            pwt=Double.parseDouble(pwtedit.getText().toString());

            if(!nedit.getText().toString().isEmpty() && !pnedit.getText().toString().isEmpty() && hcedit.getText().toString().isEmpty() && phcedit.getText().toString().isEmpty()) {
                n = Double.parseDouble(nedit.getText().toString());
                pn = Double.parseDouble(pnedit.getText().toString());
                hv= calculateHallVoltage3();
            }
            else{
                hc = Double.parseDouble(hcedit.getText().toString());
                phc = Double.parseDouble(phcedit.getText().toString());
                hv= calculateHallVoltage4();
            }
        }
        } catch (NumberFormatException e) {
            Toast.makeText(getApplicationContext(), "invalid input", Toast.LENGTH_SHORT).show();
            return;
        }

        //We use Toast to provide the user with simple feedback about an operation in a small popup.
        Toast.makeText(getApplicationContext(), "RESULT DISPLAYED",
                Toast.LENGTH_SHORT).show();

        //for giving format to number
        DecimalFormat formatter = new DecimalFormat("##0.##E0");
        // hv holds the Double.toString form, which parses back to the same double. A zero n or wt
        // gives "Infinity" or "NaN", and parseDouble accepts both.
        Double doublekc= Double.parseDouble(hv.toString());//convert string to double


        bf1.setText("hall voltage = ");//for setting in the textView
        // The ##0.##E0 pattern uses exponents in steps of three with three significant digits, so
        // 12345 is shown as 12.3E3.
        hvout.setText(formatter.format(doublekc));//for setting in the textView
        bu1.setText("  V");

        f1=findViewById(R.id.f1);//call the image view in which to load th image
        Drawable dproduct=this.getResources().getDrawable(R.drawable.hallvolt);//get the image from the drawable
        f1.setImageDrawable(dproduct);//now you can set the image
    }//the main process ends here





    //the entire formulla

    String calculateHallVoltage1() { //from cd and n

        // Each exponent field scales its partner: cd=5 with pcd=2 gives cda=500. Negative or
        // fractional exponents work too, and very large ones overflow to Infinity.
        Double cda=cd*(Math.pow(10,pcd));

        Double na=n*(Math.pow(10,pn));

        Double tha=th*(Math.pow(10,pth));

        Double qe= 1.6*Math.pow(10,-19);


        Double u1=(mg*cda*tha)/(na*qe);

        return Double.toString(u1);
    }


    String calculateHallVoltage2() {//from hc and cd

        Double haa=hc*(Math.pow(10,phc));


        Double cda=cd*(Math.pow(10,pcd));

        Double tha=th*(Math.pow(10,pth));

        // This has the same shape as calculateHallVoltage1, with haa in place of 1/(na*qe). For
        // example, mg=1, hc=2 with phc=0, th=1 with pth=-3 and cd=5 with pcd=2 give 1*2*0.001*500
        // = 1.0.
        Double u2=mg*haa*tha*cda;

        return Double.toString(u2);
    }

    String calculateHallVoltage3() {//from c, wt and n

        Double tha=th*(Math.pow(10,pth));

        Double qe= 1.6*Math.pow(10,-19);

        Double wta=wt*(Math.pow(10,pwt));


        Double na=n*(Math.pow(10,pn));

        // c has no exponent field and is used as typed, while wt is scaled by 10^pwt.
        Double u3=(mg*c*tha)/(wta*na*qe);

        return Double.toString(u3);
    }




    String calculateHallVoltage4() {//from c, wt and hc

        Double tha=th*(Math.pow(10,pth));


       Double wta=wt*(Math.pow(10,pwt));

        Double haa=hc*(Math.pow(10,phc));

        // This has the same shape as calculateHallVoltage3, with haa in place of 1/(na*qe).
        Double u4=(mg*haa*tha*c)/wta;

        return Double.toString(u4);

    }




}
