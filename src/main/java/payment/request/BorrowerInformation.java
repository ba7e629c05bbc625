/*
 * Describes the borrower in a payment request: an address list plus an id and a type, which are
 * the only fields with getters.
 */
package payment.request;

import androidx.annotation.Nullable;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BorrowerInformation {

    @SerializedName("Addresses")
    @Expose
    private ArrayList<BorrowerAddress> addresses;

    public String getBorrowerId() {
        return borrowerId;
    }

    public String getBorrowerType() {
        return borrowerType;
    }

    /**
     * Stores the caller's list itself, so entries added to that list afterwards still appear when
     * this object is serialized.
     */
    public void setAddresses(ArrayList<BorrowerAddress> addresses) {
        this.addresses = addresses;
    }

    @SerializedName("BorrowerId")
    @Expose
    @Nullable
    private String borrowerId;

    @SerializedName("BorrowerType")
    @Expose
    @Nullable
    private String borrowerType;

    public void setBorrowerId(String borrowerId) {
        this.borrowerId = borrowerId;
    }

    public void setBorrowerType(String borrowerType) {
        this.borrowerType = borrowerType;
    }
}
