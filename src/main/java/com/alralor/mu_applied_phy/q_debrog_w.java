/*
 * Computes de Broglie wavelengths in metres in two independent panels. Each quantity is typed as a
 * mantissa field plus a power-of-ten exponent field. Panel one uses λ = h/p, where p is either the
 * momentum given directly or mass times velocity. Panel two uses λ = h/√(2mE), where E is either a
 * kinetic energy or charge times accelerating voltage. Missing mass or charge fall back to 9.1e-31
 * kg and 1.6e-19 C. A single TextWatcher enables each panel's button as fields change.
 * process1/process2 parse the inputs into shared Double fields and call a helper that reads them
 * and returns the wavelength as a string. clear1/clear2 reset a panel.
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

public class q_debrog_w extends AppCompatActivity {
    /**
     * Binds all sixteen input fields and the buttons, then attaches the shared watcher. The
     * watcher's first callback needs every edit field and both buttons already assigned, so the
     * lookups must come before the listeners.
     */
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q_debrog_w);
       Toolbar toolbar = findViewById(R.id.toolbar);
       setSupportActionBar(toolbar);
       mnedit=findViewById(R.id.timeField11);
       pmnedit=findViewById(R.id.timeField12);
       vedit=findViewById(R.id.timeField13);
       pvedit=findViewById(R.id.timeField14);
       m1edit=findViewById(R.id.timeField15);
       pm1edit=findViewById(R.id.timeField16);
       kedit=findViewById(R.id.timeField21);
       pkedit=findViewById(R.id.timeField22);
       m2edit=findViewById(R.id.timeField23);
       pm2edit=findViewById(R.id.timeField24);
       pdedit=findViewById(R.id.timeField31);
       ppdedit=findViewById(R.id.timeField32);
       m3edit=findViewById(R.id.timeField33);
       pm3edit=findViewById(R.id.timeField34);
       cedit=findViewById(R.id.timeField35);
       pcedit=findViewById(R.id.timeField36);
       button1=findViewById(R.id.but1);
       button2=findViewById(R.id.but2);
       clear1=findViewById(R.id.clear1);
       // Any edit in either panel re-evaluates both buttons, because one watcher instance serves
       // every field.
       mnedit.addTextChangedListener(textWatcher);
        pmnedit.addTextChangedListener(textWatcher);
        vedit.addTextChangedListener(textWatcher);
        pvedit.addTextChangedListener(textWatcher);
        m1edit.addTextChangedListener(textWatcher);
       pm1edit.addTextChangedListener(textWatcher);
       kedit.addTextChangedListener(textWatcher);
       pkedit.addTextChangedListener(textWatcher);
       m2edit.addTextChangedListener(textWatcher);
       pm2edit.addTextChangedListener(textWatcher);
       pdedit.addTextChangedListener(textWatcher);
       ppdedit.addTextChangedListener(textWatcher);
       m3edit.addTextChangedListener(textWatcher);
       pm3edit.addTextChangedListener(textWatcher);
       cedit.addTextChangedListener(textWatcher);
       pcedit.addTextChangedListener(textWatcher);
    }
    /**
     * Only onTextChanged does work. The enable state depends only on which fields are empty, never
     * on whether their text parses as a number.
     */
    private TextWatcher textWatcher =new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // These lookups return the same views onCreate stored. The panel-two fields read below
            // rely on onCreate's assignments alone.
            mnedit=(EditText) findViewById(R.id.timeField11);
            pmnedit=(EditText) findViewById(R.id.timeField12);
            vedit=(EditText) findViewById(R.id.timeField13);
            pvedit=(EditText) findViewById(R.id.timeField14);
            m1edit=(EditText) findViewById(R.id.timeField15);
            pm1edit=(EditText) findViewById(R.id.timeField16);
            String momentum=mnedit.getText().toString();
            String pmomentum=pmnedit.getText().toString();
            String velocity=vedit.getText().toString();
            String pvel=pvedit.getText().toString();
            String mass1=m1edit.getText().toString();
            String pmass1=pm1edit.getText().toString();

            String kineticenergy=kedit.getText().toString();
            String kin_energlambda=pkedit.getText().toString();
            String mass2=m2edit.getText().toString();
            String pmass2=pm2edit.getText().toString();
            String pdv=pdedit.getText().toString();
            String pddd=ppdedit.getText().toString();
            String charge=cedit.getText().toString();
            String ch=pcedit.getText().toString();
            String mass3=m3edit.getText().toString();
            String pmass3=pm3edit.getText().toString();
            // Enable a button only when exactly one complete set of inputs is filled in
            if(!momentum.isEmpty()&&!pmomentum.isEmpty()&&velocity.isEmpty()&&pvel.isEmpty()
                    &&mass1.isEmpty()&&pmass1.isEmpty()
                    ||momentum.isEmpty()&&pmomentum.isEmpty()&&!velocity.isEmpty()&&!pvel.isEmpty()
                            &&(!mass1.isEmpty()&&!pmass1.isEmpty()
                            ||mass1.isEmpty()&&pmass1.isEmpty())){
                // For example, momentum 6.63 with exponent -24 and all else blank enables button1.
                // Velocity filled with only the mass mantissa filled does not, because a mass pair
                // must be both filled or both blank.
                button1.setEnabled(true);
            }else{
                button1.setEnabled(false);
            }
            // button2 accepts two layouts. One is a kinetic-energy pair, an optional complete mass
            // pair, and the whole voltage group blank. The other is a blank kinetic-energy group,
            // a voltage pair, and either charge plus mass all filled or the charge pair blank with
            // an optional complete mass pair. Voltage plus charge without mass leaves the button
            // disabled.
            if(!kineticenergy.isEmpty()&&!kin_energlambda.isEmpty()&&(!mass2.isEmpty()&&!pmass2.isEmpty()
                            ||mass2.isEmpty()&&pmass2.isEmpty())&&pdv.isEmpty()&&pddd.isEmpty()&&charge.isEmpty()
                    &&ch.isEmpty()&&mass3.isEmpty()&&pmass3.isEmpty()||
                    kineticenergy.isEmpty()&&kin_energlambda.isEmpty()&&mass2.isEmpty()&&pmass2.isEmpty()
                            &&!pdv.isEmpty()&&!pddd.isEmpty()&&(!charge.isEmpty()&&!ch.isEmpty()&&!mass3.isEmpty()&&!pmass3.isEmpty()
                            ||charge.isEmpty()&&ch.isEmpty())
                            &&(!mass3.isEmpty()&&!pmass3.isEmpty()||mass3.isEmpty()&&pmass3.isEmpty())){
                        button2.setEnabled(true);

            }else{
                button2.setEnabled(false);

            }
        }
        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    /**
     * Views are looked up again inside each handler before use, so these fields mainly carry
     * values between onCreate, the watcher and the handlers.
     */
    Button clear1, button1, button2;
