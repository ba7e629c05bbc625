package lookup;

/**
 * What the account-number lookup searches by: the last four SSN digits, the VIN and the ZIP code.
 * The account number is not entered on that screen, so it stays null.
 */
public class AccountDetails {

    private String accountNumber;
    private String ssn;
    private String vin;
    private String zipCode;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getSsn() {
        return ssn;
    }

    public void setSsn(String ssn) {
        this.ssn = ssn;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
