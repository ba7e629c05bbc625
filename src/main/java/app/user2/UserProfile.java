/*
 * Gson model of a user profile, read through plain getters. Every field is a String that stays
 * null when its key is missing from the JSON.
 */
package app.user2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserProfile {

    @Expose
    @SerializedName("personHashId")
    private String personHashId;

    @Expose
    @SerializedName("firstname")
    private String firstName;

    @Expose
    @SerializedName("lastname")
    private String lastName;

    @Expose
    @SerializedName("username")
    private String username;

    @Expose
    @SerializedName("city")
    private String city;

    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("state")
    private String state;

    @Expose
    @SerializedName("country")
    private String country;

    /**
     * The JSON key is "language-s", which is not the same as the field name.
     */
    @Expose
    @SerializedName("language-s")
    private String language;

    @Expose
    @SerializedName("phone")
    private String phone;

    /**
     * The postal code is read as a String, so leading zeros are kept.
     */
    @Expose
    @SerializedName("postalcode")
    private String postalCode;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("provider")
    private String provider;

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLanguage() {
        return language;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPersonHashId() {
        return personHashId;
    }

    public String getPhone() {
        return phone;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getProvider() {
        return provider;
    }

    public String getState() {
        return state;
    }

    public String getUsername() {
        return username;
    }
}
