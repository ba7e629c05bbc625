/*
 * Carries an encrypted password and a requester, both set once in the constructor. It has no
 * getters, so the fields can be reached only by reflection such as Gson's, which uses the keys
 * "aesEncryptedPassword" and "requester".
 */
package auth;

import com.google.gson.annotations.SerializedName;

public class EncryptedCredentials {
    @SuppressWarnings("unused")
    @SerializedName(value = "aesEncryptedPassword")
    private String encryptedPassword;
    @SuppressWarnings("unused")
    @SerializedName(value = "requester")
    private String requester;

    public EncryptedCredentials(String encryptedPassword, String requester) {
        this.encryptedPassword = encryptedPassword;
        this.requester = requester;
    }
}
