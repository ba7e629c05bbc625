package app.payoff.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the online payoff-quote request (a PayOffRequest sent to GET_PAY_OFF_QUOTE_ONLINE).
 * The status is compared with AppConfig.successStatus and failedStatus. The amounts are text, as
 * in PayOffQuote, and the balance screen parses the payoff amount with Float.parseFloat. The
 * 10-character accounts' quote is copied into this shape too, so one screen method shows both.
 */
public class PayoffQuoteOnlineResponse {

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("payOffAmount")
    private String payOffAmount;

    @Expose
    @SerializedName("payOffTotal")
    private String payoffTotal;

    public String getStatus() {
        return status;
    }

    public String getPayOffAmount() {
        return payOffAmount;
    }

    public void setPayoffAmount(String payOffAmount) {
        this.payOffAmount = payOffAmount;
    }

    public void setPayoffTotal(String payoffTotal) {
        this.payoffTotal = payoffTotal;
    }
}
