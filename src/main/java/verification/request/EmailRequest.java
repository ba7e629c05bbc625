package verification.request;

import v2.SerializedName;

/**
 * Holds a single "email" field, wrapped by the discard and verification bodies.
 */
public class EmailRequest {

    @SerializedName("email")
    private String email;

    public EmailRequest(String email) {
        this.email = email;
    }
}
