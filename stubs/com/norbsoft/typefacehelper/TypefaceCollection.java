/*
 * Stand-in for com.norbsoft.typefacehelper (TypefaceHelper library), which no registry serves:
 * a set of typefaces, one for each text style. Only the members this project calls.
 */
package com.norbsoft.typefacehelper;

import android.graphics.Typeface;
import android.util.SparseArray;

public class TypefaceCollection {
	private final SparseArray<Typeface> typefaces = new SparseArray<>();

	private TypefaceCollection() {
	}

	/** The typeface for a style (Typeface.NORMAL, BOLD, ...), the NORMAL one when the style has none. */
	Typeface getTypeface(int style) {
		Typeface typeface = typefaces.get(style);
		return typeface != null ? typeface : typefaces.get(Typeface.NORMAL);
	}

	public static class Builder {
		private final TypefaceCollection collection = new TypefaceCollection();

		public Builder set(int style, Typeface typeface) {
			collection.typefaces.put(style, typeface);
			return this;
		}

		public TypefaceCollection create() {
			if (collection.typefaces.get(Typeface.NORMAL) == null) {
				throw new IllegalStateException("A typeface for Typeface.NORMAL must be set");
			}
			return collection;
		}
	}
}
