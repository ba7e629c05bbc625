package payment.request;

import androidx.annotation.Nullable;

import java.util.ArrayList;

import v2.JsonField;
import v2.JsonName;

/**
 * Borrower block of PaymentRequest. BorrowerId and BorrowerType are marked Nullable and are the
 * only fields with getters.
 */
public class BorrowerInformation {

    @JsonName("Addresses")
    @JsonField
    private ArrayList<BorrowerAddress> addresses;

    public String getBorrowerId() {
        return borrowerId;
    }

    public String getBorrowerType() {
        return borrowerType;
    }

    /**
     * Keeps the list reference it is given, so later changes to that list show up here.
     */
    public void setAddresses(ArrayList<BorrowerAddress> addresses) {
        this.addresses = addresses;
    }

    @JsonName("BorrowerId")
    @JsonField
    @Nullable
    private String borrowerId;

    @JsonName("BorrowerType")
    @JsonField
    @Nullable
    private String borrowerType;

    public void setBorrowerId(String borrowerId) {
        this.borrowerId = borrowerId;
    }

    public void setBorrowerType(String borrowerType) {
        this.borrowerType = borrowerType;
    }
}
