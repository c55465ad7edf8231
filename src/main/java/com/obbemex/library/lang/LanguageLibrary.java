/*
 * Maps app-defined language entries to display texts and locale codes, and applies the chosen
 * locale. Three parallel string arrays are loaded into langMaps, keyed by the entry value. The
 * static helpers find those arrays by the fixed names LANGUAGES, LANGUAGES_VALUES and
 * LANGUAGES_CODES, then read or write the selection under the default-preferences key
 * PREFS_LANGUAGE. setDefaultLanguage picks an entry from the device locale and stores its id.
 * setSelectedLanguage turns a stored value into a Locale and pushes it into the application
 * Resources.
 */
package com.obbemex.library.lang;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import com.obbemex.library.content.res.ResourceUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LanguageLibrary {

    /**
     * These are indexes into the array that getSubLanguage returns: the language part comes first
     * and the region part second.
     */
    public static final int LANG_POS = 0;
    public static final int LANG_REG_POS = 1;
    // array(string) define 
    public static final String LANGUAGES = "languages";
    public static final String LANGUAGES_VALUES = "languages_values";
    public static final String LANGUAGES_CODES = "languages_codes";
    private String[] languageCodes;
    private String[] languageTexts;
    private String[] languageValues;
    /**
     * This is the preference key that all three static helpers share. It holds the selected
     * entry's value, which is the key of langMaps.
     */
    private static String PREFS_LANGUAGE = "prefs_language";
    private Map<String, Lang> langMaps;

    /**
     * The three arrays are matched by index, so the value, text and code at the same position
     * describe one language.
     */
    public LanguageLibrary(Context mContext, int languageTextResource, int languageEntriesResource, int languageCodeResource) {
        langMaps = new HashMap<>();
        languageTexts = mContext.getResources().getStringArray(languageTextResource);
        languageValues = mContext.getResources().getStringArray(languageEntriesResource);
        languageCodes = mContext.getResources().getStringArray(languageCodeResource);

        // The lengths are checked before the loop, so the index i below is valid for all three
        // arrays.
        if (languageTexts.length != languageValues.length || languageTexts.length != languageCodes.length) {
            throw new IllegalArgumentException("Values Must Be The Same for all of the resources");
        }
        // populate the backing data into HashMap
        for (int i = 0; i < languageValues.length; i++) {
            // If an entry value appears twice, the later index replaces the earlier one in the
            // map.
            langMaps.put(languageValues[i], new Lang(languageValues[i], languageTexts[i], languageCodes[i]));
        }
    }

    /**
     * Returns an empty string for an unknown value instead of null.
     */
    public String getCode(String value) {
        if (langMaps.containsKey(value)) {
            return langMaps.get(value).mCodes;
        } else {
            return "";
        }
    }

    public String getLanguage(String value) {
        if (langMaps.containsKey(value)) {
            return langMaps.get(value).mText;
        } else {
            return "";
        }
    }

    public static String getSelectedLanguageHelper(Context mContext, String defaultResource) throws Exception {

        int langPrefs = ResourceUtils.getArrayResourceByName(mContext, LANGUAGES);
        int langValuePrefs = ResourceUtils.getArrayResourceByName(mContext, LANGUAGES_VALUES);
        int langCodePrefs = ResourceUtils.getArrayResourceByName(mContext, LANGUAGES_CODES);

        LanguageLibrary langLibrary = new LanguageLibrary(mContext, langPrefs, langValuePrefs, langCodePrefs);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        // The stored value, or defaultResource when none is stored, is turned into its display
        // text. An unknown value yields an empty string.
        return langLibrary.getLanguage(prefs.getString(PREFS_LANGUAGE, defaultResource));
    }

    /**
     * set the language default Language
     */
    public void setDefaultLanguage(Context mContext, String prefs_name) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        // Both parts are lowercased, so a device locale of en and US gives the strings en and
        // en_us.
        String currentLocaleStr = Locale.getDefault().getLanguage().toLowerCase();
        String countryCode = Locale.getDefault().getCountry();

        String localeWithCountry = currentLocaleStr;
        if (countryCode.trim().length() > 0) {
            localeWithCountry += "_" + countryCode.toLowerCase();
        }
        boolean hasLocale = false;
        // Matching uses a substring test on the lowercased code, so a code of en_US matches en_us.
        // HashMap iteration order is not defined, so when several codes match, which one is stored
        // is not fixed.
        for (Lang item : langMaps.values()) {
            if (item.mCodes.toLowerCase().contains(localeWithCountry)) {
                prefs.edit().putString(prefs_name, String.valueOf(item.mId)).commit();
                hasLocale = true;
                break;
            }
        }
        // fall back to matching the language alone
        if (!hasLocale) {
            // This pass runs only when no code contains the language-plus-country string. It then
            // accepts any code containing the bare language, so en matches en_GB. If nothing
            // matches, the preference is left unchanged.
            for (Lang item : langMaps.values()) {
                if (item.mCodes.toLowerCase().contains(currentLocaleStr)) {
                    prefs.edit().putString(prefs_name, String.valueOf(item.mId)).commit();
                    hasLocale = true;
                    break;
                }
            }
        }
    }

    public static void setLanguageDefaultHelper(Context mContext) throws Exception {

        int langPrefs = ResourceUtils.getArrayResourceByName(mContext, LANGUAGES);
        int langValuePrefs = ResourceUtils.getArrayResourceByName(mContext, LANGUAGES_VALUES);
        int langCodePrefs = ResourceUtils.getArrayResourceByName(mContext, LANGUAGES_CODES);

        LanguageLibrary langLibrary = new LanguageLibrary(mContext, langPrefs, langValuePrefs, langCodePrefs);
        // This writes into the default preferences under PREFS_LANGUAGE, the same key that the
        // other helpers read.
        langLibrary.setDefaultLanguage(mContext, PREFS_LANGUAGE);
    }

    public static void setLanguageHelper(Context mContext, String defaultResource) throws Exception {

        int langPrefs = ResourceUtils.getArrayResourceByName(mContext, LANGUAGES);
        int langValuePrefs = ResourceUtils.getArrayResourceByName(mContext, LANGUAGES_VALUES);
        int langCodePrefs = ResourceUtils.getArrayResourceByName(mContext, LANGUAGES_CODES);

        LanguageLibrary langLibrary = new LanguageLibrary(mContext, langPrefs, langValuePrefs, langCodePrefs);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        // The value stored by setDefaultLanguage, or defaultResource, must be a key of langMaps,
        // or setSelectedLanguage throws.
        langLibrary.setSelectedLanguage(mContext, prefs.getString(PREFS_LANGUAGE, defaultResource));
    }

    public void setSelectedLanguage(Context mContext, String value) {
        if (!langMaps.containsKey(value)) {
            throw new IllegalArgumentException("Value must be defined in array");
        }
        String code = getCode(value);
        // default setting 
        if (value.equals("0")) {
            return;
        } else if (hasSubLanguage(code)) {
            String[] langReg = getSubLanguage(code);

            // A code longer than two characters without an underscore, such as fil, splits into
            // one element. It is then applied whole as a language only.
            if (langReg.length > LANG_REG_POS) {
                setLanguage(mContext, langReg[LANG_POS], langReg[LANG_REG_POS]);
            } else {
                setLanguage(mContext, code);
            }
        } else {
            setLanguage(mContext, code);
        }
    }

    public static boolean hasSubLanguage(String code) {
        return code.length() > 2;
    }

    /**
     * split the {xx_XX} using regex to {xx} and {XX}
     *
     * @param code
     * @return String array
     */
    public static String[] getSubLanguage(String code) {
        return code.split("_");
    }

    /**
     * Returns early when the requested locale already equals the JVM default, which avoids an
     * unneeded configuration update.
     */
    public static void setLanguage(Context mContext, String localeStr) {
        Locale locale = new Locale(localeStr);
        Locale currentLocale = Locale.getDefault();

        if (currentLocale != null && currentLocale.equals(locale)) {
            return;
        }
        Locale.setDefault(locale);
        // A fresh Configuration carries only the new locale. It is applied to the application
        // context's Resources, not to the passed context, and Locale.setDefault also changes the
        // process-wide default.
        Configuration config = new Configuration();
        config.locale = locale;
        mContext.getApplicationContext().getResources().updateConfiguration(config, mContext.getApplicationContext().getResources().getDisplayMetrics());
    }

    public static void setLanguage(Context mContext, String localeStr, String country) {
        // Same flow as the one-argument overload, but the Locale carries both language and region.
        Locale locale = new Locale(localeStr, country);
        Locale currentLocale = Locale.getDefault();

        if (currentLocale != null && currentLocale.equals(locale)) {
            return;
        }
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        mContext.getApplicationContext().getResources().updateConfiguration(config, mContext.getApplicationContext().getResources().getDisplayMetrics());
    }

    /**
     * Used to retrieve the languages configuration
     */
    public class Lang {

        /**
         * Holds the entry value used as the map key, which is also the id stored in preferences.
         */
        String mId;
        String mText;
        String mCodes;

        public Lang(String tid, String text, String codes) {
            this.mId = tid;
            this.mText = text;
            this.mCodes = codes;
        }
    }
}
