/*
 * Interpolates linearly as a float and, on each frame, writes the value as formatted by the
 * currency into the text view. With a null view or currency it only returns the value.
 */
package com.obbemex.billsreminder.library.animation;

import android.widget.TextView;

import com.obbemex.billsreminder.Currency;
import com.nineoldandroids.animation.FloatEvaluator;

public class NumberEvaluator extends FloatEvaluator {

    private TextView v;
    private Currency c;

    public NumberEvaluator(TextView v, Currency mCurrency) {
        this.v = v;
        c = mCurrency;
    }

    @Override
    public Float evaluate(float fraction, Number startValue, Number endValue) {
        float value = super.evaluate(fraction, startValue, endValue);
        if (v != null && c != null) {
            v.setText(c.formatAmount(value));
        }

        return value;
    }
}
