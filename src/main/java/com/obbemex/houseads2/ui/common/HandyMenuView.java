/*
 * A vertical LinearLayout for a menu, configured by hmv_ XML attributes over a light or dark theme
 * style. Every constructor runs initView, which reads the item background, menu resource,
 * typeface, text colour, text size and grid flag into fields. It then calls load, or, when
 * hmv_useGrid is true, loadToGrid, which adds a GridView that fills the view.
 */
package com.obbemex.houseads2.ui.common;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obbemex.houseads2.R;
import com.obbemex.houseads2.utils.content.AttributesUtils;
import com.obbemex.houseads2.utils.content.res.SizeConversionUtils;
import com.obbemex.houseads2.utils.view.TypeFaceUtils;

public class HandyMenuView extends LinearLayout{

	private LayoutInflater mInflater;
	private Typeface mDefaultTypeface;
	private Callbacks mCallbacks;
	private int mItemBackground;
	private boolean mUseGrid;
	private int mTextColor;
	private int mTextSize;
	/**
	 * Resource id from hmv_menu, or -1 when the attribute is absent.
	 */
	private int mMenuRes;
	
	/**
	 * Receives the clicked View and a resource id.
	 */
	public static interface Callbacks {
		public void OnClick(View v, int res);
	}

	/**
	 * Caches the item_name TextView of a menu row.
	 */
	public static class ViewHolder {
		TextView text;

		public ViewHolder(View view) {
			text = (TextView) view.findViewById(R.id.item_name);
		}
	}
	
	/**
	 * Values of hmv_theme. Only THEME_LIGHT picks the light style, and any other value picks the
	 * dark style.
	 */
	public static int THEME_LIGHT = 0;
	public static int THEME_DARK = 1;
	
	
	private int mTheme = THEME_LIGHT;

	public HandyMenuView(Context context) {
		super(context);
		initView(context, null);
	}
	
	public HandyMenuView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs);
	}
	
	@TargetApi(11)
	public HandyMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context, attrs);
	}
	
	@TargetApi(21)
	public HandyMenuView(Context context, AttributeSet attrs, int defStyleAttr,
			int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initView(context, attrs);
		
	}
	
	public void initView(Context context, AttributeSet attrs) {
		setOrientation(VERTICAL);
		mInflater = LayoutInflater.from(context);
		mDefaultTypeface = TypeFaceUtils.get(context, "Roboto-Light");
		
		// Read with no default style. The array is recycled in the finally block below, so it is
		// not touched after the try.
		TypedArray  a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.HandyMenuView, 0, 0);
		
        try {
        	
        	mTheme = a.getInt(R.styleable.HandyMenuView_hmv_theme, THEME_LIGHT);
        	// ctw carries the chosen style and is the context used for font and colour resolution.
        	ContextThemeWrapper ctw = new ContextThemeWrapper(context, (mTheme == THEME_LIGHT)? R.style.theme_light : R.style.theme_dark);
        	
        	mItemBackground = a.getResourceId(R.styleable.HandyMenuView_hmv_itemBackground, -1);
        	mMenuRes = a.getResourceId(R.styleable.HandyMenuView_hmv_menu, -1);
        	
        	String fontType = a.getString(R.styleable.HandyMenuView_hmv_typeface);
        	
        	if(fontType != null)
        		mDefaultTypeface = TypeFaceUtils.get(ctw, fontType);
        	
        	// The style's hmv_textColor is used first, with white as the fallback, and the XML
        	// attribute overrides it when present.
        	mTextColor = AttributesUtils.resolveColor(ctw, R.attr.hmv_textColor, this.getResources().getColor(android.R.color.white));
    		mTextColor = a.getColor(R.styleable.HandyMenuView_hmv_textColor , mTextColor);
    		
    		// Unlike the colour, the size is not looked up in the style. It comes from XML only,
    		// with 14sp converted to pixels as the default.
    		mTextSize =  a.getDimensionPixelSize(R.styleable.HandyMenuView_hmv_textSize, SizeConversionUtils.spToPx(getContext(), 14.0f));
    		
    		mUseGrid = a.getBoolean(R.styleable.HandyMenuView_hmv_useGrid, false);
    		
        }finally{
        	a.recycle();
        }

        // Runs after the TypedArray is recycled, using only the fields read above.
        if (!mUseGrid) {
			load();
		}else{
			loadToGrid();
		}
	}
	
	public void loadToGrid(){

		
		// Built from the view's own context rather than the themed wrapper, and sized to match the
		// parent in both directions.
		GridView grid = new GridView(getContext());
		grid.setLayoutParams(new android.widget.AbsListView.LayoutParams(
				android.view.ViewGroup.LayoutParams.MATCH_PARENT,
				android.view.ViewGroup.LayoutParams.MATCH_PARENT));
		this.addView(grid);
	}

	public void load(){}
	
	public void setCallbacks(Callbacks callbacks){
		this.mCallbacks = callbacks;
	}

}
