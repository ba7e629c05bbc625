package auth;

import v2.c;

/**
 * Both values are set only in the constructor; this class has no getters or setters.
 */
public class EncryptedCredentials {
    @SuppressWarnings("unused")
    @c(value = "aesEncryptedPassword")
    private String encryptedPassword;
    @SuppressWarnings("unused")
    @c(value = "requester")
    private String requester;

    public EncryptedCredentials(String encryptedPassword, String requester) {
        this.encryptedPassword = encryptedPassword;
        this.requester = requester;
    }
}
