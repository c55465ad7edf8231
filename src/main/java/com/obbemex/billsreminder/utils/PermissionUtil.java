package com.obbemex.billsreminder.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Runtime permission helpers for fragments. Whether the system prompt was already shown is kept in
 * the default preferences, one flag per permission.
 */
public class PermissionUtil {

    private static final String PREFS_FIRST_PROMPT = "permission.first.prompt.";

    public static boolean isPermissionGranted(Fragment fragment, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(fragment.getContext(), permission) != PackageManager.PERMISSION_GRANTED)
                return false;
        }
        return true;
    }

    public static void requestPermission(Fragment fragment, String[] permissions, int requestCode) {
        fragment.requestPermissions(permissions, requestCode);
    }

    /**
     * True while the system prompt has not yet answered for any of the permissions.
     */
    public static boolean isFirstPrompt(Context context, String[] permissions) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        for (String permission : permissions) {
            if (!prefs.getBoolean(PREFS_FIRST_PROMPT + permission, false))
                return true;
        }
        return false;
    }

    public static void setFirstPromptCompleted(Context context, String[] permissions) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        for (String permission : permissions)
            editor.putBoolean(PREFS_FIRST_PROMPT + permission, true);
        editor.commit();
    }

    /**
     * After a prompt, a denied permission for which the system shows no rationale was denied with
     * "don't ask again", so the system dialog will not appear any more.
     */
    public static boolean isDenyForever(Fragment fragment, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(fragment.getContext(), permission) != PackageManager.PERMISSION_GRANTED
                    && !fragment.shouldShowRequestPermissionRationale(permission))
                return true;
        }
        return false;
    }

    public static boolean verifyPermissions(int[] grantResults) {
        if (grantResults.length == 0)
            return false;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED)
                return false;
        }
        return true;
    }

    /**
     * Opens this app's page in the system settings, where the user can grant the permission.
     */
    public static void goApplicationDetailSetting(Fragment fragment, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", fragment.getContext().getPackageName(), null));
        fragment.startActivityForResult(intent, requestCode);
    }
}
