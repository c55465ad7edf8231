/*
 * Builds a settings screen that loads a UserSettings record through BillReminderMgr and edits it
 * with spinners and a tap-to-pick time field. onCreate loads the manager, preferences, settings,
 * currency and theme store, and onViewCreated then wires adapters and listeners before filling
 * every control from the settings. Changes to reminder days, currency and forward period, and any
 * time picked, go through saveState, which saves the settings, then the currency, then
 * reinitialises Common. A language change stores the choice, applies the locale and runs
 * ReinitDatabaseAsyncTask, which refreshes categories in the background and restarts Main. A theme
 * change switches the style through ThemeManager.
 */
package com.obbemex.billsreminder.fragments;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TimePicker;

import com.obbemex.billsreminder.BillReminderMgr;
import com.obbemex.billsreminder.Common;
import com.obbemex.billsreminder.Currency;
import com.obbemex.billsreminder.Main;
import com.obbemex.billsreminder.R;
import com.obbemex.billsreminder.UserSettings;
import com.obbemex.billsreminder.fragments.base.BaseFragment;
import com.obbemex.billsreminder.library.LanguageLibrary;
import com.obbemex.styles.BillThemes;
import com.obbemex.styles.ThemeManager;
import com.obbemex.styles.base.ThemeStyle;

public class UserSettingsEditFragment extends BaseFragment implements AdapterView.OnItemSelectedListener
{
	/**
	 * Preference key holding the chosen languages_values entry; DEF_LANGUAGE is the fallback
	 * whenever the key is absent.
	 */
	public static final String EXTRA_LANGUAGE = "com.obbemex.billsreminder.settings.extra.language";
	public static final String DEF_LANGUAGE = "3";
	public static final String EXTRA_PREFS = "prefs_language";	
	
	/**
	 * These flags let the language and theme listeners ignore their first selection callback.
	 */
	private boolean initializedView = false;
	private boolean initializedThemes = false;
	
	// skip the selection events fired while the spinners are first set up
	private int mTotalEventCounts = 0; 
	/**
	 * Counted across the three spinners that share onItemSelected: calls while the count is 0, 1
	 * and 2 do not save, and the call that finds 3 saves.
	 */
	private int MAX_TOTAL_EVENTS_COUNT = 3;
	
	private UserSettings mSettings;
	private BillReminderMgr mBillMgr;
	private SharedPreferences mPrefs;
	private Currency mCurrency;
	private String[] mForwardPeriodOptions;
	private String[] mCurrencyCodeList;	
	private View mView;
	private EditText mReminderTime;
	private Spinner mReminderDays;
	private Spinner mForwardPeriodBills;
	private Spinner mBillsReminderCurrency;	
	private Spinner mLanguage;
	private Spinner mThemes;
	private ArrayAdapter<CharSequence> mLanguageAdapter;
	private ArrayAdapter<CharSequence> mThemeAdapter;
	private BillThemes themes;
	
	/**
	 * Hour and minute for the picker, seeded from the settings in onViewCreated and replaced by
	 * mTimeSetListener.
	 */
	private int mHour;
	private int mMinute;
	
	private static final int TIME_DIALOG_ID=0;
	
	/**
	 * The dialog last opened by showDialog, kept so removeDialog can dismiss it.
	 */
	private Dialog mDialog;
	
	public static UserSettingsEditFragment newInstance()
	{
		return new UserSettingsEditFragment();
	}

	/**
	 * Zero-pads to two digits, e.g. 7 gives "07" and 12 gives "12".
	 */
	private static String pad(int c)
	{
	    if (c >= 10)
	        return String.valueOf(c);
	    else
	        return "0" + String.valueOf(c);
	}
	
