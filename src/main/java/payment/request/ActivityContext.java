package payment.request;

import v2.JsonField;
import v2.JsonName;

/**
 * Sent as an object with UserId and ActivityId keys, taken from the JsonName annotations.
 */
public class ActivityContext {

    @JsonName("UserId")
    @JsonField
    private String userId;


    @JsonName("ActivityId")
    @JsonField
    private String activityId;

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
