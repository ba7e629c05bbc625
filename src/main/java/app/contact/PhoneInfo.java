package app.contact;

/**
 * The home, business and mobile numbers shown on the phone update screen when it opened; a
 * submission compares the fields with these to find what changed.
 */
public class PhoneInfo {

    private String homePhone;
    private String businessPhone;
    private String mobilePhone;

    public String getHomePhone() {
        return homePhone;
    }

    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    public String getBusinessPhone() {
        return businessPhone;
    }

    public void setBusinessPhone(String businessPhone) {
        this.businessPhone = businessPhone;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }
}
