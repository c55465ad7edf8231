/*
 * Entry activity that gathers launch parameters, prepares shared app state and then sends the user
 * on before finishing itself. onCreate reads account, redirect, report type and bill id from saved
 * state or intent extras. It then clears a bill's notification or starts the reminder alarm, and
 * loads the database, text, license and passcode. With the EULA already agreed it goes to
 * launchMain; otherwise it records agreement through userAgreedToEula and initialSetup. launch is
 * reached directly, after a valid-license check, or after the optional trial-backup restore; it
 * starts the next activity, records login state in Common and finishes.
 */
package com.obbemex.billsreminder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obbemex.billsreminder.activities.MyMainActivity;
import com.obbemex.billsreminder.storage.BuildUtils;
import com.obbemex.billsreminder.storage.StorageUtils;

import java.io.File;

public class Main extends AppCompatActivity {
	/**
	 * Request code for the passcode login activity; onActivityResult matches results against it.
	 */
	protected static final int ACTIVITY_LOGIN = 1;
	protected Long mReportType;
	protected Long mBillId;
	/**
	 * Dialog ids passed to showDialog and switched on in onCreateDialog.
	 */
	static final int EULA_DIALOG_ID = 5;
	static final int LOGIN_ERROR_DIALOG_ID = 6;
	static final int EXIT_DIALOG_ID = 7;
	static final int RESTORE_TRIAL_DIALOG_ID = 8;
	static final int RESTORE_TRIAL_SUCCESS_DIALOG_ID = 9;
	protected Long mAccountId;
	private DbAdapter mDbHelper;
	private EditText mKey;
	private LicenseMgr mLicense;
	static final int TRIAL_EXPIRED_DIALOG_ID = 4;
	private Passcode mPasscode;
	protected String mRedirect;
	protected String mAction;

	/**
	 * Target for redirect and create-action launches; the constructor sets it to MyMainActivity.
	 */
	private Class mainActivityClass;
	protected ProgressDialog loginProgress;
	protected String mNewPasscode = "";
	protected String mConfirmPasscode = "";

	public Main() {
		mainActivityClass = MyMainActivity.class;
	}

	/**
	 * Used when the EULA is already agreed. A valid license goes straight to launch; otherwise the
	 * trial-expired dialog offers only an upgrade, and cancelling it finishes the activity.
	 */
	private void launchMain() {
		if (mLicense.isValid()) {
			launch();
		} else {
			showDialog(TRIAL_EXPIRED_DIALOG_ID);
		}
	}

