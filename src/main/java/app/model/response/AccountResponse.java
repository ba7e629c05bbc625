/*
 * Carries an account-level result: number, borrower type, a warnings list, warning and error
 * flags, and an activity id, filled by Gson and passed as a Parcelable. The errors field, typed
 * Object, is not written to the parcel, so it is null on any instance rebuilt from one.
 */
package app.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountResponse implements Parcelable
{

    @Expose
    @SerializedName("AccountNumber")
    private String accountNumber;
    @Expose
    @SerializedName("BorrowerType")
    private String borrowerType;
    @Expose
    @SerializedName("Warnings")
    private ArrayList<WarningInfo> warnings = null;
    /**
     * Boolean rather than boolean, so a missing JSON key stays null instead of becoming false.
     */
    @Expose
    @SerializedName("HasWarnings")
    private Boolean hasWarnings;
    @Expose
    @SerializedName("ActivityId")
    private String activityId;
    @Expose
    @SerializedName("HasErrors")
    private Boolean hasErrors;
    @Expose
    @SerializedName("Errors")
    private Object errors;

    public Boolean getHasErrors() {
        return hasErrors;
    }

    protected AccountResponse(Parcel in) {
        accountNumber=in.readString();
        borrowerType=in.readString();
        warnings=in.createTypedArrayList(WarningInfo.CREATOR);
        byte tmpHasWarnings=in.readByte();
        // Decodes the three-state byte written below: 0 gives null, 1 gives true, and 2 or any
        // other value gives false.
        hasWarnings = tmpHasWarnings  == 0 ? null : tmpHasWarnings == 1;
        activityId=in.readString();
        byte tmpHasErrors=in.readByte();
        hasErrors=tmpHasErrors == 0 ? null: tmpHasErrors == 1;

    }




    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountNumber);
        dest.writeString(borrowerType);
        dest.writeTypedList(warnings);
        // Encodes null as 0, true as 1 and false as 2, so the null state survives the parcel. For
        // example, hasWarnings false writes 2 and reads back false.
        dest.writeByte((byte) (hasWarnings==  null ? 0 : hasWarnings ? 1 : 2));
        dest.writeString(activityId);
        dest.writeByte((byte) (hasErrors == null ? 0 : hasErrors ? 1 : 2));


    }


    public static final Creator<AccountResponse > CREATOR = new Creator<AccountResponse >() {
        @Override
        public AccountResponse  createFromParcel(Parcel in) {
            return new AccountResponse(in);
        }

        @Override
        public AccountResponse [] newArray(int size) {
            return new AccountResponse [size];
        }
    };
}
