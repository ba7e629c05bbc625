/*
 * Holds a co-buyer's first name, last name and user id from JSON, and parcels all three in one
 * fixed order, so a list of co-buyers can travel inside AccountDetails.
 */
package app.account;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public class CoBuyer implements Parcelable {

    public static final Creator<CoBuyer> CREATOR = new Creator<CoBuyer>() {
        @Override
        public CoBuyer createFromParcel(Parcel in) {
            return new CoBuyer(in);
        }

        @Override
        public CoBuyer[] newArray(int size) {
            return new CoBuyer[size];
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
    /**
     * Has no getter or setter here; it is filled only by Gson or the Parcel constructor, and
     * writeToParcel writes it back.
     */
    @Nullable
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("coBuyerUserId")
    private String coBuyerUserId;

    public CoBuyer() {
    }

    /**
     * Reads the first name, the last name and then the user id, the order writeToParcel uses;
     * changing one method means changing the other the same way.
     */
    protected CoBuyer(Parcel in) {
        this.firstName = ((String) in.readValue((String.class.getClassLoader())));
        this.lastName = ((String) in.readValue((String.class.getClassLoader())));
        this.coBuyerUserId = (String) in.readValue((String.class.getClassLoader()));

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
        dest.writeValue(coBuyerUserId);

    }

}
