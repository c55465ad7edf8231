/*
 * Runs value animations whose evaluators or listeners push each intermediate value into a view.
 * The static methods animate a progress bar or a currency text between two numbers. The color
 * methods are instance methods because they share one animator and the last color reached, so a
 * new call cancels a running transition and starts from the color shown at that moment.
 */
package com.obbemex.billsreminder.library.animation;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obbemex.billsreminder.Currency;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ArgbEvaluator;
import com.nineoldandroids.animation.ValueAnimator;

public class AnimationHelper {

    /**
     * Both color methods use this one field, so a call to either cancels a transition the other
     * started.
     */
    private ValueAnimator mColorAnimation;
    private int mTargetColor;
    /**
     * The color the next transition starts from; a value of 0 is read as no color yet.
     */
    private int mCurrentColor;
    /**
     * Length in milliseconds of the number animations; color transitions use 800 instead.
     */
    private static int DURATION = 1000;

    /**
     * The animator is not kept; IntegerEvaluator sets the progress on every frame, so the bar ends
     * at the truncated value of to.
     */
    public static void AnimateBar(ProgressBar bar, Number from, Number to) {
        ValueAnimator numberAnimator = ValueAnimator.ofObject(new IntegerEvaluator(bar), from, to);
        numberAnimator.setDuration(DURATION);
        numberAnimator.start();
    }

    public static void AnimateIncreasingNumber(final TextView v, final Currency mCurrency, Number from, Number to) {
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new NumberEvaluator(v, mCurrency), from, to);
        valueAnimator.setDuration(DURATION);
        valueAnimator.start();
    }

    public void animateColorTransition(final View view, final int colorTo) {

        mTargetColor = colorTo;
        // On the first call start equals target, so the view shows the target color for the whole
        // transition.
        if (mCurrentColor == 0) {
            mCurrentColor = mTargetColor;
        }
        // Mid-transition, the new animation starts from the color now shown, so the view does not
        // jump. The read comes after cancel, so it replaces any value the end listener writes.
        if (mColorAnimation != null && mColorAnimation.isRunning()) {
            mColorAnimation.cancel();
            mCurrentColor = (int) mColorAnimation.getAnimatedValue();
            mColorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), mCurrentColor, mTargetColor);
        } else {
            mColorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), mCurrentColor, mTargetColor);
        }
        // A new drawable becomes the background on each call, and the update listener writes each
        // frame's color into it.
        final ColorDrawable colorDrawable = new ColorDrawable();
        // setBackground exists from API 16; older versions need setBackgroundDrawable.
        if (Build.VERSION.SDK_INT < 16) {
            view.setBackgroundDrawable(colorDrawable);
        } else {
            view.setBackground(colorDrawable);
        }
        mColorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                colorDrawable.setColor((int) animator.getAnimatedValue());
            }
        });

        // Stores the target as the start color for the next call.
        mColorAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mCurrentColor = colorTo;
            }
        });
        mColorAnimation.setDuration(800);
        mColorAnimation.setStartDelay(0);
        mColorAnimation.start();
    }


    /**
     * Handles state the same way as animateColorTransition, but each frame sets the button's
     * background tint rather than replacing its background.
     */
    public void animateFABColorTransition(final FloatingActionButton view,final int colorTo) {

        mTargetColor = colorTo;
        if (mCurrentColor == 0) {
            mCurrentColor = mTargetColor;
        }
        if (mColorAnimation != null && mColorAnimation.isRunning()) {
            mColorAnimation.cancel();
            mCurrentColor = (int) mColorAnimation.getAnimatedValue();
            mColorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), mCurrentColor, mTargetColor);
        } else {
            mColorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), mCurrentColor, mTargetColor);
        }
        mColorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                view.setBackgroundTintList(ColorStateList.valueOf((int) animator.getAnimatedValue()));
            }
        });

        mColorAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mCurrentColor = colorTo;
            }
        });
        mColorAnimation.setDuration(800);
        mColorAnimation.setStartDelay(0);
        mColorAnimation.start();
    }


}
