package hashing;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;

/**
 * Hashes a log server's public key: the SHA-256 digest of its encoded form, the key id a
 * certificate-transparency log list uses.
 */
public final class KeyHasher {

    private KeyHasher() {
    }

    public static byte[] hash(PublicKey publicKey) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(publicKey.getEncoded());
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256.
            throw new IllegalStateException(e);
        }
    }
}
