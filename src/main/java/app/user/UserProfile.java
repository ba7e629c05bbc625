/*
 * Holds fourteen user account strings that Gson maps to lowercase JSON keys and that an Android
 * Parcel carries in a fixed order. The protected Parcel constructor reads the values in exactly
 * the sequence writeToParcel writes them, and CREATOR uses it to rebuild instances. Setters cover
 * most fields and getters only five. securityQuestion and answer have neither, so they are filled
 * only by Gson or from a parcel.
 */
package app.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * User details sent in an {@link UpdateUserRequest}
 */
public class UserProfile implements Parcelable {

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
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("password")
    private String password;
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("state")
    private String state;
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("postalcode")
    private String postalCode;
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("provider")
    private String provider;
    /**
     * Several keys, such as "securityqstn", "postalcode" and "language-s", differ from the field
     * names. JSON produced or parsed here uses these exact spellings.
     */
    @Expose
    @SerializedName("securityqstn")
    private String securityQuestion;
    @Expose
    @SerializedName("answer")
    private String answer;
    @Expose
    @SerializedName("language-s")
    private String language;

    /**
     * Lets Gson create instances directly; every field starts as null.
     */
    public UserProfile() {
    }

    /**
     * The order must match writeToParcel field by field. Adding, removing or reordering a field in
     * only one of the two places shifts every later value into the wrong field.
     */
    protected UserProfile(Parcel in) {
        // readValue with the String class loader yields either a String or null for each slot.
        firstName = (String) in.readValue(String.class.getClassLoader());
        lastName = (String) in.readValue(String.class.getClassLoader());
        username = (String) in.readValue(String.class.getClassLoader());
        email = (String) in.readValue(String.class.getClassLoader());
        password = (String) in.readValue(String.class.getClassLoader());
        address = (String) in.readValue(String.class.getClassLoader());
        state = (String) in.readValue(String.class.getClassLoader());
        city = (String) in.readValue(String.class.getClassLoader());
        postalCode = (String) in.readValue(String.class.getClassLoader());
        phone = (String) in.readValue(String.class.getClassLoader());
        provider = (String) in.readValue(String.class.getClassLoader());
        securityQuestion = (String) in.readValue(String.class.getClassLoader());
        answer = (String) in.readValue(String.class.getClassLoader());
        language = (String) in.readValue(String.class.getClassLoader());
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Returns 0 because only string values are written and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getUsername() {
        return username;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * writeValue tags each value with its type, null included, so unset fields come back as null
     * through the constructor above.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(firstName);
        dest.writeValue(lastName);
        dest.writeValue(username);
        dest.writeValue(email);
        dest.writeValue(password);
        dest.writeValue(address);
        dest.writeValue(state);
        dest.writeValue(city);
        dest.writeValue(postalCode);
        dest.writeValue(phone);
        dest.writeValue(provider);
        dest.writeValue(securityQuestion);
        dest.writeValue(answer);
        dest.writeValue(language);
    }

    /**
     * Required by Parcelable. createFromParcel delegates to the Parcel constructor, and newArray
     * returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<UserProfile> CREATOR = new Parcelable.Creator<UserProfile>() {
        @Override
        public UserProfile createFromParcel(Parcel in) {
            return new UserProfile(in);
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };
}
