package app.account3;

import json.JsonName;

/**
 * These keys start upper-case ("UserId", "HashId"), unlike the other requests; keep them as
 * written.
 */
public class UserHashRequest {
    @JsonName("UserId")
    private String userId;

    @JsonName("HashId")
    private String hashId;

    @JsonName("requester")
    private String requester;
}
