package app.user2;

import v2.a_2;
import v2.c;

/**
 * Every field is a String that stays null when absent. The getters return stored values with no
 * defaults.
 */
public class UserProfile {

    @a_2
    @c("personHashId")
    private String personHashId;

    @a_2
    @c("firstname")
    private String firstName;

    @a_2
    @c("lastname")
    private String lastName;

    @a_2
    @c("username")
    private String username;

    @a_2
    @c("city")
    private String city;

    @a_2
    @c("address")
    private String address;

    @a_2
    @c("state")
    private String state;

    @a_2
    @c("country")
    private String country;

    @a_2
    @c("language-s")
    private String language;

    @a_2
    @c("phone")
    private String phone;

    @a_2
    @c("postalcode")
    private String postalCode;

    @a_2
    @c("email")
    private String email;

    @a_2
    @c("provider")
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
