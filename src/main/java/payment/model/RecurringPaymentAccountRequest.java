/*
 * Gson body that wraps a list of PaymentAccount under "recPayInputList" together with a uniqueId
 * and a requester string. Fields are filled through the three-argument constructor or the setters;
 * requester has a setter but no getter.
 */
package payment.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RecurringPaymentAccountRequest {
    /**
     * Stays null until set, so a request built with the no-arg constructor starts without a list.
     */
    @SerializedName("recPayInputList")
    private List<PaymentAccount> recPayInputs = null;
    @SerializedName("uniqueId")
    private String uniqueId;
    @SerializedName("requester")
    private String requester;

    public RecurringPaymentAccountRequest() {
    }

    public RecurringPaymentAccountRequest(List<PaymentAccount> recPayInputs, String uniqueId, String requester) {
        this.recPayInputs = recPayInputs;
        this.uniqueId = uniqueId;
        this.requester = requester;

    }

    public List<PaymentAccount> getRecPayInputs() {
        return recPayInputs;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setRecPayInputs(List<PaymentAccount> recPayInputs) {
        this.recPayInputs = recPayInputs;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setRequester(String requester) {
        this.requester = requester;
    }


}
