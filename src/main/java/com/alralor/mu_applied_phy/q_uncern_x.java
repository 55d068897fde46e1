/*
 * Computes the position uncertainty Δx in three independent panels, each turning pairs of mantissa
 * and power-of-ten fields into SI values and dividing them into ħ ≈ 1.055e-34 J·s. Panel one uses
 * Δx = ħ/p, panel two ħ/(m·v), and panel three ħ/(m·v·percent/100), with m the fixed electron mass
 * 9.1e-31 kg unless both optional mass fields are filled. One shared TextWatcher enables each
 * calculate button once its required fields are non-empty. A calculate handler parses the fields
 * into the Double fields, a helper scales them in place and returns the result as a String, and
 * the handler parses that back for display in engineering notation. Each clear handler empties its
 * panel's fields and result views.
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

public class q_uncern_x extends AppCompatActivity {

    /**
     * Input fields bound in onCreate; the process and clear handlers look them up again by the
     * same ids, so each field keeps pointing at the same view.
     */
    EditText momentumEdit, power1Edit, velocity2Edit, power2Edit, velocity3Edit, power3Edit, percentageEdit, mass2Edit, massPower2Edit, mass1Edit, massPower1Edit;
    /**
     * Parsed inputs. The calculate helpers overwrite velocity, momentum and mass with their scaled
     * SI values, so each must be parsed again from its field before the next calculation, which
     * every process handler does.
     */
    Double velocity2, momentum, power1, power2, velocity3, power3, percentage, mass2, mass1, massPower1, massPower2;
    String position;
    /**
     * positionText is shared by all three panels: each handler repoints it at output1, output2 or
     * output3 before writing.
     */
    TextView positionText, resultLabel1, unitLabel1, resultLabel2, unitLabel2, resultLabel3, unitLabel3;
    Button button1, button2, button3;
    /**
     * Text snapshots of the fields, refreshed by the watcher on every edit; process2 and process3
     * also refresh their mass entries before choosing a formula.
     */
    String momentumText, powerText1, velocity2Text, powerText2, percentageText, velocity3Text, powerText3, massText2, powerMassText2, massText1, powerMassText1;
    ImageView resultImage1, resultImage2, resultImage3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q_uncern_x);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        //identifying variables
        momentumEdit = findViewById(R.id.timeField11);
        power1Edit = findViewById(R.id.timeField12);
        velocity2Edit = findViewById(R.id.timeField21);
        power2Edit = findViewById(R.id.timeField22);
        velocity3Edit = findViewById(R.id.timeField31);
        power3Edit = findViewById(R.id.timeField32);
        percentageEdit = findViewById(R.id.timeField33);
        mass2Edit = findViewById(R.id.timeField34);
        massPower2Edit = findViewById(R.id.timeField35);
        mass1Edit = findViewById(R.id.timeField23);
        massPower1Edit = findViewById(R.id.timeField24);
        button1 = findViewById(R.id.but1);
        button2 = findViewById(R.id.but2);
        button3 = findViewById(R.id.but3);

        // The same watcher instance listens to all eleven fields, so an edit in any panel
        // recomputes the enabled state of all three buttons.
        momentumEdit.addTextChangedListener(textWatcher);
        power1Edit.addTextChangedListener(textWatcher);
        velocity2Edit.addTextChangedListener(textWatcher);
        power2Edit.addTextChangedListener(textWatcher);
        velocity3Edit.addTextChangedListener(textWatcher);
        power3Edit.addTextChangedListener(textWatcher);
        percentageEdit.addTextChangedListener(textWatcher);
        mass1Edit.addTextChangedListener(textWatcher);
        mass2Edit.addTextChangedListener(textWatcher);
        massPower1Edit.addTextChangedListener(textWatcher);
        massPower2Edit.addTextChangedListener(textWatcher);

    }

    // onCLick for clear button1
    public void clear1(View v){

        momentumEdit = findViewById(R.id.timeField11);
        power1Edit = findViewById(R.id.timeField12);
        positionText = findViewById(R.id.output1);

        resultImage1 = findViewById(R.id.f1);
        resultLabel1 = findViewById(R.id.but1find1);
        unitLabel1 = findViewById(R.id.but1unit1);

        // Clearing the text fires the watcher, which then disables button1 because both required
        // fields are empty.
        momentumEdit.getText().clear();
        power1Edit.getText().clear();
        resultLabel1.setText(" ");
        positionText.setText(" ");
        unitLabel1.setText(" ");
        resultImage1.setImageDrawable(null);

    }

    // onCLick for clear button2
    public void clear2(View v){

        velocity2Edit = findViewById(R.id.timeField21);
        power2Edit = findViewById(R.id.timeField22);
        positionText = findViewById(R.id.output2);
        mass1Edit = findViewById(R.id.timeField23);
        massPower1Edit = findViewById(R.id.timeField24);

        resultImage2 = findViewById(R.id.f2);
        resultLabel2 = findViewById(R.id.but1find2);
        unitLabel2 = findViewById(R.id.but1unit2);

        // Clears both optional mass fields too, so the next calculation falls back to the electron
        // mass unless new values are typed.
        velocity2Edit.getText().clear();
        power2Edit.getText().clear();
        mass1Edit.getText().clear();
        massPower1Edit.getText().clear();
        resultLabel2.setText(" ");
        positionText.setText(" ");
        unitLabel2.setText(" ");
        resultImage2.setImageDrawable(null);

    }

    // onCLick for clear button3
    public void clear3(View v){

        velocity3Edit = findViewById(R.id.timeField31);
        power3Edit = findViewById(R.id.timeField32);
        percentageEdit = findViewById(R.id.timeField33);
        positionText = findViewById(R.id.output3);
        mass2Edit = findViewById(R.id.timeField34);
        massPower2Edit = findViewById(R.id.timeField35);

        resultImage3 = findViewById(R.id.f3);
        resultLabel3 = findViewById(R.id.but1find3);
        unitLabel3 = findViewById(R.id.but1unit3);

        // Clears the percentage and optional mass fields along with velocity, so the watcher
        // leaves button3 disabled.
        velocity3Edit.getText().clear();
        power3Edit.getText().clear();
        percentageEdit.getText().clear();
        mass2Edit.getText().clear();
        massPower2Edit.getText().clear();
        resultLabel3.setText(" ");
        positionText.setText(" ");
        unitLabel3.setText(" ");
        resultImage3.setImageDrawable(null);

    }

    // button1 which calculates the uncertainty in position from the momentum
    public void process1(View v){

        //identify variables
        momentumEdit = findViewById(R.id.timeField11);
        power1Edit = findViewById(R.id.timeField12);
        positionText = findViewById(R.id.output1);

        // Text that is not a number, such as "." or "-", is reported and nothing is computed.
        // The watcher only checks that the text is non-empty.
        try {
        momentum = Double.parseDouble(momentumEdit.getText().toString());  // taking momentum values as input from the user
        // The exponent is parsed as a double too, so a fractional power such as 0.5 is accepted
        // and applied by Math.pow.
        power1 = Double.parseDouble(power1Edit.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(getApplicationContext(), "invalid input", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only reached when both values parsed; calculateposi reads the momentum and power1 fields
        // set just above.
        position = calculateposi();   //calculating position
        resultLabel1 = findViewById(R.id.but1find1);
        unitLabel1 = findViewById(R.id.but1unit1);

        // Engineering notation: up to three integer digits keep the exponent a multiple of three
        // and the mantissa holds at most five significant digits, e.g. 5.275e-11 prints as
        // 52.75E-12.
        DecimalFormat df = new DecimalFormat("##0.####E0");
        // A zero momentum makes the helper return "Infinity", which parses without error, so no
        // exception is raised here.
        Double a = Double.parseDouble(position.toString());  // displaying the result as the position value
        resultLabel1.setText("\u0394x = ");
        positionText.setText(df.format(a));
        unitLabel1.setText("  m");

        //visual representation
        resultImage1 = findViewById(R.id.f1);
        // Same drawable for all three panels; it is set only after a successful calculation and
        // removed by the matching clear handler.
        Drawable d2 = getResources().getDrawable(R.drawable.q_uncern_xm);
        resultImage1.setImageDrawable(d2);

    }

    //function to calculate the position
    String calculateposi(){
        // Reduced Planck constant ħ ≈ 1.055e-34 J·s, repeated in each of the four helpers.
        Double planck = Math.pow(10, -34) * 1.055;
        // Converts mantissa and exponent to SI momentum and stores it back in the field, e.g. 2
        // with power -24 becomes 2e-24 kg·m/s, giving Δx = 1.055e-34 / 2e-24 = 5.275e-11 m.
        momentum = momentum * Math.pow(10, power1);
        Double result = planck / momentum;
        return Double.toString(result);
    }

    //button 2 to calculate the position of electron and particle(ideal)
    public void process2(View v){

        //identifying variables
        velocity2Edit = findViewById(R.id.timeField21);
        power2Edit = findViewById(R.id.timeField22);
        positionText = findViewById(R.id.output2);
        mass1Edit = findViewById(R.id.timeField23);
        massPower1Edit = findViewById(R.id.timeField24);
        // Mass text is read before the try so the branch below can test which mass fields are
        // empty.
        massText1 = mass1Edit.getText().toString();
        powerMassText1 = massPower1Edit.getText().toString();

        try {
        velocity2 = Double.parseDouble(velocity2Edit.getText().toString());
        power2 = Double.parseDouble(power2Edit.getText().toString());
        // Only when both mass fields are empty is the fixed electron mass used; if exactly one is
        // filled, the else branch parses the empty one and the NumberFormatException shows the
        // toast.
        if(massText1.isEmpty() && powerMassText1.isEmpty()){
            position = calculateposition();
        }else{
            mass1 = Double.parseDouble(mass1Edit.getText().toString());
            massPower1 = Double.parseDouble(massPower1Edit.getText().toString());
            position = calculatepositionwm();
        }
        } catch (NumberFormatException e) {
            Toast.makeText(getApplicationContext(), "invalid input", Toast.LENGTH_SHORT).show();
            return;
        }

        resultLabel2 = findViewById(R.id.but1find2);
        unitLabel2 = findViewById(R.id.but1unit2);

        DecimalFormat df = new DecimalFormat("##0.####E0");
        Double a = Double.parseDouble(position.toString());
        resultLabel2.setText("\u0394x = ");
        positionText.setText(df.format(a));
        unitLabel2.setText("  m");


        //visual representation
        resultImage2 = findViewById(R.id.f2);
        Drawable d2 = getResources().getDrawable(R.drawable.q_uncern_xm);
        resultImage2.setImageDrawable(d2);

    }

    // function to calculate position
    String calculateposition(){
        Double planck = Math.pow(10, -34) * 1.055;
        double mass = Math.pow(10, -31) * 9.1;
        // Example: velocity 2 with power 6 gives v = 2e6 m/s and Δx = 1.055e-34 / (9.1e-31 · 2e6)
        // ≈ 5.7967e-11 m, shown as 57.967E-12.
        velocity2 = velocity2 * Math.pow(10,power2);
        Double result =  planck / (mass * velocity2);
        return Double.toString(result);
    }

    //function to calculate the position with user input mass
    String calculatepositionwm(){
        // Both mass and velocity are scaled from mantissa and exponent before the division; like
        // the other helpers this overwrites the parsed fields.
        mass1 = mass1 * Math.pow(10,massPower1);
        Double planck = Math.pow(10, -34) * 1.055;
        velocity2 = velocity2 * Math.pow(10,power2);
        Double result =  planck / (mass1 * velocity2);
        return Double.toString(result);
    }

    //button 3 to calculate the position from the percentage uncertainty in velocity
    public void process3(View v){

        //identifying variables
        velocity3Edit = findViewById(R.id.timeField31);
        power3Edit = findViewById(R.id.timeField32);
        percentageEdit = findViewById(R.id.timeField33);
        positionText = findViewById(R.id.output3);
        mass2Edit = findViewById(R.id.timeField34);
        massPower2Edit = findViewById(R.id.timeField35);

        massText2 = mass2Edit.getText().toString();
        powerMassText2 = massPower2Edit.getText().toString();
        try {
        velocity3 = Double.parseDouble(velocity3Edit.getText().toString());
        percentage = Double.parseDouble(percentageEdit.getText().toString());
        power3 = Double.parseDouble(power3Edit.getText().toString());

        // Same optional-mass rule as process2, applied to the panel three mass fields.
        if(massText2.isEmpty() && powerMassText2.isEmpty()){
            position = calculatepositionn();
        }else{
            mass2 = Double.parseDouble(mass2Edit.getText().toString());
            massPower2 = Double.parseDouble(massPower2Edit.getText().toString());
            position = calculatepositionnwm();
        }
        } catch (NumberFormatException e) {
            Toast.makeText(getApplicationContext(), "invalid input", Toast.LENGTH_SHORT).show();
            return;
        }


        resultLabel3 = findViewById(R.id.but1find3);
        unitLabel3 = findViewById(R.id.but1unit3);

        DecimalFormat df = new DecimalFormat("##0.####E0");
        Double a = Double.parseDouble(position.toString());
        resultLabel3.setText("\u0394x = ");
        positionText.setText(df.format(a));
        unitLabel3.setText("  m");


        //visual representation
        resultImage3 = findViewById(R.id.f3);
        Drawable d2 = getResources().getDrawable(R.drawable.q_uncern_xm);
        resultImage3.setImageDrawable(d2);
    }

    String calculatepositionn(){
        Double planck = Math.pow(10, -34) * 1.055;
        double mass = Math.pow(10, -31) * 9.1;
        velocity3 = velocity3 * Math.pow(10,power3);
        // The percentage becomes a fraction of v, so Δv = v·percentage/100; e.g. v = 1e6 m/s at 10
        // gives Δv = 1e5 and Δx = 1.055e-34 / (9.1e-31 · 1e5) ≈ 1.1593e-9 m. A percentage of 0
        // divides by zero and yields Infinity, not an exception.
        Double result =  planck / (mass * velocity3 * 0.01 * percentage);
        return Double.toString(result);
    }

    //function to calculate position with user input mass
    String calculatepositionnwm(){
        Double planck = Math.pow(10, -34) * 1.055;

        mass2 = mass2 * Math.pow(10,massPower2);
        velocity3 = velocity3 * Math.pow(10,power3);
        Double result =  planck / (mass2 * velocity3 * 0.01 * percentage);
        return Double.toString(result);
    }


    /**watcher for disabling and enabling button and check fields filled or not*/
    private TextWatcher textWatcher = new TextWatcher() {

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        // Called on each change in any of the eleven fields; it rereads every field, so the
        // enabled state never depends on which one changed.
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            momentumText = momentumEdit.getText().toString();
            powerText1 = power1Edit.getText().toString();
            velocity2Text = velocity2Edit.getText().toString();
            powerText2 = power2Edit.getText().toString();
            velocity3Text = velocity3Edit.getText().toString();
            powerText3 = power3Edit.getText().toString();
            percentageText = percentageEdit.getText().toString();
            massText1 = mass1Edit.getText().toString();
            massText2 = mass2Edit.getText().toString();
            powerMassText1 = massPower1Edit.getText().toString();
            powerMassText2 = massPower2Edit.getText().toString();

            // button1 needs both momentum fields non-empty; emptiness is the only check, so
            // unparsable text is caught later by process1.
            button1.setEnabled(!momentumText.isEmpty() && !powerText1.isEmpty());
            // The mass clauses hold for any text, so only velocity and its power decide; the
            // optional mass pair is checked in process2.
            button2.setEnabled(!velocity2Text.isEmpty() && !powerText2.isEmpty() && (massText1.isEmpty() || (!massText1.isEmpty())) && (powerMassText1.isEmpty() || (!powerMassText1.isEmpty())));
            // Only velocity, its power and the percentage decide; the mass clauses, which read the
            // panel two mass text, hold for any text.
            button3.setEnabled(!velocity3Text.isEmpty() && !powerText3.isEmpty() && !percentageText.isEmpty() && (massText1.isEmpty() || (!massText1.isEmpty())) && (powerMassText1.isEmpty() || (!powerMassText1.isEmpty())));
        }

        public void afterTextChanged(Editable s) {

        }
    };
}
