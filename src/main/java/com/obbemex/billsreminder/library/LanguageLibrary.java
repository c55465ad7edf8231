/*
 * Maps the app's language choices to locales and applies the chosen locale to Resources. The
 * choices come from three parallel string arrays of display texts, stored values and locale codes.
 * An instance builds a map keyed by stored value, and the static helpers build one from the app's
 * language arrays and read the choice from the default SharedPreferences. The value "0" means no
 * explicit choice, and resources are then left unchanged. Codes longer than two characters are
 * split on "_" into language and country.
 */
package com.obbemex.billsreminder.library;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.util.Log;

import com.obbemex.billsreminder.R;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LanguageLibrary {

	public final static int LANG_POS = 0;
	public final static int LANG_REG_POS = 1;
	
	private String[] languageCodes;
	private String[] languageValues;
	private String[] languageTexts;
	
	/**
	 * Keyed by stored value. A duplicate value keeps only the entry seen last.
	 */
	private Map<String, Lang> langMaps;
	
	public LanguageLibrary(Context mContext, int languageTextResource, int languageEntriesResource,
			int languageCodeResource)
	{
		langMaps = new HashMap<String, Lang>();
		
		languageTexts = mContext.getResources().getStringArray(languageTextResource);
		languageValues = mContext.getResources().getStringArray(languageEntriesResource);
		languageCodes = mContext.getResources().getStringArray(languageCodeResource);
			
		if(languageTexts.length != languageValues.length && 
				languageTexts.length != languageCodes.length)
		{
			throw new IllegalArgumentException("Values Must Be The Same for all of the resources");
		}

		// Each index i reads all three arrays, pairing the value, text and code at the same
		// position into one Lang.
		for(int i = 0; i < languageValues.length; i++)
		{
			langMaps.put(languageValues[i], new Lang(languageValues[i], 
					languageTexts[i], languageCodes[i]));
		}
	}
	
	/**
	 * An unknown value returns an empty string rather than null.
	 */
	public String getCode(String value)
	{
		if(langMaps.containsKey(value))
		{
			return langMaps.get(value).mCodes;
		}
		
		return "";
	}
	
	public String getLanguage(String value)
	{
		if(langMaps.containsKey(value))
		{
			return langMaps.get(value).mText;		
		}
		
		return "";
	}
	
	public Lang getDefaultLanguage()
	{
		// Example: for system locale lv_LV, langCode becomes "lv_lv" and the first loop looks for
		// a code containing it. If none matches, the second loop accepts any code containing "lv".
		// Matching uses contains, and HashMap order is unspecified, so with several matches the
		// entry returned is not fixed.
		String lang = Resources.getSystem().getConfiguration().locale.getLanguage();
		String langCode = lang.toLowerCase();
		
		String reg = Resources.getSystem().getConfiguration().locale.getCountry();
		String regCode =  reg.toLowerCase();
		
		if(reg.trim().length() > 0)
			langCode = langCode + "_" + regCode.toLowerCase();

		//for Languages codes like lv_LV
		for(Lang lang2 : langMaps.values())
		{
			if(lang2.mCodes.toLowerCase().contains(langCode))
			{
				return lang2;
			}
		}
			
		//for languages where no country code is set
		for(Lang lang2 : langMaps.values())
		{
			if(lang2.mCodes.toLowerCase().contains(lang.toLowerCase()))
			{
				return lang2;
			}
		}
		
		// When nothing matches, null is returned and setDefaultLanguage writes no preference.
		return null;
	}
	
	
	public void setDefaultLanguage(Context mContext, String extra_key)
	{
		SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(mContext);
		
		Lang lang = getDefaultLanguage();
		
		if(lang != null)
			mPrefs.edit().putString(extra_key, String.valueOf(lang.mId)).commit();
	}
	
	public Resources setSelectedLanguage(Context mContext, String value)
	{
		// An unknown value throws, while "0" returns the current resources untouched.
		if(langMaps.containsKey(value))
		{
			String code = getCode(value);
			
			if(!value.equals("0"))
			{
				if(hasSubLanguage(code))
				{
					String[] codes = getSubLanguage(code);
					
					// Example: code "pt_BR" splits into ["pt","BR"] and loads Locale("pt","BR").
					return setLanguage(mContext, codes[0], codes[1]);
				}
				else
				{
					return setLanguage(mContext, code);
				}
			}
			else
			{
				return mContext.getResources();
			}
		}
		else
		{
			throw new IllegalArgumentException("Value must be defined in array");
		}
	}
	
	/**
	 * determines if auto language has been selected 
	 * */
	public static boolean isDefaultLanguageSelected(Context mContext)
	{
		SharedPreferences lanPrefs = PreferenceManager.getDefaultSharedPreferences(mContext);
		// Checks a fixed key, whatever extra_key the other helpers were given.
		return lanPrefs.contains("com.obbemex.billsreminder.settings.extra.language");
	}
	
	/**
	* @return Application's locale, defaults to mobile's language
	*/
	public static String getCurrentLanguage()
	{
		return Locale.getDefault().getLanguage();
	}
	
	public static String getCode(Context mContext, String prefKey, String defValue)
	{
		LanguageLibrary lg = new LanguageLibrary(mContext,
				R.array.languages, R.array.languages_values, R.array.languages_codes);

		SharedPreferences mPrefs =  PreferenceManager.getDefaultSharedPreferences(mContext);
		
		String sel = mPrefs.getString(prefKey, defValue);
		
		Log.d("", "selection " + sel);
		
		// Returns null for "0" and an empty string for a value not in the arrays.
		if(!sel.equals("0"))
		{
			return lg.getCode(sel);
		}
		else
		{
			return null;
		}
	}

	/**
	 * Checks to see if a language that has a sub language
	 */
	public static boolean hasSubLanguage(String langCode)
	{
		// Decides by length alone: "en" gives false, "en_US" gives true.
		return langCode.length() > 2;
	}
	
	/**
	 * Get String of sub language
	 */
	public static String[] getSubLanguage(String langCode)
	{
		return langCode.split("_");
	}
	
	/**
	 * set default selected language
	 */
	public static void setLanguageDefaultHelper(Context mContext, String extra_key)
	{
		LanguageLibrary lg = new LanguageLibrary(mContext,
				R.array.languages, R.array.languages_values, R.array.languages_codes);
		
		lg.setDefaultLanguage(mContext, extra_key);
	}
	
	/**
	 * This is used to set selected language from preferences
	 */
	public static Resources setLanguageHelper(Context mContext, String extra_key, String defValue)
	{
		LanguageLibrary lg = new LanguageLibrary(mContext,
				R.array.languages, R.array.languages_values, R.array.languages_codes);

		SharedPreferences mPrefs =  PreferenceManager.getDefaultSharedPreferences(mContext);
		
		String sel = mPrefs.getString(extra_key, defValue);
		Log.d("", "set selection " + sel);
		
		return lg.setSelectedLanguage(mContext, sel);
	}
	
	/**
	 * Applies the selected language's locale to the given {@link Resources}
	 */
	public static Resources updateResourcesHelper(Context mContext, 
			Resources mResources, String extra_key, String defValue)
	{
		LanguageLibrary lg = new LanguageLibrary(mContext,
				R.array.languages, R.array.languages_values, R.array.languages_codes);

		SharedPreferences mPrefs =  PreferenceManager.getDefaultSharedPreferences(mContext);
		
		String sel = mPrefs.getString(extra_key, defValue);
		
		// "0" returns the passed Resources without touching the locale.
		if(sel.equals("0"))
			return mResources;
		
		String code = lg.getCode(sel);

		Locale locale;
		if(hasSubLanguage(code))
		{
			String[] codes = getSubLanguage(code);
			locale = new Locale(codes[0], codes[1]);
		}
		else
		{
			locale = new Locale(code);
		}
		// Locale.setDefault also changes the process-wide default locale. The new Configuration
		// carries only the locale before it is applied.
		Locale.setDefault(locale);
		Configuration config = new Configuration();
		config.locale = locale;
		mResources.updateConfiguration(config, mResources.getDisplayMetrics());
		
		return mResources;
	}
	
	/**
	 * Sets the locale for a language code
	 */
	public static Resources setLanguage(Context mContext, String languageToLoad) {
		
		Resources res = mContext.getResources();
		final Locale locale = new Locale(languageToLoad);
		
		final Locale current = res.getConfiguration().locale;
		// A matching locale returns early, which skips both Locale.setDefault and
		// updateConfiguration.
		if(current != null)
		{
			// Compares against the resources' configuration. A match skips
			// updateConfiguration.
			if(current.equals(locale))
			{
				return res;
			}			
		}

		Locale.setDefault(locale);
		Configuration config = new Configuration();
		config.locale = locale;
		res.updateConfiguration(config, res.getDisplayMetrics());
		
		return res;
	}
	
	
	/**
	 * Sets the locale for a language and country code
	 */
	public static Resources setLanguage(Context mContext, String languageToLoad, String country) {
		
		Resources mResrouces = mContext.getResources();
		final Locale locale = new Locale(languageToLoad, country);
		
		final Locale current = mResrouces.getConfiguration().locale;
		if(current != null)
		{
			if(current.equals(locale))
			{
				return mResrouces;
			}			
		}

		Locale.setDefault(locale);
		Configuration config = new Configuration();
		config.locale = locale;
		mResrouces.updateConfiguration(config, mResrouces.getDisplayMetrics());
		
		return mResrouces;
	}
	
	/**
	 * Holds one language entry. As a non-static inner class, it needs an enclosing LanguageLibrary
	 * to be created.
	 */
	public class Lang
	{
		public Lang(String id, String text, String codes)
		{
			this.mCodes = codes;
			this.mText = text;
			this.mId = id;
		}
		
		public String mId;
		public String mText;
		public String mCodes;
	}
}
