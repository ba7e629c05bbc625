/*
 * Gson-mapped pair of a user id and an activity id, written under the keys "UserId" and
 * "ActivityId". Values go in through the setters and come out when Gson serializes the private
 * fields.
 */
package app.context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActivityContext {

    @Expose
    @SerializedName("UserId")
    private String userId;
    @Expose
    @SerializedName("ActivityId")
    private String activityId;

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
