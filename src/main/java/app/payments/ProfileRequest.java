/*
 * Top-level JSON request tying an account and hash id to optional lists of profile templates, bill
 * payments, registrations and audit records, plus type, audit, portal and requester values.
 * Everything is set through setters and serialized by Gson.
 */
package app.payments;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileRequest {
    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("hashId")
    private String hashId;

    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;

    /**
     * The isAuditRequired key carries a String rather than a boolean, so callers pass the exact
     * text they want sent.
     */
    @Expose
    @SerializedName("isAuditRequired")
    private String auditRequired;

    @Expose
    @SerializedName("portal")
    private  String portal;

    @Expose
    @SerializedName("requester")
    private String requester;

    /**
     * Lists start as null; Gson by default leaves null fields out of the JSON, so an unset list
     * produces no key at all rather than an empty array.
     */
    @Expose
    @SerializedName("profile")
    private List<ProfileEntry> profile = null;

    @Expose
    @SerializedName("payments")
    private List<BillPayment> payments = null;

    @Expose
    @SerializedName("registration")
    private List<RegistrationEntry> registration = null;

    @Expose
    @SerializedName("auditHistory")
    private List<AuditRecord> auditHistory = null;

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAuditHistory(List<AuditRecord> auditHistory) {
        this.auditHistory = auditHistory;
    }

    public void setHashId(String hashId) {
        this.hashId = hashId;
    }

    public void setAuditRequired(String auditRequired) {
        this.auditRequired = auditRequired;
    }

    /**
     * Stores the caller's list itself, so changes made to it before serialization appear in the
     * request.
     */
    public void setPayments(List<BillPayment> payments) {
        this.payments = payments;
    }

    public void setPortal(String portal) {
        this.portal = portal;
    }

    public void setProfile(List<ProfileEntry> profile) {
        this.profile = profile;
    }

    public void setRegistration(List<RegistrationEntry> registration) {
        this.registration = registration;
    }

    public void setRequester(String requester) {
        this.requester = requester;
    }

    public void setType(String type) {
        this.type = type;
    }
}
