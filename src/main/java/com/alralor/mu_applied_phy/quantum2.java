/*
 * Shows three collapsible sections whose bodies slide open and shut by animating their layout
 * height, plus handlers that open individual calculator screens. Before the first draw, a one-shot
 * pre-draw listener per section hides the body, measures its full height and builds the expand
 * animator from 0 to that height, which is reused on every expand. A header tap expands when the
 * body is GONE and collapses otherwise; collapsing builds a fresh animator from the current height
 * to 0 and sets the body GONE when it ends. Each navigation handler shows a short toast and starts
 * its target activity with an explicit Intent.
 */
package com.alralor.mu_applied_phy;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class quantum2 extends AppCompatActivity {

    /**
     * Expandable bodies, numbered to match their headers and animators.
     */
    LinearLayout mLinearLayout1, mLinearLayout2, mLinearLayout3;
    LinearLayout mLinearLayoutHeader1, mLinearLayoutHeader2, mLinearLayoutHeader3;
    /**
     * Expand animators built once in the pre-draw listeners; each stays null until its section has
     * had its first pre-draw pass, and expand1 to expand3 rely on that.
     */
    ValueAnimator mAnimator1, mAnimator2, mAnimator3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quantum2);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // identifying the collapsing layouts
        mLinearLayout1 = findViewById(R.id.expandable1);
        mLinearLayoutHeader1 = findViewById(R.id.header1);
        mLinearLayout2 = findViewById(R.id.expandable2);
        mLinearLayoutHeader2 = findViewById(R.id.header2);
        mLinearLayout3 = findViewById(R.id.expandable3);
        mLinearLayoutHeader3 = findViewById(R.id.header3);


        (mLinearLayout1.getViewTreeObserver()).addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Removing the listener first makes the measuring run once; left in place
                        // it would set the body GONE and rebuild the animator before every draw.
                        mLinearLayout1.getViewTreeObserver().removeOnPreDrawListener(this);
                        // Hidden before its first draw, so the section starts collapsed.
                        mLinearLayout1.setVisibility(View.GONE);

                        // UNSPECIFIED in both directions lets the body report its full content
                        // height without a parent limit; that height is the expand target.
                        final int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                        final int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                        mLinearLayout1.measure(widthSpec, heightSpec);

                        // Reused for every expand, so later changes to the body's content do not
                        // change how far it opens.
                        mAnimator1 = slideAnimator1(0, mLinearLayout1.getMeasuredHeight());
                        // true lets the pending draw go ahead.
                        return true;
                    }
                });


        (mLinearLayout2.getViewTreeObserver()).addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        mLinearLayout2.getViewTreeObserver().removeOnPreDrawListener(this);
                        mLinearLayout2.setVisibility(View.GONE);

                        final int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                        final int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                        mLinearLayout2.measure(widthSpec, heightSpec);

                        mAnimator2 = slideAnimator2(0, mLinearLayout2.getMeasuredHeight());

                        return true;

                    }
                });

        (mLinearLayout3.getViewTreeObserver()).addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override

                    public boolean onPreDraw() {
                        mLinearLayout3.getViewTreeObserver().removeOnPreDrawListener(this);
                        mLinearLayout3.setVisibility(View.GONE);
                        final int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                        final int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                        mLinearLayout3.measure(widthSpec, heightSpec);

                        mAnimator3 = slideAnimator3(0, mLinearLayout3.getMeasuredHeight());

                        return true;
                    }
                });

        // Visibility is the open/closed state: only GONE counts as closed, and collapse sets GONE
        // only when its animation ends, so a tap during a collapse starts another collapse from
        // the current height.
        mLinearLayoutHeader1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mLinearLayout1.getVisibility() == View.GONE)
                    expand1();
                else
                    collapse1();
            }
        });

        mLinearLayoutHeader2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mLinearLayout2.getVisibility() == View.GONE)
                    expand2();
                else
                    collapse2();
            }
        });

        mLinearLayoutHeader3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mLinearLayout3.getVisibility() == View.GONE)
                    expand3();
                else
                    collapse3();
            }
        });
    }

    // expand and collapse the sections
    private void expand1() {
        // Made visible before the animator starts so its height updates are laid out; the first
        // update sets the height to 0 and it grows to the measured height.
        mLinearLayout1.setVisibility(View.VISIBLE);
        mAnimator1.start();
    }

    private void expand2() {
        mLinearLayout2.setVisibility(View.VISIBLE);
        mAnimator2.start();
    }

    private void expand3() {
        mLinearLayout3.setVisibility(View.VISIBLE);
        mAnimator3.start();
    }

    private void collapse1() {
        // Starts from the laid-out height, which after an expand is the measured height left in
        // the layout params.
        int startHeight = mLinearLayout1.getHeight();
        // A new animator per collapse, since the reusable one only runs from 0 upward.
        ValueAnimator mAnimator = slideAnimator1(startHeight, 0);
        mAnimator.addListener(new Animator.AnimatorListener() {
            // When the height reaches 0 the body is set GONE, which is the state the header tap
            // tests; the height param stays 0 until the next expand animates it up again.
            @Override
            public void onAnimationEnd(Animator animator) {
                //Height=0, but it set visibility to GONE
                mLinearLayout1.setVisibility(View.GONE);
            }
            // Cancel does not set GONE, so a cancelled collapse leaves the body VISIBLE at its
            // last height.
            @Override
            public void onAnimationCancel(Animator animator) {
            }
            @Override
            public void onAnimationRepeat(Animator animator) {
            }
            @Override
            public void onAnimationStart(Animator animator) {
            }
        });
        mAnimator.start();
    }

    private void collapse2() {
        int startHeight = mLinearLayout2.getHeight();
        ValueAnimator mAnimator = slideAnimator2(startHeight, 0);
        mAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                //Height=0, but it set visibility to GONE
                mLinearLayout2.setVisibility(View.GONE);
            }
            @Override
            public void onAnimationCancel(Animator animator) {
            }
            @Override
            public void onAnimationRepeat(Animator animator) {
            }
            @Override
            public void onAnimationStart(Animator animator) {
            }
        });
        mAnimator.start();
    }

    private void collapse3() {
        int startHeight = mLinearLayout3.getHeight();
        ValueAnimator mAnimator = slideAnimator3(startHeight, 0);
        mAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                //Height=0, but it set visibility to GONE
                mLinearLayout3.setVisibility(View.GONE);
            }
            @Override
            public void onAnimationCancel(Animator animator) {
            }
            @Override
            public void onAnimationRepeat(Animator animator) {
            }
            @Override
            public void onAnimationStart(Animator animator) {
            }
        });
        mAnimator.start();
    }

    /**
     * Builds an int animator over start to end and, on each frame, writes the value into the
     * body's layout height and reapplies the params; e.g. ofInt(0, 600) with the default symmetric
     * interpolator is at 300 px halfway through its default 300 ms run.
     */
    private ValueAnimator slideAnimator1(int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (Integer) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = mLinearLayout1.getLayoutParams();
                // A fixed pixel height replaces whatever height the layout params held, from the
                // first frame on.
                layoutParams.height = value;
                // Reassigning the params requests a new layout; changing the field alone would
                // not.
                mLinearLayout1.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }

    /**
     * Same as slideAnimator1 but for section two.
     */
    private ValueAnimator slideAnimator2(int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (Integer) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = mLinearLayout2.getLayoutParams();
                layoutParams.height = value;
                mLinearLayout2.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }

    /**
     * Same as slideAnimator1 but for section three.
     */
    private ValueAnimator slideAnimator3(int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (Integer) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = mLinearLayout3.getLayoutParams();
                layoutParams.height = value;
                mLinearLayout3.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }

    // buttons to call the individual activities of the quantum calculators

    public void calldebroglie1(View v){
        // Each handler has the public single-View signature that android:onClick requires, shows a
        // short toast on the application context and then starts its screen.
        Toast.makeText(getApplicationContext(), "calculate wavelength",Toast.LENGTH_SHORT).show();
        // Explicit Intent naming the target class, so no intent filter is involved.
        Intent i = new Intent(this, q_debrog_w.class);
        startActivity(i);
    }

    public void calldebroglie2(View v){
        Toast.makeText(getApplicationContext(), "calculate energy",Toast.LENGTH_SHORT).show();
        Intent i = new Intent(this, q_debrog_e.class);
        startActivity(i);
    }

    public void calldebroglie3(View v){
        Toast.makeText(getApplicationContext(), "calculate velocity",Toast.LENGTH_SHORT).show();
        Intent i = new Intent(this, q_debrog_v.class);
        startActivity(i);
    }

    public void callx(View v){
        Toast.makeText(getApplicationContext(), "uncertainty in x",Toast.LENGTH_SHORT).show();
        Intent i = new Intent(this, q_uncern_x.class);
        startActivity(i);
    }

    public void callp(View v){
        Toast.makeText(getApplicationContext(), "uncertainty in p",Toast.LENGTH_SHORT).show();
        Intent i = new Intent(this, q_uncern_p.class);
        startActivity(i);
    }

    public void callte(View v){
        Toast.makeText(getApplicationContext(), "uncertainty in t",Toast.LENGTH_SHORT).show();
        Intent i = new Intent(this, q_uncern_te.class);
        startActivity(i);
    }

    public void callv(View v){
        Toast.makeText(getApplicationContext(), "uncertainty in v",Toast.LENGTH_SHORT).show();
        Intent i = new Intent(this, q_uncern_v.class);
        startActivity(i);
    }

    public void call4energy(View v){
        Toast.makeText(getApplicationContext(), "calculate width",Toast.LENGTH_SHORT).show();
        Intent i = new Intent(this, q_uncern_part_energy.class);
        startActivity(i);
    }

    public void callwidth(View v){
        Toast.makeText(getApplicationContext(), "calculate energy",Toast.LENGTH_SHORT).show();
        Intent i = new Intent(this, q_uncern_part_w.class);
        startActivity(i);
    }
}
