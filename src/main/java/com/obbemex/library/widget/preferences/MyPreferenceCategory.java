/*
 * Preference category that swaps in the library's own layout. Each constructor passes its
 * arguments on to PreferenceCategory and then calls setColor, which sets the layout resource to
 * preference_category_layout.
 */
package com.obbemex.library.widget.preferences;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.preference.PreferenceCategory;
import android.util.AttributeSet;

import com.obbemex.library.R;

public class MyPreferenceCategory extends PreferenceCategory {

    /**
     * The four-argument superclass constructor exists only from API 21, so this overload must not
     * be called on older releases.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MyPreferenceCategory(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setColor(context);
    }

    public MyPreferenceCategory(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setColor(context);
    }

    public MyPreferenceCategory(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColor(context);
    }

    public MyPreferenceCategory(Context context) {
        super(context);
        setColor(context);
    }

    /**
     * Public, so calling it again later sets the same layout resource again.
     */
    public void setColor(Context context) {
        setLayoutResource(R.layout.preference_category_layout);
    }

}
