/*
 * Checks whole strings against Android's built-in Patterns for email, domain name, IP address, web
 * URL and phone number; each method returns true only when the entire input matches, because
 * matches() rejects partial hits such as a valid address followed by extra text.
 */
package com.obbemex.library.validation;

import android.util.Patterns;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ValidateUtils {

    public boolean isValidEmail(String $email) {
        Pattern ptn = Patterns.EMAIL_ADDRESS;
        // A null argument makes Pattern.matcher throw NullPointerException, so callers must pass a
        // non-null string.
        Matcher mth = ptn.matcher($email);
        return mth.matches();
    }

    public boolean isValidDomainName(String $domainName) {
        Pattern ptn = Patterns.DOMAIN_NAME;
        Matcher mth = ptn.matcher($domainName);
        return mth.matches();
    }

    public boolean isValidIPAddress(String $IPAddress){
        Pattern ptn = Patterns.IP_ADDRESS;
        Matcher mth = ptn.matcher($IPAddress);
        return mth.matches();
    }

    public boolean isValidURL(String $URL) {
        Pattern ptn = Patterns.WEB_URL;
        Matcher mth = ptn.matcher($URL);
        return mth.matches();
    }

    public boolean isValidPhone(String phoneNumber) {
        return android.util.Patterns.PHONE.matcher(phoneNumber).matches();
    }
}
