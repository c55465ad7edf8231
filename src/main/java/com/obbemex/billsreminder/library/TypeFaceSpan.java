package com.obbemex.billsreminder.library;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import com.obbemex.billsreminder.storage.scopedstorage.utils.FileUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Draws the spanned text in a font kept as a raw resource. The font is copied once to the cache
 * folder and loaded typefaces are kept by name; a font that cannot be copied falls back to the
 * default typeface.
 */
public class TypeFaceSpan extends MetricAffectingSpan {
	private static final Map<String, Typeface> sTypefaces = new HashMap<String, Typeface>();
	private final Typeface mTypeface;

	public TypeFaceSpan(Context context, String typefaceName, int rawResId) {
		synchronized (sTypefaces) {
			Typeface typeface = sTypefaces.get(typefaceName);
			if (typeface == null) {
				typeface = load(context, typefaceName, rawResId);
				sTypefaces.put(typefaceName, typeface);
			}
			mTypeface = typeface;
		}
	}

	private static Typeface load(Context context, String typefaceName, int rawResId) {
		File file = new File(context.getCacheDir(), typefaceName + ".ttf");
		if (!file.exists() && !FileUtils.copy(context.getResources().openRawResource(rawResId), file)) {
			return Typeface.DEFAULT;
		}
		return Typeface.createFromFile(file);
	}

	@Override
	public void updateDrawState(TextPaint paint) {
		paint.setTypeface(mTypeface);
	}

	@Override
	public void updateMeasureState(TextPaint paint) {
		paint.setTypeface(mTypeface);
	}
}
