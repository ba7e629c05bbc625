/*
 * Mirrors the eight JSON payment fields of PaymentDetails but has no Parcelable support and no
 * accessors. Gson reaches its fields by reflection.
 */
package payment5;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentDetailsBean {
    /**
     * Expose only takes effect when the Gson instance is built with
     * excludeFieldsWithoutExposeAnnotation.
     */
    @Expose
    @SerializedName("paymentDueDate")
    private String paymentDueDate;
    @Expose
    @SerializedName("paymentAmount")
    private String paymentAmount;
    @Expose
    @SerializedName("lastPayment")
    private String lastPayment;
    @Expose
    @SerializedName("currentDueAmount")
    private String currentDueAmount;
    @Expose
    @SerializedName("delinquentAmount")
    private String delinquentAmount;
    @Expose
    @SerializedName("lateChg")
    private String lateChg;
    @Expose
    @SerializedName("miscChg")
    private String miscChg;
    @Expose
    @SerializedName("monthlyPayment")
    private String monthlyPayment;

}
