/*
 * Runs the database tools screen, a preference list whose backup, restore and purge entries each
 * pass a storage-permission check and then a full-version license check before they drive a chain
 * of dialogs. Backup and restore do their file work on a plain background thread and report back
 * through runOnUiThread. Each picks a scoped-storage path (a granted document folder through
 * MyDocumentManager, API 30+) or a plain file path, depending on StorageUtils.isScopedStorage.
 * Permission grants come back as MyPauseHandler messages whose code is the request id; the handler
 * is paused in onPause and resumed in onResume. mArchive, the selected file and mBackupLocation
 * are shared between the dialogs, the worker threads and the success dialogs.
 */
package com.obbemex.billsreminder.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.widget.ArrayAdapter;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.github.machinarius.preferencefragment.PreferenceFragment;
import com.obbemex.billsreminder.BillReminderMgr;
import com.obbemex.billsreminder.Common;
import com.obbemex.billsreminder.LicenseMgr;
import com.obbemex.billsreminder.Main;
import com.obbemex.billsreminder.Messages;
import com.obbemex.billsreminder.R;
import com.obbemex.billsreminder.promo.GoPremiumActivity;
import com.obbemex.billsreminder.storage.FolderSettings;
import com.obbemex.billsreminder.storage.MyDocumentManager;
import com.obbemex.billsreminder.storage.StorageUtils;
import com.obbemex.billsreminder.storage.scopedstorage.context.ActivityContextWrapper;
import com.obbemex.billsreminder.storage.scopedstorage.saf.document.DocumentFileWrapper;
import com.obbemex.billsreminder.storage.scopedstorage.utils.PathUtils;
import com.obbemex.billsreminder.utils.MyPauseHandler;
import com.obbemex.billsreminder.utils.PermissionUtil;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Implements the ActivityCompat permission callback so grant results reach
 * onRequestPermissionsResult; the fragment itself is the target passed to PermissionUtil.
 */
