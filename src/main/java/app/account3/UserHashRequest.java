/*
 * Carries a user id, hash id and requester, serialized under the keys UserId, HashId and
 * requester.
 */
package app.account3;

import com.google.gson.annotations.SerializedName;

public class UserHashRequest {
    @SerializedName("UserId")
    private String userId;

    @SerializedName("HashId")
    private String hashId;

    @SerializedName("requester")
    private String requester;
}
