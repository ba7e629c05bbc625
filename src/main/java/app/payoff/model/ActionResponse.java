/*
 * Holds a Gson-mapped reply carrying a return code, a message, a unique id and a nested
 * ActionTable. It can also be passed between Android components in a Parcel. Only the nested table
 * has a getter.
 */
package app.payoff.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActionResponse implements Parcelable {

    public final static Parcelable.Creator<ActionResponse> CREATOR = new Creator<ActionResponse>() {


        @Override
        public ActionResponse createFromParcel(Parcel source) {
            return new ActionResponse(source);
        }

        @Override
        public ActionResponse[] newArray(int size) {
            return new ActionResponse[size];
        }

    };

    @Expose
    @SerializedName("returnCode")
    private String returnCode;

    @Expose
    @SerializedName("returnMessage")
    private String returnMessage;

    @Expose
    @SerializedName("uniqueId")
    private String uniqueId;

    @Expose
    @SerializedName("actionTable")
    private ActionTable actionTable;

    /**
     * No args constructor for use in serialization
     *
     */
    public ActionResponse() {
    }

    protected ActionResponse(Parcel in) {
        // Fields are read in exactly the order writeToParcel writes them. A new field must be
        // added at the same position in both methods.
        this.returnCode = ((String) in.readValue((String.class.getClassLoader())));
        this.returnMessage = ((String) in.readValue((String.class.getClassLoader())));
        this.uniqueId = ((String) in.readValue((String.class.getClassLoader())));
        // writeValue stores the table as a Parcelable, so reading it back needs ActionTable's
        // class loader to reach its CREATOR.
        this.actionTable = ((ActionTable) in.readValue((ActionTable.class.getClassLoader())));
    }

    public ActionTable getActionTable() {
        return actionTable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(returnCode);
        dest.writeValue(returnMessage);
        dest.writeValue(uniqueId);
        dest.writeValue(actionTable);
    }
}
