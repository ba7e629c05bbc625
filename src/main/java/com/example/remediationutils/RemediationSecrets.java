/*
 * Exposes configuration strings from a native library as static fields and uses three of them to
 * decrypt Base64 text. When the class loads, the library is loaded first and then each field is
 * filled by its native call in declaration order, so decrypt depends on cipherAlgorithm, secretKey
 * and salt already being set. decrypt Base64-decodes the message, key and IV, builds a key spec
 * and passes them to decryptAes, which runs the cipher and turns the plaintext bytes into a
 * String. Any failure in either step is printed and returned as null rather than thrown.
 */
package com.example.remediationutils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class RemediationSecrets {

    // The native library must be loaded before the fields below call into it.
    static {
        System.loadLibrary("remediationutils");
    }

    public static native String stringFromAlgo();
    public static native String stringFromSecret();
    public static native String stringFromSalt();
    public static native String stringFromEncrypt();
    public static native String stringFromNissanAppid();
    public static native String stringFromIfsAppid();
    public static native String stringFromNissanAppUrl();
    public static native String stringFromIfsAppUrl();

    public static native String stringFromIfsCategorykey();
    public static native String stringFromNmacCategorykey();
    public static native String stringFromSalesforceClient();
    public static native String stringFromSalesforceToken();

    /**
     * cipherAlgorithm is used twice: as the transformation for Cipher.getInstance and as the
     * algorithm name of every SecretKeySpec built in this class.
     */
    public static String cipherAlgorithm = stringFromAlgo();
    public static String secretKey = stringFromSecret();
    public static String salt = stringFromSalt();
    public static String encryptionKey = stringFromEncrypt();

    public static String primaryAppId = stringFromNissanAppid();
    public static String secondaryAppId = stringFromIfsAppid();

    public static String primaryAppUrl = stringFromNissanAppUrl();
    public static String secondaryAppUrl = stringFromIfsAppUrl();

    public static String secondaryCategoryKey = stringFromIfsCategorykey();
    public static String primaryCategoryKey = stringFromNmacCategorykey();
    public static String salesforceClient = stringFromSalesforceClient();
    public static String salesforceToken = stringFromSalesforceToken();

    /**
     * Converts s to bytes with the platform default charset before decoding. A null s throws
     * NullPointerException, and decrypt's handler turns that into a null result.
     */
    private static byte[] decodeBase64(String s) {
        return Base64.decode(s.getBytes(), Base64.DEFAULT);
    }

    /**
     * Runs the cipher in decrypt mode with the given key bytes and IV, then builds the String with
     * the platform default charset. A wrong key length, IV length or padding ends in the catch and
     * returns null.
     */
    private static String decryptAes(byte[] msg, SecretKey mKey, byte[] keyIV) {
        try {
            Cipher c = Cipher.getInstance(cipherAlgorithm);
            SecretKeySpec keySpec = new SecretKeySpec(mKey.getEncoded(), cipherAlgorithm);
            IvParameterSpec ivSpec = new IvParameterSpec(keyIV);
            c.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
            return new String(c.doFinal(msg));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Key and IV come from the static fields, so only msg differs between calls. A null msg or one
     * that is not Base64 returns null through the catch.
     */
    public static String decrypt(String msg) {
        try {
            byte[] msgBytes = decodeBase64(msg);
            final byte[] lb = decodeBase64(secretKey);
            final byte[] b = decodeBase64(secretKey);
            final byte[] keyIVBytes = decodeBase64(salt);
            // Takes bytes 0 up to lb.length of b as the key. Both arrays decode the same
            // secretKey, so the whole decoded key is used.
            SecretKey sk = new SecretKeySpec(b, 0, lb.length, cipherAlgorithm);
            return decryptAes(msgBytes, sk, keyIVBytes);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