public class DatabaseToolsFragment extends PreferenceFragment implements ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Preference keys compared in onPreferenceTreeClick against the keys of the entries loaded
     * from R.xml.database_tools.
     */
    public static final String BACKUP_KEY = "mBackup";
    public static final String PURGE_KEY = "mPurge";
    public static final String RESTORE_KEY = "mRestore";
    /**
     * Dialog most recently built by showDialog; onCreateDialog returns it unchanged for ids it has
     * no case for, and removeDialog dismisses it.
     */
    private Dialog mDialog;
    /**
     * Replaced by a new instance in onCreate before any message is sent.
     */
    private MyPauseHandler mPauseHandler = new MyPauseHandler();
    /**
     * Set by exportData, the import helpers and purgeBackupData; it stays null until one of them
     * has run, yet the list and purge dialogs and the worker threads read it.
     */
    private BillReminderMgr mArchive;
    private BillReminderMgr billMgr;
    private LicenseMgr mLicense;
    /**
     * Names shown in a file picker; the tapped index is used directly against this array, or
     * against mDataFileUriList on the scoped path.
     */
    private String[] mDataFileList;
    /**
     * Written on the worker thread and read in the runnable posted back to the UI thread.
     */
    private boolean mImportResult;
    private boolean mBackupResult;
    /**
     * Appended to the backup success message, so it must be set before BACKUP_SUCCESS_DIALOG_ID is
     * shown; reset to "" before each backup.
     */
    private String mBackupLocation;
    private String mSelectedFile;
    /**
     * Passed by sendMessage(int) as the delay argument.
     */
    private static final int DELAY = 100;
    /**
     * Ids for showDialog and onCreateDialog; 7 to 12 and 15 have cases there, while the rest reach
     * the default branch and get mDialog back.
     */
    static final int PERIOD_DIALOG_ID = 0;
    static final int CHARTS_DIALOG_ID = 1;
    static final int MARK_PAID_ACCOUNT_DIALOG_ID = 2;
    static final int MARK_PAID_DATE_DIALOG_ID = 3;
    static final int DELETE_DIALOG_ID = 4;
    static final int ABOUT_DIALOG_ID = 5;
    static final int BACKUP_DIALOG_ID = 6;
    static final int UNKNOWN_ERROR_DIALOG_ID = 7;
    static final int BACKUP_DISABLED_DIALOG_ID = 8;
    static final int BACKUP_SUCCESS_DIALOG_ID = 9;
    static final int PURGE_BACKUP_DIALOG_ID = 10;
    static final int IMPORT_DATA_DIALOG_ID = 11;
    static final int CONFIRM_IMPORT_DATA_DIALOG_ID = 12;
    static final int WHATSNEW_DIALOG_ID = 13;
    static final int REGISTRATION_SUCCESS_DIALOG_ID = 14;
    static final int RESTORE_SUCCESS_DIALOG_ID = 15;
    static final int PENDING_LIST_OPTIONS_DIALOG_ID = 16;
    static final int PAID_LIST_OPTIONS_DIALOG_ID = 17;

    /**
     * Kept at 1001 and 1002, well above 0 to 17, so they cannot clash with the shared dialog ids
     * in the same switch.
     */
    private static final int CONFIRM_IMPORT_DATA_DIALOG_SCOPE_STORAGE_ID = 1002;
    private static final int IMPORT_DATA_DIALOG_SCOPED_STORAGE_ID = 1001;
    public static final String[] REQUESTED_PERMISSIONS;
    /**
     * Request codes double as message codes: onRequestPermissionsResult sends the request code as
     * the handler message, and processInternalMessage switches on the same values.
     */
    private static final int REQUEST_FILE_PERMISSIONS_FOR_RESTORE = 1;
    private static final int REQUEST_FILE_PERMISSIONS_FOR_BACKUP = 2;
    private static final int REQUEST_FILE_PERMISSIONS_FOR_PURGE = 3;

    /**
     * Filled by getBackupFilesListScopeStoraged in the same order as the names in mDataFileList,
     * so one index picks both.
     */
    private DocumentFileWrapper[] mDataFileUriList;
    private DocumentFileWrapper mSelectedFileUri;
    /**
     * Created only on API 30 and above, so it is null on older systems; hasAccessToDocumentFolder
     * checks for that.
     */
    private MyDocumentManager mDocumentManager;
    /**
     * Request code for the application detail settings screen opened from showPermanentRationale.
     */
    private static final int REQUEST_PERMISSION_SETTING = 121;

    /**
     * Routes messages delivered by mPauseHandler to processInternalMessage.
     */
    private MyPauseHandler.MyPauseHandlerCallback mCallback = new MyPauseHandler.MyPauseHandlerCallback() {

        @Override
        public void processMessage(int what, Bundle msg) {
            processInternalMessage(what, msg);
        }
    };

    static {
        REQUESTED_PERMISSIONS = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
        };
    }

    public static DatabaseToolsFragment newInstance() {
        DatabaseToolsFragment fragment = new DatabaseToolsFragment();
        return fragment;
    }

    /**
     * On scoped storage this needs API 30 and a granted folder, otherwise no dialog appears;
     * without scoped storage it opens the file-path picker.
     */
    private void _importData() {
        if (StorageUtils.isScopedStorage(getContext())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                if (hasAccessToDocumentFolder()) {
                    _importDataScopedStorage();
                }
        } else
            _importDataNormal();
    }

    private void _importDataNormal() {
        // Fetched first because IMPORT_DATA_DIALOG_ID reads mArchive.getBackupFileList while the
        // dialog is built.
        mArchive = BillReminderMgr.get(getActivity());
        try {
            // removeDialog ignores its id and dismisses whichever dialog is showing; any exception
            // while building or showing the list leads to the generic error dialog.
            removeDialog(IMPORT_DATA_DIALOG_ID);
            showDialog(IMPORT_DATA_DIALOG_ID);
        } catch (Exception e) {
            showDialog(UNKNOWN_ERROR_DIALOG_ID);
        }
    }

    private void _importDataScopedStorage() {
        mArchive = BillReminderMgr.get(getActivity());
        // Folder access and file listing are checked when onCreateDialog builds this dialog.
        showDialog(IMPORT_DATA_DIALOG_SCOPED_STORAGE_ID);
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    private String exportDataFileScopedStorage() throws Exception {
        String fileUri = null;

        if (!mDocumentManager.hasAccessToFolder()) {
            mDocumentManager.askFolderPermission();
        } else {
            String fileName = BillReminderMgr.getBackupFileName();
            DocumentFileWrapper files = mDocumentManager.getFolderUriDocumentFile();
            DocumentFileWrapper backupFile = files.createFile(FolderSettings.MIME_BINARY, fileName);
            Uri targetUri = backupFile.getUri();
            try {
                ContentResolver resolver = getContext().getContentResolver();
                OutputStream out = resolver.openOutputStream(targetUri);
                // openOutputStream may return null; turning that into an IOException lets the
                // caller's catch mark the backup as failed.
                if (out == null) {
                    throw new IOException("failed to open output stream");
                }
                mArchive.exportDataScopedStorage(out);
                fileUri = PathUtils.get(files.getName(), fileName);
            } catch (FileNotFoundException e) {
                throw new IOException("failed to open output stream");
            }
        }
        return fileUri;
    }

    /**
     * Used once the user has denied permanently, when the system prompt no longer appears;
     * continuing opens the app's settings screen instead.
     */
    private void showPermanentRationale() {
        AlertDialogWrapper.Builder builder = new AlertDialogWrapper.Builder(getContext());
        builder.setTitle(R.string.permission_title_storage_request);
        builder.setMessage(R.string.permission_message_storage_always_deny);
        builder.setPositiveButton(R.string.continue_text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PermissionUtil.goApplicationDetailSetting(DatabaseToolsFragment.this, REQUEST_PERMISSION_SETTING);
            }
        });
        builder.show();
    }

    /**
     * Explains the request first; continuing asks the system, whose answer returns to
     * onRequestPermissionsResult carrying requestId.
     */
    private void showRationale(final int requestId, final String[] permissions) {
        AlertDialogWrapper.Builder builder = new AlertDialogWrapper.Builder(getContext());
        builder.setTitle(R.string.permission_title_storage_request);
        builder.setMessage(R.string.permission_message_storage_request);
        builder.setPositiveButton(R.string.continue_text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PermissionUtil.requestPermission(DatabaseToolsFragment.this, permissions, requestId);
            }
        });
        builder.show();
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    private boolean hasAccessToDocumentFolder() {
        return mDocumentManager != null && mDocumentManager.hasAccessToFolder();
    }

    /**
     * Opens GoPremiumActivity rather than showing a dialog.
     */
    private void showUpgradeDialog() {
        startActivity(new Intent(getContext(), GoPremiumActivity.class));
    }

    /**
     * Only full-version users can back up. The catch covers failures while starting the job, such
     * as showing the progress dialog; errors on the worker thread never reach it.
     */
    protected void exportData() {
        if (mLicense.isFullVersion()) {
            mBackupLocation = "";
            mArchive = BillReminderMgr.get(getActivity());
            try {
                exportDataFile();
            } catch (Exception e) {
                showDialog(UNKNOWN_ERROR_DIALOG_ID);
            }
        } else {
            showUpgradeDialog();
        }
    }

    /**
     * Shows an indeterminate progress dialog, runs the export on a new thread and posts back to
     * the UI thread in finally. The success dialog appears only when mBackupResult is true; on
     * failure the progress dialog is simply dismissed.
     */
    protected void exportDataFile() {
        mBackupResult = false;
        final ProgressDialog myProgressDialog = ProgressDialog.show(getActivity(), getString(R.string.please_wait_ellipsis),
                getString(R.string.creating_backup_file_ellipsis), true);

        new Thread() {
            public void run() {
                try {
                    mBackupLocation = "";
                    // Returning here leaves mBackupResult false, and because the return is inside
                    // try, the finally block still dismisses the progress dialog.
                    if (StorageUtils.isScopedStorage(getContext())) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || !hasAccessToDocumentFolder())
                            return;
                        mBackupLocation = exportDataFileScopedStorage();
                        if (mBackupLocation == null)
                            return;
                    } else {
                        // On the file-path path the export returns the location string shown in
                        // the success message.
                        mBackupLocation = mArchive.exportData("");
                    }
                    mBackupResult = true;
                } catch (Exception e) {
                    mBackupResult = false;
                } finally {
                    // The activity is null if the fragment was detached while the thread ran; then
                    // nothing is posted and the progress dialog is not dismissed here.
                    Activity activity = getOuterClass();
                    if (activity != null) activity.runOnUiThread(new Runnable() {
                        public void run() {
                            myProgressDialog.dismiss();
                            if (mBackupResult) {
                                showDialog(BACKUP_SUCCESS_DIALOG_ID);
                            }
                        }
                    });
                }
            }
        }.start();
    }

    /**
     * Gives the anonymous listeners and threads the host activity.
     */
    public Activity getOuterClass() {
        return getActivity();
    }

    /**
     * Restore is also limited to full-version users; others are sent to the upgrade screen.
     */
    protected void importData() {
        if (mLicense.isFullVersion()) {
            _importData();
        } else {
            showUpgradeDialog();
        }
    }

    /**
     * isScoped selects which selection must be present, mSelectedFileUri or mSelectedFile; a
     * missing one throws and the restore is reported as failed.
     */
    protected void importDataFile(final boolean isScoped) {
        final ProgressDialog myProgressDialog = ProgressDialog.show(getActivity(), getString(R.string.please_wait_ellipsis),
                getString(R.string.importing_data_ellipsis), true);

        new Thread() {
            public void run() {
                mImportResult = false;
                try {
                    if (isScoped) {
                        if (mSelectedFileUri == null)
                            throw new Exception("File is missing");
                    } else {
                        if (mSelectedFile == null)
                            throw new Exception("File is missing");
                    }

                    // The scoped path reads the chosen document through the content resolver; the
                    // other path passes the file name to importData.
                    if (isScoped) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                            if (hasAccessToDocumentFolder()) {
                                mArchive.importDataScopedStorage(getContext().getContentResolver(), mSelectedFileUri.getUri());
                            }
                    } else {
                        mArchive.importData(mSelectedFile);
                    }
                    mImportResult = true;
                } catch (Exception e) {
                    mImportResult = false;
                } finally {
                    // As in exportDataFile, a detached fragment means no UI update is posted.
                    Activity activity = getActivity();
                    if (activity != null) activity.runOnUiThread(new Runnable() {
                        public void run() {
                            myProgressDialog.dismiss();
                            if (mImportResult) {
                                showDialog(RESTORE_SUCCESS_DIALOG_ID);
                            }
                        }
                    });
                }
            }
        }.start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addPreferencesFromResource(R.xml.database_tools);

        billMgr = BillReminderMgr.get(getActivity());
        mLicense = new LicenseMgr(getActivity(), billMgr);

        // A fresh handler replaces the field initializer; state written by onSaveInstanceState is
        // handed back to it below.
        mPauseHandler = new MyPauseHandler();

        if (savedInstanceState != null) {
            mPauseHandler.onRestoreInstance(savedInstanceState);
        }
        mPauseHandler.setCallback(mCallback);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            mDocumentManager = new MyDocumentManager(new ActivityContextWrapper(getActivity()));
        }
    }

    /**
     * Builds a new dialog on each call. It returns null where nothing can be shown, and showDialog
     * then skips show.
     */
    public Dialog onCreateDialog(int id) {
        AlertDialogWrapper.Builder builder = new AlertDialogWrapper.Builder(getActivity());

        switch (id) {
            case UNKNOWN_ERROR_DIALOG_ID:
                builder.setTitle(getString(R.string.unknown_error));
                builder.setMessage(getString(R.string.unknown_error_detailed_message));
                builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                });
                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    public void onCancel(DialogInterface arg0) {
                    }
                });
                return builder.create();

            case BACKUP_DISABLED_DIALOG_ID:
                // Inflates the info layout with the fragment's layout_root as parent, so the
                // fragment view must exist.
                ScrollView scrollView = (ScrollView) getActivity().getLayoutInflater().inflate(R.layout.info_dialog,
                        (ScrollView) getView().findViewById(R.id.layout_root));

                builder.setView(scrollView);

                builder.setTitle(getString(R.string.trial_version_limitation));
                TextView text = (TextView) scrollView.findViewById(R.id.text);
                text.setText(getString(R.string.trial_version_limitation_msg));

                builder.setPositiveButton(getString(R.string.upgrade), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        Common.buyFullVersionFromMarket(getOuterClass());
                    }
                });

                builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                });

                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    public void onCancel(DialogInterface arg0) {
                        // Cancelling re-runs the license check.
                        mLicense.isValid();
                    }
                });
                return builder.create();

            case BACKUP_SUCCESS_DIALOG_ID:
                builder.setTitle(getString(R.string.backup_successful));
                // The location is appended directly to the message, so exportDataFile sets
                // mBackupLocation before showing this dialog.
                builder.setMessage(getString(R.string.backup_successful_message) + mBackupLocation);
                builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                });
                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    public void onCancel(DialogInterface arg0) {
                    }
                });
                return builder.create();

            case IMPORT_DATA_DIALOG_SCOPED_STORAGE_ID:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Without folder access this asks for it and returns null, so no picker
                    // appears until the user tries again.
                    if (!mDocumentManager.hasAccessToFolder()) {
                        mDocumentManager.askFolderPermission();
                    } else {
                        builder.setTitle(getString(R.string.select_backup_file));
                        // The list is rebuilt each time the picker opens, which also refreshes
                        // mDataFileUriList.
                        mDataFileList = getBackupFilesListScopeStoraged();
                        if (mDataFileList != null) {
                            // The tapped index selects the matching document in mDataFileUriList,
                            // which holds the same entries in the same order as the names shown.
                            builder.setAdapter(new ArrayAdapter(getActivity(), R.layout.simple_list_item_1, mDataFileList), (dialog, which) -> {
                                // The 'which' argument contains the index position
                                // of the selected item
                                mSelectedFileUri = mDataFileUriList[which];
                                showDialog(CONFIRM_IMPORT_DATA_DIALOG_SCOPE_STORAGE_ID);
                            });
                            builder.setOnCancelListener(dialog -> {
                            });
                            return builder.create();
                        } else
                            return null;
                    }
                    return null;
                }
                // below API 30 this falls through to the purge dialog
            case PURGE_BACKUP_DIALOG_ID:
                builder.setTitle(getString(R.string.delete_all_backup_files));
                builder.setMessage(getString(R.string.delete_all_backup_files_warning));
                builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // On scoped storage without API 30 or folder access the click returns
                        // early, so neither the purge nor the confirmation message happens.
                        if (StorageUtils.isScopedStorage(getContext())) {
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || !hasAccessToDocumentFolder())
                                return;
                            DocumentFileWrapper folderFile = mDocumentManager.getFolderUriDocumentFile();
                            mArchive.purgeAllBackupsScopedStoraged(folderFile);
                        } else {
                            mArchive.purgeAllBackups();
                        }
                        Messages.showMsg(getActivity(), getString(R.string.all_backup_files_deleted));
                    }
                });
                builder.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                });
                return builder.create();

            case IMPORT_DATA_DIALOG_ID:
                builder.setTitle(getString(R.string.select_backup_file));
                // Names come straight from the archive; the tapped index maps back into this
                // array.
                mDataFileList = mArchive.getBackupFileList();
                builder.setAdapter(new ArrayAdapter(getActivity(), R.layout.simple_list_item_1, mDataFileList), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        // The 'item' argument contains the index position
                        // of the selected item
                        mSelectedFile = mDataFileList[item];
                        showDialog(CONFIRM_IMPORT_DATA_DIALOG_ID);
                    }
                });
                builder.setOnCancelListener(dialog -> {
                });
                return builder.create();

            case CONFIRM_IMPORT_DATA_DIALOG_SCOPE_STORAGE_ID:
                builder.setTitle(getString(R.string.restore_from_backup));
                builder.setMessage(getString(R.string.restore_from_backup_warning));
                builder.setPositiveButton(getString(R.string.yes),
                        (dialog, which) -> importDataFile(true));
                builder.setNegativeButton(getString(R.string.no), (dialog, whichButton) -> {
                });
                builder.setOnCancelListener(arg0 -> {
                });
                return builder.create();

            case CONFIRM_IMPORT_DATA_DIALOG_ID:
                builder.setTitle(getString(R.string.restore_from_backup));
                builder.setMessage(getString(R.string.restore_from_backup_warning));
                builder.setPositiveButton(getString(R.string.yes),
                        (dialog, which) -> importDataFile(false));
                builder.setNegativeButton(getString(R.string.no), (dialog, whichButton) -> {
                });
                builder.setOnCancelListener(arg0 -> {
                });
                return builder.create();

            case RESTORE_SUCCESS_DIALOG_ID:
                // Re-initialises shared state from billMgr after the import, before the app
                // restarts.
                Common.init(billMgr);
                builder.setTitle(getString(R.string.import_successful));
                builder.setMessage(getString(R.string.import_successful_message));
                builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {
                        // Both OK and cancel restart, so the main screen always reloads after a
                        // successful restore.
                        restart();
                    }
                });
                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    public void onCancel(DialogInterface arg0) {
                        restart();
                    }
                });
                return builder.create();
            default:
                // Returning the current dialog means showDialog shows it again for ids without a
                // case.
                return mDialog;
        }
    }

    @Override
    public void onDestroy() {
        // Detaches callback and activity so the handler keeps no reference to this fragment or its
        // activity after destroy.
        mPauseHandler.setCallback(null);
        mPauseHandler.setActivity(null);

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pauses the handler for as long as the fragment is paused.
        mPauseHandler.pause();
    }

    @Override
    public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {
        String key = preference.getKey();

        if (key == null) {
            return true;
        } else if (key.equals(RESTORE_KEY)) {
            if (requestAndroidPermission(REQUEST_FILE_PERMISSIONS_FOR_RESTORE, REQUESTED_PERMISSIONS)) {
                importData();
            }
            return true;
        } else if (key.equals(BACKUP_KEY)) {
            if (requestAndroidPermission(REQUEST_FILE_PERMISSIONS_FOR_BACKUP, REQUESTED_PERMISSIONS)) {
                exportData();
            }
            return true;
        } else if (key.equals(PURGE_KEY)) {
            if (requestAndroidPermission(REQUEST_FILE_PERMISSIONS_FOR_PURGE, REQUESTED_PERMISSIONS)) {
                purgeBackupData();
            }
            return true;
        }
        return super.onPreferenceTreeClick(preferenceScreen, preference);
    }

    /**
     * Returns true only when the permissions are already granted. Otherwise it shows the
     * rationale, on a first prompt or an ordinary earlier denial, or the settings dialog after a
     * permanent denial, and returns false.
     */
    public boolean requestAndroidPermission(final int requestId, final String[] permissions) {
        if (PermissionUtil.isPermissionGranted(this, permissions)) {
            return true;
        }

        if (PermissionUtil.isFirstPrompt(getContext(), permissions)) {
            showRationale(requestId, permissions);
        } else if (PermissionUtil.isDenyForever(this, permissions)) {
            showPermanentRationale();
        } else {
            showRationale(requestId, permissions);
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Records that the first prompt has happened, so later denials can be told apart by
        // isFirstPrompt and isDenyForever.
        if (PermissionUtil.isFirstPrompt(getContext(), permissions)) {
            PermissionUtil.setFirstPromptCompleted(getContext(), permissions);
        }
        // When verifyPermissions accepts the results, the request code is posted as a handler
        // message and the action resumes through processInternalMessage.
        if (PermissionUtil.verifyPermissions(grantResults)) {
            sendMessage(requestCode);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getActivity() != null) {
            // Casts the host to AppCompatActivity and uses its support action bar to show the
            // plain title.
            ActionBar bar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            bar.setDisplayShowCustomEnabled(false);
            bar.setDisplayShowTitleEnabled(true);
        }

        // The handler gets the current activity before it is resumed.
        mPauseHandler.setActivity(getActivity());
        mPauseHandler.resume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        mPauseHandler.onSaveInstanceState(outState);
    }


    /**
     * Maps a granted request code back to its action; each action checks the license again.
     */
    protected void processInternalMessage(int what, Bundle msg) {
        switch (what) {
            case REQUEST_FILE_PERMISSIONS_FOR_RESTORE:
                importData();
                break;
            case REQUEST_FILE_PERMISSIONS_FOR_BACKUP:
                exportData();
                break;
            case REQUEST_FILE_PERMISSIONS_FOR_PURGE:
                purgeBackupData();
                break;
        }
    }

    /**
     * Loads the archive for the purge dialog, which needs mArchive when the user confirms.
     */
    protected void purgeBackupData() {
        if (mLicense.isFullVersion()) {
            mArchive = BillReminderMgr.get(getActivity());
            mDataFileList = mArchive.getBackupFileList();

            showDialog(PURGE_BACKUP_DIALOG_ID);
        } else {
            showUpgradeDialog();
        }
    }

    /**
     * The id is ignored; only a showing mDialog is dismissed and cleared, while one that is not
     * showing stays assigned.
     */
    public void removeDialog(int id) {
        if (mDialog != null) {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
                mDialog = null;
            }
        }
    }

    /**
     * Starts Main and finishes the host activity, so the restored data is loaded from scratch.
     */
    protected void restart() {
        startActivity(new Intent(getActivity(), Main.class));
        getActivity().finish();
    }

    /**
     * Builds the message with arg1 and arg2 set to 0 and attaches data only when it is given.
     */
    protected void sendMessage(int request, Bundle data, int delay) {
        final Message msg = mPauseHandler.obtainMessage(request, 0, 0);
        if (data != null) {
            msg.setData(data);
        }
        mPauseHandler.sendMessage(msg);
    }

    /**
     * Stores the new dialog in mDialog even when it is null, so a later removeDialog sees the new
     * value.
     */
    public void showDialog(int id) {
        mDialog = onCreateDialog(id);
        if (mDialog != null) {
            mDialog.show();
        }
    }

    public void sendMessage(int request) {
        sendMessage(request, null, DELAY);
    }

    /**
     * Returns null below API 30. Otherwise it lists the granted folder's files with the backup
     * extension into mDataFileUriList and returns their names in the same order, so index i names
     * mDataFileUriList[i].
     */
    private String[] getBackupFilesListScopeStoraged() {
        String[] ret = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            DocumentFileWrapper folderFile;
            folderFile = mDocumentManager.getFolderUriDocumentFile();
            mDataFileUriList = folderFile.listFiles(FolderSettings.BAK_EXTENSION);
            ret = new String[mDataFileUriList.length];
            for (int i = 0; i < mDataFileUriList.length; i++) {
                ret[i] = mDataFileUriList[i].getName();
            }
        }
        return ret;
    }
}
