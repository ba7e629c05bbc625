/*
 * Gson body that wraps a list of RecPaymentInput under "recPayInputList" together with a uniqueId
 * and a requester. It mirrors RecurringPaymentAccountRequest with the other item type, and here
 * every field has both a getter and a setter.
 */
package payment.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RecurringPaymentInputRequest {
    /**
     * Stays null until set, so a request built with the no-arg constructor starts without a list.
     */
    @SerializedName("recPayInputList")
    private List<RecPaymentInput> recPayInputs = null;
    @SerializedName("uniqueId")
    private String uniqueId;
    @SerializedName("requester")
    private String requester;

    public RecurringPaymentInputRequest() {
    }

    public RecurringPaymentInputRequest(List<RecPaymentInput> recPayInputs, String uniqueId, String requester) {
        this.recPayInputs = recPayInputs;
        this.uniqueId = uniqueId;
        this.requester = requester;
    }

    public List<RecPaymentInput> getRecPayInputs() {
        return recPayInputs;
    }

    public String getRequester() {
        return requester;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setRecPayInputs(List<RecPaymentInput> recPayInputs) {
        this.recPayInputs = recPayInputs;
    }

    public void setRequester(String requester) {
        this.requester = requester;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
