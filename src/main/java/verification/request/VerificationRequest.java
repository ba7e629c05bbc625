package verification.request;

import com.google.gson.annotations.SerializedName;

/**
 * Same shape as DiscardRequest, but under the "verification" key.
 */
public class VerificationRequest {

    @SerializedName("verification")
    private EmailRequest verification;

    public VerificationRequest(EmailRequest verification) {
        this.verification = verification;
    }
}
