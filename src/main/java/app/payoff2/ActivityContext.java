package app.payoff2;

import v2.c;

/**
 * Both ids are set only here, and the class offers no way to read or change them.
 */
public class ActivityContext {

    @c("UserId")
    private String userId;

    @c("ActivityId")
    private String activityId;

    public ActivityContext(String userId, String activityId) {
        this.userId = userId;
        this.activityId = activityId;
    }
}
