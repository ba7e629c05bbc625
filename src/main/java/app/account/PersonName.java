/*
 * Holds a first and last name that Gson reads and that is parcelled in that order; AccountDetails
 * uses it for its buyer.
 */
package app.account;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public class PersonName implements Parcelable {

    public static final Creator<PersonName> CREATOR = new Creator<PersonName>() {
        @Override
        public PersonName createFromParcel(Parcel in) {
            return new PersonName(in);
        }

        @Override
        public PersonName[] newArray(int size) {
            return new PersonName[size];
        }
    };
    @Nullable
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("firstName")
    private String firstName;
    @Nullable
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("lastName")
    private String lastName;

    public PersonName() {
    }

    /**
     * Reads the first name and then the last name, matching writeToParcel. A name written as null
     * comes back as null.
     */
    protected PersonName(Parcel in) {
        this.firstName = ((String) in.readValue((String.class.getClassLoader())));
        this.lastName = ((String) in.readValue((String.class.getClassLoader())));
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(firstName);
        dest.writeValue(lastName);
    }

}
