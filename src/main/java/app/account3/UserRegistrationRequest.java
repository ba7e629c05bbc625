package app.account3;

import json.JsonField;
import json.JsonName;

/**
 * Registration request body. It holds pin, ssn, password and security answer as plain Strings. The
 * setters assign them without any checks.
 */
public class UserRegistrationRequest {

    @JsonField
    @JsonName("firstName")
    private String firstName;

    @JsonField
    @JsonName("lastName")
    private String lastName;

    @JsonField
    @JsonName("pin")
    private String pin;

    /**
     * aasUserName and userId are separate keys; each needs its own setter call.
     */
    @JsonField
    @JsonName("aasUserName")
    private String aasUserName;

    @JsonField
    @JsonName("oldUserId")
    private String oldUserId;

    @JsonField
    @JsonName("accountNumber")
    private String accountNumber;

    @JsonField
    @JsonName("emailAddress")
    private String emailAddress;

    @JsonField
    @JsonName("accountNickname")
    private String accountNickname;

    @JsonField
    @JsonName("securityQuestion")
    private String securityQuestion;

    @JsonField
    @JsonName("securityAnswer")
    private String securityAnswer;

    @JsonField
    @JsonName("userId")
    private String userId;

    @JsonField
    @JsonName("ssn")
    private String ssn;

    /**
     * The key is spelled "readTermsandConditions" with a lower-case "and". Leave it exactly as
     * written even if the field is renamed, because only the key has to match the payload.
     */
    @JsonField
    @JsonName("readTermsandConditions")
    private String readTermsandConditions;

    @JsonField
    @JsonName("password")
    private String password;

    @JsonField
    @JsonName("requester")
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
}
