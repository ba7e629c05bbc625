/*
 * Pairs a geo code with its county description, read from the JSON keys "GeoCode" and
 * "CountyDescription" and passed between components as a Parcelable. The two values are set only
 * by Gson or the Parcel constructor and are read through getters.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CountyInfo implements Parcelable {
    @SuppressWarnings("unused")
    public static final Creator<CountyInfo> CREATOR = new Creator<CountyInfo>() {
        @Override
        public CountyInfo createFromParcel(Parcel in) {
            return new CountyInfo(in);
        }

        @Override
        public CountyInfo[] newArray(int size) {
            return new CountyInfo[size];
        }
    };
    /**
     * Gson matches key names case-sensitively, so these capitalised keys must match the JSON
     * exactly; a lowercase "geoCode" would leave the field null.
     */
    @Expose
    @SerializedName(value = "GeoCode")
    private String geoCode;
    @Expose
    @SerializedName(value = "CountyDescription")
    private String countyDescription;

    @SuppressWarnings("unused")
    public CountyInfo() {
    }

    protected CountyInfo(Parcel in) {
        geoCode = (String) in.readValue(String.class.getClassLoader());
        countyDescription = (String) in.readValue(String.class.getClassLoader());
    }

    public String getCountyDescription() {
        return countyDescription;
    }

    public String getGeoCode() {
        return geoCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(geoCode);
        dest.writeValue(countyDescription);
    }
}
