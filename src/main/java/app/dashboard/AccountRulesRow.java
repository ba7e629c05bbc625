package app.dashboard;

/**
 * The values DashboardPresenter collects per account for its account-rules request: the work
 * queue(s), the status label, the user id, the three dates and the days past due. Plain holder;
 * it is never sent or parcelled itself.
 */
public class AccountRulesRow {

    private String queue;
    private String accountStatus;
    private String userId;
    private String groundDate;
    private String returnMailDate;
    private String statusDate;
    private String daysPastDue;

    /** Comma-joined queue names, or null when the account has none. */
    public String getQueue() {
        return queue;
    }

    public void setQueue(String queue) {
        this.queue = queue;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getGroundDate() {
        return groundDate;
    }

    public void setGroundDate(String groundDate) {
        this.groundDate = groundDate;
    }

    public String getReturnMailDate() {
        return returnMailDate;
    }

    public void setReturnMailDate(String returnMailDate) {
        this.returnMailDate = returnMailDate;
    }

    public String getStatusDate() {
        return statusDate;
    }

    public void setStatusDate(String statusDate) {
        this.statusDate = statusDate;
    }

    public String getDaysPastDue() {
        return daysPastDue;
    }

    public void setDaysPastDue(String daysPastDue) {
        this.daysPastDue = daysPastDue;
    }
}
