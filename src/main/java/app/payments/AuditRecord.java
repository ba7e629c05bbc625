/*
 * JSON payload for one audit entry, recording which user changed which value on an account and
 * what kind of event it was; it has no setters, so everything is fixed at construction.
 */
package app.payments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuditRecord {
    @Expose
    @SerializedName("userId")
    private String userId;

    @Expose
    @SerializedName("oldValue")
    private String oldValue;

    @Expose
    @SerializedName("newValue")
    private String newValue;

    @Expose
    @SerializedName("auditName")
    private String auditName;

    @Expose
    @SerializedName("auditDescription")
    private String auditDescription;

    @Expose
    @SerializedName("eventType")
    private String eventType;

    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;

    /**
     * Arguments come in a different order from the fields, with newValue before oldValue; swapping
     * the last two silently records the change backwards.
     */
    public AuditRecord(String userId, String accountNumber, String auditName, String auditDescription, String eventType, String newValue, String oldValue) {
        this.userId = userId;
        this.accountNumber = accountNumber;
        this.auditName = auditName;
        this.auditDescription = auditDescription;
        this.eventType = eventType;
        this.newValue = newValue;
        this.oldValue = oldValue;
    }
}
