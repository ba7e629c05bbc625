package payment5;

import json.JsonField;
import json.JsonName;

public class PaymentStatusResponse {
    @JsonField
    @JsonName("returnCode")
    private String returnCode;
    @JsonField
    @JsonName("returnMessage")
    private String returnMessage;
    /**
     * Read from "paymentDetails", unlike PaymentResponse, which uses "payment".
     */
    @JsonField
    @JsonName("paymentDetails")
    private PaymentDetailsBean paymentDetails;
    @JsonField
    @JsonName("accountNumber")
    private String accountNumber;
    @JsonField
    @JsonName("ptpIndicator")
    private String ptpIndicator;

    /**
     * returnCode is the only field exposed through a getter.
     */
    public String getReturnCode() {
        return returnCode;
    }
}
