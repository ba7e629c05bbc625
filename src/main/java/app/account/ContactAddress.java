/*
 * A plain mutable holder for street, city, state, zip code, country, phone and email strings, set
 * and read through its accessors.
 */
package app.account;

public class ContactAddress {

    /**
     * The fields are package-private, so other classes in app.account can reach them without the
     * accessors. The class has no Gson annotations and is not Parcelable, so it cannot be passed
     * in a parcel as it stands.
     */
    String state;
    String city;
    String zipCode;
    String street;
    String phone;
    String email;
    String country;


    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getStreet() {
        return street;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getState() {
        return state;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

}
