package app.account3;

import json.JsonField;
import json.JsonName;

/**
 * Profile lookup result. Callers learn the outcome from returnCode only; returnMessage is mapped
 * but has no getter.
 */
public class UserProfileResponse {

    @JsonField
    @JsonName("firstName")
    private String firstName;

    @JsonField
    @JsonName("lastName")
    private String lastName;

    @JsonField
    @JsonName("uniqueId")
    private String uniqueId;

    @JsonField
    @JsonName("oldUserId")
    private String oldUserId;

    @JsonField
    @JsonName("ssn")
    private String ssn;

    @JsonField
    @JsonName("returnCode")
    private String returnCode;

    @JsonField
    @JsonName("returnMessage")
    private String returnMessage;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getOldUserId() {
        return oldUserId;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getSsn() {
        return ssn;
    }

    public String getUniqueId() {
        return uniqueId;
    }
}
