/*
 * Holds the generic reply of a service call, namely a return code, return message and unique ID,
 * as Gson-mapped fields that Android can also pass as a Parcelable. Callers read the code and
 * message through getters. uniqueId has no getter and is carried only through JSON and Parcel
 * round trips.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceResponse implements Parcelable {

    @SuppressWarnings("unused")
    public final static Parcelable.Creator<ServiceResponse> CREATOR = new Creator<ServiceResponse>() {

        @Override
        @SuppressWarnings("unused")
        public ServiceResponse createFromParcel(Parcel in) {
            return new ServiceResponse(in);
        }

        @Override
        public ServiceResponse[] newArray(int size) {
            return (new ServiceResponse[size]);
        }
    };
    @Expose
    @SerializedName(value = "returnCode")
    private String returnCode;
    @Expose
    @SerializedName(value = "returnMessage")
    private String returnMessage;
    @Expose
    @SerializedName(value = "uniqueId")
    @SuppressWarnings("unused")
    private String uniqueId;

    @SuppressWarnings("unused")
    public ServiceResponse() {
    }

    /**
     * Reads the three strings in the same order writeToParcel writes them. A field that was null,
     * for example because the JSON lacked its key, comes back null, because writeValue records
     * null explicitly.
     */
    protected ServiceResponse(Parcel in) {
        this.returnCode = ((String) in.readValue(String.class.getClassLoader()));
        this.returnMessage = ((String) in.readValue(String.class.getClassLoader()));
        this.uniqueId = ((String) in.readValue(String.class.getClassLoader()));
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMessage() {
        return returnMessage;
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
    }
}
