/*
 * Wraps a UserProfile under the JSON key "updateuser" as a user-update request body. It can cross
 * an Android Parcel by writing and reading that single profile value.
 */
package app.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request object for updating user details
 */
public class UpdateUserRequest implements Parcelable {

    @Expose
    @SerializedName("updateuser")
    private UserProfile updateUser;

    public UpdateUserRequest(UserProfile updateUser) {
        this.updateUser = updateUser;
    }

    protected UpdateUserRequest(Parcel in) {
        // readValue needs UserProfile's class loader to rebuild the nested Parcelable. It reads
        // back the single value that writeToParcel writes.
        updateUser = (UserProfile) in.readValue(UserProfile.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(updateUser);
    }

    public static final Parcelable.Creator<UpdateUserRequest> CREATOR = new Parcelable.Creator<UpdateUserRequest>() {
        @Override
        public UpdateUserRequest createFromParcel(Parcel in) {
            return new UpdateUserRequest(in);
        }

        @Override
        public UpdateUserRequest[] newArray(int size) {
            return new UpdateUserRequest[size];
        }
    };
}
