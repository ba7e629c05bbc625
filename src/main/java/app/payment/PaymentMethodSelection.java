package app.payment;

/**
 * The payment method a screen found for the label shown in its method field: the method's key,
 * its account number, and the holder's name (on some screens with "+" and an account label
 * appended). The payment screens fill the first value with the method's payment-account key; it
 * is readable under the name each screen uses for it.
 * All three are empty strings when no method matched.
 */
public class PaymentMethodSelection {

    private final String paymentAccountKey;
    private final String accountNumber;
    private final String accountName;

    public PaymentMethodSelection(String paymentAccountKey, String accountNumber, String accountName) {
        this.paymentAccountKey = paymentAccountKey;
        this.accountNumber = accountNumber;
        this.accountName = accountName;
    }

    public String getPaymentAccountKey() {
        return paymentAccountKey;
    }

    /** The first value, as the make-payment screen reads it (its last-used value). */
    public String getLastUsed() {
        return paymentAccountKey;
    }

    /** The first value, as the edit-payment screen reads it (its fund key). */
    public String getFundKey() {
        return paymentAccountKey;
    }

    /** The first value, as the liability-pay screen reads it (its bank code). */
    public String getBankCode() {
        return paymentAccountKey;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountName() {
        return accountName;
    }
}
