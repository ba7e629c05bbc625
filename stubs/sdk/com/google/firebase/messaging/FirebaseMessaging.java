// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (com.google.firebase:firebase-messaging).
// The real library registers the device with Google's servers to get its token; this one makes
// the token on the device, so the app runs without a Firebase project or network access.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

/**
 * Hands out this installation's push token.
 */
public class FirebaseMessaging {

    private static FirebaseMessaging instance;

    private String token;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /**
     * The token, made on first use from 32 random bytes (URL-safe text) and kept for the process.
     * The task is already complete.
     */
    public synchronized Task<String> getToken() {
        if (token == null) {
            byte[] bytes = new byte[32];
            new SecureRandom().nextBytes(bytes);
            StringBuilder sb = new StringBuilder();
            String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";
            for (byte b : bytes) {
                sb.append(alphabet.charAt((b & 0xff) % alphabet.length()));
            }
            token = sb.toString();
        }
        return Tasks.forResult(token);
    }
}
