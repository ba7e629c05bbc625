/*
 * Carries the registration form's values as Gson-mapped fields. The form fills it through setters,
 * and CreateUserRequest wraps it under the "user" key for the create-user body. Only some fields
 * have getters; middle name, suffix, state, language and security question can be set but not read
 * back through this class.
 */
package model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The new user's profile as entered on the registration form; sent inside a
 * {@code signup.CreateUserRequest}. State, language and security question hold codes.
 */
public class UserProfileRequest {

    /**
     * The JSON keys here are lower-case single words ("firstname", "middlename", "lastname"), not
     * the camel case of the field names. Renaming a field leaves the wire format as it is, but
     * editing an annotation changes it.
     */
    @Expose
    @SerializedName("firstname")
    private String firstName;
    @Expose
    @SerializedName("middlename")
    private String middleName;
    @Expose
    @SerializedName("lastname")
    private String lastName;
    @Expose
    @SerializedName("suffix")
    private String suffix;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("username")
    private String userName;
    @Expose
    @SerializedName("password")
    private String password;
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("state")
    private String state;
    /**
     * The zip code goes out under the key "postalcode", so anything reading this JSON must look
     * for that name, not "zipCode".
     */
    @Expose
    @SerializedName("postalcode")
    private String zipCode;
    /**
     * Serialized under the key "language-s", which differs from the field name and contains a
     * hyphen; keep the annotation as it is when renaming the field.
     */
    @Expose
    @SerializedName("language-s")
    private String language;
    /**
     * Unlike the other keys, the security pair uses camel case ("securityQuestion",
     * "securityAnswer") in the JSON.
     */
    @Expose
    @SerializedName("securityQuestion")
    private String securityQuestion;
    @Expose
    @SerializedName("securityAnswer")
    private String securityAnswer;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setSecurityQuestion(String securityQuestion) {
        this.securityQuestion = securityQuestion;
    }

    public String getSecurityAnswer() {
        return securityAnswer;
    }

    public void setSecurityAnswer(String securityAnswer) {
        this.securityAnswer = securityAnswer;
    }
}
