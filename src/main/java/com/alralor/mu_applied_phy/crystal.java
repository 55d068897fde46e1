/*
 * Crystal-structure topic screen with two collapsible sections, each driven by a header click,
 * plus six handlers that open the individual crystal calculators. On the first pre-draw pass each
 * section is measured at its natural height, hidden, and given a stored expand animator from 0 to
 * that height. A header click expands the section when it is GONE and collapses it otherwise.
 * Collapsing builds a new animator from the current height to 0 and sets the section GONE when it
 * ends. The two sections share no state; every field, listener and animator comes in a pair, one
 * per section.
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

public class crystal extends AppCompatActivity {

    /**
     * Sections 1 and 2 are the views whose height is animated; the header layouts only receive
     * clicks.
     */
    LinearLayout mLinearLayout1;
    LinearLayout mLinearLayoutHeader1;
    LinearLayout mLinearLayout2;
    LinearLayout mLinearLayoutHeader2;


    /**
     * Expand animators, null until each section's first pre-draw callback has run.
     */
    ValueAnimator mAnimator1;
    ValueAnimator mAnimator2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crystal);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        mLinearLayout1 = (LinearLayout)findViewById(R.id.expandable1);
        mLinearLayoutHeader1 =(LinearLayout)findViewById(R.id.header1);
        mLinearLayout2 = (LinearLayout)findViewById(R.id.expandable2);
        mLinearLayoutHeader2 =(LinearLayout)findViewById(R.id.header2);

        // A pre-draw listener runs after layout but before the first frame is drawn, so the
        // section is already inflated and attached when it is measured.
        mLinearLayout1.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                // The listener removes itself first so this runs once; left in place it would hide
                // the section and rebuild the animator on every frame.
                mLinearLayout1.getViewTreeObserver().removeOnPreDrawListener(this);
                mLinearLayout1.setVisibility(View.GONE);


                final int widthSpec1 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                final int heightSpec1 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                // UNSPECIFIED specs let the section report the height its content asks for, with
                // no limit from the parent, and that measured height becomes the expand target.
                mLinearLayout1.measure(widthSpec1, heightSpec1);

                mAnimator1 = slideAnimator1(0, mLinearLayout1.getMeasuredHeight());
                // Returning true lets the current frame be drawn, now with the section hidden.
                return true;
            }
        });
        mLinearLayout2.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                mLinearLayout2.getViewTreeObserver().removeOnPreDrawListener(this);
                mLinearLayout2.setVisibility(View.GONE);

                final int widthSpec2 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                final int heightSpec2 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                mLinearLayout2.measure(widthSpec2, heightSpec2);

                mAnimator2 = slideAnimator2(0, mLinearLayout2.getMeasuredHeight());
                return true;
            }
        });

        mLinearLayoutHeader1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // GONE means collapsed, because collapse sets GONE only when its animation ends; a
                // click while the section is visible, including mid-collapse, starts another
                // collapse.
                if(mLinearLayout1.getVisibility() == View.GONE){
                    expand1();
                }else{
                    collapse1();
                }
            }
        });
        mLinearLayoutHeader2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(mLinearLayout2.getVisibility() == View.GONE){
                    expand2();
                }else{
                    collapse2();
                }
            }
        });
    }
    //expand are opened part
    private void expand1() {
        // The section is made VISIBLE before the animator starts so that its height changes take
        // part in layout; the animator's first value is 0, so the section starts empty.
        mLinearLayout1.setVisibility(View.VISIBLE);
        // The same stored animator is restarted on each expand and always runs from 0 to the
        // height measured on first draw; when it ends the layout height stays fixed at that pixel
        // value.
        mAnimator1.start();
    }
    private void expand2() {
        mLinearLayout2.setVisibility(View.VISIBLE);
        mAnimator2.start();
    }
//colllapse are closed part
    private void collapse1() {

        //set Visibility.GONE after animation
        int startHeight1 = mLinearLayout1.getHeight();

        // The stored expand animator stays untouched and a
        // fresh animator shrinks the section from its current height to 0.
        ValueAnimator collapseAnimator1 = slideAnimator1(startHeight1, 0);
        collapseAnimator1.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationEnd(Animator animator) {
                mLinearLayout1.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationStart(Animator animation) {}

            @Override
            public void onAnimationCancel(Animator animation) {}

            @Override
            public void onAnimationRepeat(Animator animation) {}
        });
        collapseAnimator1.start();
    }

    private void collapse2() {

        //set Visibility.GONE after animation
        int startHeight2 = mLinearLayout2.getHeight();

        ValueAnimator collapseAnimator2 = slideAnimator2(startHeight2, 0);
        collapseAnimator2.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationEnd(Animator animator) {
                mLinearLayout2.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationStart(Animator animation) {}

            @Override
            public void onAnimationCancel(Animator animation) {}

            @Override
            public void onAnimationRepeat(Animator animation) {}
        });
        collapseAnimator2.start();
    }
    //animates the height of the first layout
    private ValueAnimator slideAnimator1(int start1, int end1) {

        // ofInt interpolates whole pixel heights, for example 0 to 300 over the default duration.
        ValueAnimator animator1 = ValueAnimator.ofInt(start1, end1);

        animator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                //Update Height
                int value = (Integer) valueAnimator.getAnimatedValue();

                // Writing the height into the existing LayoutParams and setting them back asks for
                // a new layout pass, which is what redraws the section at each step.
                ViewGroup.LayoutParams layoutParams1 = mLinearLayout1.getLayoutParams();
                layoutParams1.height = value;
                mLinearLayout1.setLayoutParams(layoutParams1);
            }
        });
        return animator1;
    }

    private ValueAnimator slideAnimator2(int start2, int end2) {

        ValueAnimator animator2 = ValueAnimator.ofInt(start2, end2);

        animator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                //Update Height
                int value = (Integer) valueAnimator.getAnimatedValue();

                ViewGroup.LayoutParams layoutParams2 = mLinearLayout2.getLayoutParams();
                layoutParams2.height = value;
                mLinearLayout2.setLayoutParams(layoutParams2);
            }
        });
        return animator2;
    }

    /**
     * Public with one View parameter, the signature Android requires for a handler named in a
     * layout's onClick attribute; the six handlers differ only in toast text and target class.
     */
    public void callintplane1(View view) {
        Toast.makeText(getApplicationContext(),"calculate spacing",Toast.LENGTH_SHORT).show();
        startActivity(new Intent(this,crystal_intplane1.class));
    }
    public void calllatticec(View view) {
        Toast.makeText(getApplicationContext(),
                "calculate lattice \nconstant",Toast.LENGTH_SHORT).show();
        startActivity(new Intent(this,crystal_lattice_c.class));
    }
    public void callintplane2(View view) {
        Toast.makeText(getApplicationContext(),"calculate spacing",Toast.LENGTH_SHORT).show();
        startActivity(new Intent(this,crystal_intplane2.class));
    }
    public void callglancing(View view) {
        Toast.makeText(getApplicationContext(),
                "calculate glacing \n angle",Toast.LENGTH_SHORT).show();
        startActivity(new Intent(this,crystal_glancing.class));
    }
    public void callwaveln(View view) {
        Toast.makeText(getApplicationContext(),"calculate wavelength",Toast.LENGTH_SHORT).show();
        startActivity(new Intent(this,crystal_wv.class));
    }
    public void calln(View view) {
        Toast.makeText(getApplicationContext(),"calculate order",Toast.LENGTH_SHORT).show();
        startActivity(new Intent(this,crystal_n.class));
    }
}
