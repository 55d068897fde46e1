/*
 * Computes an interference order for a thin film from two independent groups of six inputs:
 * timeField11–16 feed process1 and process2, and timeField21–26 feed process3 and process4. Each
 * process method looks its views up again and parses its group into shared Double fields. It then
 * derives a refraction angle, wavelength and thickness and writes an "order= " label, the number
 * and a formula image to its own output slot. One TextWatcher, attached to all twelve inputs in
 * onCreate, enables a group's two buttons only when all six of its fields hold text; clear1 and
 * clear2 each reset one group.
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

public class inter_type1_n extends AppCompatActivity {

    /**
     * The first six fields belong to group one (timeField11–16) and the other six to group two
     * (timeField21–26), with pcedit as the sixth field of group two.
     */
    EditText mnedit;
    EditText pmnedit;
    EditText vedit;
    EditText pvedit;
    EditText m1edit;
    EditText cedit;
    EditText pm1edit;
    EditText kedit;
    EditText pkedit;
    EditText m2edit;
    EditText pm2edit;
    EditText pcedit;

    /**
     * Last parsed values, boxed and null until the first successful parse; each process method
     * writes its six fields before reading them.
     */
    Double mn;
    Double pmn;
    Double v;
    Double pv;
    Double m1;
    Double c;
    Double pm1;
    Double k;
    Double pk;
    Double m2;
    Double pm2;
    Double pc;


    /**
     * Result slots for process1 to process4, in that order.
     */
    TextView wvout1;
    TextView wvout2;
    TextView wvout3;
    TextView wvout4;
    /**
     * Shared by all twelve inputs, so any edit re-evaluates both groups; typing in group one also
     * refreshes button3 and button4.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Re-finds eleven of the inputs on every keystroke; pcedit, read below, is not looked
            // up here and relies on onCreate having assigned it, as the four buttons do.
            mnedit =  findViewById(R.id.timeField11);
            pmnedit =  findViewById(R.id.timeField12);
            vedit =  findViewById(R.id.timeField13);
            pvedit =  findViewById(R.id.timeField14);
            m1edit =  findViewById(R.id.timeField15);
            cedit =  findViewById(R.id.timeField16);
            pm1edit =  findViewById(R.id.timeField21);
            kedit =  findViewById(R.id.timeField22);
            pkedit =  findViewById(R.id.timeField23);
            m2edit =  findViewById(R.id.timeField24);
            pm2edit =  findViewById(R.id.timeField25);

            String clickmn = mnedit.getText().toString();
            String clickpmn = pmnedit.getText().toString();

            String clickv = vedit.getText().toString();
            String clickpv = pvedit.getText().toString();

            String clickm1 = m1edit.getText().toString();
            String clickc = cedit.getText().toString();
            String clickpc = pcedit.getText().toString();


            String clickpm1 = pm1edit.getText().toString();
            String clickk = kedit.getText().toString();
            String clickpk = pkedit.getText().toString();

            String clickm2 = m2edit.getText().toString();
            String clickpm2 = pm2edit.getText().toString();

            // A group's two buttons always share one condition: all six fields non-empty. Only
            // emptiness counts, so a lone space or "-" enables them, and parseDouble later rejects
            // that text.
            button1.setEnabled(!clickmn.isEmpty() && !clickpmn.isEmpty() && !clickv.isEmpty() && !clickpv.isEmpty() &&
                    !clickm1.isEmpty()&& !clickc.isEmpty());
            button2.setEnabled(!clickmn.isEmpty() && !clickpmn.isEmpty() && !clickv.isEmpty() && !clickpv.isEmpty() &&
                    !clickm1.isEmpty()&& !clickc.isEmpty());

            // Group two's condition includes clickpc, the text of timeField26.
            button3.setEnabled(!clickpm1.isEmpty() && !clickk.isEmpty() && !clickpk.isEmpty() && !clickm2.isEmpty() &&
                    !clickpm2.isEmpty()&& !clickpc.isEmpty());
            button4.setEnabled(!clickpm1.isEmpty() && !clickk.isEmpty() && !clickpk.isEmpty() && !clickm2.isEmpty() &&
                    !clickpm2.isEmpty()&& !clickpc.isEmpty());

        }

        @Override
        public void afterTextChanged(Editable s) {
        }

    };
    /**
     * Order from the first group using floor((4·m1·thickness·cos r/lamda + 1)/2), which rounds
     * 2·m1·thickness·cos r/lamda to the nearest whole number.
     */
    public void process1(View view)
    {
        mnedit = (EditText)findViewById(R.id.timeField11);
        pmnedit = (EditText)findViewById(R.id.timeField12);
        vedit = (EditText)findViewById(R.id.timeField13);
        pvedit = (EditText)findViewById(R.id.timeField14);
        m1edit = (EditText)findViewById(R.id.timeField15);
        wvout1 = (TextView)findViewById(R.id.output1);
        cedit = (EditText)findViewById(R.id.timeField16);
        // Only emptiness is checked. Text such as "-" or "." still reaches parseDouble, which
        // throws NumberFormatException: it is reported and nothing is computed.
        if(mnedit.getText().toString().isEmpty() || pmnedit.getText().toString().isEmpty() || vedit.getText().toString().isEmpty()
                || pvedit.getText().toString().isEmpty() || m1edit.getText().toString().isEmpty()
                || cedit.getText().toString().isEmpty() )

        {
            // Returns without any message and leaves the previous result on screen.
            return;
        }
        else {
            try {
            // A failure on any line leaves the earlier fields already overwritten, but they are
            // read only after a later call parses all six.
            mn = Double.parseDouble(mnedit.getText().toString());
            pmn = Double.parseDouble(pmnedit.getText().toString());
            v = Double.parseDouble(vedit.getText().toString());
            pv = Double.parseDouble(pvedit.getText().toString());
            m1 = Double.parseDouble(m1edit.getText().toString());
            c = Double.parseDouble(cedit.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(getApplicationContext(), "invalid input", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Angle inside the film from sin r = sin(c°)/m1, with c converted from degrees to radians;
        // when sin(c°)/m1 exceeds 1, e.g. m1=0.5 and c=90, asin yields NaN.
        Double r = Math.asin((Math.sin((Math.PI*c)/180)/m1));
        // Each value is given as a mantissa and a power of ten: mn=5 and pmn=-7 give 5·10^-7.
        Double lamda = mn * (Math.pow(10,pmn));
        Double thickness = v * (Math.pow(10,pv));
        // Example: m1=1.8, c=0, thickness=lamda=5e-7 gives (7.2+1)/2 = 4.1, shown as 4.0. The int cast
        // turns NaN into 0 and clamps overflow, such as lamda = 0, to Integer.MAX_VALUE.
        Double order = (double)(int)Math.floor((m1*4*thickness*Math.cos(r)/lamda+1)/2);
        // The label, number and image are set only after a successful computation, so an early
        // return leaves all three untouched.
        bf1 = (TextView)findViewById(R.id.but1find1);
        bf1.setText("order= ");
        // Double.toString shows small orders as "4.0" but the clamped Integer.MAX_VALUE as
        // "2.147483647E9".
        wvout1.setText(Double.toString(order));

        f1 = (ImageView)findViewById(R.id.f1);
        // process1 and process4, the rounding forms, show inter_2n_lmbda; process2 and process3,
        // the truncating forms, show inter_nlmbda.
        Drawable img = getResources().getDrawable(R.drawable.inter_2n_lmbda);
        f1.setImageDrawable(img);
    }

    /**
     * Resets group one only: its six inputs, slots 1 and 2, their labels and images f1 and f2.
     */
    public void clear1(View v) {
        mnedit = (EditText)findViewById(R.id.timeField11);
        pmnedit = (EditText)findViewById(R.id.timeField12);
        vedit = (EditText)findViewById(R.id.timeField13);
        pvedit = (EditText)findViewById(R.id.timeField14);
        m1edit = (EditText)findViewById(R.id.timeField15);
        wvout1 = (TextView)findViewById(R.id.output1);
        cedit = (EditText)findViewById(R.id.timeField16);
        f1=findViewById(R.id.f1);
        f2=findViewById(R.id.f2);

        bf1=findViewById(R.id.but1find1);
        bf2=findViewById(R.id.but1find2);
        wvout2=findViewById(R.id.output2);

        // Each clear fires the shared watcher, so once a non-empty field is emptied, button1 and
        // button2 are disabled.
        mnedit.getText().clear();
        pmnedit.getText().clear();
        vedit.getText().clear();
        pvedit.getText().clear();
        m1edit.getText().clear();
        cedit.getText().clear();

        // Outputs are set to a single space rather than emptied.
        bf1.setText(" ");
        bf2.setText(" ");
        wvout1.setText(" ");
        wvout2.setText(" ");

        f1.setImageDrawable(null);
        f2.setImageDrawable(null);
    }
    /**
     * Group-two counterpart of clear1: it empties timeField21–26, slots 3 and 4, their labels and
     * images f3 and f4, and the clears fire the watcher, which disables button3 and button4.
     */
    public void clear2(View v) {
        pm1edit = (EditText)findViewById(R.id.timeField21);
        kedit = (EditText)findViewById(R.id.timeField22);
        pkedit = (EditText)findViewById(R.id.timeField23);
        m2edit = (EditText)findViewById(R.id.timeField24);
        pm2edit = (EditText)findViewById(R.id.timeField25);
        pcedit = (EditText)findViewById(R.id.timeField26);

        f3=findViewById(R.id.f3);
        f4=findViewById(R.id.f4);

        bf4=findViewById(R.id.but1find4);
        bf3=findViewById(R.id.but1find3);
        wvout4=findViewById(R.id.output4);

        wvout3=findViewById(R.id.output3);

        kedit.getText().clear();
        pm1edit.getText().clear();
        pkedit.getText().clear();
        m2edit.getText().clear();
        pm2edit.getText().clear();
        pcedit.getText().clear();

        bf3.setText(" ");
        bf4.setText(" ");
        wvout3.setText(" ");wvout4.setText(" ");

        f3.setImageDrawable(null);
        f4.setImageDrawable(null);
    }
    /**
     * Same inputs as process1 but truncates: floor(2·m1·thickness·cos r/lamda). With m1=1.8, c=0 and
     * thickness=lamda it gives floor(3.6) = 3.0, where process1 gives 4.0.
     */
    public void process2(View view)
    {
        mnedit = (EditText)findViewById(R.id.timeField11);
        pmnedit = (EditText)findViewById(R.id.timeField12);
        vedit = (EditText)findViewById(R.id.timeField13);
        pvedit = (EditText)findViewById(R.id.timeField14);
        m1edit = (EditText)findViewById(R.id.timeField15);
        wvout2 = (TextView)findViewById(R.id.output2);
        cedit = (EditText)findViewById(R.id.timeField16);
        if(mnedit.getText().toString().isEmpty() || pmnedit.getText().toString().isEmpty() || vedit.getText().toString().isEmpty()
                || pvedit.getText().toString().isEmpty() || m1edit.getText().toString().isEmpty()
                || cedit.getText().toString().isEmpty() )

        {
            return;
        }
        else {
            try {
            // Overwrites the same mn to c fields as process1; the only difference in writes is
            // output2, bf2 and f2.
            mn = Double.parseDouble(mnedit.getText().toString());
            pmn = Double.parseDouble(pmnedit.getText().toString());
            v = Double.parseDouble(vedit.getText().toString());
            pv = Double.parseDouble(pvedit.getText().toString());
            m1 = Double.parseDouble(m1edit.getText().toString());
            c = Double.parseDouble(cedit.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(getApplicationContext(), "invalid input", Toast.LENGTH_SHORT).show();
                return;
            }


        }
        Double r = Math.asin((Math.sin((Math.PI*c)/180)/m1));
        Double thickness = v * (Math.pow(10,pv));
        Double lamda = mn * (Math.pow(10,pmn));
        // Negative inputs are not rejected: a quotient of -3.6 floors to -4.0, not -3.0.
        Double order = (double)(int)Math.floor((m1*2*thickness*Math.cos(r)/lamda));
        bf2 = (TextView)findViewById(R.id.but1find2);
        bf2.setText("order= ");
        wvout2.setText(Double.toString(order));
        f2 = (ImageView)findViewById(R.id.f2);
        Drawable img = getResources().getDrawable(R.drawable.inter_nlmbda);
        f2.setImageDrawable(img);
    }
    /**
     * Second group: lamda = timeField21·10^timeField22, thickness = timeField23·10^timeField24, index
     * timeField25, angle timeField26 in degrees. Truncating form, as in process2.
     */
    public void process3(View v)
    {
        pm1edit = (EditText)findViewById(R.id.timeField21);
        kedit = (EditText)findViewById(R.id.timeField22);
        pkedit = (EditText)findViewById(R.id.timeField23);
        m2edit = (EditText)findViewById(R.id.timeField24);
        pm2edit = (EditText)findViewById(R.id.timeField25);
        wvout3 = (TextView)findViewById(R.id.output3);
        pcedit = (EditText)findViewById(R.id.timeField26);
        if(pm1edit.getText().toString().isEmpty() || kedit.getText().toString().isEmpty() || pkedit.getText().toString().isEmpty()
                || m2edit.getText().toString().isEmpty() || pm2edit.getText().toString().isEmpty()
                || pcedit.getText().toString().isEmpty() )

        {
            return;
        }
        else {
            try {
            // pm1 and k give lamda, pk and m2 give thickness, and pm2 is the refractive index used
            // below.
            pm1 = Double.parseDouble(pm1edit.getText().toString());
            k = Double.parseDouble(kedit.getText().toString());
            pk = Double.parseDouble(pkedit.getText().toString());
            m2 = Double.parseDouble(m2edit.getText().toString());
            pm2 = Double.parseDouble(pm2edit.getText().toString());
            pc = Double.parseDouble(pcedit.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(getApplicationContext(), "invalid input", Toast.LENGTH_SHORT).show();
                return;
            }

        }
        Double r = Math.asin((Math.sin((Math.PI*pc)/180)/pm2));
        Double thickness = pk * (Math.pow(10,m2));
        Double lamda = pm1 * (Math.pow(10,k));
        // Example: pm2=1.5, pc=0, thickness 1e-6 (pk=1, m2=-6) and lamda 8e-7 (pm1=8, k=-7) give
        // floor(3e-6/8e-7) = floor(3.75) = 3.0.
        Double order = (double)(int)Math.floor((pm2*2*thickness*Math.cos(r)/lamda));
        bf3 = (TextView)findViewById(R.id.but1find3);
        bf3.setText("order= ");
        wvout3.setText(Double.toString(order));
        f3 = (ImageView)findViewById(R.id.f3);
        Drawable img = getResources().getDrawable(R.drawable.inter_nlmbda);
        f3.setImageDrawable(img);
    }
    /**
     * Group-two rounding form, matching process1. With the inputs from process3's example it gives
     * floor((7.5+1)/2) = floor(4.25) = 4.0 instead of 3.0. It reads the same six fields as
     * process3 and writes only output4, bf4 and f4.
     */
    public void process4(View v)
    {
        pm1edit = (EditText)findViewById(R.id.timeField21);
        kedit = (EditText)findViewById(R.id.timeField22);
        pkedit = (EditText)findViewById(R.id.timeField23);
        m2edit = (EditText)findViewById(R.id.timeField24);
        pm2edit = (EditText)findViewById(R.id.timeField25);
        wvout4 = (TextView)findViewById(R.id.output4);
        pcedit = (EditText)findViewById(R.id.timeField26);
        if(pm1edit.getText().toString().isEmpty() || kedit.getText().toString().isEmpty() || pkedit.getText().toString().isEmpty()
                || m2edit.getText().toString().isEmpty() || pm2edit.getText().toString().isEmpty()
                || pcedit.getText().toString().isEmpty() )

        {
            return;
        }
        else {
            try {
            pm1 = Double.parseDouble(pm1edit.getText().toString());
            k = Double.parseDouble(kedit.getText().toString());
            pk = Double.parseDouble(pkedit.getText().toString());
            m2 = Double.parseDouble(m2edit.getText().toString());
            pm2 = Double.parseDouble(pm2edit.getText().toString());
            pc = Double.parseDouble(pcedit.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(getApplicationContext(), "invalid input", Toast.LENGTH_SHORT).show();
                return;
            }

        }
        Double r = Math.asin((Math.sin((Math.PI*pc)/180)/pm2));
        Double thickness = pk * (Math.pow(10,m2));
        Double lamda = pm1 * (Math.pow(10,k));
        Double order = (double)(int)Math.floor((pm2*4*thickness*Math.cos(r)/lamda+1)/2);
        bf4 = (TextView)findViewById(R.id.but1find4);
        bf4.setText("order= ");
        wvout4.setText(Double.toString(order));
        f4 = (ImageView)findViewById(R.id.f4);
        Drawable img = getResources().getDrawable(R.drawable.inter_2n_lmbda);
        f4.setImageDrawable(img);
    }
    /**
     * Assigned only in onCreate and toggled only by the watcher; button1 and button2 follow group
     * one, while button3 and button4 follow group two.
     */
    Button button1;
    Button button2;
    Button button3;
    Button button4;
    /**
     * Views must be found before the listeners are attached, since every callback reads pcedit and
     * the buttons. No button is disabled here, so each keeps the layout's enabled state until the
     * first edit.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inter_type1_n);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        mnedit = (EditText)findViewById(R.id.timeField11);
        pmnedit = (EditText)findViewById(R.id.timeField12);
        vedit = (EditText)findViewById(R.id.timeField13);
        pvedit = (EditText)findViewById(R.id.timeField14);
        m1edit = (EditText)findViewById(R.id.timeField15);
        cedit = (EditText)findViewById(R.id.timeField16);
        pm1edit = (EditText)findViewById(R.id.timeField21);
        kedit = (EditText)findViewById(R.id.timeField22);
        pkedit = (EditText)findViewById(R.id.timeField23);
        m2edit = (EditText)findViewById(R.id.timeField24);
        pm2edit = (EditText)findViewById(R.id.timeField25);
        pcedit = (EditText)findViewById(R.id.timeField26);
        button1 = findViewById(R.id.but1);
        button2 = findViewById(R.id.but2);
        button3 = findViewById(R.id.but3);
        button4 = findViewById(R.id.but4);
        // The same watcher instance goes on all twelve fields.
        mnedit.addTextChangedListener(textWatcher);
        pmnedit.addTextChangedListener(textWatcher);
        vedit.addTextChangedListener(textWatcher);
        pvedit.addTextChangedListener(textWatcher);
        m1edit.addTextChangedListener(textWatcher);
        cedit.addTextChangedListener(textWatcher);
        pcedit.addTextChangedListener(textWatcher);
        pm1edit.addTextChangedListener(textWatcher);
        kedit.addTextChangedListener(textWatcher);
        pkedit.addTextChangedListener(textWatcher);
        m2edit.addTextChangedListener(textWatcher);
        pm2edit.addTextChangedListener(textWatcher);
    }
    /**
     * Formula images and "order= " labels for slots 1 to 4, assigned by the process and clear
     * methods rather than in onCreate.
     */
    ImageView f1;
    ImageView f2;
    ImageView f3;
    ImageView f4;
    TextView bf1;
    TextView bf2;
    TextView bf3;
    TextView bf4;
}
