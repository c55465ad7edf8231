package com.obbemex.library.widget.preferences;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.Preference;
import android.util.AttributeSet;

import com.obbemex.library.R;

public class VersionPreference extends Preference
{
	private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
	private static final String APPLICATION_NS = "http://schemas.android.com/apk/res-auto";
	private String mAppName;
	private String mCompanyName;

	public VersionPreference(Context context) {
		super(context);
		// With no attributes both names stay null, so the title begins with the text null.
		setPackageName(context, null);

	}

    public VersionPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		setPackageName(context, attrs);
	}

    public VersionPreference(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setPackageName(context, attrs);
	}

	public void setPackageName(Context context, AttributeSet attrs) {
		if (attrs != null) {
			mCompanyName = attrs.getAttributeValue(APPLICATION_NS, "companyName");
			mAppName = attrs.getAttributeValue(APPLICATION_NS, "appName");
		}

		try {
			PackageInfo pInfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
			String copyrightLine = context.getString(R.string.copyright,mCompanyName);
			// For example, appName "Notes" and versionName "1.2" give the title "Notes v1.2".
			setTitle(mAppName + " v" + pInfo.versionName);
			setSummary(copyrightLine);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
