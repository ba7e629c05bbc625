/*
 * Gson target for a payment status reply whose nested details use the non-Parcelable
 * PaymentDetailsBean. Of its fields, only returnCode has a getter.
 */
package payment5;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentStatusResponse {
    @Expose
    @SerializedName("returnCode")
    private String returnCode;
    @Expose
    @SerializedName("returnMessage")
    private String returnMessage;
    @Expose
    @SerializedName("paymentDetails")
    private PaymentDetailsBean paymentDetails;
    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;
    @Expose
    @SerializedName("ptpIndicator")
    private String ptpIndicator;

    public String getReturnCode() {
        return returnCode;
    }
}
