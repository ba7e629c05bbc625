package payment5;

import json.JsonField;
import json.JsonName;

/**
 * Same JSON names as PaymentDetails but not Parcelable, so it cannot be put into a Parcel or
 * Bundle.
 */
public class PaymentDetailsBean {
    @JsonField
    @JsonName("paymentDueDate")
    private String paymentDueDate;
    @JsonField
    @JsonName("paymentAmount")
    private String paymentAmount;
    @JsonField
    @JsonName("lastPayment")
    private String lastPayment;
    @JsonField
    @JsonName("currentDueAmount")
    private String currentDueAmount;
    @JsonField
    @JsonName("delinquentAmount")
    private String delinquentAmount;
    @JsonField
    @JsonName("lateChg")
    private String lateChg;
    @JsonField
    @JsonName("miscChg")
    private String miscChg;
    @JsonField
    @JsonName("monthlyPayment")
    private String monthlyPayment;

}
