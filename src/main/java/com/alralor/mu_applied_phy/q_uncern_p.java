/*
 * Runs two separate momentum calculators on one screen, each with its own process and clear
 * handler. process1 parses a value and a power-of-ten exponent, divides 1.055e-34 by their product
 * and shows the result. process2 multiplies a scaled velocity by 9.1e-31, or by a mass the user
 * enters as a value and an exponent. A shared text watcher enables each button only while its
 * required fields hold text, and the handlers store parsed inputs in fields before calling the
 * calculate methods, which read and overwrite them and return strings that are parsed again for
 * display.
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
 * Two independent calculators: Δp from a position uncertainty, and Δp = m·Δv with an optional custom
 * mass.
 */
public class q_uncern_p extends AppCompatActivity {
/**
 * Input fields, looked up again by id in each handler before use; m1edit and pow1medit are
 * assigned only in clear2 and process2.
 */
EditText posiedit,pow1edit,vedit,pow2edit,m1edit, pow1medit;
/**
 * Parsed inputs shared between the process methods and the calculate methods; posi and v are
 * overwritten with their scaled values during calculation, so they hold raw input only until then.
 */
Double posi,pow1,v,pow2,m1,pow1m;
/**
 * momentum carries each result as a Double.toString string; p, p1, vv and p2 are the raw texts the
 * watcher checks, and ms1 and pm1 are the optional mass texts.
 */
String momentum, p,vv,p1,p2,ms1,pm1;
TextView momentumout,bf1,bf2,bu1,bu2;
ImageView f1,f2;
Button button1,button2;
/**
 * Set by process2 just before calculatemomentum: 1 selects the fixed 9.1e-31 mass, and 0 selects
 * the user mass in m1 and pow1m.
 */
int flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q_uncern_p);
        Toolbar toolbar = findViewById(R.id.toolbar);
        button1 = findViewById(R.id.but1);
        button2=findViewById(R.id.but2);
        setSupportActionBar(toolbar);
        posiedit = findViewById(R.id.timeField11);
        pow1edit=findViewById(R.id.timeField12);
        vedit=findViewById(R.id.timeField21);
        pow2edit=findViewById(R.id.timeField22);
        // Only the four required fields are watched, so typing in the mass fields never changes
        // either button's state.
        pow2edit.addTextChangedListener(textWatcher);
        vedit.addTextChangedListener(textWatcher);
        pow1edit.addTextChangedListener(textWatcher);
        posiedit.addTextChangedListener(textWatcher);

    }
    /**
     * Created along with the activity instance, so it already exists when onCreate registers it;
     * every edit rechecks both buttons from all four texts, not only the field that changed.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            p1 = pow1edit.getText().toString();
            p2 = pow2edit.getText().toString();

            vv = vedit.getText().toString();
            p =posiedit.getText().toString();
            // Button 1 needs the position value and its exponent; any text counts, so parsing can
            // still fail later and fall into the toast.
            button1.setEnabled(!(p.isEmpty()) && !(p1.isEmpty()));
            // Button 2 needs only the velocity and its exponent, because process2 falls back to
            // the fixed mass when both mass fields are empty.
            button2.setEnabled(!(vv.isEmpty()) && !(p2.isEmpty()));


        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    /**
     * Resets the first calculator: empties both inputs, writes a single space into the label,
     * result and unit views, and removes the figure.
     */
    public void clear1(View view) {
        posiedit = findViewById(R.id.timeField11);
        momentumout = findViewById(R.id.output1);
        pow1edit=findViewById(R.id.timeField12);
        f1=findViewById(R.id.f1);
        bf1= findViewById(R.id.but1find1);
        bu1= findViewById(R.id.but1unit1);
        posiedit.getText().clear();
        pow1edit.getText().clear();
        bf1.setText(" ");
        momentumout.setText(" ");
        bu1.setText(" ");
        f1.setImageDrawable(null);
    }
    /**
     * Same reset for the second calculator, including the two optional mass fields; momentumout is
     * rebound to output2 here, while process1 and clear1 rebind it to output1.
     */
    public void clear2(View view) {
        vedit=findViewById(R.id.timeField21);
        momentumout = findViewById(R.id.output2);
        pow2edit = findViewById(R.id.timeField22);
        m1edit=findViewById(R.id.timeField23);
        pow1medit=findViewById(R.id.timeField24);
        f2=findViewById(R.id.f2);
        bf2= findViewById(R.id.but1find2);
        bu2= findViewById(R.id.but1unit2);
        vedit.getText().clear();
        pow2edit.getText().clear();
        m1edit.getText().clear();
        pow1medit.getText().clear();
        bf2.setText(" ");
        momentumout.setText(" ");
        bu2.setText(" ");
        f2.setImageDrawable(null);
    }

    /**
     * On a parse failure it shows a toast and returns, leaving the previous output on screen.
     */
    public void process1(View view) {
        posiedit = findViewById(R.id.timeField11);
        momentumout = findViewById(R.id.output1);
        pow1edit=findViewById(R.id.timeField12);
        try {
        posi = Double.parseDouble(posiedit.getText().toString());
        pow1= Double.parseDouble(pow1edit.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(getApplicationContext(), "invalid input", Toast.LENGTH_SHORT).show();
            return;
        }
        // calculateMomentumFromPosition reads posi and pow1, so both must be parsed before this call.
        momentum=calculateMomentumFromPosition();
        bf1= findViewById(R.id.but1find1);
        bu1= findViewById(R.id.but1unit1);
        // Engineering notation: the exponent is kept a multiple of three, so a value such as
        // 1.82e-23 is shown with two digits before the point.
        DecimalFormat decimalFormat = new DecimalFormat("##0.####E0");
        Double momentuml = Double.parseDouble(momentum);
        bf1.setText("Δp = ");
        momentumout.setText(decimalFormat.format(momentuml));
        bu1.setText("  kg m/s");
        f1= findViewById(R.id.f1);
        Drawable drawable = this.getResources().getDrawable(R.drawable.q_uncern_xm);
        f1.setImageDrawable(drawable);
    }
    /**
     * Returns 1.055e-34 divided by posi·10^pow1 as a string. Example: posi 1 and pow1 -10 give
     * 1.055e-34 / 1e-10 = 1.055e-24. A zero position yields Infinity rather than an exception.
     */
    String calculateMomentumFromPosition() {
        Double res;
        res = 1.055 * Math.pow(10.0, -34.0);
        // posi is replaced by its scaled value, so it must be parsed again before any further
        // call, as process1 does.
        posi=posi*Math.pow(10.0,pow1);
        res=res/posi;
        return Double.toString(res);
    }

    /**
     * All parsing sits in one try, so any bad field shows the toast and skips the whole display
     * step.
     */
    public void process2(View view) {
        vedit=findViewById(R.id.timeField21);
        momentumout = findViewById(R.id.output2);
        pow2edit = findViewById(R.id.timeField22);
        try {
        v = Double.parseDouble(vedit.getText().toString());
        pow2= Double.parseDouble(pow2edit.getText().toString());
        m1edit=findViewById(R.id.timeField23);
        pow1medit=findViewById(R.id.timeField24);
        ms1=m1edit.getText().toString();
        pm1=pow1medit.getText().toString();

        // Both mass fields empty selects the fixed electron mass.
        if((ms1.isEmpty())&& (pm1.isEmpty()))
        {
            this.flag=1;
            momentum = calculatemomentum();

        }
        else
        {
            // Every other case parses both mass fields, so filling only one of them makes
            // parseDouble fail on the empty text and ends in the toast.
            this.flag=0;
            m1 = Double.parseDouble(m1edit.getText().toString());
            pow1m = Double.parseDouble(pow1medit.getText().toString());
            momentum = calculatemomentum();

        }
        } catch (NumberFormatException e) {
            Toast.makeText(getApplicationContext(), "invalid input", Toast.LENGTH_SHORT).show();
            return;
        }
        bf2= findViewById(R.id.but1find2);
        bu2= findViewById(R.id.but1unit2);
        DecimalFormat decimalFormat = new DecimalFormat("##0.####E0");
        Double momentuml = Double.parseDouble(momentum);
        bf2.setText("Δp = ");
        momentumout.setText(decimalFormat.format(momentuml));
        bu2.setText("  kg m/s");
        f2= findViewById(R.id.f2);
        Drawable drawable = this.getResources().getDrawable(R.drawable.q_uncern_v_p);
        f2.setImageDrawable(drawable);
    }

    /**
     * Computes mass times velocity from the fields set by process2, scaling v by 10^pow2 in place
     * on both paths.
     */
    String  calculatemomentum()
    {
        if(flag == 1)
        {
            Double massElectron = 9.1 * Math.pow(10.0, -31.0);
            // Example: v 2 and pow2 6 give 2e6, and 2e6 × 9.1e-31 = 1.82e-24.
            v = v * Math.pow(10.0, pow2);
            Double m=massElectron*v;
            return Double.toString(m);
        }
        else
        {
            Double m;
            // User mass is m1·10^pow1m; for example m1 1.67 and pow1m -27 with a scaled v of 1e3
            // give 1.67e-24.
            m = m1 * Math.pow(10.0, pow1m);
            v = v * Math.pow(10.0, pow2);
            m=m*v;
            return Double.toString(m);
        }
    }
}
