/*
 * Computes an energy in joules from three independent input sections on one screen: from a
 * wavelength with an optional mass, from a velocity or a momentum with an optional mass, and from
 * a voltage with an optional charge. Each quantity is typed as a value field plus a power-of-ten
 * exponent field and read as value × 10^exponent. One TextWatcher on every input enables each
 * section's button only when that section's fields form a usable combination. process1, process2
 * and process3 parse their section into shared Double fields, pick a calculateEnergy method, and
 * write the result, the label "energy = ", the unit " J" and an image into that section's views.
 * The clear methods empty one section each.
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

public class q_debrog_e extends AppCompatActivity {
    /**
     * Inputs come in value/exponent pairs, such as vedit with pvedit and qedit with qpoweredit,
     * and the formulas read each pair as value × 10^exponent.
     */
    EditText vedit, pvedit, m1edit, pm1edit, wavelengthedit, wavelengthpoweredit, m2edit, pm2edit, pdedit, ppdedit, qedit, qpoweredit,mnedit,pmnedit;
    TextView wvout1,wvout2,wvout3, bf1,bf2,bf3, bu1,bu2,bu3;
    ImageView f1,f2,f3;
    /**
     * Parsed inputs that the process methods share with the calculateEnergy methods. As boxed
     * Doubles they stay null until first parsed, and the formula methods unbox them, so a formula
     * must only run after its handler has parsed its inputs.
     */
    Double v, pv, m1, pm1, wavelength, wavelengthpower, m2, pm2, pd, ppd, q, qpower, mn, pmn;
    /**
     * A result travels as a decimal string from a formula method back to its handler, which parses
     * it again for formatting.
     */
    String energyText;
    Button button1 ,button2 , button3;
    /**
     * Mode flag set by process1 (1 or 2) and process3 (3 or 4) just before the formula call.
     * calculateEnergy5 treats any value but 1 as "use the built-in mass", and calculateEnergy6
     * treats any value but 3 as "use the built-in charge".
     */
    int f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q_debrog_e);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        mnedit = (EditText) findViewById(R.id.timeField21);
        pmnedit = (EditText) findViewById(R.id.timeField22);
        vedit = (EditText) findViewById(R.id.timeField23);
        pvedit = (EditText) findViewById(R.id.timeField24);
        m1edit = (EditText) findViewById(R.id.timeField25);
        pm1edit = (EditText) findViewById(R.id.timeField26);
        wavelengthedit = (EditText) findViewById(R.id.timeField11);
        wavelengthpoweredit = (EditText) findViewById(R.id.timeField12);
        m2edit = (EditText) findViewById(R.id.timeField13);
        pm2edit = (EditText) findViewById(R.id.timeField14);
        pdedit = (EditText) findViewById(R.id.timeField31);
        ppdedit = (EditText) findViewById(R.id.timeField32);
        qedit = (EditText) findViewById(R.id.timeField33);
        qpoweredit = (EditText) findViewById(R.id.timeField34);

        button2 = (Button) findViewById(R.id.but2);
        button1 = (Button) findViewById(R.id.but1);
        button3 = (Button) findViewById(R.id.but3);

        // The same watcher is registered on all fourteen inputs, so a keystroke in any section
        // re-evaluates all three buttons.
        mnedit.addTextChangedListener(textWatcher);
        pmnedit.addTextChangedListener(textWatcher);
        vedit.addTextChangedListener(textWatcher);
        pvedit.addTextChangedListener(textWatcher);
        m1edit.addTextChangedListener(textWatcher);
        pm1edit.addTextChangedListener(textWatcher);
        wavelengthedit.addTextChangedListener(textWatcher);
        wavelengthpoweredit.addTextChangedListener(textWatcher);
        m2edit.addTextChangedListener(textWatcher);
        pm2edit.addTextChangedListener(textWatcher);
        pdedit.addTextChangedListener(textWatcher);
        ppdedit.addTextChangedListener(textWatcher);
        qedit.addTextChangedListener(textWatcher);
        qpoweredit.addTextChangedListener(textWatcher);
    }

    // Enables each calculate button only when its value/exponent pairs are filled in consistently
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            mnedit = (EditText) findViewById(R.id.timeField21);
            pmnedit = (EditText) findViewById(R.id.timeField22);
            vedit = (EditText) findViewById(R.id.timeField23);
            pvedit = (EditText) findViewById(R.id.timeField24);
            m1edit = (EditText) findViewById(R.id.timeField25);
            pm1edit = (EditText) findViewById(R.id.timeField26);

            // Because && binds tighter than ||, this reads: exactly one of the momentum pair and
            // the velocity pair is fully filled while the other is fully empty, and the mass pair
            // is either both filled or both empty. For example, momentum 2 and -24 with velocity
            // and mass blank enables the button, and typing one velocity digit then disables it.
            button2.setEnabled(
                     ((!mnedit.getText().toString().isEmpty() && !pmnedit.getText().toString().isEmpty() && (vedit.getText().toString().isEmpty() && pvedit.getText().toString().isEmpty())||(mnedit.getText().toString().isEmpty() && pmnedit.getText().toString().isEmpty() && (!vedit.getText().toString().isEmpty() && !pvedit.getText().toString().isEmpty()))) &&
                    ((m1edit.getText().toString().isEmpty() && pm1edit.getText().toString().isEmpty())||(!m1edit.getText().toString().isEmpty() && !pm1edit.getText().toString().isEmpty()))));

            // The wavelength pair must be complete, while the mass pair may be complete or
            // entirely blank. A half-filled mass pair disables the button.
            button1.setEnabled(
                    (!wavelengthedit.getText().toString().isEmpty()
                            && !wavelengthpoweredit.getText().toString().isEmpty() && ((!m2edit.getText().toString().isEmpty() && !pm2edit.getText().toString().isEmpty())||(m2edit.getText().toString().isEmpty() && pm2edit.getText().toString().isEmpty()))));

            // The voltage pair is required, and the charge pair follows the same all-or-nothing
            // rule as the mass pairs.
            button3.setEnabled(((!qedit.getText().toString().isEmpty() && !qpoweredit.getText().toString().isEmpty())||(qedit.getText().toString().isEmpty() && qpoweredit.getText().toString().isEmpty()))
                    && !ppdedit.getText().toString().isEmpty() && !pdedit.getText().toString().isEmpty()
            );
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    /**
     * Gets kinetic energy either from velocity as ½mv² or from momentum as p²/2m. It uses the
     * user's mass when that pair is filled and the built-in 9.1×10^-31 otherwise, then shows the
     * result in output2 with image e2.
     */
    public void process2(View view){
        mnedit = (EditText) findViewById(R.id.timeField21);
        pmnedit = (EditText) findViewById(R.id.timeField22);
        vedit = (EditText) findViewById(R.id.timeField23);
        pvedit = (EditText) findViewById(R.id.timeField24);
        m1edit = (EditText) findViewById(R.id.timeField25);
        pm1edit = (EditText) findViewById(R.id.timeField26);
        wvout2 = (TextView) findViewById(R.id.output2);

        // Velocity takes precedence when its pair is filled. Otherwise the momentum fields are
        // parsed unchecked, which relies on button2's gating; an empty field would be reported
        // as invalid input.
        try {
        if ((!vedit.getText().toString().isEmpty() && !pvedit.getText().toString().isEmpty()))
        {
            if(!m1edit.getText().toString().isEmpty() && !pm1edit.getText().toString().isEmpty()) {

                m1 = Double.parseDouble(m1edit.getText().toString());
                pm1 = Double.parseDouble(pm1edit.getText().toString());
                v = Double.parseDouble(vedit.getText().toString());
                pv = Double.parseDouble(pvedit.getText().toString());
                energyText = calculateEnergy1();
            }
            else{
                v = Double.parseDouble(vedit.getText().toString());
                pv = Double.parseDouble(pvedit.getText().toString());
                energyText = calculateEnergy2();
            }
        }
        else{
            if(!m1edit.getText().toString().isEmpty() && !pm1edit.getText().toString().isEmpty()) {
                mn = Double.parseDouble(mnedit.getText().toString());
                pmn = Double.parseDouble(pmnedit.getText().toString());
                m1 = Double.parseDouble(m1edit.getText().toString());
                pm1 = Double.parseDouble(pm1edit.getText().toString());
                energyText = calculateEnergy3();
            }
            else{
                mn = Double.parseDouble(mnedit.getText().toString());
                pmn = Double.parseDouble(pmnedit.getText().toString());
                energyText = calculateEnergy4();
            }
        }
        } catch (NumberFormatException e) {
            Toast.makeText(getApplicationContext(), "invalid input", Toast.LENGTH_SHORT).show();
            return;
        }
        bf2 = (TextView) findViewById(R.id.but1find2);
        bu2 = (TextView) findViewById(R.id.but1unit2);
        // At most three integer digits with at least one gives engineering notation: the exponent
        // is a multiple of three and up to five significant digits show. For example, 2.41521E-17
        // formats as 24.152E-18.
        DecimalFormat df = new DecimalFormat("##0.####E0");
        Double ans = Double.parseDouble(energyText);
        bf2.setText("energy = ");
        wvout2.setText(df.format(ans));
        bu2.setText("  J");

        f2 = (ImageView) findViewById(R.id.f2);
        // The image is set only after a successful calculation, and clear2 removes it again.
        Drawable drawable = getResources().getDrawable(R.drawable.e2);
        f2.setImageDrawable(drawable);
    }


    /**
     * Computes ½mv² with both quantities scaled by their exponents. With v=3 and pv=6 the velocity
     * is 3e6, and with m1=2 and pm1=-3 the mass is 0.002, so the energy is 0.5·0.002·9e12 = 9e9.
     */
    String calculateEnergy1() {
        Double vel = v*Math.pow(10,pv);
        Double mass = m1*Math.pow(10,pm1);
        return Double.toString(mass*0.5*vel*vel);
    }
    /**
     * The local m1 shadows the field, so the built-in mass is used and the field m1 keeps whatever
     * it held.
     */
    String calculateEnergy2() {
        Double vel = v*Math.pow(10,pv);
        Double m1 = 9.1*Math.pow(10,-31);
        return Double.toString(m1*0.5*vel*vel);
    }

    /**
     * Computes p²/(2m). With mn=2 and pmn=-24, p is 2e-24; with m1=1 and pm1=-30 the mass is
     * 1e-30; the result is 4e-48/2e-30 = 2e-18.
     */
    String calculateEnergy3() {
        Double p = mn*Math.pow(10,pmn);
        Double mass = m1*Math.pow(10,pm1);
        return Double.toString((p*p)/(mass*2));
    }
    /**
     * Same as calculateEnergy3 but with the built-in mass, and here too the local m1 shadows the
     * field.
     */
    String calculateEnergy4() {
        Double p = mn*Math.pow(10,pmn);
        Double m1 = 9.1*Math.pow(10,-31);
        return Double.toString((p*p)/(m1*2));
    }

    /**
     * Gets energy from wavelength as h²/(2mλ²), using the user's mass or the built-in one, and
     * shows it in output1 with image e1.
     */
    public void process1(View view){
        wavelengthedit = (EditText) findViewById(R.id.timeField11);
        wavelengthpoweredit = (EditText) findViewById(R.id.timeField12);
        m2edit = (EditText) findViewById(R.id.timeField13);
        pm2edit = (EditText) findViewById(R.id.timeField14);
        wvout1 = (TextView) findViewById(R.id.output1);

        try {
        wavelength = Double.parseDouble(wavelengthedit.getText().toString());
        wavelengthpower = Double.parseDouble(wavelengthpoweredit.getText().toString());

        if(!m2edit.getText().toString().isEmpty() && !pm2edit.getText().toString().isEmpty())
        {
            m2 = Double.parseDouble(m2edit.getText().toString());
            pm2 = Double.parseDouble(pm2edit.getText().toString());
            f=1;
            energyText = calculateEnergy5();
        }
        else{
            // With f=2, calculateEnergy5 ignores m2 and pm2, which may still hold values from an
            // earlier run.
            f=2;
            energyText = calculateEnergy5();
        }
        } catch (NumberFormatException e) {
            Toast.makeText(getApplicationContext(), "invalid input", Toast.LENGTH_SHORT).show();
            return;
        }

        bf1 = (TextView) findViewById(R.id.but1find1);
        bu1 = (TextView) findViewById(R.id.but1unit1);
        DecimalFormat df = new DecimalFormat("##0.####E0");
        Double ans = Double.parseDouble(energyText);
        bf1.setText("energy = ");
        wvout1.setText(df.format(ans));
        bu1.setText("  J");

        f1 = (ImageView) findViewById(R.id.f1);
        Drawable drawable = getResources().getDrawable(R.drawable.e1);
        f1.setImageDrawable(drawable);

    }

    /**
     * Worked with the built-in mass: wavelength 1 with power -10 gives λ=1e-10, and h² ≈
     * 4.3957e-67. The denominator is 2·9.1e-31·1e-20 = 1.82e-50, so the result is about 2.4152e-17
     * J.
     */
    String calculateEnergy5() {
        if (f==1){
            Double lambda = wavelength*Math.pow(10,wavelengthpower);
            Double h=6.63*Math.pow(10,-34);
            Double mass = m2*Math.pow(10,pm2);
            return Double.toString((h*h)/(mass*2*lambda*lambda));
        }
        else{
            Double lambda = wavelength*Math.pow(10,wavelengthpower);
            Double h=6.63*Math.pow(10,-34);
            Double m2 = 9.1*Math.pow(10,-31);
            return Double.toString((h*h)/(m2*2*lambda*lambda));
        }
    }

    /**
     * Computes energy as voltage × charge, taking the charge from its pair when complete and
     * 1.6×10^-19 otherwise, and shows it in output3 with image e3.
     */
    public void process3(View view){
        pdedit = (EditText) findViewById(R.id.timeField31);
        ppdedit = (EditText) findViewById(R.id.timeField32);
        qedit = (EditText) findViewById(R.id.timeField33);
        qpoweredit = (EditText) findViewById(R.id.timeField34);
        wvout3 = (TextView) findViewById(R.id.output3);

        try {
        if ((!qedit.getText().toString().isEmpty() && !qpoweredit.getText().toString().isEmpty()))
        {

                q = Double.parseDouble(qedit.getText().toString());
                qpower = Double.parseDouble(qpoweredit.getText().toString());
                pd = Double.parseDouble(pdedit.getText().toString());
                ppd = Double.parseDouble(ppdedit.getText().toString());
                f=3;
                energyText = calculateEnergy6();

        }
        else{
            pd = Double.parseDouble(pdedit.getText().toString());
            ppd = Double.parseDouble(ppdedit.getText().toString());
            f=4;
            energyText = calculateEnergy6();
        }
        } catch (NumberFormatException e) {
            Toast.makeText(getApplicationContext(), "invalid input", Toast.LENGTH_SHORT).show();
            return;
        }
        bf3 = (TextView) findViewById(R.id.but1find3);
        bu3 = (TextView) findViewById(R.id.but1unit3);
        DecimalFormat df = new DecimalFormat("##0.####E0");
        Double ans = Double.parseDouble(energyText);
        bf3.setText("energy = ");
        wvout3.setText(df.format(ans));
        bu3.setText("  J");

        f3 = (ImageView) findViewById(R.id.f3);
        Drawable drawable = getResources().getDrawable(R.drawable.e3);
        f3.setImageDrawable(drawable);
    }

    /**
     * With pd=5 and ppd=3 the voltage is 5000, and with the built-in charge the result is
     * 5000·1.6e-19 = 8e-16.
     */
    String calculateEnergy6() {
        if(f==3){
            Double voltage = pd*Math.pow(10,ppd);
            Double charge = q*Math.pow(10,qpower);
            return Double.toString(voltage*charge);
        }
        else{
            Double voltage = pd*Math.pow(10,ppd);
            Double charge = 1.6*Math.pow(10,-19);
            return Double.toString(voltage*charge);
        }
    }

    /**
     * Clearing the four inputs fires the watcher for each one, and with the wavelength pair empty,
     * button1 ends up disabled. The result labels are set to a single space and the image is
     * removed.
     */
    public void clear1(View view){
        wavelengthedit = (EditText) findViewById(R.id.timeField11);
        wavelengthpoweredit = (EditText) findViewById(R.id.timeField12);
        m2edit = (EditText) findViewById(R.id.timeField13);
        pm2edit = (EditText) findViewById(R.id.timeField14);
        wvout1 = (TextView) findViewById(R.id.output1);
        f1 = (ImageView) findViewById(R.id.f1);
        bf1 = (TextView) findViewById(R.id.but1find1);
        bu1 = (TextView) findViewById(R.id.but1unit1);
        wavelengthedit.getText().clear();
        wavelengthpoweredit.getText().clear();
        m2edit.getText().clear();
        pm2edit.getText().clear();
        bf1.setText(" ");
        wvout1.setText(" ");
        bu1.setText(" ");
        f1.setImageDrawable(null);
    }

    /**
     * Once all six fields are empty, neither the momentum pair nor the velocity pair is filled, so
     * the watcher leaves button2 disabled.
     */
    public void clear2(View view){
        mnedit = (EditText) findViewById(R.id.timeField21);
        pmnedit = (EditText) findViewById(R.id.timeField22);
        vedit = (EditText) findViewById(R.id.timeField23);
        pvedit = (EditText) findViewById(R.id.timeField24);
        m1edit = (EditText) findViewById(R.id.timeField25);
        pm1edit = (EditText) findViewById(R.id.timeField26);
        wvout2 = (TextView) findViewById(R.id.output2);
        f2 = (ImageView) findViewById(R.id.f2);
        bf2 = (TextView) findViewById(R.id.but1find2);
        bu2 = (TextView) findViewById(R.id.but1unit2);
        mnedit.getText().clear();
        pmnedit.getText().clear();
        vedit.getText().clear();
        pvedit.getText().clear();
        m1edit.getText().clear();
        pm1edit.getText().clear();
        bf2.setText(" ");
        wvout2.setText(" ");
        bu2.setText(" ");
        f2.setImageDrawable(null);
    }

    /**
     * With the voltage pair emptied, the watcher disables button3 until a voltage is entered
     * again.
     */
    public void clear3(View view){
        pdedit = (EditText) findViewById(R.id.timeField31);
        ppdedit = (EditText) findViewById(R.id.timeField32);
        qedit = (EditText) findViewById(R.id.timeField33);
        qpoweredit = (EditText) findViewById(R.id.timeField34);
        wvout3 = (TextView) findViewById(R.id.output3);
        f3 = (ImageView) findViewById(R.id.f3);
        bf3 = (TextView) findViewById(R.id.but1find3);
        bu3 = (TextView) findViewById(R.id.but1unit3);
        pdedit.getText().clear();
        ppdedit.getText().clear();
        qedit.getText().clear();
        qpoweredit.getText().clear();
        bf3.setText(" ");
        wvout3.setText(" ");
        bu3.setText(" ");
        f3.setImageDrawable(null);
    }
}
