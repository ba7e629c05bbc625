/*
 * Holds the consent details nested in a PhoneRecord: five string fields written as text under the
 * keys shown. It has setters only and no reading methods.
 */
package app.borrower;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReceivedInformation {
    @Expose
    @SerializedName("ReceivedTypeCode")
    private String receivedTypeCode;
    @Expose
    @SerializedName("By")
    private String by;
    @Expose
    @SerializedName("TypeCode")
    private String typeCode;
    /**
     * The date is a plain string, so no format is checked and it is sent exactly as set.
     */
    @Expose
    @SerializedName("Date")
    private String date;
    @Expose
    @SerializedName("Provider")
    private String provider;

    public void setBy(String by) {
        this.by = by;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setReceivedTypeCode(String receivedTypeCode) {
        this.receivedTypeCode = receivedTypeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }


}
