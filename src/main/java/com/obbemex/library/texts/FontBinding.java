/*
 * Data-binding adapters for the "typeface" attribute on TextView and CheckBox: each passes the
 * bound int and the view's context to RobotoTypefaceManager.obtainTypeface and applies the
 * returned typeface to the view.
 */
package com.obbemex.library.texts;

import android.graphics.Typeface;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

public class FontBinding {
    @BindingAdapter("typeface")
    public static void setTypeface(TextView target, int typefaceValue) {
        Typeface typeface = RobotoTypefaceManager.obtainTypeface(target.getContext(), typefaceValue);
        target.setTypeface(typeface);
    }

    @BindingAdapter("typeface")
    public static void setTypeface(CheckBox target, int typefaceValue) {
        Typeface typeface = RobotoTypefaceManager.obtainTypeface(target.getContext(), typefaceValue);
        target.setTypeface(typeface);
    }
}
