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
 * Computes the lattice constant as d·sqrt(h²+k²+l²), where d = mn×10^pmn, and shows it in
 * metres.
 */
public class crystal_lattice_c extends AppCompatActivity {

    EditText mnedit,pmnedit,kedit,hedit,ledit;
    ImageView f1;
    TextView bf1;
    TextView wvout1;
    TextView bu1;
    Double mn,pmn,k,h,l;
    Button button1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crystal_lattice_c);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        mnedit=(EditText) findViewById(R.id.timeField11);
        pmnedit=(EditText) findViewById(R.id.timeField12);
        // In this layout hedit maps to timeField15 and ledit to timeField14. The same mapping is
        // repeated in clear1, process1 and the watcher, and all four places must stay in step.
        hedit=(EditText) findViewById(R.id.timeField15);
        kedit=(EditText) findViewById(R.id.timeField13);
        ledit=(EditText) findViewById(R.id.timeField14);
        button1=(Button)findViewById(R.id.but1);

        /*Set button enabled when all the fields recieved input*/
        mnedit.addTextChangedListener(textWatcher);
        pmnedit.addTextChangedListener(textWatcher);
        hedit.addTextChangedListener(textWatcher);
        kedit.addTextChangedListener(textWatcher);
        ledit.addTextChangedListener(textWatcher);

    }

    /*Method for clear button*/
    public void clear1(View view){
        mnedit=(EditText) findViewById(R.id.timeField11);
        pmnedit=(EditText) findViewById(R.id.timeField12);
        hedit=(EditText) findViewById(R.id.timeField15);
        kedit=(EditText) findViewById(R.id.timeField13);
        ledit=(EditText) findViewById(R.id.timeField14);
        f1 =(ImageView) findViewById(R.id.f1);
        bf1=(TextView) findViewById(R.id.but1find1);
        bu1 = (TextView) findViewById(R.id.but1unit1);
        wvout1 = (TextView) findViewById(R.id.output1);

        // Clearing each field fires the watcher, which disables the process button again.
        mnedit.getText().clear();
        pmnedit.getText().clear();
        hedit.getText().clear();
        kedit.getText().clear();
        ledit.getText().clear();
        bf1.setText(" ");
        wvout1.setText(" ");
        bu1.setText(" ");
        f1.setImageDrawable(null);

    }

    /*Method for process button*/
    public void process1(View view){
        mnedit=(EditText) findViewById(R.id.timeField11);
        pmnedit=(EditText) findViewById(R.id.timeField12);
        hedit=(EditText) findViewById(R.id.timeField15);
        kedit=(EditText) findViewById(R.id.timeField13);
        ledit=(EditText) findViewById(R.id.timeField14);
        wvout1 = (TextView) findViewById(R.id.output1);

        // Each field must hold text that parseDouble accepts. Non-empty text such as "." is not a
        // number: it is reported and nothing is computed.
        try {
        mn=Double.parseDouble(mnedit.getText().toString());
        pmn=Double.parseDouble(pmnedit.getText().toString());
        h=Double.parseDouble(hedit.getText().toString());
        k=Double.parseDouble(kedit.getText().toString());
        l=Double.parseDouble(ledit.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(getApplicationContext(), "invalid input", Toast.LENGTH_SHORT).show();
            return;
        }

        Double d = (mn * Math.pow(10,pmn));
        // h, k and l enter only squared, so their signs do not change the result. If all three
        // are zero, out is 0.
        Double c = Math.sqrt( (h * h) + (k * k) + (l * l) );

        // Example: mn=2, pmn=-10, h=1, k=1, l=0 gives 2E-10·1.41421, about 2.8284E-10.
        Double out = d * c;

        bf1 = (TextView) findViewById(R.id.but1find1);
        bu1 = (TextView) findViewById(R.id.but1unit1);
        // Engineering notation with up to five significant digits, so 2.8284E-10 prints as
        // "282.84E-12".
        DecimalFormat format = new DecimalFormat("##0.####E0");
        bf1.setText("latice constant(a) = ");
        wvout1.setText(format.format(out));
        bu1.setText("  m");

        f1 =(ImageView) findViewById(R.id.f1);
        Drawable drawable = getResources().getDrawable(R.drawable.crystal_interplaner);
        f1.setImageDrawable(drawable);

    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            mnedit=(EditText) findViewById(R.id.timeField11);
            pmnedit=(EditText) findViewById(R.id.timeField12);
            hedit=(EditText) findViewById(R.id.timeField15);
            kedit=(EditText) findViewById(R.id.timeField13);
            ledit=(EditText) findViewById(R.id.timeField14);
            // Enabled only while all five fields hold some text.
            button1.setEnabled(!mnedit.getText().toString().isEmpty() &&
                    !pmnedit.getText().toString().isEmpty() &&
                    !hedit.getText().toString().isEmpty() &&
                    !kedit.getText().toString().isEmpty() &&
                    !ledit.getText().toString().isEmpty());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