EditText mnedit, pmnedit, vedit, pvedit, m1edit, pm1edit, kedit, pkedit,
m2edit, pm2edit, pdedit, ppdedit, m3edit, pm3edit, cedit, pcedit;
ImageView figure1, figure2;
TextView wvout1, wvout2, wavelengthLabel1, wavelengthLabel2, unitLabel1, unitLabel2;
/**
 * Parsed mantissas and exponents handed from process1/process2 to the calculation helpers. Each
 * helper unboxes them, so a handler must assign every field a helper reads before calling it.
 */
Double momentum, momentumExponent, velocity, velocityExponent,mass1,mass1Exponent,
kineticEnergy, kineticEnergyExponent, mass2, mass2Exponent,
voltage, voltageExponent,charge, chargeExponent, mass3, mass3Exponent;
/**
 * Resets panel one, including its result label, value, unit and figure. Emptying the six fields
 * fires the watcher, which then disables button1, since neither accepted layout has all fields
 * blank.
 */
public void clear1(View view){
    mnedit=findViewById(R.id.timeField11);
    pmnedit=findViewById(R.id.timeField12);
    vedit=findViewById(R.id.timeField13);
    pvedit=findViewById(R.id.timeField14);
    m1edit=findViewById(R.id.timeField15);
    pm1edit=findViewById(R.id.timeField16);
    figure1=(ImageView)findViewById(R.id.f1);
    wavelengthLabel1=(TextView)findViewById(R.id.but1find1);
    unitLabel1=(TextView)findViewById(R.id.but1unit1);
    wvout1=(TextView)findViewById(R.id.output1);
    mnedit.getText().clear();
    pmnedit.getText().clear();
    vedit.getText().clear();
    pvedit.getText().clear();
    m1edit.getText().clear();
    pm1edit.getText().clear();
    // A single space rather than empty text is written to each result label.
    wavelengthLabel1.setText(" ");
    wvout1.setText(" ");
    unitLabel1.setText(" ");
    figure1.setImageDrawable(null);
}
/**
 * Same reset as clear1 for panel two's ten fields. The watcher then disables button2.
 */
