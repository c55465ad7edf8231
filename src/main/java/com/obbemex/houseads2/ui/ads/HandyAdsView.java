/*
 * A vertical LinearLayout that shows promoted apps as a grid or a list, styled by XML attributes
 * laid over a light or dark theme style. Every constructor runs initView, which reads the styling
 * into fields, builds the inner FixedGridView or FixedListView, adds it as a child and calls load.
 * load fetches the app list from AppManager on an IO thread and, on the main thread, installs a
 * MyAdapter whose rows read those styling fields. A click on a row passes its App to the
 * registered Callbacks, if any.
 */
package com.obbemex.houseads2.ui.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.obbemex.houseads2.R;
import com.obbemex.houseads2.library.houseads.AppManager;
import com.obbemex.houseads2.model.ads.App;
import com.obbemex.houseads2.ui.FixedGridView;
import com.obbemex.houseads2.ui.FixedListView;
import com.obbemex.houseads2.utils.content.AttributesUtils;
import com.obbemex.houseads2.utils.content.res.SizeConversionUtils;
import com.obbemex.houseads2.utils.view.TypeFaceUtils;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HandyAdsView extends LinearLayout {

	/**
	 * Holds a FixedGridView or a FixedListView, chosen once in initView from isUseGrid. load picks
	 * its setAdapter call by checking the runtime type.
	 */
	private AbsListView mList;
	private LayoutInflater mInflater;

	/**
	 * Values of the hav_theme attribute. initView picks the light style only for THEME_LIGHT, and
	 * any other value gets the dark style.
	 */
	public static int THEME_LIGHT = 0;
	public static int THEME_DARK = 1;

	private int mTheme = THEME_LIGHT;
	private Callbacks mCallbacks;
	private boolean isUseGrid;
	
	/**
	 * Despite its name this holds a resource id, because it is read with getResourceId and passed
	 * to setBackgroundResource.
	 */
	private int mListBackgroundColor;
	private int mListDividerColor;
	private boolean isScrollable;

	/**
	 * Drawable resource id for the list selector, where -1 means none was set and the widget keeps
	 * its own selector.
	 */
	private int mSelectorBackground;
	private int mItemBackground;
	private int mTitleColor;
	private int mDescColor;
	/**
	 * Sizes in pixels, so getView applies them with COMPLEX_UNIT_PX to avoid scaling them a second
	 * time.
	 */
	private int mTitleSize;
	private int mDescSize;
	private Typeface mDefaultTitleTypeFace;
	private Typeface mDefaultDescTypeFace;
	/**
	 * Column count defaults to 2. The spacing fields use -1 to mean "not set", and the GridView
	 * then keeps its default spacing.
	 */
	private int mGridColumn;

	private int mGridVSpacing;

	private int mGridHSpacing;

	/**
	 * Receives the App of the clicked row.
	 */
	public static interface Callbacks {
		public void onAdsClick(App app);
	}

	/**
	 * Caches the three child views of a row in its tag, so recycled rows skip the findViewById
	 * lookups.
	 */
	public static class ViewHolder {
		ImageView image;
		TextView text;
		TextView desc;

		public ViewHolder(View view) {
			image = (ImageView) view.findViewById(R.id.logo);
			text = (TextView) view.findViewById(R.id.appName);
			desc = (TextView) view.findViewById(R.id.appDesc);
		}

	}

	/**
	 * An inner class, so getView can read the outer view's styling fields. It keeps a reference to
	 * the given list rather than a copy.
	 */
	public class MyAdapter extends BaseAdapter {
		private LayoutInflater mInflater;
		private List<App> appList;

		private final Resources res;

		public MyAdapter(Context context, List<App> list) {
			appList = list;
			mInflater = LayoutInflater.from(context);
			res = context.getResources();
		}

		@Override
		public int getCount() {
			return appList.size();
		}

		@Override
		public App getItem(int position) {
			return appList.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Every row reports id 0. Clicks are resolved by position through getItemAtPosition,
			// not by id.
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = convertView;
			ViewHolder holder;

			// Styling is applied only when a row is first inflated. A recycled convertView keeps
			// it, so only the per-app data below must be set on every call.
			if (view == null) {
				// attachToRoot is false because the AdapterView attaches the returned row itself.
				view = mInflater.inflate(
						isUseGrid ? R.layout.app_item_grid : R.layout.app_item,
						parent, false);
				holder = new ViewHolder(view);
				holder.text.setTextColor(mTitleColor);
				holder.desc.setTextColor(mDescColor);
				holder.text.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTitleSize);
				holder.desc.setTextSize(TypedValue.COMPLEX_UNIT_PX, mDescSize);
				holder.text.setTypeface(mDefaultTitleTypeFace);
				holder.desc.setTypeface(mDefaultDescTypeFace);

				// The item background goes on the inner container view, not on the row root.
				view.findViewById(R.id.container).setBackgroundResource(
						mItemBackground);
				view.setTag(holder);
			} else {
				holder = (ViewHolder) view.getTag();
			}

			App app = getItem(position);
			// All three fields are set on every bind so that a recycled row never shows the
			// previous app's data.
			holder.image.setImageResource(app.getLogo());
			holder.text.setText(app.getName());
			holder.desc.setText(app.getDescription());

			return view;
		}

	}

	public HandyAdsView(Context context) {
		super(context);
		initView(context, null);
	}

	public HandyAdsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs);
	}

	@TargetApi(11)
	public HandyAdsView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context, attrs);
	}

	@TargetApi(21)
	public HandyAdsView(Context context, AttributeSet attrs, int defStyleAttr,
			int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initView(context, attrs);

	}

	public void initView(Context context, AttributeSet attrs) {

		mDefaultTitleTypeFace = TypeFaceUtils.get(context, "Roboto-Light");
		mDefaultDescTypeFace = TypeFaceUtils.get(context, "Roboto-Light");

		// attrs is null when the view is built from code, in which case only the hard-coded
		// defaults and the theme style supply values.
		TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
				R.styleable.HandyAdsView, 0, 0);

		ContextThemeWrapper ctw;
		boolean hasListDivider;
		try {
			mTheme = a.getInt(R.styleable.HandyAdsView_hav_theme, THEME_LIGHT);
			// ctw carries the chosen light or dark style. It is used both to resolve theme
			// defaults and as the context of the inner list widget.
			ctw = new ContextThemeWrapper(context,
					(mTheme == THEME_LIGHT) ? R.style.theme_light
							: R.style.theme_dark);

			// Each setting resolves in two steps: first the style's value through ctw, with a
			// hard-coded fallback, then the XML attribute, which wins when present. For example,
			// with hav_titleColor absent in XML and in the style, the title is black.
			mTitleColor = AttributesUtils.resolveColor(ctw,
					R.attr.hav_titleColor, getResources().getColor(
							android.R.color.black));
			mTitleColor = a.getColor(R.styleable.HandyAdsView_hav_titleColor,
					mTitleColor);

			// hasListDivider records whether a divider was configured. It is checked before a
			// divider is installed.
			mListDividerColor = AttributesUtils.resolveColor(ctw,
					R.attr.hav_listDivider, -1);
			// The fallback -1 is itself a valid colour (opaque white as ARGB), so it cannot mark
			// "no divider". hasListDivider below makes that decision instead.
			mListDividerColor = a.getColor(
					R.styleable.HandyAdsView_hav_listDivider,
					mListDividerColor);
			hasListDivider = a.hasValue(R.styleable.HandyAdsView_hav_listDivider)
					|| ctw.getTheme().resolveAttribute(R.attr.hav_listDivider,
							new TypedValue(), true);

			String titleFontType = a
					.getString(R.styleable.HandyAdsView_hav_titleFontType);

			// getString returns null when the attribute is absent, so the Roboto-Light face loaded
			// above stays in place.
			if (titleFontType != null) {
				mDefaultTitleTypeFace = TypeFaceUtils.get(ctw, titleFontType);
			}

			String descFontType = a
					.getString(R.styleable.HandyAdsView_hav_descFontType);

			if (descFontType != null) {
				mDefaultDescTypeFace = TypeFaceUtils.get(ctw, descFontType);
			}

			mListBackgroundColor = AttributesUtils.resolveResId(ctw,
					R.attr.hav_listBackground, getResources().getColor(
							android.R.color.transparent));
			mListBackgroundColor = a.getResourceId(
					R.styleable.HandyAdsView_hav_listBackground,
					mListBackgroundColor);

			mItemBackground = AttributesUtils.resolveResId(ctw,
					R.attr.hav_itemBackground, R.drawable.app_item_bg);
			mItemBackground = a
					.getResourceId(R.styleable.HandyAdsView_hav_itemBackground,
							mItemBackground);

			// -1 is the "no selector" marker tested when the list is built.
			mSelectorBackground = AttributesUtils.resolveResId(ctw,
					R.attr.hav_selector, -1);
			mSelectorBackground = a.getResourceId(
					R.styleable.HandyAdsView_hav_selector, mSelectorBackground);

			// resolve color

			mTitleColor = AttributesUtils.resolveColor(ctw,
					R.attr.hav_titleColor, getResources().getColor(
							android.R.color.black));
			mTitleColor = a.getColor(R.styleable.HandyAdsView_hav_titleColor,
					mTitleColor);

			mDescColor = AttributesUtils.resolveColor(ctw,
					R.attr.hav_descColor, getResources().getColor(
							android.R.color.black));
			mDescColor = a.getColor(R.styleable.HandyAdsView_hav_descColor,
					mDescColor);

			// resolve size

			mTitleSize = AttributesUtils.resolveDimension(ctw,
					R.attr.hav_titleSize,
					SizeConversionUtils.spToPx(ctw, 16.0f));
			mTitleSize = a.getDimensionPixelSize(
					R.styleable.HandyAdsView_hav_titleSize, mTitleSize);

			mDescSize = AttributesUtils.resolveDimension(ctw,
					R.attr.hav_descSize, SizeConversionUtils.spToPx(ctw, 12.0f));
			mDescSize = a.getDimensionPixelSize(
					R.styleable.HandyAdsView_hav_descSize, mDescSize);


			// Both flags default to false, so a bare declaration gives a list that is not
			// expanded.
			isUseGrid = a.getBoolean(R.styleable.HandyAdsView_hav_useGrid, false);
			isScrollable = a.getBoolean(R.styleable.HandyAdsView_hav_scrollable, false);
			
			mGridColumn = a.getInteger(R.styleable.HandyAdsView_hav_gridColumns, 2);
			// For example, hav_gridHSpacing="8dp" yields its pixel size and is applied, while an
			// absent attribute yields -1 and is skipped.
			mGridHSpacing = a.getDimensionPixelSize(R.styleable.HandyAdsView_hav_gridHSpacing, -1);
			mGridVSpacing = a.getDimensionPixelSize(R.styleable.HandyAdsView_hav_gridVSpacing, -1);
			
		} finally {
			// Recycled in finally so the TypedArray is released even if a lookup throws. The array
			// must not be read after this point.
			a.recycle();
		}

		mInflater = LayoutInflater.from(getContext());

		this.setOrientation(VERTICAL);
		// Uses the resource id resolved above, whose default comes from the transparent colour.
		this.setBackgroundResource(mListBackgroundColor);

		

		if (isUseGrid) {

			mList = new FixedGridView(ctw);
			mList.setLayoutParams(new android.widget.AbsListView.LayoutParams(
					android.view.ViewGroup.LayoutParams.MATCH_PARENT,
					android.view.ViewGroup.LayoutParams.MATCH_PARENT));

			((FixedGridView)mList).setNumColumns(mGridColumn);
			((FixedGridView)mList).setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
			
			if(this.isScrollable)
				((FixedGridView)mList).setExpanded(true);
			
			if(mGridHSpacing != -1)
				((FixedGridView)mList).setHorizontalSpacing(mGridHSpacing);

			if(mGridVSpacing != -1)
				((FixedGridView)mList).setVerticalSpacing(mGridVSpacing);
			
			if (mSelectorBackground != -1) {
				((FixedGridView) mList).setSelector(mSelectorBackground);
			}

		} else {
			mList = new FixedListView(ctw);
			mList.setLayoutParams(new android.widget.AbsListView.LayoutParams(
					android.view.ViewGroup.LayoutParams.MATCH_PARENT,
					android.view.ViewGroup.LayoutParams.MATCH_PARENT));

			if(this.isScrollable)
				((FixedListView)mList).setExpanded(true);
				
			// The divider is one pixel tall and uses mListDividerColor.
			if (hasListDivider) {
				((FixedListView) mList).setDivider(new ColorDrawable(
						mListDividerColor));
				((FixedListView) mList).setDividerHeight(1);
			}

			if (mSelectorBackground != -1) {
				((FixedListView) mList).setSelector(mSelectorBackground);
			}

		}

		this.addView(mList);

		// getItemAtPosition returns the adapter's App for that row. The null check drops clicks
		// made before setCallbacks is called.
		mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				App app = (App) parent.getItemAtPosition(position);
				if (mCallbacks != null) {
					mCallbacks.onAdsClick(app);
				}
			}
		});

		// Runs last because onNext sets the adapter on mList, which must already exist.
		load();

	}

	/**
	 * subscribeOn moves the AppManager work onto the IO scheduler, and observeOn brings onNext
	 * back to the main thread, where setAdapter must run. Each call installs a fresh MyAdapter.
	 */
	public void load() {
		getListObservable().subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<List<App>>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {

					}

					@Override
					public void onNext(List<App> list) {
						if (mList instanceof GridView) {
							((GridView) mList).setAdapter(new MyAdapter(
									getContext(), list));
						} else if (mList instanceof ListView) {
							((ListView) mList).setAdapter(new MyAdapter(
									getContext(), list));
						}
					}
				});
	}

	/**
	 * A fresh read happens on every subscription. getInstance is called with the view's context
	 * before the list is taken from the static getAppList, and any exception is printed and passed
	 * to onError.
	 */
	private Observable<List<App>> getListObservable() {
		return Observable.create(new Observable.OnSubscribe<List<App>>() {

			@Override
			public void call(Subscriber<? super List<App>> subscriber) {
				try {
					AppManager.getInstance(getContext());
					subscriber.onNext(AppManager.getAppList());
					subscriber.onCompleted();
				} catch (Exception e) {
					e.printStackTrace();
					subscriber.onError(e);
				}
			}

		});
	}

	/**
	 * The click listener reads this field on every click, so it can be set or replaced at any
	 * time.
	 */
	public void setCallbacks(Callbacks callbacks) {
		this.mCallbacks = callbacks;
	}

}