	private void populateFields() {
		mBillsReminderCurrency.setSelection(Common.getArrayItemIndex(mCurrencyCodeList,
		    mSettings.getBillsReminderCurrency()));
		// The stored day count is used directly as the spinner position, matching how saveState
		// stores the position.
		mReminderDays.setSelection((int)(mSettings.getDefaultReminderDays()));
		mReminderTime.setText(mSettings.getReminderTime());

		// Position 0 is kept when the forward period is zero or less; otherwise the stored number
		// is looked up in forward_period_values, whose positions line up with the forward_period
		// labels.
		int i = 0;
		if(mSettings.getForwardPeriodBills() > 0) {
			String vals[] = getResources().getStringArray(R.array.forward_period_values);
			i = Common.getArrayItemIndex(
			    vals, String.valueOf(mSettings.getForwardPeriodBills()));
		}
		
		mForwardPeriodBills.setSelection(i);
		
		setLanguageSelection();
	}
	
	/**
	 * Finishes the host activity before starting the new one, so the screen is rebuilt with the
	 * new locale.
	 */
	private void restartActivity(Class mClass)
	{
        Intent intent = new Intent(getActivity(), mClass);
        finish();
        startActivity(intent);
	}
	
	private void saveLanguage()
	{
		// The previously stored language is compared with the new pick. A different pick other
		// than "0" is applied directly; "0" or a repeated pick falls back to LanguageLibrary's
		// default language, if it has one.
		String lang = mPrefs.getString(EXTRA_LANGUAGE,DEF_LANGUAGE);
		int langPos = mLanguage.getSelectedItemPosition();
		
		// The spinner position indexes languages_values, so the languages labels and their values
		// must stay in the same order.
		String currLang = getResources().getStringArray(R.array.languages_values)[langPos];
		LanguageLibrary langLib = new LanguageLibrary(getActivity(), 
				R.array.languages, 
				R.array.languages_values, 
				R.array.languages_codes);
		
		if (!currLang.equals(lang) && !currLang.equals("0")){//System
			mPrefs.edit().putString(EXTRA_LANGUAGE, currLang).commit();
			langLib.setSelectedLanguage(getActivity().getBaseContext(), currLang);
			new ReinitDatabaseAsyncTask(getActivity().getBaseContext()).execute();
		}else{
			mPrefs.edit().putString(EXTRA_LANGUAGE, currLang).commit();
			LanguageLibrary.Lang defaultValue = langLib.getDefaultLanguage();			
			if (defaultValue != null) {	
				langLib.setSelectedLanguage(getActivity(),defaultValue.mId);
				new ReinitDatabaseAsyncTask(getActivity().getBaseContext()).execute();
			} else
				// With no category update task to wait for, Main is restarted right away.
				restartActivity(Main.class);
		}
	}

	/**
	 * Copies every control into mSettings. Each later step runs only when the one before it
	 * succeeded: settings save, then currency save, then Common.init.
	 */
	private void saveState()
	{
		mSettings.setDefaultReminderDays(mReminderDays.getSelectedItemPosition());
		mSettings.setReminderTime(mReminderTime.getText().toString().trim());
		mSettings.setBillsReminderCurrency(mBillsReminderCurrency.getSelectedItem().toString());

		// Position 0 stores 0; any other position stores the parsed value at that position, e.g.
		// position 2 stores Integer.parseInt(vals[2]).
		int mForwardPeriod = 0;
		if(mForwardPeriodBills.getSelectedItemPosition() > 0) {
			String vals[] = getResources().getStringArray(R.array.forward_period_values);
			if(mForwardPeriodBills.getSelectedItemPosition() <= vals.length)
				mForwardPeriod = Integer.parseInt( vals[mForwardPeriodBills.getSelectedItemPosition()] );
		}
		mSettings.setForwardPeriodBills(mForwardPeriod);
		
		boolean complete = mSettings.save(mBillMgr);
		
		if(complete)
			complete = mCurrency.save(mBillMgr);
		
		if(complete)
			Common.init(mBillMgr);
	}
	
	private void setLanguage()
	{
		saveLanguage();
	}
	
	/**
	 * Linear search over languages_values; returns -1 when the code is absent.
	 */
	private int getLanguagePosition(String sLang)
	{
		String langValues[] = getResources().getStringArray(R.array.languages_values);
		
		for(int i=0; i < langValues.length; i++) 
			if( langValues[i].equals(sLang)) return i;
		
		return -1;
	}
	
