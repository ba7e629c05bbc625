package app.context;

import app.json.JsonField;
import app.json.JsonName;

/**
 * JSON part that carries the user id and activity id under the capitalized keys "UserId" and
 * "ActivityId".
 */
public class ActivityContext {

    @JsonField
    @JsonName("UserId")
    private String userId;
    @JsonField
    @JsonName("ActivityId")
    private String activityId;

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
