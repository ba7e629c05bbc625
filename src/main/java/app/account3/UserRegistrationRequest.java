/*
 * Request body for user registration and for enrolment, filled through setters and serialized by
 * Gson. There are no getters, so the object is write-only from Java. Fields left unset stay null
 * and, under Gson's default settings, are left out of the JSON, which lets a single class back
 * requests that need different subsets of these keys. All values, including the terms flag, are
 * strings.
 */
package app.account3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserRegistrationRequest {

    @Expose
    @SerializedName("firstName")
    private String firstName;

    @Expose
    @SerializedName("lastName")
    private String lastName;

    @Expose
    @SerializedName("pin")
    private String pin;

    @Expose
    @SerializedName("aasUserName")
    private String aasUserName;

    /**
     * oldUserId and userId are separate keys; UserProfileResponse returns an oldUserId that can be
     * passed to setOldUserId.
     */
    @Expose
    @SerializedName("oldUserId")
    private String oldUserId;

    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;

    /**
     * emailAddress here and the later email field are separate keys, so each must be set on its
     * own, and both appear when both are set.
     */
    @Expose
    @SerializedName("emailAddress")
    private String emailAddress;

    @Expose
    @SerializedName("accountNickname")
    private String accountNickname;

    /**
     * The question and answer are sent as given, since nothing here trims or normalizes them.
     */
    @Expose
    @SerializedName("securityQuestion")
    private String securityQuestion;

    @Expose
    @SerializedName("securityAnswer")
    private String securityAnswer;

    @Expose
    @SerializedName("userId")
    private String userId;

    @Expose
    @SerializedName("ssn")
    private String ssn;

    /**
     * The key readTermsandConditions, with a lowercase "and", is emitted exactly as written in the
     * annotation.
     */
    @Expose
    @SerializedName("readTermsandConditions")
    private String readTermsandConditions;

    @Expose
    @SerializedName("password")
    private String password;

    @Expose
    @SerializedName("requester")
    private String requester;

    public void setAasUserName(String aasUserName) {
        this.aasUserName = aasUserName;
    }

    public void setAccountNickname(String accountNickname) {
        this.accountNickname = accountNickname;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setOldUserId(String oldUserId) {
        this.oldUserId = oldUserId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setReadTermsandConditions(String readTermsandConditions) {
        this.readTermsandConditions = readTermsandConditions;
    }

    public void setRequester(String requester) {
        this.requester = requester;
    }

    public void setSecurityAnswer(String securityAnswer) {
        this.securityAnswer = securityAnswer;
    }

    public void setSecurityQuestion(String securityQuestion) {
        this.securityQuestion = securityQuestion;
    }

    public void setSsn(String ssn) {
        this.ssn = ssn;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /** Fields of the SFDC enrolment (ENROLL_USER_SFDC). */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("email")
    private String email;

    /**
     * UserProfileResponse.getUniqueId() returns a string under the same key, which can be passed
     * to setUniqueId.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("uniqueId")
    private String uniqueId;

    /**
     * userName, aasUserName and userId are three distinct keys, each with its own setter.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("userName")
    private String userName;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("mobilePhone")
    private String mobilePhone;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("homePhone")
    private String homePhone;

    /**
     * UserProfileResponse.getPersonHashId() supplies a value under the same key.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("personHashId")
    private String personHashId;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("enrolled")
    private String enrolled;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("source")
    private String source;

    /**
     * Null unless setChannelCode is called, since no default applies.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("channelCode")
    private String channelCode;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    public void setPersonHashId(String personHashId) {
        this.personHashId = personHashId;
    }

    /**
     * enrolled is a string flag with no default, so its text is whatever the caller passes.
     */
    public void setEnrolled(String enrolled) {
        this.enrolled = enrolled;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }
}
