/*
 * Interpolates linearly as a float and, on each frame, sets the progress bar to the truncated
 * value. For example, 0 to 100 at fraction 0.255 gives 25.5, which shows as 25.
 */
package com.obbemex.billsreminder.library.animation;

import android.widget.ProgressBar;

import com.nineoldandroids.animation.FloatEvaluator;

public class IntegerEvaluator extends FloatEvaluator {

    private ProgressBar bar;

    public IntegerEvaluator(ProgressBar bar) {
        this.bar = bar;
    }

    @Override
    public Float evaluate(float fraction, Number startValue, Number endValue) {
        float value = super.evaluate(fraction, startValue, endValue);
        bar.setProgress((int) value);
        return value;
    }
}
