/*
 * The BorrowerInformation object: a borrower type and a list of PhoneRecord entries, sent as the
 * JSON array Phone.
 */
package app.borrower;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Borrower {

    @Expose
    @SerializedName("BorrowerType")
    private String borrowerType;
    /**
     * Stays null until setPhones runs, so default Gson output omits the Phone key.
     */
    @Expose
    @SerializedName("Phone")
    private ArrayList<PhoneRecord> phones = null;

    public void setBorrowerType(String borrowerType) {
        this.borrowerType = borrowerType;
    }

    public void setPhones(ArrayList<PhoneRecord> phones) {
        this.phones = phones;
    }

}