	protected void buyFullVersion() {
		// If no activity can handle the store request, a warning is shown, and either OK or cancel
		// finishes this activity.
		try {
			Common.buyFullVersionFromMarket(this);
		} catch (ActivityNotFoundException e) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(R.string.warning);
			builder.setMessage(R.string.err_app_store);
			builder.setPositiveButton(R.string.ok,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							finish();
						}
					});
			builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
				public void onCancel(DialogInterface dialog) {
					finish();
				}
			});
			builder.create().show();
			e.printStackTrace();
		}
	}

	/**
	 * A restore is offered only to a full version that has a trial backup file in the data folder;
	 * that dialog's Yes and No lead to restoreTrial or launch. Every other case launches at once.
	 */
	protected void initialSetup() {
		if (mLicense.isFullVersion()) {
			BillReminderMgr archive = BillReminderMgr.get(Main.this);
			if (new File(BillReminderMgr.DATA_FOLDER_PATH, BillReminderMgr.TRIALBACKUP_FILENAME)
					.exists()) {
				showDialog(RESTORE_TRIAL_DIALOG_ID);
			} else {
				launch();
			}
		} else {
			launch();
		}
	}

	/**
	 * Picks the next activity by priority: a redirect first, then the create action, then the lite
	 * or full start screen chosen by a fresh LicenseMgr. A redirect other than BillReminderList
	 * starts nothing, but the flags below are still set and the activity still finishes.
	 */
	protected void launch() {
		if (mRedirect != null) {
			if (mRedirect.equals("BillReminderList")) {
				Intent i = new Intent(this, mainActivityClass);
				i.setAction(mAction);
				i.putExtra(Common.getIntentName("BillReminderList",
						"report_type"), mReportType);
				i.putExtra(
						Common.getIntentName("BillReminderList", "bill_id"),
						mBillId);
				// Each launch carries the current time in milliseconds, so the extras differ
				// between launches even for the same bill and report type.
				i.putExtra(Common.getIntentName("BillReminderList", "timestamp"),
						System.currentTimeMillis());
				startActivity(i);
			}
		} else if (mAction != null
				&& mAction.equals("com.obbemex.billreminder.create")) {
			Intent i = new Intent(this, mainActivityClass);
			i.setAction("com.obbemex.billreminder.create");
			startActivity(i);
		} else {
			LicenseMgr licensemgr = new LicenseMgr(this,
					BillReminderMgr.get(this));
			if (licensemgr.isLiteVersion()) {
				startActivity(new Intent(this, MySplashScreenActivity.class));
			} else {
				startActivity(new Intent(this, MyMainActivity.class));
			}
		}
		// These are stored in Common's static fields before finish, so they outlive this activity;
		// onActivityResult reads Common.started.
		Common.passcodeChecked = true;
		Common.started = true;
		Common.lastLoginTime = System.currentTimeMillis();
		finish();
	}

	/**
	 * A returned Passcode extra equal to the stored passcode launches, and a mismatch shows the
	 * login error dialog. On a non-OK result, if Common.started is false it is set and
	 * performLogin runs once; a later non-OK result shows the exit dialog instead.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		switch (requestCode) {
		case ACTIVITY_LOGIN:
			if (resultCode == this.RESULT_OK) {
				String passwordEntered = intent.getExtras().getString(
						"Passcode");
				if (passwordEntered.equals(mPasscode.getPasscode())) {
					launch();
				} else {
					this.showDialog(this.LOGIN_ERROR_DIALOG_ID);
				}
			} else {
				if (!Common.started) {
					Common.started = true;
					performLogin();
				} else {
					this.showDialog(EXIT_DIALOG_ID);
				}
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Each of the four values is taken from saved state first, and from the launching intent's
		// extras only when that gave null.
		mAccountId = (savedInstanceState != null) ? savedInstanceState
				.getLong(Common.getIntentName("Main", "account_id")) : null;
		if (mAccountId == null) {
			Bundle extras = getIntent().getExtras();
			// With no extras the account id falls back to 0, while redirect, report type and bill
			// id fall back to null.
			mAccountId = extras != null ? extras.getLong(Common
					.getIntentName("Main", "account_id")) : 0;
		}

		mRedirect = (savedInstanceState != null) ? savedInstanceState
				.getString(Common.getIntentName("Main", "redirect")) : null;
		if (mRedirect == null) {
			Bundle extras = getIntent().getExtras();
			mRedirect = extras != null ? extras.getString(Common
					.getIntentName("Main", "redirect")) : null;
		}

		mReportType = (savedInstanceState != null) ? savedInstanceState
				.getLong(Common.getIntentName("Main", "report_type")) : null;
		if (mReportType == null) {
			Bundle extras = getIntent().getExtras();
			mReportType = extras != null ? extras.getLong(Common
					.getIntentName("Main", "report_type")) : null;
		}

		mBillId = (savedInstanceState != null) ? savedInstanceState
				.getLong(Common.getIntentName("Main", "bill_id")) : null;
		if (mBillId == null) {
			Bundle extras = getIntent().getExtras();
			mBillId = extras != null ? extras.getLong(Common.getIntentName(
					"Main", "bill_id")) : null;
		}
		mAction = getIntent().getAction();

		/**
		 * If bill_id != null and action != null then could be for mark as paid
		 * action
		 */
		if (mBillId != null
				&& mAction != null
				&& (mAction.equals("com.obbemex.billreminders.notification.markpaid") || mAction.equals("com.obbemex.billreminders.notification.viewbill"))) {
			// clean-up notification tray
			NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
			// Cancels the notification whose id is the bill id narrowed to int; for example, bill
			// 42 cancels notification 42.
			nm.cancel(mBillId.intValue());
		} else {
			// Start the reminder alarm.
			StartupIntentReceiver.startAlarm(this);
		}

		// Common.init needs the adapter obtained here. started is reset to false so
		// onActivityResult can tell a first non-OK login result from a later one.
		mDbHelper = BillReminderMgr.get(this);
		Text.loadText(this);
		Common.init(mDbHelper);
		Common.started = false;

		// License and passcode are loaded before the EULA branch because launchMain and
		// onActivityResult read them.
		mLicense = new LicenseMgr(this, mDbHelper);

		mPasscode = new Passcode();
		mPasscode.load(mDbHelper);

		if (mLicense.eulaAgreed()) {
			launchMain();
		} else {
			userAgreedToEula();
		}
	}

	/**
	 * Android calls this once per id and caches the result for later showDialog calls, so each
	 * builder below runs only on the first show of its dialog.
	 */
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		switch (id) {
		case RESTORE_TRIAL_SUCCESS_DIALOG_ID:
			// This runs when the success dialog is first built, which is after restoreTrial's
			// import, so Common is initialised again on the same adapter.
			Common.init(mDbHelper);
			builder.setTitle(getString(R.string.import_successful));
			builder.setMessage(getString(R.string.import_successful_message));
			builder.setPositiveButton(getString(R.string.ok),
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int whichButton) {
							launch();
						}
					});
			builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
				public void onCancel(DialogInterface dialog) {
					launch();
				}
			});

			// OK and cancel both go on to launch.
			return builder.create();
		case RESTORE_TRIAL_DIALOG_ID:
			builder.setTitle(getResources().getString(R.string.restore_trial));
			builder.setMessage(getResources().getString(
					R.string.restore_trial_msg));
			builder.setPositiveButton(getString(R.string.yes),
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int whichButton) {
							restoreTrial();
						}
					});
			builder.setNegativeButton(getResources().getString(R.string.no),
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int whichButton) {
							launch();
						}
					});
			return builder.create();
		case EULA_DIALOG_ID:
			// Inflates eula_dialog and shows eula_text in its text view. Agreeing records it;
			// disagreeing or cancelling finishes the activity.
			final LinearLayout eulaLayout = (LinearLayout) getLayoutInflater()
					.inflate(R.layout.eula_dialog,
							(LinearLayout) findViewById(R.id.layout_root));
			builder.setTitle(getString(R.string.end_user_license_agreement));
			builder.setView(eulaLayout);
			TextView t = (TextView) eulaLayout.findViewById(R.id.text);
			t.setPadding(0, 10, 0, 10);
			t.setText(R.string.eula_text);
			builder.setPositiveButton(getString(R.string.i_agree),
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int whichButton) {
							userAgreedToEula();
						}
					});
			builder.setNegativeButton(getString(R.string.i_disagree),
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int whichButton) {
							finish();
						}
					});
			builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
				public void onCancel(DialogInterface dialog) {
					finish();
				}
			});
			dialog = builder.create();
			break;
		// There is no negative button: the user can only upgrade or cancel, and cancelling
		// finishes.
		case TRIAL_EXPIRED_DIALOG_ID:
			builder.setTitle(getString(R.string.trial_expired));
			builder.setMessage(getString(R.string.trial_expired_message));
			builder.setPositiveButton(
					getString(R.string.upgrade_to_full_version_now),
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int whichButton) {
							buyFullVersion();
						}
					});
			builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
				public void onCancel(DialogInterface dialog) {
					finish();
				}
			});
			return builder.create();
		// Unknown ids, and ids without a case here, return null.
		default:
			dialog = null;
			break;
		}
		return dialog;
	}

	/**
	 * Restart main activity
	 */
	protected void restart() {
		// Starts a new Main and finishes this one, so the whole startup sequence in onCreate runs
		// again.
		Intent i = new Intent(this, Main.class);
		startActivity(i);
		finish();
	}

	/**
	 * Imports the trial backup on a worker thread behind an indeterminate progress dialog. On
	 * success the backup is renamed to the restored file name, so initialSetup no longer finds it,
	 * and the success dialog then leads to launch.
	 */
	protected void restoreTrial() {
		final ProgressDialog myProgressDialog = ProgressDialog.show(
				this,
				getString(R.string.please_wait_ellipsis),
				getString(R.string.importing_data_ellipsis), true);
		final BillReminderMgr mArchive = BillReminderMgr
				.get(this);
		new Thread() {
			public void run() {
				try {
					File file = new File(BillReminderMgr.DATA_FOLDER_PATH,
							BillReminderMgr.TRIALBACKUP_FILENAME);
					if( file.exists() ) {
						mArchive.importData(BillReminderMgr.TRIALBACKUP_FILENAME);
						file.renameTo(new File(BillReminderMgr.DATA_FOLDER_PATH, mArchive.TRIALBACKUP_RESTORED_FILENAME));
					}
				} catch (Exception e) {
					// dismiss the progress dialog
					myProgressDialog.dismiss();
					// After a failure the progress dialog is dismissed and this thread enters a
					// message loop; no success dialog is shown and launch is not reached from
					// here.
					Looper.prepare();
					Looper.loop();
					Looper.myLooper().quit();
					return;
				} catch (Throwable e) {
					// dismiss the progress dialog
					myProgressDialog.dismiss();
					Looper.prepare();
					Looper.loop();
					Looper.myLooper().quit();
					throw e;
				}

				// dismiss the progress dialog
				myProgressDialog.dismiss();
				// Looper.prepare gives this worker thread a message queue before showDialog is
				// called from it, and Looper.loop then keeps the thread running that queue.
				Looper.prepare();
				showDialog(RESTORE_TRIAL_SUCCESS_DIALOG_ID);
				Looper.loop();
				Looper.myLooper().quit();
			}
		}.start();
	}

	/**
	 * Stores in StorageUtils whether BuildUtils reports a build above Android R.
	 */
	protected void setIsScopedStorage() {
		StorageUtils.setScopedStorage(this, BuildUtils.isBuildAboveAndroidR());
	}

	/**
	 * Agreement is recorded before initialSetup, which may launch and finish; setIsScopedStorage
	 * runs last either way.
	 */
	protected void userAgreedToEula() {
		mLicense.userAgreedToEula();
		initialSetup();
		setIsScopedStorage();
	}

	/**
	 * Empty in this class; onActivityResult calls it on the first non-OK login result, and a
	 * subclass can override it.
	 */
	protected void performLogin() {
	}
}
