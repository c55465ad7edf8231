package com.obbemex.billsreminder;

import android.util.Base64;

import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Line cipher of the backup files: each line is AES encrypted and written as one Base64 line.
 */
public class CEncrypt {
	private static final String SEED = "com.obbemex.billsreminder";
	private static SecretKeySpec sKey;

	private static Cipher cipher(int mode) throws Exception {
		if (sKey == null) {
			sKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(SEED.getBytes("UTF-8")), 16), "AES");
		}
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(mode, sKey);
		return cipher;
	}

	public static String encrypt(String value) throws Exception {
		return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(value.getBytes("UTF-8")), Base64.NO_WRAP);
	}

	public static String decrypt(String value) throws Exception {
		return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(value, Base64.NO_WRAP)), "UTF-8");
	}
}
