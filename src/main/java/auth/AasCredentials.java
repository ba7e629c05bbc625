package auth;

import v2.a_2;
import v2.c;

public class AasCredentials {
    @a_2
    @c(value = "aasEncryptedPassword")
    private String encryptedPassword;

    /**
     * Nothing in this class assigns the field, so this returns null unless it was filled by other
     * means.
     */
    public String getEncryptedPassword() {
        return encryptedPassword;
    }
}
