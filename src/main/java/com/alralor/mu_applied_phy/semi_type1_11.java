/*
 * Turns numbers typed into four groups of input fields into semiconductor quantities. Each result
 * is shown in engineering notation next to a unit label and a formula image. Every group follows
 * the same path: a button handler looks up its views, parses the fields into Double members and
 * calls a calculate method that reads those members. That method returns a decimal string, which
 * the handler parses again and formats. One shared TextWatcher enables each group's button only
 * when that group's required fields are filled, and the fifth action reuses the fourth group's
 * resistance inputs to derive a current from a voltage.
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
 * Intermediate values live in instance fields, so each calculate method depends on its process
 * method having parsed the inputs immediately before it runs.
 */
public class semi_type1_11 extends AppCompatActivity {
    ImageView f1, f2, f3, f4, f5;
    String conduct, emobi_m, conc_c, resistance_r;
    TextView bu1, bf1, bu2, bf2, bu3,bf3, bu4, bf4, bu5, bf5, conductout, emobiout_m, concout_c, resistanceout_r, currentout_r;
    Button button1, button2, button3, button4,button5;
    EditText conductedit_c, powedit_c, emobiedit_c, hmobiedit_c,conductedit_r,pow1edit_r,lengthedit_r,pow2edit_r,areaedit_r,pow3edit_r;EditText voltedit_r;
    /**
     * flag is 1 when process1 took the intrinsic branch and 0 for the other one; calculateConduct
     * and the image choice both read it, so it must be set before either.
     */
    int flag; Double conc, emobi, hmobi, pow_m, pow2_m,volt2_r;
    /**
     * The _r members hold each mantissa and its power of ten separately; they are combined only
     * inside calculateresistance.
     */
    Double conduct_m, conc_m,conduct_r,pow1_r,length_r,pow2_r,area_r,pow3_r;
    /**
     * Group-3 inputs; calculateConc reads these without modifying them.
     */
    Double emobi_c, pow_c, conduct_c, hmobi_c;
    /**
     * Power of ten for the group-1 concentration, read by both branches of calculateConduct.
     */
    Double pow;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_semi_type1_11);
        // The toolbar declared in this layout becomes the activity's action bar.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // In group 1, fields 11–14 form the first input set and fields 15–17 the alternative set;
        // the two are meant to be filled one at a time.
        EditText concedit = (EditText) findViewById(R.id.timeField11); //1
        EditText powedit = (EditText) findViewById(R.id.timeField12);
        EditText emobiedit = (EditText) findViewById(R.id.timeField13);
        EditText hmobiedit = (EditText) findViewById(R.id.timeField14);
        EditText cconcedit = (EditText) findViewById(R.id.timeField15);
        EditText cpowedit = (EditText) findViewById(R.id.timeField16);
        EditText cmobiedit = (EditText) findViewById(R.id.timeField17);

        EditText conc_medit = (EditText) findViewById(R.id.timeField21);//2
        EditText pow_medit = (EditText) findViewById(R.id.timeField22);
        EditText conduct_medit = (EditText) findViewById(R.id.timeField23);
        EditText pow2_medit = (EditText) findViewById(R.id.timeField24);

        conductedit_c = (EditText) findViewById(R.id.timeField31);//3
        powedit_c = (EditText) findViewById(R.id.timeField32);
        emobiedit_c = (EditText) findViewById(R.id.timeField33);
        concout_c = (TextView) findViewById(R.id.output3);
        hmobiedit_c = (EditText) findViewById(R.id.timeField34);

        // Every input field shares one watcher, so any keystroke in any group re-evaluates all
        // five buttons, not just the button of the edited group.
        concedit.addTextChangedListener(textWatcher);
        powedit.addTextChangedListener(textWatcher);
        emobiedit.addTextChangedListener(textWatcher);
        hmobiedit.addTextChangedListener(textWatcher);
        cconcedit.addTextChangedListener(textWatcher);
        cpowedit.addTextChangedListener(textWatcher);
        cmobiedit.addTextChangedListener(textWatcher);

        conc_medit.addTextChangedListener(textWatcher);
        pow_medit.addTextChangedListener(textWatcher);
        conduct_medit.addTextChangedListener(textWatcher);
        pow2_medit.addTextChangedListener(textWatcher);

        conductedit_c.addTextChangedListener(textWatcher);
        powedit_c.addTextChangedListener(textWatcher);
        emobiedit_c.addTextChangedListener(textWatcher);
        hmobiedit_c.addTextChangedListener(textWatcher);
        //4
        conductedit_r=(EditText)findViewById(R.id.timeField41);
        pow1edit_r=(EditText)findViewById(R.id.timeField42);
        lengthedit_r=(EditText)findViewById(R.id.timeField43);
        pow2edit_r=(EditText)findViewById(R.id.timeField44);
        areaedit_r=(EditText)findViewById(R.id.timeField45);
        pow3edit_r=(EditText)findViewById(R.id.timeField46);
        voltedit_r=(EditText)findViewById(R.id.timeField47);

        conductedit_r.addTextChangedListener(textWatcher);
        pow1edit_r.addTextChangedListener(textWatcher);
        lengthedit_r.addTextChangedListener(textWatcher);
        pow2edit_r.addTextChangedListener(textWatcher);
        areaedit_r.addTextChangedListener(textWatcher);
        pow3edit_r.addTextChangedListener(textWatcher);
        voltedit_r.addTextChangedListener(textWatcher);

        // Buttons are looked up last; the watcher reads these fields, so they have to be assigned
        // before any text change reaches it.
        button1 = (Button) findViewById(R.id.but1);
        button2 = (Button) findViewById(R.id.but2);
        button3 = (Button) findViewById(R.id.but3);
        button4 = (Button) findViewById(R.id.but4);
        button5 = (Button) findViewById(R.id.but5);

    }
    /**
     * The unit, label, output and image views of each group are assigned only here or in the
     * matching process method, which is why each clear method looks them up again.
     */
    public void clear1(View v)
    {
        EditText concedit = (EditText) findViewById(R.id.timeField11); //1
        EditText powedit = (EditText) findViewById(R.id.timeField12);
        EditText emobiedit = (EditText) findViewById(R.id.timeField13);
        EditText hmobiedit = (EditText) findViewById(R.id.timeField14);
        EditText cconcedit = (EditText) findViewById(R.id.timeField15);
        EditText cpowedit = (EditText) findViewById(R.id.timeField16);
        EditText cmobiedit = (EditText) findViewById(R.id.timeField17);
        f1= (ImageView) findViewById(R.id.f1);
        bu1 = (TextView) findViewById(R.id.but1unit1);
        bf1 = (TextView) findViewById(R.id.but1find1);
        conductout  = (TextView)  findViewById(R.id.output1);

        // Emptying non-empty fields fires the shared watcher, which then disables button1 because
        // neither input set is complete.
        concedit.getText().clear();powedit.getText().clear();emobiedit.getText().clear();
        hmobiedit.getText().clear();cconcedit.getText().clear();cpowedit.getText().clear();cmobiedit.getText().clear();
        // Outputs are reset to a single space rather than empty text, and the formula image is
        // removed by passing a null drawable.
        bf1.setText(" "); conductout.setText(" "); bu1.setText(" "); f1.setImageDrawable(null);
    }
    public void clear2(View v)
    {
        EditText conc_medit = (EditText) findViewById(R.id.timeField21);//2
        EditText pow_medit = (EditText) findViewById(R.id.timeField22);
        EditText conduct_medit = (EditText) findViewById(R.id.timeField23);
        EditText pow2_medit = (EditText) findViewById(R.id.timeField24);
        f2= (ImageView) findViewById(R.id.f2);
        bu2 = (TextView) findViewById(R.id.but1unit2);
        bf2 = (TextView) findViewById(R.id.but1find2);
        emobiout_m  = (TextView)  findViewById(R.id.output2);
        // Clearing these four fields makes the watcher disable button2, since it needs all four
        // filled.
        conc_medit.getText().clear();pow_medit.getText().clear();conduct_medit.getText().clear();pow2_medit.getText().clear();
        bf2.setText(" "); emobiout_m.setText(" "); bu2.setText(" "); f2.setImageDrawable(null);
    }
    public void clear3(View v)
    {
        conductedit_c = (EditText) findViewById(R.id.timeField31);//3
        powedit_c = (EditText) findViewById(R.id.timeField32);
        emobiedit_c = (EditText) findViewById(R.id.timeField33);
        hmobiedit_c = (EditText) findViewById(R.id.timeField34);
        f3= (ImageView) findViewById(R.id.f3);
        bu3 = (TextView) findViewById(R.id.but1unit3);
        bf3 = (TextView) findViewById(R.id.but1find3);
        concout_c  = (TextView)  findViewById(R.id.output3);
        // As with the other groups, the cleared fields retrigger the watcher and button3 becomes
        // disabled.
        conductedit_c.getText().clear();powedit_c.getText().clear();emobiedit_c.getText().clear();hmobiedit_c.getText().clear();
        bf3.setText(" "); concout_c.setText(" "); bu3.setText(" "); f3.setImageDrawable(null);
    }
    public void clear4(View v)
    {
        conductedit_r=(EditText)findViewById(R.id.timeField41);
        pow1edit_r=(EditText)findViewById(R.id.timeField42);
        lengthedit_r=(EditText)findViewById(R.id.timeField43);
        pow2edit_r=(EditText)findViewById(R.id.timeField44);
        areaedit_r=(EditText)findViewById(R.id.timeField45);
        pow3edit_r=(EditText)findViewById(R.id.timeField46);
        currentout_r  = (TextView)  findViewById(R.id.output5);
        voltedit_r=(EditText)findViewById(R.id.timeField47);
        f4= (ImageView) findViewById(R.id.f4);
        bu4 = (TextView) findViewById(R.id.but1unit4);
        bf4 = (TextView) findViewById(R.id.but1find4);
        bu5 = (TextView) findViewById(R.id.but1unit5);
        bf5 = (TextView) findViewById(R.id.but1find5);
        resistanceout_r  = (TextView)  findViewById(R.id.output4);
        // Clears the voltage field too, so both button4 and button5 end up disabled.
        conductedit_r.getText().clear();pow1edit_r.getText().clear();lengthedit_r.getText().clear();pow2edit_r.getText().clear();areaedit_r.getText().clear();pow3edit_r.getText().clear();voltedit_r.getText().clear();
        // Clears the row-5 current outputs along with row 4, since both rows are computed from the
        // same resistance inputs.
        bf4.setText(" "); resistanceout_r.setText(" "); bu4.setText(" "); f4.setImageDrawable(null);bf5.setText(" "); currentout_r.setText(" "); bu5.setText(" ");
    }
    public void process1(View view) {
        EditText concedit = (EditText) findViewById(R.id.timeField11);
        EditText powedit = (EditText) findViewById(R.id.timeField12);
        EditText emobiedit = (EditText) findViewById(R.id.timeField13);
        EditText hmobiedit = (EditText) findViewById(R.id.timeField14);
        EditText cconcedit = (EditText) findViewById(R.id.timeField15);
        EditText cpowedit = (EditText) findViewById(R.id.timeField16);
        EditText cmobiedit = (EditText) findViewById(R.id.timeField17);
        bf1 = (TextView) findViewById(R.id.but1find1);
        bu1 = (TextView) findViewById(R.id.but1unit1);
        f1 = (ImageView) findViewById(R.id.f1);
        conductout = (TextView) findViewById(R.id.output1);

        // Only NumberFormatException is caught: an empty or non-numeric field in the chosen set
        // shows a toast and returns before any output view changes.
        try {
        // The branch depends only on whether fields 15–17 are all empty; if any one holds text,
        // the alternative set is parsed, and an empty sibling then fails the parse.
        if (cconcedit.getText().toString().isEmpty() && cpowedit.getText().toString().isEmpty() && cmobiedit.getText().toString().isEmpty()) {
            //if intrinsic is true
            conc = Double.parseDouble(concedit.getText().toString());
            emobi = Double.parseDouble(emobiedit.getText().toString());
            hmobi = Double.parseDouble(hmobiedit.getText().toString());
            pow = Double.parseDouble(powedit.getText().toString());
            flag = 1;
            // calculateConduct reads conc, emobi, hmobi and pow, so all of them must be parsed
            // before this call.
            conduct = calculateConduct();
        }//if extrinsic is true
        else {
            // hmobi is not parsed in this branch; the flag-0 formula never reads it.
            conc = Double.parseDouble(cconcedit.getText().toString());
            emobi = Double.parseDouble(cmobiedit.getText().toString());
            pow = Double.parseDouble(cpowedit.getText().toString());
            flag = 0;
            conduct = calculateConduct();
        }
        } catch (NumberFormatException e) {
            Toast.makeText(getApplicationContext(), "invalid input", Toast.LENGTH_SHORT).show();
            return;
        }
        // With up to three integer digits this pattern prints engineering notation: the exponent
        // is a multiple of three and the mantissa keeps at most five significant digits, so
        // 4.32e-4 becomes 432E-6.
        DecimalFormat formatter = new DecimalFormat("##0.####E0");
        // conduct is the string produced by Double.toString, so parsing it back gives the same
        // double for formatting.
        Double convert = Double.parseDouble(conduct.toString());
        bf1.setText("conductivity= ");conductout.setText(formatter.format(convert));bu1.setText("  mho/m");
        // The image follows the branch taken, using the flag set inside the try block.
        if (flag == 1) {
            Drawable draw = getResources().getDrawable(R.drawable.semi_conduct_1);
            f1.setImageDrawable(draw);
        }
        else
        {
            Drawable draw = getResources().getDrawable(R.drawable.semi_conduct_2);
            f1.setImageDrawable(draw);
        }
        Toast.makeText(getApplicationContext(), "result displayed", Toast.LENGTH_SHORT).show();
    }
        /**
         * Both branches first multiply conc by 10^pow and overwrite the field, so calling this
         * twice without parsing again would scale twice. Example with flag 1: 1.5 and power 16
         * give 1.5e16, and 1.5e16 × (0.13 + 0.05) × 1.6e-19 = 4.32e-4. Example with flag 0: 1 and
         * power 22 with 0.13 give 1e22 × 0.13 × 1.6e-19 = 208.
         */
        String calculateConduct() {
        if (flag == 1) {
            conc = conc * Math.pow(10, pow);
            double e = 1.6 * (Math.pow(10, -19));
            double a = conc * (emobi + hmobi) * e;
            return Double.toString(a);
        } else {
            conc = conc * Math.pow(10, pow);
            double e = 1.6 * (Math.pow(10, -19));
            double a = conc * emobi * e;
            return Double.toString(a);
        }
    }
    public void process2(View view) {
        EditText conc_medit = (EditText) findViewById(R.id.timeField21);
        EditText pow_medit = (EditText) findViewById(R.id.timeField22);
        EditText conduct_medit = (EditText) findViewById(R.id.timeField23);
        EditText pow2_medit = (EditText) findViewById(R.id.timeField24);
        bf2 = (TextView) findViewById(R.id.but1find2);
        bu2 = (TextView) findViewById(R.id.but1unit2);
        f2 = (ImageView) findViewById(R.id.f2);
        emobiout_m  = (TextView)  findViewById(R.id.output2);
        // Any unparsable field returns before calculatemobi runs, leaving the previous output on
        // screen.
        try {
        conc_m = Double.parseDouble(conc_medit.getText().toString());
        // conduct_m takes timeField23 and pow_m takes timeField22, so
        // calculatemobi computes concentration as field21 × 10^field22 and conductivity as field23
        // × 10^field24. Keep this mapping if the fields are renamed.
        conduct_m = Double.parseDouble(conduct_medit.getText().toString());
        pow2_m = Double.parseDouble(pow2_medit.getText().toString());
        pow_m = Double.parseDouble(pow_medit.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(getApplicationContext(), "invalid input", Toast.LENGTH_SHORT).show();
            return;
        }
        // The success toast comes before the calculation, but parse errors have already returned,
        // so it appears only when all four fields held numbers.
        Toast.makeText(getApplicationContext(), "result displayed", Toast.LENGTH_SHORT).show();
        emobi_m = calculatemobi();
        DecimalFormat formatter = new DecimalFormat("##0.####E0");
        Double convert = Double.parseDouble(emobi_m.toString());
        bf2.setText("mobility= ");emobiout_m.setText(formatter.format(convert));bu2.setText("  m^2/(V-sec)");
        Drawable draw = getResources().getDrawable(R.drawable.semi_mobi_1);
        f2.setImageDrawable(draw);
    }
        /**
         * Scales conc_m and conduct_m in place, then divides conductivity by concentration times
         * 1.6e-19. Example: 1 × 10^22 and 2 × 10^2 give 200 / 1600 = 0.125, shown as 125E-3. A
         * zero concentration gives Infinity or NaN in double arithmetic rather than an exception.
         */
        String calculatemobi() {
        conc_m = conc_m * Math.pow(10, pow_m);
        conduct_m = conduct_m * Math.pow(10, pow2_m);
        double e = 1.6 * (Math.pow(10, -19));
        double a = conduct_m / (conc_m * e);
        return Double.toString(a);
    }
    public void process3(View view) {
        conductedit_c = (EditText) findViewById(R.id.timeField31);
        powedit_c = (EditText) findViewById(R.id.timeField32);
        emobiedit_c = (EditText) findViewById(R.id.timeField33);
        concout_c  = (TextView)  findViewById(R.id.output3);
        hmobiedit_c = (EditText) findViewById(R.id.timeField34);
        // All four values are parsed in one block, so a single bad entry leaves every group-3
        // output unchanged.
        try {
        conduct_c = Double.parseDouble(conductedit_c.getText().toString());
        emobi_c = Double.parseDouble(emobiedit_c.getText().toString());
        hmobi_c = Double.parseDouble(hmobiedit_c.getText().toString());
        pow_c = Double.parseDouble(powedit_c.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(getApplicationContext(), "invalid input", Toast.LENGTH_SHORT).show();
            return;
        }
        // These views are looked up only after parsing succeeds; clear3 is the only other place
        // that assigns them.
        bf3 = (TextView) findViewById(R.id.but1find3);
        bu3 = (TextView) findViewById(R.id.but1unit3);
        f3 = (ImageView) findViewById(R.id.f3);
        Toast.makeText(getApplicationContext(), "result displayed", Toast.LENGTH_SHORT).show();
        conc_c = calculateConc();
        DecimalFormat formatter = new DecimalFormat("##0.####E0");
        Double convert = Double.parseDouble(conc_c.toString());
        bf3.setText(" n = ");concout_c.setText(formatter.format(convert));bu3.setText(" atoms/m^3");
        Drawable draw = getResources().getDrawable(R.drawable.semi_conduct_1);
        f3.setImageDrawable(draw);
    }

        String calculateConc() {
        // Conductivity is scaled by its power of ten first. The divisor is e times the sum of
        // the two values from timeField33 and timeField34. Example: 8 × 10^3 / (1.6e-19 × (50 +
        // 50)) = 5e20.
        double x = conduct_c * Math.pow(10, pow_c);
        double e = 1.6 * (Math.pow(10, -19));
        // If the two values from fields 33 and 34 sum to zero, the division yields Infinity or NaN
        // instead of throwing, and that value is what gets formatted.
        double a = x / (e * (emobi_c + hmobi_c));
        return Double.toString(a);
    }
    public void process4(View view) {

        conductedit_r=(EditText)findViewById(R.id.timeField41);
        pow1edit_r=(EditText)findViewById(R.id.timeField42);
        lengthedit_r=(EditText)findViewById(R.id.timeField43);
        pow2edit_r=(EditText)findViewById(R.id.timeField44);
        areaedit_r=(EditText)findViewById(R.id.timeField45);
        pow3edit_r=(EditText)findViewById(R.id.timeField46);
        bf4= (TextView) findViewById(R.id.but1find4);
        bu4= (TextView) findViewById(R.id.but1unit4);
        f4= (ImageView) findViewById(R.id.f4);
        resistanceout_r=(TextView) findViewById(R.id.output4);
        // resistance_r is what process5 checks: it is set to null here when parsing fails and to a
        // number string when the calculation runs.
        try {
        conduct_r = Double.parseDouble(conductedit_r.getText().toString());
        pow1_r = Double.parseDouble(pow1edit_r.getText().toString());
        length_r = Double.parseDouble(lengthedit_r.getText().toString());
        pow2_r = Double.parseDouble(pow2edit_r.getText().toString());
        area_r = Double.parseDouble(areaedit_r.getText().toString());
        pow3_r = Double.parseDouble(pow3edit_r.getText().toString());
        } catch (NumberFormatException e) {
            resistance_r = null;
            Toast.makeText(getApplicationContext(), "invalid input", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(getApplicationContext(), "result displayed", Toast.LENGTH_SHORT).show();
        // calculateresistance reads only the six _r members, so all six parses above must succeed
        // first.
        resistance_r=calculateresistance();
        DecimalFormat formatter = new DecimalFormat("##0.####E0");
        Double convert=Double.parseDouble(resistance_r.toString());
        bf4.setText("resistance= ");resistanceout_r.setText(formatter.format(convert));bu4.setText("ohm");
        // The resistance formula image is shown only after a successful calculation; clear4 is
        // what removes it.
        Drawable draw = getResources().getDrawable(R.drawable.semi_resis);
        f4.setImageDrawable(draw);
    }
    public void process5(View view) {
        // process4 parses the resistance fields as typed and shows row 4; the current uses the
        // same values.
        process4(view);
        // A null resistance_r means process4 could not parse its fields and has already shown its
        // toast, so the current row is left as it was.
        if (resistance_r == null) return;
        currentout_r  = (TextView)  findViewById(R.id.output5);
        voltedit_r=(EditText)findViewById(R.id.timeField47);
        try {
        // The voltage is parsed after the resistance row has been refreshed, so a bad voltage
        // still leaves the new resistance visible.
        volt2_r=Double.parseDouble(voltedit_r.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(getApplicationContext(), "invalid input", Toast.LENGTH_SHORT).show();
            return;
        }
        bf5= (TextView) findViewById(R.id.but1find5);
        bu5= (TextView) findViewById(R.id.but1unit5);
        // Recomputes resistance from the same members instead of reusing resistance_r; both give
        // the same value because calculateresistance leaves its inputs unchanged.
        String r=calculateresistance();
        Double r2=Double.parseDouble(r);
        // Current is voltage divided by resistance. Example: 2 over 0.04 gives 50, formatted as
        // 50E0. A zero resistance gives Infinity or NaN rather than throwing.
        double c=volt2_r/r2;
        DecimalFormat formatter = new DecimalFormat("##0.####E0");
        bf5.setText("current= ");currentout_r.setText(formatter.format(c));bu5.setText("A");
    }

        String calculateresistance() {
        // Resistance = length / (conductivity × area), with each value scaled by its own power.
        // Example: 0.002 / (500 × 1e-4) = 0.04.
        Double a=conduct_r*Math.pow(10,pow1_r);
        Double b=length_r*Math.pow(10,pow2_r);
        Double c=area_r*Math.pow(10,pow3_r);

        // Unlike the other calculate methods, this one writes no fields, so repeated calls return
        // the same value. A zero conductivity or area makes the divisor zero and the result
        // Infinity or NaN.
        Double d=b/(a*c);
        return Double.toString(d);
    }

    /**
     * Runs on every edit of any registered field. Each call looks up all input views again and
     * reassigns the group-3 and group-4 field members, including concout_c.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            EditText concedit = (EditText) findViewById(R.id.timeField11);   //1
            EditText powedit = (EditText) findViewById(R.id.timeField12);
            EditText emobiedit = (EditText) findViewById(R.id.timeField13);
            EditText hmobiedit = (EditText) findViewById(R.id.timeField14);
             EditText cconcedit = (EditText) findViewById(R.id.timeField15);
             EditText cpowedit = (EditText) findViewById(R.id.timeField16);
             EditText cmobiedit = (EditText) findViewById(R.id.timeField17);

            EditText conc_medit = (EditText) findViewById(R.id.timeField21);//2
            EditText pow_medit = (EditText) findViewById(R.id.timeField22);
            EditText conduct_medit = (EditText) findViewById(R.id.timeField23);
            EditText pow2_medit = (EditText) findViewById(R.id.timeField24);

            conductedit_c = (EditText) findViewById(R.id.timeField31);//3
            powedit_c = (EditText) findViewById(R.id.timeField32);
            emobiedit_c = (EditText) findViewById(R.id.timeField33);
            concout_c = (TextView) findViewById(R.id.output3);
            hmobiedit_c = (EditText) findViewById(R.id.timeField34);

            conductedit_r = (EditText) findViewById(R.id.timeField41);//4
            pow1edit_r = (EditText) findViewById(R.id.timeField42);
            lengthedit_r = (EditText) findViewById(R.id.timeField43);
            pow2edit_r = (EditText) findViewById(R.id.timeField44);
            areaedit_r = (EditText) findViewById(R.id.timeField45);
            pow3edit_r = (EditText) findViewById(R.id.timeField46);

            // Since && binds tighter than ||, button1 is enabled in exactly two cases: fields
            // 11–14 all filled with 15–17 all empty, or 11–14 all empty with 15–17 all filled. Any
            // mix disables it, matching the empty-field test that process1 uses to pick its
            // branch.
            button1.setEnabled(!concedit.getText().toString().isEmpty() && !powedit.getText().toString().isEmpty() && !emobiedit.getText().toString().isEmpty() && !hmobiedit.getText().toString().isEmpty()
                    && cconcedit.getText().toString().isEmpty() && cpowedit.getText().toString().isEmpty() && cmobiedit.getText().toString().isEmpty() ||
                    concedit.getText().toString().isEmpty() && powedit.getText().toString().isEmpty() && emobiedit.getText().toString().isEmpty() && hmobiedit.getText().toString().isEmpty() && !cconcedit.getText().toString().isEmpty() && !cpowedit.getText().toString().isEmpty() && !cmobiedit.getText().toString().isEmpty());
            // Groups 2 and 3 each require all four of their fields, which is the set their process
            // methods parse.
            button2.setEnabled(!conc_medit.getText().toString().isEmpty() && !pow_medit.getText().toString().isEmpty() && !conduct_medit.getText().toString().isEmpty() && !pow2_medit.getText().toString().isEmpty());
            button3.setEnabled(!conductedit_c.getText().toString().isEmpty() && !emobiedit_c.getText().toString().isEmpty() && !powedit_c.getText().toString().isEmpty() && !hmobiedit_c.getText().toString().isEmpty());
            // button4 needs the six resistance fields; button5 needs those plus field 47, which is
            // why the voltage field is also registered with this watcher in onCreate.
            button4.setEnabled(!conductedit_r.getText().toString().isEmpty() && !pow1edit_r.getText().toString().isEmpty() && !lengthedit_r.getText().toString().isEmpty() && !pow2edit_r.getText().toString().isEmpty() && !areaedit_r.getText().toString().isEmpty() && !pow3edit_r.getText().toString().isEmpty());
            button5.setEnabled(!conductedit_r.getText().toString().isEmpty() && !pow1edit_r.getText().toString().isEmpty() && !lengthedit_r.getText().toString().isEmpty() && !pow2edit_r.getText().toString().isEmpty() && !areaedit_r.getText().toString().isEmpty() && !pow3edit_r.getText().toString().isEmpty() && !voltedit_r.getText().toString().isEmpty());

        }
        @Override
        public void afterTextChanged(Editable s) {
        }
    };



}
