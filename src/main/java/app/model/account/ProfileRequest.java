package app.model.account;

import v2.c;

public class ProfileRequest
{

    @c("userId")
    private String userId;
    @c("requester")
    private String requester;
    @c("ssn")
    private String ssn;
    @c("accountNumber")
    private String accountNumber;

    public ProfileRequest(String userId, String ssn, String accountNumber, String requester) {
        this.userId = userId;
        this.ssn = ssn;
        this.accountNumber = accountNumber;
        this.requester = requester;
    }

    /**
     * Leaves ssn and accountNumber null; only userId and requester are set by this form.
     */
    public ProfileRequest(String userId, String requester) {
        this.userId = userId;
        this.requester = requester;
    }


}
