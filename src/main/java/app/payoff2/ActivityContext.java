/*
 * Request-body value holding a user ID and an activity ID, which Gson writes under the keys UserId
 * and ActivityId.
 */
package app.payoff2;

import com.google.gson.annotations.SerializedName;

public class ActivityContext {

    @SerializedName("UserId")
    private String userId;

    @SerializedName("ActivityId")
    private String activityId;

    public ActivityContext(String userId, String activityId) {
        this.userId = userId;
        this.activityId = activityId;
    }
}