	private void setLanguageSelection()
	{
		String currCode = DEF_LANGUAGE;
		currCode = mPrefs.getString(EXTRA_LANGUAGE, currCode);
		int oldLanugage = getLanguagePosition(currCode);

		// An unknown stored code leaves the spinner on its current item.
		if(oldLanugage != -1)
			mLanguage.setSelection(oldLanugage);
	}
	
	/**
	 * Position 0 selects LIGHT and 1 selects DARK; any other position changes nothing. The style
	 * is recorded before ThemeManager switches it.
	 */
	private void setThemes() {
		int themeId=mThemes.getSelectedItemPosition();
		switch (themeId) {
		case 0:// light
			themes.setCurrentThemeStyle(ThemeStyle.LIGHT);
			ThemeManager.switchTheme(getActivity(), themes, ThemeStyle.LIGHT);
			break;
		case 1:// dark
			themes.setCurrentThemeStyle(ThemeStyle.DARK);
			ThemeManager.switchTheme(getActivity(), themes, ThemeStyle.DARK);
			break;
		}
	}

	/**
	 * Formats the picked time as HH:MM, e.g. hour 9 and minute 5 give "09:05".
	 */
	private void updateDisplay() {
		
		mReminderTime.setText(
		    new StringBuilder()
	            .append(pad(mHour)).append(":")
	            .append(pad(mMinute)));
	}
	
