/*
 * Shows a static information screen. After installing the toolbar as the action bar, the activity
 * makes two text views respond to link taps and fills a third with fixed descriptive text.
 */
package com.alralor.mu_applied_phy;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class sakec extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sakec);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        TextView w_sakec = (TextView) findViewById(R.id.w_sakec);
        TextView w_rc = (TextView) findViewById(R.id.w_rc);
        // LinkMovementMethod lets any link spans in these views be tapped and followed. Without it
        // the text still shows, but taps on links do nothing.
        w_sakec.setMovementMethod(LinkMovementMethod.getInstance());
        w_rc.setMovementMethod(LinkMovementMethod.getInstance());

        TextView tv = (TextView) findViewById(R.id.tv);
        // This replaces whatever text the layout gave this view.
        tv.setText("SAKEC Research cell strives towards the Vision and Mission of our institute. We\n" +
                " at SAKEC have been undertaking consistent efforts to align our R&D activities to achieve technological competance and proffesional standards." +
                "The faculty and students undertake research project in thriving areas of science,engineering,management and technology");

    }
}
