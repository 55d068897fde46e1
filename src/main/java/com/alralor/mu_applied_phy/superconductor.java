/*
 * Runs four independent calculators on one screen, each a group of input fields with a compute
 * button, a clear button, an output line and a figure. Each process method finds its group's
 * views, parses every field into the shared Double fields and calls its calculate method, which
 * reads those fields and returns the result as a string. The process method then formats that
 * string in engineering notation and shows a label, a unit and an image. The Double and view
 * fields are shared by all groups and rebound on every call, so a calculate method gives a
 * meaningful result only straight after its own process method has parsed fresh values. One
 * TextWatcher keeps each compute button enabled only while its group is filled.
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

public class superconductor extends AppCompatActivity {
    Button button1,button2,button3,button4;
    /**
     * Parsed inputs shared by all groups: cf and pcf hold a mantissa and a power of ten, and cft
     * and pcft do the same. Groups 1, 3 and 4 all write cf, and groups 1, 2 and 4 write ct, so
     * values left by one group are overwritten by the next.
     */
    Double cf,pcf,cft,pcft,ct,anyt;
    /**
     * String results returned by the calculate methods; each is parsed back to a Double before it
     * is formatted.
     */
    String ocf,oct,ocfT,oanyt;
    /**
     * Bound to whichever group's fields the last process or clear call looked up, e.g. cfedit is
     * timeField11 after process1 and timeField41 after process4.
     */
    EditText cfedit,pcfedit,ctedit,anytedit,cfTedit,pcfTedit;
    TextView outcfT,outcf,outct,outanyt,bf1,bu1,bf2,bu2,bf3,bu3,bf4,bu4;
    ImageView f1,f2,f3,f4;
    /**
     * One watcher is registered on all eighteen fields, so a keystroke in any group re-checks all
     * four buttons; only onTextChanged does any work.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // The fields are looked up again on each change instead of being kept in member
            // fields.
            EditText b11=findViewById(R.id.timeField11);
            EditText b12=findViewById(R.id.timeField12);
            EditText b13=findViewById(R.id.timeField13);
            EditText b14=findViewById(R.id.timeField14);
            EditText b21=findViewById(R.id.timeField21);
            EditText b22=findViewById(R.id.timeField22);
            EditText b23=findViewById(R.id.timeField23);
            EditText b24=findViewById(R.id.timeField24);
            EditText b31=findViewById(R.id.timeField31);
            EditText b32=findViewById(R.id.timeField32);
            EditText b33=findViewById(R.id.timeField33);
            EditText b34=findViewById(R.id.timeField34);
            EditText b35=findViewById(R.id.timeField35);
            EditText b41=findViewById(R.id.timeField41);
            EditText b42=findViewById(R.id.timeField42);
            EditText b43=findViewById(R.id.timeField43);
            EditText b44=findViewById(R.id.timeField44);
            EditText b45=findViewById(R.id.timeField45);

            // A button is enabled only while every field of its group is non-empty; non-empty does
            // not mean numeric, so processN can still see text like ".": it is reported and nothing
            // is computed.
            button1.setEnabled(!b11.getText().toString().isEmpty()&&!b12.getText().toString().isEmpty()&&!b13.getText().toString().isEmpty()&&!b14.getText().toString().isEmpty());
            button2.setEnabled(!b21.getText().toString().isEmpty()&&!b22.getText().toString().isEmpty()&&!b23.getText().toString().isEmpty()&&!b24.getText().toString().isEmpty());
            button3.setEnabled(!b31.getText().toString().isEmpty()&&!b32.getText().toString().isEmpty()&&!b33.getText().toString().isEmpty()&&!b34.getText().toString().isEmpty()&&!b35.getText().toString().isEmpty());
            button4.setEnabled(!b41.getText().toString().isEmpty()&&!b42.getText().toString().isEmpty()&&!b43.getText().toString().isEmpty()&&!b44.getText().toString().isEmpty()&&!b45.getText().toString().isEmpty());

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_superconductor);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        EditText b11=findViewById(R.id.timeField11);
        EditText b12=findViewById(R.id.timeField12);
        EditText b13=findViewById(R.id.timeField13);
        EditText b14=findViewById(R.id.timeField14);
        EditText b21=findViewById(R.id.timeField21);
        EditText b22=findViewById(R.id.timeField22);
        EditText b23=findViewById(R.id.timeField23);
        EditText b24=findViewById(R.id.timeField24);
        EditText b31=findViewById(R.id.timeField31);
        EditText b32=findViewById(R.id.timeField32);
        EditText b33=findViewById(R.id.timeField33);
        EditText b34=findViewById(R.id.timeField34);
        EditText b35=findViewById(R.id.timeField35);
        EditText b41=findViewById(R.id.timeField41);
        EditText b42=findViewById(R.id.timeField42);
        EditText b43=findViewById(R.id.timeField43);
        EditText b44=findViewById(R.id.timeField44);
        EditText b45=findViewById(R.id.timeField45);
        // The button fields are assigned before any watcher is registered, because onTextChanged
        // dereferences all four of them.
        button1=findViewById(R.id.but1);
        button2=findViewById(R.id.but2);
        button3=findViewById(R.id.but3);
        button4=findViewById(R.id.but4);
        // The registration order does not matter, since every field shares the same watcher.
        b22.addTextChangedListener(textWatcher);
        b21.addTextChangedListener(textWatcher);
        b23.addTextChangedListener(textWatcher);
        b24.addTextChangedListener(textWatcher);
        b11.addTextChangedListener(textWatcher);
        b12.addTextChangedListener(textWatcher);
        b13.addTextChangedListener(textWatcher);
        b14.addTextChangedListener(textWatcher);
        b31.addTextChangedListener(textWatcher);
        b32.addTextChangedListener(textWatcher);
        b34.addTextChangedListener(textWatcher);
        b33.addTextChangedListener(textWatcher);
        b35.addTextChangedListener(textWatcher);
        b41.addTextChangedListener(textWatcher);
        b42.addTextChangedListener(textWatcher);
        b44.addTextChangedListener(textWatcher);
        b43.addTextChangedListener(textWatcher);
        b45.addTextChangedListener(textWatcher);
    }

    /**
     * Takes a View so it can serve as a click handler. Clearing the fields fires the watcher,
     * which disables button1 again; the label, output and unit are set to a single space rather
     * than left empty.
     */
    public void clear1(View view){
        cfedit= findViewById(R.id.timeField11);
        pcfedit= findViewById(R.id.timeField12);
        ctedit=findViewById(R.id.timeField13);
        anytedit=findViewById(R.id.timeField14);
        outcfT=findViewById(R.id.output1);
        f1=findViewById(R.id.f1);
        bf1=findViewById(R.id.but1find1);
        bu1=findViewById(R.id.but1unit1);
        cfedit.getText().clear();
        pcfedit.getText().clear();
        ctedit.getText().clear();
        anytedit.getText().clear();
        bf1.setText(" ");
        outcfT.setText(" ");
        bu1.setText(" ");
        f1.setImageDrawable(null);
    }
    /**
     * Does the same reset for group 2; note that ctedit and anytedit are rebound here to group 2's
     * fields.
     */
    public void clear2(View view){
        cfTedit= findViewById(R.id.timeField21);
        pcfTedit= findViewById(R.id.timeField22);
        ctedit=findViewById(R.id.timeField23);
        anytedit=findViewById(R.id.timeField24);
        f2=findViewById(R.id.f2);
        bf2=findViewById(R.id.but1find2);
        bu2=findViewById(R.id.but1unit2);
        outcf=findViewById(R.id.output2);
        cfTedit.getText().clear();
        pcfTedit.getText().clear();
        ctedit.getText().clear();
        anytedit.getText().clear();
        bf2.setText(" ");
        outcf.setText(" ");
        bu2.setText(" ");
        f2.setImageDrawable(null);
    }
    public void clear3(View view){
        cfedit= findViewById(R.id.timeField31);
        pcfedit= findViewById(R.id.timeField32);
        cfTedit=findViewById(R.id.timeField33);
        pcfTedit=findViewById(R.id.timeField34);
        anytedit=findViewById(R.id.timeField35);
        bf3=findViewById(R.id.but1find3);
        bu3=findViewById(R.id.but1unit3);
        f3=findViewById(R.id.f3);
        outct=findViewById(R.id.output3);
        cfedit.getText().clear();
        pcfedit.getText().clear();
        cfTedit.getText().clear();
        pcfTedit.getText().clear();
        anytedit.getText().clear();
        bf3.setText(" ");
        outct.setText(" ");
        bu3.setText(" ");
        f3.setImageDrawable(null);
    }
    /**
     * Group 4 keeps its fifth field, timeField45, in ctedit because that field holds the
     * temperature ct.
     */
    public void clear4(View view){
        cfedit= findViewById(R.id.timeField41);
        pcfedit= findViewById(R.id.timeField42);
        cfTedit=findViewById(R.id.timeField43);
        pcfTedit=findViewById(R.id.timeField44);
        bf4=findViewById(R.id.but1find4);
        bu4=findViewById(R.id.but1unit4);
        f4=findViewById(R.id.f4);
        outanyt=findViewById(R.id.output4);
        ctedit=findViewById(R.id.timeField45);
        cfedit.getText().clear();
        pcfedit.getText().clear();
        cfTedit.getText().clear();
        pcfTedit.getText().clear();
        ctedit.getText().clear();
        bf4.setText(" ");
        outanyt.setText(" ");
        bu4.setText(" ");
        f4.setImageDrawable(null);
    }
    public void process1(View view){
        cfedit= findViewById(R.id.timeField11);
        pcfedit= findViewById(R.id.timeField12);
        ctedit=findViewById(R.id.timeField13);
        anytedit=findViewById(R.id.timeField14);
        outcfT=findViewById(R.id.output1);
        // If any field fails to parse, a toast is shown and the method returns before any output
        // changes. Fields parsed before the failing one keep their new values.
        try {
        cf=Double.parseDouble(cfedit.getText().toString());
        pcf=Double.parseDouble(pcfedit.getText().toString());
        ct=Double.parseDouble(ctedit.getText().toString());
        anyt=Double.parseDouble(anytedit.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(getApplicationContext(), "invalid input", Toast.LENGTH_SHORT).show();
            return;
        }
        // The toast is shown before the calculation runs.
        Toast.makeText(getApplicationContext(),"result displayed",Toast.LENGTH_SHORT).show();
        ocfT=calculateCritiFany();
        bf1=findViewById(R.id.but1find1);
        bu1=findViewById(R.id.but1unit1);
        // This pattern keeps one to three integer digits with exponents in multiples of three,
        // e.g. 150000 shows as 150E3.
        DecimalFormat df = new DecimalFormat("##0.####E0");
        Double g=Double.parseDouble(ocfT.toString());
        bf1.setText("critical field = ");
        outcfT.setText(df.format(g));
        bu1.setText("  A/m");
        f1=findViewById(R.id.f1);
        Drawable image1 = getResources().getDrawable(R.drawable.super_type1);
        f1.setImageDrawable(image1);
    }
    /**
     * Returns cf·10^pcf·(1 − anyt²/ct²). It rescales cf in place, so it must run only once per
     * fresh parse. Example: cf=2, pcf=5, anyt=5, ct=10 gives 2E5·0.75 = 150000.
     */
    String calculateCritiFany(){
        cf=cf*(Math.pow(10,pcf));
        // When anyt exceeds ct this factor is negative, and so is the result.
        double d=1-((anyt*anyt)/(ct*ct));
        return Double.toString(cf*d);
    }
    /**
     * Follows the same flow as process1 but parses into cft and pcft, leaving cf and pcf
     * untouched.
     */
    public void process2(View view){
        cfTedit= findViewById(R.id.timeField21);
        pcfTedit= findViewById(R.id.timeField22);
        ctedit=findViewById(R.id.timeField23);
        anytedit=findViewById(R.id.timeField24);
        bf2=findViewById(R.id.but1find2);
        bu2=findViewById(R.id.but1unit2);
        f2=findViewById(R.id.f2);
        outcf=findViewById(R.id.output2);
        try {
        cft=Double.parseDouble(cfTedit.getText().toString());
        pcft=Double.parseDouble(pcfTedit.getText().toString());
        ct=Double.parseDouble(ctedit.getText().toString());
        anyt=Double.parseDouble(anytedit.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(getApplicationContext(), "invalid input", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(getApplicationContext(),"result displayed",Toast.LENGTH_SHORT).show();
        ocf=calculateCritiFO();
        DecimalFormat df = new DecimalFormat("##0.####E0");
        Double g=Double.parseDouble(ocf.toString());
        bf2.setText("critical field = ");
        outcf.setText(df.format(g));
        bu2.setText("  A/m");
        Drawable image = getResources().getDrawable(R.drawable.super_type2);
        f2.setImageDrawable(image);

    }
    /**
     * Inverts the group 1 relation and returns cft·10^pcft / (1 − anyt²/ct²). Example: cft=1.5,
     * pcft=5, anyt=5, ct=10 gives 150000/0.75 = 200000, shown as 200E3. When anyt equals ct the
     * divisor is 0 and the result is infinite.
     */
    String calculateCritiFO(){
        cft=cft*(Math.pow(10,pcft));
        double d=1-((anyt*anyt)/(ct*ct));
        return Double.toString(cft/d);
    }
    /**
     * Group 3 reads five fields and needs no ct; its result label names a temperature in kelvin.
     */
    public void process3(View view){
        cfedit= findViewById(R.id.timeField31);
        pcfedit= findViewById(R.id.timeField32);
        cfTedit=findViewById(R.id.timeField33);
        pcfTedit=findViewById(R.id.timeField34);
        anytedit=findViewById(R.id.timeField35);
        bf3=findViewById(R.id.but1find3);
        bu3=findViewById(R.id.but1unit3);
        f3=findViewById(R.id.f3);
        outct=findViewById(R.id.output3);
        try {
        cf=Double.parseDouble(cfedit.getText().toString());
        pcf=Double.parseDouble(pcfedit.getText().toString());
        cft=Double.parseDouble(cfTedit.getText().toString());
        pcft=Double.parseDouble(pcfTedit.getText().toString());
        anyt=Double.parseDouble(anytedit.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(getApplicationContext(), "invalid input", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(getApplicationContext(),"result displayed",Toast.LENGTH_SHORT).show();
        oct=calculateCritiT();
        DecimalFormat df = new DecimalFormat("##0.####E0");
        Double g=Double.parseDouble(oct.toString());
        bf3.setText("critical temperature= ");
        outct.setText(df.format(g));
        bu3.setText("  K");
        Drawable image = getResources().getDrawable(R.drawable.super_type3);
        f3.setImageDrawable(image);

    }
    /**
     * Returns anyt / sqrt(1 − cft·10^pcft / (cf·10^pcf)), rescaling cf and cft in place. Example:
     * cf=2, pcf=5, cft=1.5, pcft=5 gives sqrt(0.25) = 0.5, so anyt=5 yields 10.
     */
    String calculateCritiT(){
        cf=cf*(Math.pow(10,pcf));
        cft=cft*(Math.pow(10,pcft));
        double d=(1-(cft/cf));
        // If cft exceeds cf the argument is negative and Math.sqrt returns NaN, which passes
        // through toString and parseDouble into the output.
        d=Math.sqrt(d);
        return Double.toString(anyt/d);
    }
    /**
     * Group 4 parses its fifth field into ct and computes a temperature at or below ct.
     */
    public void process4(View view) {
        cfedit = findViewById(R.id.timeField41);
        pcfedit = findViewById(R.id.timeField42);
        cfTedit = findViewById(R.id.timeField43);
        pcfTedit = findViewById(R.id.timeField44);
        bf4 = findViewById(R.id.but1find4);
        bu4 = findViewById(R.id.but1unit4);
        f4 = findViewById(R.id.f4);
        ctedit = findViewById(R.id.timeField45);
        outanyt=findViewById(R.id.output4);
        try {
        cf = Double.parseDouble(cfedit.getText().toString());
        pcf = Double.parseDouble(pcfedit.getText().toString());
        cft = Double.parseDouble(cfTedit.getText().toString());
        pcft = Double.parseDouble(pcfTedit.getText().toString());
        ct = Double.parseDouble(ctedit.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(getApplicationContext(), "invalid input", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(getApplicationContext(), "result displayed", Toast.LENGTH_SHORT).show();
        oanyt = calculateCritiTi();
        DecimalFormat df = new DecimalFormat("##0.####E0");
        Double g = Double.parseDouble(oanyt.toString());
        bf4.setText("temperature= ");
        outanyt.setText(df.format(g));
        bu4.setText("  K");
        Drawable image = getResources().getDrawable(R.drawable.super_type4);
        f4.setImageDrawable(image);
    }
    /**
     * Returns ct·sqrt(1 − cft/cf) after scaling both values by their powers of ten. With the
     * numbers above and ct=10 it gives 5; equal cf and cft give 0.
     */
    String calculateCritiTi(){

        cf = cf * (Math.pow(10, pcf));
        cft = cft * (Math.pow(10, pcft));
        double d = (1 - (cft / cf));
        d = Math.sqrt(d);
        return Double.toString(ct*d);
    }
}
