/*
 * Request body for a profile lookup, in which Gson writes each field under its annotated key. The
 * two-argument constructor leaves ssn and accountNumber null.
 */
package app.model.account;

import com.google.gson.annotations.SerializedName;

public class ProfileRequest
{

    @SerializedName("userId")
    private String userId;
    @SerializedName("requester")
    private String requester;
    @SerializedName("ssn")
    private String ssn;
    @SerializedName("accountNumber")
    private String accountNumber;

    /**
     * Argument order differs from field order: requester comes last here.
     */
    public ProfileRequest(String userId, String ssn, String accountNumber, String requester) {
        this.userId = userId;
        this.ssn = ssn;
        this.accountNumber = accountNumber;
        this.requester = requester;
    }

    public ProfileRequest(String userId, String requester) {
        this.userId = userId;
        this.requester = requester;
    }


}
