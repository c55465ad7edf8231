/*
 * Finds the name of the first account of type "com.google" that is shaped like an email address,
 * using AccountManager and Android's email pattern. Returns null when no account qualifies.
 */
package com.obbemex.library.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.util.Patterns;

import java.util.regex.Pattern;

public class GoogleAccountUtils {

    public static String GOOGLE_ACCOUNT_TYPE = "com.google";

    public static Account[] getAccountsByType(Context c, String type) {
        final AccountManager manager = AccountManager.get(c);
        return manager.getAccountsByType(type);
    }

    public static String getFirstGoogleAccounts(Context c) {
        String retStr = null;
        Pattern emailPattern = Patterns.EMAIL_ADDRESS;

        // Accounts are tested in the order AccountManager returns them, and the loop stops at the
        // first name that matches the pattern.
        for (Account account : getAccountsByType(c, GOOGLE_ACCOUNT_TYPE)) {
            if (emailPattern.matcher(account.name).matches()) {
                if (null != account.name) {
                    retStr = account.name;
                    break;
                }
            }
        }
        return retStr;
    }
}
