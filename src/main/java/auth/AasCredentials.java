/*
 * Holds one encrypted password that Gson reads from the JSON key "aasEncryptedPassword" and
 * exposes through a single getter.
 */
package auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AasCredentials {
    @Expose
    @SerializedName(value = "aasEncryptedPassword")
    private String encryptedPassword;

    public String getEncryptedPassword() {
        return encryptedPassword;
    }
}
