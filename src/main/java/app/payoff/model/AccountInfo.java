/*
 * Builds a Gson request body that describes one account. Callers fill it through setters. The
 * class has no getters, so only serialization reads the fields. Every value, including amounts,
 * dates and day counts, is a string.
 */
package app.payoff.model;

import com.google.gson.annotations.SerializedName;

public class AccountInfo {

    @SerializedName("accountNumber")
    private String accountNumber;

    @SerializedName("assignedTeam")
    private String assignedTeam;

    @SerializedName("accountStatus")
    private String accountStatus;

    @SerializedName("groundingDate")
    private String groundingDate;

    @SerializedName("liabilityStatementDate")
    private String liabilityStatementDate;

    @SerializedName("liabilityAmount")
    private String liabilityAmount;

    @SerializedName("delinquentDays")
    private String delinquentDays;

    /**
     * This JSON key starts with a capital B, unlike the field name and the other keys, so the
     * annotation value must be kept exactly as it is.
     */
    @SerializedName("BankruptcyFlag")
    private String bankruptcyFlag;

    /**
     * The requesting user's id.
     */
    @SerializedName("uniqueId")
    private String uniqueId;

    @SerializedName("requester")
    private String requester;

    /**
     * The setters only assign values and do no checks, so null or empty strings are serialized as
     * given.
     */
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public void setAssignedTeam(String assignedTeam) {
        this.assignedTeam = assignedTeam;
    }

    public void setDelinquentDays(String delinquentDays) {
        this.delinquentDays = delinquentDays;
    }

    public void setGroundingDate(String groundingDate) {
        this.groundingDate = groundingDate;
    }

    public void setBankruptcyFlag(String bankruptcyFlag) {
        this.bankruptcyFlag = bankruptcyFlag;
    }

    public void setLiabilityAmount(String liabilityAmount) {
        this.liabilityAmount = liabilityAmount;
    }

    public void setLiabilityStatementDate(String liabilityStatementDate) {
        this.liabilityStatementDate = liabilityStatementDate;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setRequester(String requester) {
        this.requester = requester;
    }

}
