/*
 * Stand-in for com.norbsoft.typefacehelper (TypefaceHelper library), which no registry serves:
 * applies the typefaces set by init to every TextView of a view tree, keeping each view's style.
 * Only the members this project calls.
 */
package com.norbsoft.typefacehelper;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class TypefaceHelper {
	private static TypefaceCollection sCollection;

	public static void init(TypefaceCollection collection) {
		sCollection = collection;
	}

	public static <V extends View> V typeface(V view) {
		if (sCollection == null) {
			throw new IllegalStateException("TypefaceHelper.init was not called");
		}
		apply(view);
		return view;
	}

	private static void apply(View view) {
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				apply(group.getChildAt(i));
			}
		} else if (view instanceof TextView) {
			TextView text = (TextView) view;
			Typeface old = text.getTypeface();
			int style = old == null ? Typeface.NORMAL : old.getStyle();
			text.setTypeface(sCollection.getTypeface(style));
		}
	}
}
