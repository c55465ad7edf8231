/*
 * Animates the action bar background and the status bar from their last colour to a new one over
 * 200 ms, and tints the up arrow. Each animate method keeps a current and a target colour. A call
 * made while an animation runs cancels it and restarts from its last animated value, so
 * transitions chain without a jump. getInstance keeps one helper in a static field and replaces it
 * when a different Activity asks. The status bar colour goes through the Window on Lollipop and
 * later, and through SystemBarTintManager on KitKat.
 */
package com.obbemex.billsreminder.library;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.obbemex.billsreminder.R;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ArgbEvaluator;
import com.nineoldandroids.animation.ValueAnimator;
import com.readystatesoftware.systembartint.SystemBarTintManager;

public class ActionbarAnimationHelper {
	
	/**
	 * Kept across calls so a new call can cancel a running animation and take over from its last
	 * animated value.
	 */
	private ValueAnimator mColorAnimation;
	private ValueAnimator mStatusColorAnimation;
	
	/**
	 * 0 means no colour has been applied yet. The first call then starts from its own target, so
	 * red on the first call animates red to red with no visible fade.
	 */
	private int mCurrentColor = 0;
	private int mStatusCurrentColor = 0;
	
	private int mTargetColor;
	private int mStatusTargetColor;
	
	private int mArrowColor;
	
	private Context mContext;
	private final SystemBarTintManager mTintManager;
	
	public ActionbarAnimationHelper(Activity context)
	{
		this.mContext = context;
		mTintManager = new SystemBarTintManager(context);
	}
	
	/**
	 * Holds the helper for the last Activity passed. Through mContext it refers to that Activity
	 * until another Activity replaces it.
	 */
	public static ActionbarAnimationHelper sHelper;
	/**
	 * Calls with the same Activity get the same helper; a different Activity gets a new helper.
	 */
	public static ActionbarAnimationHelper getInstance(Activity context)
	{
		// Compares the Activity by reference, so only the very same instance reuses the cached
		// helper.
		if(sHelper == null || sHelper.mContext != context)
			sHelper = new ActionbarAnimationHelper(context);
				
		return sHelper;
	}
	
	public void animateColorTransition(ActionBar actionBar, final int targetColor) {
        mTargetColor = targetColor;

        if (mCurrentColor == 0) {
            mCurrentColor = targetColor;
        }

        // Animator.cancel also fires onAnimationEnd, which sets mCurrentColor to the old target.
        // Reading the animated value after the cancel replaces that value. Example: a blue to red
        // fade cancelled halfway resumes from the purple midpoint toward the new target.
        if (mColorAnimation != null && mColorAnimation.isRunning()) {
            mColorAnimation.cancel();
            mCurrentColor = (Integer) mColorAnimation.getAnimatedValue();
            mColorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), mCurrentColor, mTargetColor);
        } else {
            mColorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), mCurrentColor, mTargetColor);
        }

        // Each call installs a fresh ColorDrawable, and only this call's update listener writes to
        // it.
        final ColorDrawable colorDrawable = new ColorDrawable();
        actionBar.setBackgroundDrawable(colorDrawable);

        mColorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                colorDrawable.setColor((Integer) animator.getAnimatedValue());
            }

        });
        
        // After a normal finish the stored current colour becomes the target, so the next call
        // starts from it.
        mColorAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mCurrentColor = targetColor;

            }
        });

        mColorAnimation.setDuration(200);
        mColorAnimation.setStartDelay(0);

        mColorAnimation.start();
    }
	
	
	public void animateStatusTransition(final Activity activity, final int targetColor)
	{
		mStatusTargetColor = targetColor;
        
        if (mStatusCurrentColor == 0) {
        	mStatusCurrentColor = targetColor;
        }

        if (mStatusColorAnimation != null && mStatusColorAnimation.isRunning()) {
        	mStatusColorAnimation.cancel();
        	mStatusCurrentColor = (Integer) mStatusColorAnimation.getAnimatedValue();
        	mStatusColorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), mStatusCurrentColor, mStatusTargetColor);
        } else {
        	mStatusColorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), mStatusCurrentColor, mStatusTargetColor);
        }
        
        mStatusColorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                
                // The checks are exclusive. On versions below KitKat the status bar colour is not
                // changed, although the stored colours are still updated.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                {
                	activity.getWindow().setStatusBarColor((Integer) animator.getAnimatedValue());
                }
                
                if(android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT){
         			mTintManager.setStatusBarTintColor((Integer) animator.getAnimatedValue());
         		}
            }

        });
        
        mStatusColorAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mStatusCurrentColor = targetColor;

            }
        });
        
        mStatusColorAnimation.setDuration(200);
        mStatusColorAnimation.setStartDelay(0);

        mStatusColorAnimation.start();
		
	}
	
	/**
	 * sets back button color
	 */
	public void setBackButtonColor2(ActionBar mToolbar, 
			@ColorInt int mColor)
	{
		// A null bar does nothing, and mArrowColor keeps its previous value.
		if(mToolbar != null)
		{
			mArrowColor = mColor;
			
			Drawable upArrow = ContextCompat.getDrawable(mContext, R.drawable.abc_ic_ab_back_material);
			
			Drawable mNDrawable2 = DrawableCompat.wrap(upArrow);
			
			if(upArrow != null && mNDrawable2 != null)
			{
				// mutate gives this drawable its own state, so the tint does not spread to other
				// users of the shared back-arrow resource.
				upArrow.mutate();
				DrawableCompat.setTint(mNDrawable2, mArrowColor);
			}
			
			mToolbar.setHomeAsUpIndicator(upArrow);
		}
	}
}
