/*
 * Nested borrower block of the activity request, written by Gson under the key
 * BorrowerInformation. Its four string fields carry capitalised JSON names and are set one at a
 * time, with no getters.
 */
package borrower;

public class BorrowerInformation {

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("BorrowerCreditTypeCode")
    private String borrowerCreditTypeCode;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("EnrolledEmailAddress")
    private String enrolledEmailAddress;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("BorrowerId")
    private String borrowerId;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("BorrowerType")
    private String borrowerType;

    public BorrowerInformation() {

    }

    public void setBorrowerCreditTypeCode(String borrowerCreditTypeCode) {
        this.borrowerCreditTypeCode = borrowerCreditTypeCode;
    }
    public void setBorrowerId(String borrowerId) {
        this.borrowerId = borrowerId;
    }
    public void setBorrowerType(String borrowerType) {
        this.borrowerType = borrowerType;
    }
    public void setEnrolledEmailAddress(String enrolledEmailAddress) {
        this.enrolledEmailAddress = enrolledEmailAddress;
    }
}