	private TimePickerDialog.OnTimeSetListener mTimeSetListener =
	        new TimePickerDialog.OnTimeSetListener() {
	            // The text field is updated before saveState because saveState reads the time from
	            // mReminderTime.
	            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
	                mHour = hourOfDay;
	                mMinute = minute;
	                updateDisplay();
	                saveState();
	            }
	        };
	
	@Override
	public void finish() {
		getActivity().finish();

	}
	
	@Override
	public void onCreate(Bundle savedInstantState) {
		super.onCreate(savedInstantState);
		
		mBillMgr = BillReminderMgr.get(getActivity());
		mPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
		mSettings = new UserSettings();
		mSettings.load(mBillMgr);
		mCurrency = mBillMgr.fetchCurrencyObj(mSettings.getCurrencyCode());	
		
		themes = new BillThemes(getContext());
	}

	/**
	 * Builds the time picker in 12-hour mode from mHour and mMinute; returns null for any other
	 * id.
	 */
	public Dialog onCreateDialog(int id) {
        switch (id) {
        case TIME_DIALOG_ID:
            return new TimePickerDialog(getActivity(),
                    mTimeSetListener, mHour, mMinute, false);
        }
        return null;
    }
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos,long id) {
		
		if (mTotalEventCounts >= MAX_TOTAL_EVENTS_COUNT) {
			saveState();
		}
		mTotalEventCounts++;
	}

	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		
	
		mView = view;
		mReminderDays=(Spinner)view.findViewById(R.id.reminder_days);
    ArrayAdapter<CharSequence> numberAdapter = new ArrayAdapter<CharSequence>(
        getActivity(), R.layout.settings_simple_spinner_item,
        mBillMgr.getReminderDaysList());
        numberAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        mReminderDays.setAdapter(numberAdapter);
        mReminderDays.setSelection(5); // default to 5 days
    
        
        mCurrencyCodeList = Currency.getCodeList(mBillMgr);
        mBillsReminderCurrency=(Spinner)mView.findViewById(R.id.bills_reminder_currency);
    ArrayAdapter<CharSequence> currencyAdapter = new ArrayAdapter<CharSequence>(
        getActivity(), R.layout.settings_simple_spinner_item,
        mCurrencyCodeList);
        currencyAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        mBillsReminderCurrency.setAdapter(currencyAdapter);
        mBillsReminderCurrency.setSelection(Common.getArrayItemIndex(
            mCurrencyCodeList, mSettings.getBillsReminderCurrency()));
        
        
        mReminderTime = (EditText) mView.findViewById(R.id.reminder_time);
        mReminderTime.setSingleLine();
        mReminderTime.setCursorVisible(false);
        mReminderTime.setFocusable(false);
        // The field cannot take focus, so a finger lift reopens the picker; returning false keeps
        // default touch handling.
        mReminderTime.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction()==MotionEvent.ACTION_UP){
					removeDialog(TIME_DIALOG_ID);
					showDialog(TIME_DIALOG_ID);					
				}
				return false;
			}
		});
        mHour = mSettings.getReminderHour();
        mMinute = mSettings.getReminderMin();
        
        
        mForwardPeriodOptions = getResources().getStringArray(R.array.forward_period);
        mForwardPeriodBills = (Spinner)mView.findViewById(R.id.forward_period_bills);
    ArrayAdapter<CharSequence> forwardPeriodAdapterBills = new ArrayAdapter<CharSequence>(
        getActivity(), R.layout.settings_simple_spinner_item,
        mForwardPeriodOptions);
        forwardPeriodAdapterBills.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        mForwardPeriodBills.setAdapter(forwardPeriodAdapterBills);
        
        mLanguage=(Spinner)mView.findViewById(R.id.language);
        mThemes = (Spinner) mView.findViewById(R.id.theme);
        mThemeAdapter = ArrayAdapter.createFromResource(getContext(),
        		R.array.bill_themes, R.layout.settings_simple_spinner_item);
        mThemeAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        mThemes.setAdapter(mThemeAdapter);
        
        // Any stored style other than LIGHT shows position 1.
        String theme=themes.getCurrentThemeStyle();
        if (theme.equals(ThemeStyle.LIGHT.name())) {
        	mThemes.setSelection(0);
        }else {
        	mThemes.setSelection(1);
        }
        //Listener        
        mThemes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos,
					long id) {
	            // The first callback only sets the flag; later ones apply the theme.
	            if(!initializedThemes) initializedThemes=true;
	            else setThemes();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
        
		});
        
        mReminderDays.setOnItemSelectedListener(this);
        mBillsReminderCurrency.setOnItemSelectedListener(this);
        mForwardPeriodBills.setOnItemSelectedListener(this);
        
        
        mLanguageAdapter = ArrayAdapter.createFromResource(getContext(),
        		R.array.languages, R.layout.settings_simple_spinner_item);
        mLanguageAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        mLanguage.setAdapter(mLanguageAdapter);
        mLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos,
					long id) {
				// The first callback only sets the flag; later ones save and apply the language.
				if(!initializedView) initializedView=true;
	            else setLanguage();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			
			}
        });
        
        
        
        // Writes the time from mHour and mMinute; populateFields then replaces it with the stored
        // reminder-time text.
        updateDisplay();
        populateFields();		
	}
	
	/**
	 * Ignores id and dismisses the tracked dialog only while it is showing.
	 */
	public void removeDialog(int id) {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            mDialog = null;
        }
    }
	
	@Override
	public void setResult(int val) {
        getActivity().setResult(val);
    }
	
	/**
	 * Stores the dialog so that a later tap can dismiss it through removeDialog before opening a
	 * new one.
	 */
	public void showDialog(int id) {
        mDialog = onCreateDialog(id);
        mDialog.show();
    }
	
	@Override
	public void onNothingSelected(AdapterView<?> arg0) {	
		
	}
	
	/**
	 * Shows a progress dialog, refreshes categories for the current locale on a background thread,
	 * then hides the dialog and restarts Main.
	 */
	public class ReinitDatabaseAsyncTask extends AsyncTask<Boolean, Integer, Boolean> {
		private Context mContext;
		private LongProgressDialog mDialog;
		
		public ReinitDatabaseAsyncTask(Context context) {
			mContext = context;					
			mDialog = new LongProgressDialog();
		}
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Shown through the child fragment manager with an empty tag.
			mDialog.show(getChildFragmentManager(), "");
		}
	
		@Override
		protected Boolean doInBackground(Boolean... arg0) {
			return BillReminderMgr.get(mContext).updateCategoryByLocale(mContext);
		}
		
		@Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // Dismisses only when the dialog is still attached to a fragment manager.
            if (mDialog != null && mDialog.isAdded()) {
                mDialog.dismiss();
            }
            
            // The boolean result from the category update is not checked; Main restarts either
            // way.
            restartActivity(Main.class);            
		}		
	}

	@Override
	protected int getLayoutId() {
		return R.layout.user_settings;
	}	
	
}
