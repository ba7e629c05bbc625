package app.account3;

import json.JsonField;
import json.JsonName;

/**
 * Request body for enrollment. The setters store values as given, with no checks, so any field
 * left unset stays null.
 */
public class EnrollRequest {

    @JsonField
    @JsonName("accountNumber")
    private String accountNumber;


    @JsonField
    @JsonName("enrollIndicator")
    private String enrollIndicator;

    /**
     * Carries the ssn and two email addresses; keep instances out of logs.
     */
    @JsonField
    @JsonName("ssn")
    private String ssn;

    @JsonField
    @JsonName("registrationEmail")
    private String registrationEmail;

    @JsonField
    @JsonName("email")
    private String email;



    @JsonField
    @JsonName("action")
    private String action;

    @JsonField
    @JsonName("requester")
    private String requester;

    @JsonField
    @JsonName("userId")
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
}
