/*
 * Holds a user's profile and account details in a form both Gson and Android parcels can carry.
 * Gson maps the @Expose fields to the JSON keys in @SerializedName, while writeToParcel and the
 * Parcel constructor move the same eighteen values, uniqueId included, in one fixed order, and
 * CREATOR rebuilds an instance from a parcel. The no-arg constructor plus setters build an
 * instance by hand; smaId can only be set, never read back here.
 */
package app.login;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserDetails implements Parcelable {

  @Expose
  @SerializedName("personHashId")
  private String personHashId;
  @Expose
  @SerializedName("oldUserId")
  private String oldUserId;
  @Expose
  @SerializedName("address")
  private String address;
  @Expose
  @SerializedName("postalcode")
  private String postalcode;
  @Expose
  @SerializedName("city")
  private String city;
  @Expose
  @SerializedName("state")
  private String state;
  @Expose
  @SerializedName("email")
  private String email;
  @Expose
  @SerializedName("firstname")
  private String firstname;
  @Expose
  @SerializedName("lastname")
  private String lastname;
  @Expose
  @SerializedName("phone")
  private String phone;
  /**
   * The JSON key is language-s, not the field name, so renaming the field is harmless but changing
   * this key breaks the mapping.
   */
  @Expose
  @SerializedName("language-s")
  private String language;
  /**
   * No setter exists for username, so it is filled only by Gson or the parcel constructor.
   */
  @Expose
  @SerializedName("username")
  private String username;
  @Expose
  @SerializedName("country")
  private String country;
  @Expose
  @SerializedName("accountNumber")
  private String accountNumber;
  @Expose
  @SerializedName("accountNickName")
  private String accountNickName;
  @Expose
  @SerializedName("snnNumber")
  private String snnNumber;
  @Expose
  @SerializedName("pin")
  private String pin;

  /**
   * Not a JSON field. The parcel constructor and setUniqueId set it.
   */
  private String uniqueId;
  /** Id of the user's SFDC record, from account validation. Not parcelled. */
  private String smaId;

  /**
   * Used by Gson and for building an instance with the setters; every field starts as null.
   */
  public UserDetails() {
  }

  /**
   * Reads values in exactly the order writeToParcel writes them; adding, removing or reordering a
   * field on one side without the other shifts every later value into the wrong field.
   */
  protected UserDetails(Parcel in) {
    // readValue restores the type tag writeValue stored, so a null field comes back as null rather
    // than an empty string.
    personHashId = (String) in.readValue(String.class.getClassLoader());
    oldUserId = (String) in.readValue(String.class.getClassLoader());
    address = (String) in.readValue(String.class.getClassLoader());
    postalcode = (String) in.readValue(String.class.getClassLoader());
    city = (String) in.readValue(String.class.getClassLoader());
    state = (String) in.readValue(String.class.getClassLoader());
    email = (String) in.readValue(String.class.getClassLoader());
    firstname = (String) in.readValue(String.class.getClassLoader());
    lastname = (String) in.readValue(String.class.getClassLoader());
    phone = (String) in.readValue(String.class.getClassLoader());
    language = (String) in.readValue(String.class.getClassLoader());
    username = (String) in.readValue(String.class.getClassLoader());
    country = (String) in.readValue(String.class.getClassLoader());
    accountNumber = (String) in.readValue(String.class.getClassLoader());
    accountNickName = (String) in.readValue(String.class.getClassLoader());
    snnNumber = (String) in.readValue(String.class.getClassLoader());
    pin = (String) in.readValue(String.class.getClassLoader());
    // uniqueId has no @Expose, so a Gson set to skip unexposed fields leaves it out of JSON while
    // the parcel still carries it.
    uniqueId = (String) in.readValue(String.class.getClassLoader());
  }

  public void setPin(String pin) {
    this.pin = pin;
  }

  public void setPostalcode(String postalcode) {
    this.postalcode = postalcode;
  }

  public void setSnnNumber(String snnNumber) {
    this.snnNumber = snnNumber;
  }

  public void setState(String state) {
    this.state = state;
  }

  public String getAccountNickName() {
    return accountNickName;
  }

  public String getAccountNumber() {
    return accountNumber;
  }

  public String getAddress() {
    return address;
  }

  public String getCity() {
    return city;
  }

  /**
   * Zero means the parcel holds no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  public String getEmail() {
    return email;
  }

  public String getFirstname() {
    return firstname;
  }

  public String getLanguage() {
    return language;
  }

  public String getLastname() {
    return lastname;
  }

  public String getOldUserId() {
    return oldUserId;
  }

  public String getPersonHashId() {
    return personHashId;
  }

  public String getPhone() {
    return phone;
  }

  public String getPin() {
    return pin;
  }

  public String getPostalcode() {
    return postalcode;
  }

  public String getSnnNumber() {
    return snnNumber;
  }

  public String getState() {
    return state;
  }

  public void setAccountNickName(String accountNickName) {
    this.accountNickName = accountNickName;
  }

  public void setAccountNumber(String accountNumber) {
    this.accountNumber = accountNumber;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public void setCountry(String country) {
    this.country = country;
  }

  /**
   * Lists the eighteen parcelled fields under the label CustomUserDetailsModel, with language
   * shown as languageS; smaId is left out.
   */
  @Override public String toString() {
    return "CustomUserDetailsModel{" +
        "personHashId='" + personHashId + '\'' +
        ", oldUserId='" + oldUserId + '\'' +
        ", address='" + address + '\'' +
        ", postalcode='" + postalcode + '\'' +
        ", city='" + city + '\'' +
        ", state='" + state + '\'' +
        ", email='" + email + '\'' +
        ", firstname='" + firstname + '\'' +
        ", lastname='" + lastname + '\'' +
        ", phone='" + phone + '\'' +
        ", languageS='" + language + '\'' +
        ", username='" + username + '\'' +
        ", country='" + country + '\'' +
        ", accountNumber='" + accountNumber + '\'' +
        ", accountNickName='" + accountNickName + '\'' +
        ", snnNumber='" + snnNumber + '\'' +
        ", pin='" + pin + '\'' +
        ", uniqueId='" + uniqueId + '\'' +
        '}';
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setFirstname(String firstname) {
    this.firstname = firstname;
  }

  public void setLanguage(String language) {
    this.language = language;
  }

  /**
   * flags are ignored; each value goes through writeValue so nulls survive the round trip, and the
   * order here is the contract the Parcel constructor relies on.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(personHashId);
    dest.writeValue(oldUserId);
    dest.writeValue(address);
    dest.writeValue(postalcode);
    dest.writeValue(city);
    dest.writeValue(state);
    dest.writeValue(email);
    dest.writeValue(firstname);
    dest.writeValue(lastname);
    dest.writeValue(phone);
    dest.writeValue(language);
    dest.writeValue(username);
    dest.writeValue(country);
    dest.writeValue(accountNumber);
    dest.writeValue(accountNickName);
    dest.writeValue(snnNumber);
    dest.writeValue(pin);
    // uniqueId must stay last to match the constructor's final read.
    dest.writeValue(uniqueId);
  }

  /**
   * Android looks up this static CREATOR field by name to unparcel the class, so it must stay
   * public, static and named CREATOR.
   */
  public static final Parcelable.Creator<UserDetails> CREATOR = new Parcelable.Creator<UserDetails>() {
    @Override
    public UserDetails createFromParcel(Parcel in) {
      return new UserDetails(in);
    }

    @Override
    public UserDetails[] newArray(int size) {
      // Returns an array of nulls sized for the framework to fill.
      return new UserDetails[size];
    }
  };

  public void setLastname(String lastname) {
    this.lastname = lastname;
  }

  public void setOldUserId(String oldUserId) {
    this.oldUserId = oldUserId;
  }

  public void setPersonHashId(String personHashId) {
    this.personHashId = personHashId;
  }

  public String getUniqueId() {
    return uniqueId;
  }

  public void setUniqueId(String uniqueId) {
    this.uniqueId = uniqueId;
  }

  /**
   * smaId has no getter or parcel slot, so its value is lost when the object is parcelled and
   * recreated.
   */
  public void setSmaId(String smaId) {
    this.smaId = smaId;
  }
}
