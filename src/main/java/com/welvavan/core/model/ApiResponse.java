/*
 * Holds a service reply: a return code and message, the query it answers and a list of error
 * details. Gson fills it from JSON, and it is passed between Android components as a Parcelable.
 * The nested GpwsQuery and ErrorDetail objects are written and rebuilt through their own
 * writeToParcel and CREATOR, so each of those types must stay Parcelable.
 */
package com.welvavan.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiResponse implements Parcelable {

    @Expose
    @SerializedName("exceptions")
    private List<ErrorDetail> exceptions = null;
    @Expose
    @SerializedName("gpws_query")
    private GpwsQuery gpwsQuery;
    @Expose
    @SerializedName("returnCode")
    private String returnCode;
    @Expose
    @SerializedName("returnMessage")
    private String returnMessage;

    /**
     * Lets Gson and callers build an empty instance; exceptions then stays null until JSON
     * supplies it.
     */
    public ApiResponse() {}

    /**
     * Reads the query, the error list, the code and the message in the same order writeToParcel
     * writes them. After this constructor, exceptions is never null.
     */
    protected ApiResponse(Parcel in) {
        this.gpwsQuery = (GpwsQuery) in.readValue(GpwsQuery.class.getClassLoader());
        // readList fills an existing list, so one must be present
        this.exceptions = new ArrayList<>();
        in.readList(this.exceptions, ErrorDetail.class.getClassLoader());
        this.returnCode = (String)in.readValue((String.class.getClassLoader()));
        this.returnMessage = (String)in.readValue((String.class.getClassLoader()));
    }

    public String getReturnCode() {
        return returnCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records the value's type along with it and accepts null, so a missing query
        // or string survives the round trip.
        dest.writeValue(this.gpwsQuery);
        dest.writeList(this.exceptions);
        dest.writeValue(this.returnCode);
        dest.writeValue(this.returnMessage);
    }

    public static final Creator<ApiResponse> CREATOR = new Creator<ApiResponse>() {
        @Override
        public ApiResponse createFromParcel(Parcel in) {
            return new ApiResponse(in);
        }

        @Override
        public ApiResponse[] newArray(int size) {
            return new ApiResponse[size];
        }
    };
}
