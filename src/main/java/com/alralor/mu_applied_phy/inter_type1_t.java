/*
 * Computes a thickness from interference inputs on a screen with two independent groups of five
 * fields and four calculate buttons, each with its own result row and image. Group one
 * (timeField11 to timeField15) feeds process1 and process2, group two (timeField21 to timeField25)
 * feeds process3 and process4. Each group has a formula scaled by (2*order-1)/4 and another scaled
 * by order/2, both divided by index times cos r. One shared TextWatcher on all ten fields toggles
 * the buttons after every edit, and clear1 and clear2 each empty one group with its two result
 * rows. Parsed values are kept in Double fields that each process method overwrites before reading
 * them.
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

public class inter_type1_t extends AppCompatActivity {
    Button button1,button2,button3,button4;
    /**
     * In group one mn and pmn are the wavelength mantissa and power of ten, v the index, pv the
     * angle and m1 the order; in group two those roles fall to pm1, k, pk, m2 and pm2, so names do
     * not line up across groups.
     */
    Double v,k,pk,pm1,m1,m2,pv,pm2,mn,pmn;
    TextView wvout1,wvout2,wvout3,wvout4;
    TextView bf1,bu1,bf2,bu2,bf3,bu3,bf4,bu4;
    EditText vedit,pvedit,m1edit,m2edit,pm2edit,kedit,pkedit,mnedit,pmnedit,pm1edit;





    ImageView f1,f2,f3,f4;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inter_type1_t);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);





        // These five edits form group one and feed process1, process2 and clear1; the next five
        // form group two.
        mnedit = findViewById(R.id.timeField11);
        pmnedit = findViewById(R.id.timeField12);
        vedit = findViewById(R.id.timeField13);
        pvedit = findViewById(R.id.timeField14);
        m1edit = findViewById(R.id.timeField15);


        pm1edit = findViewById(R.id.timeField21);
        kedit = findViewById(R.id.timeField22);
        pkedit = findViewById(R.id.timeField23);
        m2edit = findViewById(R.id.timeField24);
        pm2edit = findViewById(R.id.timeField25);

        // Buttons are found before any watcher is attached, because onTextChanged uses button1 to
        // button4 without looking them up and would hit null fields otherwise.
        button1 = findViewById(R.id.but1);
        button2 = findViewById(R.id.but2);
        button3 = findViewById(R.id.but3);
        button4 = findViewById(R.id.but4);



        // The same watcher instance goes on every field, so editing any one of the ten
        // re-evaluates all four buttons, not only those of the field's own group.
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





    }




    // Enables each calculate button only when all of its inputs are filled in
    private TextWatcher textWatcher = new TextWatcher(){


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {


        }

        // Runs on each text change; it tests only emptiness, so text such as "." still enables a
        // button and is rejected later by parseDouble.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {


            // These lookups return the same views onCreate already stored.
            mnedit = findViewById(R.id.timeField11);
            pmnedit = findViewById(R.id.timeField12);
            vedit = findViewById(R.id.timeField13);
            pvedit = findViewById(R.id.timeField14);
            m1edit = findViewById(R.id.timeField15);


            pm1edit = findViewById(R.id.timeField21);
            kedit = findViewById(R.id.timeField22);
            pkedit = findViewById(R.id.timeField23);
            m2edit = findViewById(R.id.timeField24);
            pm2edit = findViewById(R.id.timeField25);

            // Buttons 1 and 2 share the group-one condition and buttons 3 and 4 the group-two
            // condition, so each pair is always enabled or disabled together.
            if (!mnedit.getText().toString().isEmpty() && !pmnedit.getText().toString().isEmpty() && !vedit.getText().toString().isEmpty() &&
                    !pvedit.getText().toString().isEmpty() && !m1edit.getText().toString().isEmpty()
            )
            {
               button1.setEnabled(true);
            }
            else button1.setEnabled(false);
            if (!mnedit.getText().toString().isEmpty() && !pmnedit.getText().toString().isEmpty() && !vedit.getText().toString().isEmpty() &&
                    !pvedit.getText().toString().isEmpty() && !m1edit.getText().toString().isEmpty()
            )  button2.setEnabled(true);
            else button2.setEnabled(false);
            if ( !pm1edit.getText().toString().isEmpty() &&
                    !kedit.getText().toString().isEmpty() && !pkedit.getText().toString().isEmpty() && !m2edit.getText().toString().isEmpty() && !pm2edit.getText().toString().isEmpty()
            )
            {
                button3.setEnabled(true);
            }
            else button3.setEnabled(false);
            if (!pm1edit.getText().toString().isEmpty() &&
                    !kedit.getText().toString().isEmpty() && !pkedit.getText().toString().isEmpty() && !m2edit.getText().toString().isEmpty() && !pm2edit.getText().toString().isEmpty()
            ) {
               button4.setEnabled(true);
            }
            else button4.setEnabled(false);




        }

        @Override
        public void afterTextChanged(Editable s) {


        }
    };


    /**
     * The toast appears on every call, even when a field is empty and nothing is computed;
     * output1, but1find1, but1unit1 and image f1 are written only after all five fields parse.
     */
    public void process1(View view)
    {




        mnedit = findViewById(R.id.timeField11);
        pmnedit = findViewById(R.id.timeField12);
        vedit = findViewById(R.id.timeField13);
        pvedit = findViewById(R.id.timeField14);
        m1edit = findViewById(R.id.timeField15);

        wvout1 = findViewById(R.id.output1);
        Toast.makeText(getApplicationContext(), "thickness calculated", Toast.LENGTH_SHORT).show();


        if (!mnedit.getText().toString().isEmpty() && !pmnedit.getText().toString().isEmpty() && !vedit.getText().toString().isEmpty() &&
                !pvedit.getText().toString().isEmpty() && !m1edit.getText().toString().isEmpty()
        )
        {

            // Non-empty text is still parsed with parseDouble, which throws NumberFormatException
            // on text such as "." or "-": it is reported and nothing is computed.
            try {
            mn =  Double.parseDouble(mnedit.getText().toString());
            pmn = Double.parseDouble(pmnedit.getText().toString());
            v = Double.parseDouble(vedit.getText().toString());
            pv = Double.parseDouble(pvedit.getText().toString());
            m1 = Double.parseDouble(m1edit.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(getApplicationContext(), "invalid input", Toast.LENGTH_SHORT).show();
                return;
            }

            // Angle input is in degrees, converted with pi/180. r is the refraction angle for
            // index v. asin returns NaN when sin(angle)/v falls outside [-1, 1] (e.g. v=0.5 at
            // 90°), and v=0 divides by zero; either way ans becomes NaN and is shown as is.
            Double r = Math.asin((Math.sin(pv * Math.PI/180))/(v));
            // lmbda is mn times ten to the power pmn, so mn=5.89 and pmn=-7 give 5.89e-7.
            Double lmbda = mn*Math.pow(10,pmn);
            // Worked case: v=1.5 and pv=0 give r=0 and cos r=1, so with m1=1 and the lmbda above,
            // ans = (2-1)*5.89e-7/(4*1.5) ≈ 9.8167e-8.
            Double ans = ((2*m1)-1)*lmbda / (4*(v)*(Math.cos((r))));


            bf1= findViewById(R.id.but1find1);
            bu1 = findViewById(R.id.but1unit1);


            // Allowing up to three integer digits makes the exponent a multiple of 3, and one
            // minimum integer digit plus four fraction digits keeps five significant digits, so
            // 9.8167e-8 prints as 98.167E-9.
            DecimalFormat df = new DecimalFormat("##0.####E0");
            bf1.setText("thickness= ");
            wvout1.setText(df.format(ans));
            bu1.setText(" m");
            f1 = findViewById(R.id.f1);
            Drawable image1 = getResources().getDrawable(R.drawable.inter_2n_lmbda);
            f1.setImageDrawable(image1);

        }



    }

    /**
     * Empties group one and rows 1 and 2; each clear fires the shared watcher, which leaves
     * buttons 1 and 2 disabled once a field is empty.
     */
    public void clear1 (View view) {
        mnedit = findViewById(R.id.timeField11);
        pmnedit = findViewById(R.id.timeField12);
        vedit = findViewById(R.id.timeField13);
        pvedit = findViewById(R.id.timeField14);
        m1edit = findViewById(R.id.timeField15);

        wvout1 = findViewById(R.id.output1);

        f1 = findViewById(R.id.f1);
        f2 = findViewById(R.id.f2);


        bf1= findViewById(R.id.but1find1);
        bf2= findViewById(R.id.but1find2);


        bu1 = findViewById(R.id.but1unit1);
        bu2 = findViewById(R.id.but1unit2);


        wvout2 = findViewById(R.id.output2);

        mnedit.getText().clear();
        pmnedit.getText().clear();
        vedit.getText().clear();
        pvedit.getText().clear();
        m1edit.getText().clear();

        bf1.setText(" ");
        bf2.setText(" ");
        bu1.setText(" ");
        bu2.setText(" ");
        wvout1.setText(" ");
        wvout2.setText(" ");

        // A null drawable removes the formula image shown by process1 or process2.
        f1.setImageDrawable(null);
        f2.setImageDrawable(null);
    }
    /**
     * Group-two counterpart of clear1: empties timeField21 to timeField25 and rows 3 and 4, after
     * which the watcher disables buttons 3 and 4.
     */
    public void clear2 (View view) {




        pm1edit = findViewById(R.id.timeField21);
        kedit = findViewById(R.id.timeField22);
        pkedit = findViewById(R.id.timeField23);
        m2edit = findViewById(R.id.timeField24);
        pm2edit = findViewById(R.id.timeField25);

        f3 = findViewById(R.id.f3);
        f4 = findViewById(R.id.f4);

        bf4= findViewById(R.id.but1find4);
        bf3= findViewById(R.id.but1find3);
        bu3 = findViewById(R.id.but1unit3);
        bu4 = findViewById(R.id.but1unit4);
        wvout4 = findViewById(R.id.output4);
        wvout3 = findViewById(R.id.output3);



        kedit.getText().clear();
        pm1edit.getText().clear();
        pkedit.getText().clear();
        m2edit.getText().clear();
        pm2edit.getText().clear();

        bf3.setText(" ");
        bf4.setText(" ");
        bu3.setText(" ");
        bu4.setText(" ");
        wvout3.setText(" ");
        wvout4.setText(" ");

        f3.setImageDrawable(null);
        f4.setImageDrawable(null);
    }
    /**
     * Same inputs, parsing and angle handling as process1, without the toast, but divides m1*lmbda
     * by 2*v*cos r; the worked case in process1 gives 5.89e-7/3 ≈ 1.9633e-7, printed as 196.33E-9.
     */
    public void process2(View view)
    {
        mnedit = findViewById(R.id.timeField11);
        pmnedit = findViewById(R.id.timeField12);
        vedit = findViewById(R.id.timeField13);
        pvedit = findViewById(R.id.timeField14);
        m1edit = findViewById(R.id.timeField15);

        wvout2 = findViewById(R.id.output2);

        if (!mnedit.getText().toString().isEmpty() && !pmnedit.getText().toString().isEmpty() && !vedit.getText().toString().isEmpty() &&
                !pvedit.getText().toString().isEmpty() && !m1edit.getText().toString().isEmpty()
        )
        {


        // A bad number shows "invalid input" and returns before any output changes; fields parsed
        // before the failing one keep their new values, which later calls overwrite before use.
        try {
        mn =  Double.parseDouble(mnedit.getText().toString());
        pmn = Double.parseDouble(pmnedit.getText().toString());
        v = Double.parseDouble(vedit.getText().toString());
        pv = Double.parseDouble(pvedit.getText().toString());
        m1 = Double.parseDouble(m1edit.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(getApplicationContext(), "invalid input", Toast.LENGTH_SHORT).show();
            return;
        }

        // Same degree conversion and NaN cases as process1; only the final formula differs.
        Double r = Math.asin((Math.sin(pv * Math.PI/180))/(v));
            Double lmbda = mn*Math.pow(10,pmn);
        Double ans = m1 * lmbda / (2*(v)*(Math.cos((r))));



            bf2= findViewById(R.id.but1find2);
            bu2 = findViewById(R.id.but1unit2);


            DecimalFormat df = new DecimalFormat("##0.####E0");
            bf2.setText("thickness= ");
            wvout2.setText(df.format(ans));
            bu2.setText(" m");


            f2 = findViewById(R.id.f2);
            Drawable image2 = getResources().getDrawable(R.drawable.inter_nlmbda);
            f2.setImageDrawable(image2);
        }

    }
    /**
     * Group-two counterpart of process2, writing output3, but1find3, but1unit3 and image f3 from
     * pm1, k, pk, m2 and pm2.
     */
    public void process3(View view)
    {

        pm1edit = findViewById(R.id.timeField21);
        kedit = findViewById(R.id.timeField22);
        pkedit = findViewById(R.id.timeField23);
        m2edit = findViewById(R.id.timeField24);
        pm2edit = findViewById(R.id.timeField25);
        wvout3 = findViewById(R.id.output3);

        if (!pm1edit.getText().toString().isEmpty() && !kedit.getText().toString().isEmpty() && !pkedit.getText().toString().isEmpty() &&
                !m2edit.getText().toString().isEmpty() && !pm2edit.getText().toString().isEmpty()
        )
        {
            try {
            pm1 =  Double.parseDouble(pm1edit.getText().toString());
            k = Double.parseDouble(kedit.getText().toString());
            pk = Double.parseDouble(pkedit.getText().toString());
            m2 = Double.parseDouble(m2edit.getText().toString());
            pm2 = Double.parseDouble(pm2edit.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(getApplicationContext(), "invalid input", Toast.LENGTH_SHORT).show();
                return;
            }

            // m2 is the angle in degrees and pk the divisor, so pk=0 or a sine ratio outside [-1,
            // 1] makes ans NaN, as in group one.
            Double r = Math.asin((Math.sin(m2 * Math.PI/180))/(pk));
            // pm1 is the mantissa and k the power of ten here.
            Double lmbda = pm1*Math.pow(10,k);

            // Worked case: pm1=6, k=-7, pk=1.5, m2=0 and pm2=2 give lmbda=6e-7, cos r=1 and ans =
            // 2*6e-7/3 = 4e-7, printed as 400E-9.
            Double ans = pm2 * lmbda / (2*(pk)*(Math.cos(r)));



            bf3= findViewById(R.id.but1find3);
            bu3 = findViewById(R.id.but1unit3);


            DecimalFormat df = new DecimalFormat("##0.####E0");
            bf3.setText("thickness= ");

            wvout3.setText(df.format(ans));
            bu3.setText(" m");

            f3 = findViewById(R.id.f3);
            // Uses the same image as process2, whose formula has the same shape.
            Drawable image3 = getResources().getDrawable(R.drawable.inter_nlmbda);
            f3.setImageDrawable(image3);
        }


    }
    /**
     * The try here surrounds the whole emptiness check instead of only the parsing, but the result
     * matches the other methods: any NumberFormatException shows the toast before output4 changes.
     */
    public void process4 (View view)
    {
         pm1edit = findViewById(R.id.timeField21);
        kedit = findViewById(R.id.timeField22);
        pkedit = findViewById(R.id.timeField23);
        m2edit = findViewById(R.id.timeField24);
        pm2edit = findViewById(R.id.timeField25);
        wvout4 = findViewById(R.id.output4);

        try {
        if (!pm1edit.getText().toString().isEmpty() && !kedit.getText().toString().isEmpty() && !pkedit.getText().toString().isEmpty() &&
                !m2edit.getText().toString().isEmpty() && !pm2edit.getText().toString().isEmpty()
        )
        {pm1 =  Double.parseDouble(pm1edit.getText().toString());
        k = Double.parseDouble(kedit.getText().toString());
        pk = Double.parseDouble(pkedit.getText().toString());
        m2 = Double.parseDouble(m2edit.getText().toString());
        pm2 = Double.parseDouble(pm2edit.getText().toString());

        Double r = Math.asin((Math.sin(m2*Math.PI/180))/(pk));
        Double lmbda = pm1*Math.pow(10,k);
        // With the worked inputs from process3, ans = (2*2-1)*6e-7/(4*1.5) = 3e-7, printed as
        // 300E-9.
        Double ans = ((2*pm2)-1) * (lmbda) / (4*(pk)*(Math.cos(r)));



            bf4= findViewById(R.id.but1find4);
            bu4= findViewById(R.id.but1unit4);


            DecimalFormat df = new DecimalFormat("##0.####E0");
            bf4.setText("thickness= ");

            wvout4.setText(df.format(ans));
            bu4.setText(" m");

            f4 = findViewById(R.id.f4);
            // Uses the same image as process1, whose formula has the same (2*order-1)/4 shape.
            Drawable image4 = getResources().getDrawable(R.drawable.inter_2n_lmbda);
            f4.setImageDrawable(image4);
        }
        } catch (NumberFormatException e) {
            Toast.makeText(getApplicationContext(), "invalid input", Toast.LENGTH_SHORT).show();
            return;
        }


    }
}
