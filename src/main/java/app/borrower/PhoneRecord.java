/*
 * Describes one entry in the borrower's Phone array. It pairs the current number and type with new
 * ones, and adds a consent record, the DNC fields and a primary marker. Every field is a string
 * except consent, which nests a ReceivedInformation object under the key Consent. Only the current
 * number, current type and new number can be read back; the rest are write-only and reach the JSON
 * through Gson alone.
 */
package app.borrower;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhoneRecord {
    @Expose
    @SerializedName("ActionCode")
    private String actionCode;
    /**
     * Null unless setConsent is called, and under Gson's default null handling an unset consent
     * drops the Consent key.
     */
    @Expose
    @SerializedName("Consent")
    private ReceivedInformation consent;
    @Expose
    @SerializedName("CurrentPhoneNumber")
    private String currentPhoneNumber;
    @Expose
    @SerializedName("CurrentPhoneType")
    private String currentPhoneType;
    /**
     * DNC and Primary are strings, not booleans, so whatever text the caller sets is sent exactly
     * as given.
     */
    @Expose
    @SerializedName("DNC")
    private String dnc;
    @Expose
    @SerializedName("DNCReason")
    private String dncReason;
    @Expose
    @SerializedName("NewPhoneNumber")
    private String newPhoneNumber;
    @Expose
    @SerializedName("NewPhoneType")
    private String newPhoneType;
    @Expose
    @SerializedName("Primary")
    private String primary;

    public String getCurrentPhoneNumber() {
        return currentPhoneNumber;
    }

    public String getCurrentPhoneType() {
        return currentPhoneType;
    }

    public String getNewPhoneNumber() {
        return newPhoneNumber;
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }

    public void setConsent(ReceivedInformation consent) {
        this.consent = consent;
    }

    public void setCurrentPhoneNumber(String currentPhoneNumber) {
        this.currentPhoneNumber = currentPhoneNumber;
    }

    public void setCurrentPhoneType(String currentPhoneType) {
        this.currentPhoneType = currentPhoneType;
    }

    public void setDncReason(String dncReason) {
        this.dncReason = dncReason;
    }

    public void setDnc(String dnc) {
        this.dnc = dnc;
    }

    public void setNewPhoneNumber(String newPhoneNumber) {
        this.newPhoneNumber = newPhoneNumber;
    }

    public void setNewPhoneType(String newPhoneType) {
        this.newPhoneType = newPhoneType;
    }

    public void setPrimary(String primary) {
        this.primary = primary;
    }
}