public void clear2(View view){
    wavelengthLabel2=(TextView)findViewById(R.id.but1find2);
    unitLabel2=(TextView)findViewById(R.id.but1unit2);
    kedit= (EditText) findViewById(R.id.timeField21);
    pkedit = (EditText) findViewById(R.id.timeField22);
    m2edit= (EditText) findViewById(R.id.timeField23);
    pm2edit = (EditText) findViewById(R.id.timeField24);
    pdedit = (EditText) findViewById(R.id.timeField31);
    ppdedit = (EditText) findViewById(R.id.timeField32);
    m3edit = (EditText) findViewById(R.id.timeField33);
    pm3edit = (EditText) findViewById(R.id.timeField34);
    cedit = (EditText) findViewById(R.id.timeField35);
    pcedit = (EditText) findViewById(R.id.timeField36);
    wvout2=(TextView)findViewById(R.id.output2);
    figure2=(ImageView)findViewById(R.id.f2);
    kedit.getText().clear();
    pkedit.getText().clear();
    m2edit.getText().clear();
    pm2edit.getText().clear();
    pdedit.getText().clear();
    ppdedit.getText().clear();
    m3edit.getText().clear();
    pm3edit.getText().clear();
    cedit.getText().clear();
    pcedit.getText().clear();
    wavelengthLabel2.setText(" ");
    wvout2.setText(" ");
    unitLabel2.setText(" ");
    figure2.setImageDrawable(null);
}
/**
 * Holds the last helper result as a string so the formatting code after the try block can parse it
 * back into a number.
 */
