package borrower;

/**
 * Request part with setters only and no getters. It is filled in before sending, and any field
 * left unset stays null.
 */
public class BorrowerInformation {

    @v2.a_2
    @v2.c("BorrowerCreditTypeCode")
    private String borrowerCreditTypeCode;

    @v2.a_2
    @v2.c("EnrolledEmailAddress")
    private String enrolledEmailAddress;

    @v2.a_2
    @v2.c("BorrowerId")
    private String borrowerId;

    @v2.a_2
    @v2.c("BorrowerType")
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
