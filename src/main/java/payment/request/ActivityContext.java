/*
 * Holds the user and activity identifiers of a payment request; setters fill the fields, and Gson
 * writes them under the keys UserId and ActivityId.
 */
package payment.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActivityContext {

    @SerializedName("UserId")
    @Expose
    private String userId;


    @SerializedName("ActivityId")
    @Expose
    private String activityId;

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
