package verification.request;

import com.google.gson.annotations.SerializedName;

/**
 * Request body whose "discard" key wraps an EmailRequest.
 */
public class DiscardRequest {

    @SerializedName("discard")
    private EmailRequest discard;

    public DiscardRequest(EmailRequest verification) {
        this.discard = verification;
    }
}
