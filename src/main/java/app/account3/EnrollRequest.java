/*
 * Request body for enrolment and vehicle registration calls, filled through setters and serialized
 * by Gson. Fields have no getters and start null. Under Gson's default null handling, fields that
 * are never set are omitted, so one class can serve requests that use different subsets of keys.
 */
package app.account3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EnrollRequest {

    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;


    /**
     * enrollIndicator and the later enrolled field are separate keys with separate setters, so
     * setting one does not set the other.
     */
    @Expose
    @SerializedName("enrollIndicator")
    private String enrollIndicator;

    @Expose
    @SerializedName("ssn")
    private String ssn;

    /**
     * registrationEmail and email are two distinct keys, and both are sent when both are set.
     */
    @Expose
    @SerializedName("registrationEmail")
    private String registrationEmail;

    @Expose
    @SerializedName("email")
    private String email;



    /**
     * action is a free string, and the class does not check it against any set of values.
     */
    @Expose
    @SerializedName("action")
    private String action;

    @Expose
    @SerializedName("requester")
    private String requester;

    @Expose
    @SerializedName("userId")
    private String userId;

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEnrollIndicator(String enrollIndicator) {
        this.enrollIndicator = enrollIndicator;
    }

    public void setRegistrationEmail(String registrationEmail) {
        this.registrationEmail = registrationEmail;
    }

    public void setRequester(String requester) {
        this.requester = requester;
    }

    public void setSsn(String ssn) {
        this.ssn = ssn;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /** Fields of the vehicle registration (ADD_VEHICLE). */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("personHashId")
    private String personHashId;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("enrolled")
    private String enrolled;

    /**
     * userName is independent of userId, and each has its own key.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("userName")
    private String userName;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("source")
    private String source;

    /**
     * Null unless setChannelCode is called, since no default is applied here.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("channelCode")
    private String channelCode;

    public void setPersonHashId(String personHashId) {
        this.personHashId = personHashId;
    }

    public void setEnrolled(String enrolled) {
        this.enrolled = enrolled;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }
}