String wavelengthText ;
    public void process1(View view) {
        wavelengthLabel1=(TextView)findViewById(R.id.but1find1);
        unitLabel1=(TextView)findViewById(R.id.but1unit1);
        figure1=(ImageView)findViewById(R.id.f1);
        mnedit=findViewById(R.id.timeField11);
        pmnedit=findViewById(R.id.timeField12);
        vedit=findViewById(R.id.timeField13);
        pvedit=findViewById(R.id.timeField14);
        m1edit=findViewById(R.id.timeField15);
        pm1edit=findViewById(R.id.timeField16);
        wvout1=(TextView)findViewById(R.id.output1);
        // Every field read below must hold text Double.parseDouble accepts, or it is reported as
        // invalid input. Inputs are SI mantissas with power-of-ten exponents, so the
        // result is in metres.
        try {
        // A filled momentum pair takes priority, and any velocity or mass text is then ignored.
        // Next comes a filled mass pair. Otherwise the velocity is used with the electron mass.
        // Each parseDouble sits inside the try, so unparsable text, such as a lone "-", shows the
        // toast and leaves the previous result on screen.
        if(!mnedit.getText().toString().isEmpty()&&!pmnedit.getText().toString().isEmpty()) {

            momentum = (Double.parseDouble(mnedit.getText().toString()));
            momentumExponent = (Double.parseDouble(pmnedit.getText().toString()));
            wavelengthText=calculateWavelength1();
        }else if(!m1edit.getText().toString().isEmpty()&&!pm1edit.getText().toString().isEmpty()){

            // A mass pair here means velocity fields must also parse, or the toast is shown.
            velocity= (Double.parseDouble(vedit.getText().toString()));
            velocityExponent = (Double.parseDouble(pvedit.getText().toString()));
            mass1=(Double.parseDouble(m1edit.getText().toString()));
            mass1Exponent = (Double.parseDouble(pm1edit.getText().toString()));
            wavelengthText =calculateWavelength2();

        } else{

            // Reached with the mass pair incomplete. Only the velocity pair is parsed.
            velocity= (Double.parseDouble(vedit.getText().toString()));
            velocityExponent = (Double.parseDouble(pvedit.getText().toString()));
            wavelengthText =calculateWavelength3();


        }
        } catch (NumberFormatException e) {
            Toast.makeText(getApplicationContext(), "invalid input", Toast.LENGTH_SHORT).show();
            return;
        }
        // The pattern allows at most three integer digits, so DecimalFormat chooses exponents that
        // are multiples of three and keeps at most five significant digits. For example, 1.0e-10
        // prints as "100E-12" and 1.2286e-9 prints as "1.2286E-9".
        DecimalFormat form = new DecimalFormat("##0.####E0");
        // The helpers return Double.toString output, so this parse round-trips the value. Text
        // such as "Infinity" from a zero divisor or "NaN" parses too.
        Double d = Double.parseDouble(wavelengthText);
        wavelengthLabel1.setText("wavelength= ");
        wvout1.setText(form.format(d));
        unitLabel1.setText("  m");
        // The figure is picked by re-reading the momentum fields, matching the first branch of the
        // calculation above.
        if(!mnedit.getText().toString().isEmpty()&&!pmnedit.getText().toString().isEmpty()){
            Drawable drawable = getResources().getDrawable(R.drawable.w1);
            figure1.setImageDrawable(drawable);
        }else{
            Drawable drawable = getResources().getDrawable(R.drawable.w2);
            figure1.setImageDrawable(drawable);
        }
    }
    /**
     * λ = h/p with h taken as 6.63e-34. Momentum 6.63 with exponent -24 gives 6.63e-34 / 6.63e-24
     * = 1.0e-10 m. A zero momentum gives "Infinity".
     */
    String calculateWavelength1( ){
        String wavelength ="";
        Double hforlambda = 6.63* Math.pow(10, -34);
        Double momentum1 = momentum* Math.pow(10, momentumExponent);
        Double lamba = hforlambda / momentum1;
        wavelength = Double.toString(lamba);
        return wavelength;
    }
    /**
     * λ = h/(m·v). Mass 1 with exponent -3 and velocity 1 with exponent 0 give 6.63e-34 / 1e-3 =
     * 6.63e-31 m.
     */
    String calculateWavelength2( ){
        String wavelength1 ="";
        Double hforlambda = 6.63 * Math.pow(10, -34);
        Double mvelocity = velocity * Math.pow(10, velocityExponent);
        Double mmass1 = mass1 * Math.pow(10, mass1Exponent);
        Double lamba = hforlambda / (mmass1 * mvelocity);
        wavelength1 = Double.toString(lamba);
        return wavelength1;
    }
    /**
     * Same as calculateWavelength2, but with the electron mass fixed at 9.1e-31 kg. For example,
     * velocity 1 with exponent 6 gives about 7.29e-10 m.
     */
    String calculateWavelength3( ){
        String wavelength2 ="";
        Double hforlambda = 6.63 * Math.pow(10, -34);
        Double mvelocity = velocity * Math.pow(10, velocityExponent);
        Double mmass1 = 9.1 * Math.pow(10, -31);
        Double lamba = hforlambda / (mmass1 * mvelocity);
        wavelength2 = Double.toString(lamba);
        return wavelength2;
    }
    public void process2(View view) {
        wavelengthLabel2=(TextView)findViewById(R.id.but1find2);
        unitLabel2=(TextView)findViewById(R.id.but1unit2);
        kedit= (EditText) findViewById(R.id.timeField21);
        pkedit = (EditText) findViewById(R.id.timeField22);
        m2edit= (EditText) findViewById(R.id.timeField23);
        pm2edit = (EditText) findViewById(R.id.timeField24);
        pdedit = (EditText) findViewById(R.id.timeField31);
        ppdedit = (EditText) findViewById(R.id.timeField32);
        m3edit = (EditText) findViewById(R.id.timeField33);
        pm3edit = (EditText) findViewById(R.id.timeField34);
        cedit = (EditText) findViewById(R.id.timeField35);
        pcedit = (EditText) findViewById(R.id.timeField36);
        wvout2=(TextView)findViewById(R.id.output2);
        figure2=(ImageView)findViewById(R.id.f2);
        try {
        // A filled kinetic-energy pair selects the energy formulas: cal1 with a complete mass
        // pair, otherwise cal2 with the electron mass. Without it, the voltage formulas cal3, cal4
        // and cal5 are used.
        if(!kedit.getText().toString().isEmpty()&&!pkedit.getText().toString().isEmpty()) {
            if(!m2edit.getText().toString().isEmpty()&&!pm2edit.getText().toString().isEmpty()){
                kineticEnergy = Double.parseDouble(kedit.getText().toString());
                kineticEnergyExponent = Double.parseDouble(pkedit.getText().toString());
                mass2 = Double.parseDouble(m2edit.getText().toString());
                mass2Exponent = Double.parseDouble(pm2edit.getText().toString());
            wavelengthText=cal1();
            }else{
                kineticEnergy = Double.parseDouble(kedit.getText().toString());
                kineticEnergyExponent = Double.parseDouble(pkedit.getText().toString());
                wavelengthText=cal2();
            }
        }else{
            // The voltage pair is parsed before the charge and mass checks, so a failed voltage
            // parse shows the toast whichever sub-case applies.
            voltage = Double.parseDouble(pdedit.getText().toString());
            voltageExponent = Double.parseDouble(ppdedit.getText().toString());
            if(!cedit.getText().toString().isEmpty()&&!pcedit.getText().toString().isEmpty()&&!m3edit.getText().toString().isEmpty()&&!pm3edit.getText().toString().isEmpty()){
                charge = Double.parseDouble(cedit.getText().toString());
                chargeExponent = Double.parseDouble(pcedit.getText().toString());
                mass3 = Double.parseDouble(m3edit.getText().toString());
                mass3Exponent = Double.parseDouble(pm3edit.getText().toString());
                wavelengthText=cal3();
            }else{
                // cal4 needs a complete mass pair with the charge pair fully blank. Every other
                // combination, including a half-filled charge pair, falls through to cal5 with
                // both constants fixed.
                if(!m3edit.getText().toString().isEmpty()&&!pm3edit.getText().toString().isEmpty()&&cedit.getText().toString().isEmpty()&&pcedit.getText().toString().isEmpty()){
                    mass3 = Double.parseDouble(m3edit.getText().toString());
                    mass3Exponent = Double.parseDouble(pm3edit.getText().toString());
                    wavelengthText=cal4();
                }else{
                    wavelengthText=cal5();

                }

            }
        }
        } catch (NumberFormatException e) {
            Toast.makeText(getApplicationContext(), "invalid input", Toast.LENGTH_SHORT).show();
            return;
        }
        DecimalFormat form = new DecimalFormat("##0.####E0");
        Double d = Double.parseDouble(wavelengthText);
        wavelengthLabel2.setText("wavelength= ");
        wvout2.setText(form.format(d));
        unitLabel2.setText("  m");
        // As in process1, the figure follows the branch by re-reading the kinetic-energy fields.
        if(!kedit.getText().toString().isEmpty()&&!pkedit.getText().toString().isEmpty()){
            Drawable drawable = getResources().getDrawable(R.drawable.w3);
            figure2.setImageDrawable(drawable);
        }else{
            Drawable drawable = getResources().getDrawable(R.drawable.w4);
            figure2.setImageDrawable(drawable);
        }

    }
    /**
     * λ = h/√(2mE). Mass 9.1 with exponent -31 and energy 1.6 with exponent -19 give √(2.912e-49)
     * ≈ 5.396e-25, so λ ≈ 1.2286e-9 m. A negative product makes Math.sqrt return NaN.
     */
    String cal1( ){
        String wavelength ="";
        Double hforlambda = 6.63 * Math.pow(10, -34);
        Double kineenergy = kineticEnergy * Math.pow(10, kineticEnergyExponent);
        Double mmass2 = mass2 * Math.pow(10, mass2Exponent);
        Double lamba = hforlambda / Math.sqrt( mmass2 * 2 * kineenergy);
        wavelength = Double.toString(lamba);
        return wavelength;
    }
    /**
     * Same as cal1 with the mass fixed at 9.1e-31 kg, so energy 1.6 with exponent -19 again yields
     * about 1.2286e-9 m.
     */
    String cal2( ){
        String wavelength ="";
        Double hforlambda = 6.63 * Math.pow(10, -34);
        Double kineenergy = kineticEnergy * Math.pow(10, kineticEnergyExponent);
        Double mmass2 = 9.1 * Math.pow(10, -31);
        Double lamba = hforlambda / Math.sqrt( mmass2 * 2 * kineenergy);
        wavelength = Double.toString(lamba);
        return wavelength;
    }
    /**
     * λ = h/√(2mqV), treating qV as the kinetic energy. Charge 1.6e-19, mass 9.1e-31 and voltage 1
     * with exponent 2 give √(2.912e-47) ≈ 5.396e-24, so λ ≈ 1.2286e-10 m.
     */
    String cal3( ){
        String wavelength ="";
        Double hforlambda = 6.63 * Math.pow(10, -34);
        Double mvoltage = voltage * Math.pow(10, voltageExponent);
        Double mcharge = charge * Math.pow(10, chargeExponent);
        Double mmass3 = mass3 * Math.pow(10, mass3Exponent);
        Double lamba = hforlambda / Math.sqrt( mmass3 * 2 * mcharge * mvoltage);
        wavelength = Double.toString(lamba);
        return wavelength;
    }
    /**
     * Same as cal3 with the charge fixed at 1.6e-19 C and only mass and voltage taken from the
     * fields.
     */
    String cal4( ){
        String wavelength ="";
        Double hforlambda = 6.63 * Math.pow(10, -34);
        Double mvoltage = voltage * Math.pow(10, voltageExponent);
        Double mcharge = 1.6 * Math.pow(10, -19);
        Double mmass3 = mass3 * Math.pow(10, mass3Exponent);
        Double lamba = hforlambda / Math.sqrt( mmass3 * 2 * mcharge * mvoltage);
        wavelength = Double.toString(lamba);
        return wavelength;
    }
    /**
     * Both constants are fixed, so only the voltage varies. 100 V gives about 1.2286e-10 m, and
     * quadrupling the voltage halves the wavelength.
     */
    String cal5( ){
        String wavelength ="";
        Double hforlambda = 6.63 * Math.pow(10, -34);
        Double mvoltage = voltage * Math.pow(10, voltageExponent);
        Double mcharge = 1.6 * Math.pow(10, -19);
        Double mmass3 = 9.1 * Math.pow(10, -31);
        Double lamba = hforlambda / Math.sqrt( mmass3 * 2 * mcharge * mvoltage);
        wavelength = Double.toString(lamba);
        return wavelength;
    }
}
