/*
 * Holds a service reply: a return code, message and unique ID, plus a list of CountyInfo entries,
 * filled by Gson from JSON and passable as a Parcelable. The Parcel layout puts the three strings
 * first and the list last. The Parcel constructor reads them in that same order, rebuilding each
 * CountyInfo through its own CREATOR via the given class loader.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeoCodeResponse implements Parcelable {
    @SuppressWarnings("unused")
    public final static Parcelable.Creator<GeoCodeResponse> CREATOR = new Creator<GeoCodeResponse>() {
        @Override
        @SuppressWarnings("unused")
        public GeoCodeResponse createFromParcel(Parcel in) {
            return new GeoCodeResponse(in);
        }

        @Override
        public GeoCodeResponse[] newArray(int size) {
            return (new GeoCodeResponse[size]);
        }
    };
    /**
     * Starts null and stays null when the JSON has no "geoCodeList" key, so getGeoCodeList can
     * return null after Gson parsing.
     */
    @Expose
    @SerializedName(value = "geoCodeList")
    private List<CountyInfo> geoCodeList = null;
    @Expose
    @SerializedName(value = "returnCode")
    private String returnCode;
    @Expose
    @SerializedName(value = "returnMessage")
    @SuppressWarnings("unused")
    private String returnMessage;
    @Expose
    @SerializedName(value = "uniqueId")
    @SuppressWarnings("unused")
    private String uniqueId;

    @SuppressWarnings("unused")
    public GeoCodeResponse() {
    }

    protected GeoCodeResponse(Parcel in) {
        this.returnCode = ((String) in.readValue(String.class.getClassLoader()));
        this.returnMessage = ((String) in.readValue(String.class.getClassLoader()));
        this.uniqueId = ((String) in.readValue(String.class.getClassLoader()));
        // readList appends into an existing list, so it must not be null
        this.geoCodeList = new ArrayList<>();
        in.readList(this.geoCodeList, CountyInfo.class.getClassLoader());
    }

    @SuppressWarnings("unused")
    public List<CountyInfo> getGeoCodeList() {
        return geoCodeList;
    }

    public String getReturnCode() {
        return returnCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeList writes the element count and then each CountyInfo through writeValue as a
     * Parcelable. It must stay after the three strings to match the read side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(returnCode);
        dest.writeValue(returnMessage);
        dest.writeValue(uniqueId);
        dest.writeList(geoCodeList);
    }
}
