package app.payments;

import v2.JsonField;
import v2.JsonName;

/**
 * Serialized as JSON; keys come from JsonName, so renaming a Java field leaves the JSON unchanged.
 */
public class AuditRecord {
    @JsonField
    @JsonName("userId")
    private String userId;

    @JsonField
    @JsonName("oldValue")
    private String oldValue;

    @JsonField
    @JsonName("newValue")
    private String newValue;

    @JsonField
    @JsonName("auditName")
    private String auditName;

    @JsonField
    @JsonName("auditDescription")
    private String auditDescription;

    @JsonField
    @JsonName("eventType ")
    private String eventType;

    @JsonField
    @JsonName("accountNumber")
    private String accountNumber;

    /**
     * newValue comes before oldValue here; swapping the arguments swaps the recorded before and
     * after values.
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
