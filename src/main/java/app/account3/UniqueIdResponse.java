package app.account3;

import json.JsonField;
import json.JsonName;

/**
 * Only returnCode has an accessor; uniqueId and returnMessage have none here.
 */
public class UniqueIdResponse {

    @JsonField
    @JsonName("uniqueId")
    private String uniqueId;

    @JsonField
    @JsonName("returnCode")
    private String returnCode;

    @JsonField
    @JsonName("returnMessage")
    private String returnMessage;

    public String getReturnCode() {
        return returnCode;
    }
}
