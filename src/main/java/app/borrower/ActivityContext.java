/*
 * A nested JSON object that carries the ActivityId and UserId pair. It is filled only through its
 * two setters and read only by Gson.
 */
package app.borrower;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActivityContext {

    @Expose
    @SerializedName("ActivityId")
    private String activityId;
    @Expose
    @SerializedName("UserId")
    private String userId;

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
