/*
 * Carries one vehicle's year, make, model, identification number and trim from JSON into the app
 * and between components as a Parcelable. Gson fills the fields by key, and screens read them
 * through short getters that mirror the longer ones. The parcel layout is positional, so the
 * constructor and writeToParcel share one order.
 */
package app.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleDetails implements Parcelable {
    /**
     * Android finds this field by the name CREATOR; createFromParcel delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<VehicleDetails> CREATOR = new Parcelable.Creator<VehicleDetails>() {
        @Override
        public VehicleDetails createFromParcel(Parcel source) {
            return new VehicleDetails(source);
        }

        @Override
        public VehicleDetails[] newArray(int size) {
            return new VehicleDetails[size];
        }
    };

    @Expose
    @SerializedName("vehicleYear")
    private String vehicleYear;
    @Expose
    @SerializedName("vehicleMake")
    private String vehicleMake;
    @Expose
    @SerializedName("vehicleModel")
    private String vehicleModel;
    /**
     * The key "vehicleIN" differs from the field name and must stay as written; getVin and
     * getVehicleIdentificationNumber both return this field.
     */
    @Expose
    @SerializedName("vehicleIN")
    private String vehicleIdentificationNumber;

    /** Trim level, e.g. "SV"; shown after make and model on the lease details screen. */
    @Expose
    @SerializedName("vehicleTrim")
    private String vehicleTrim;

    public VehicleDetails() {
    }

    /**
     * Reads in writeToParcel's order, with vehicleTrim in the fifth and last slot.
     */
    protected VehicleDetails(Parcel in) {
        vehicleYear = (String) in.readValue(String.class.getClassLoader());
        vehicleMake = (String) in.readValue(String.class.getClassLoader());
        vehicleModel = (String) in.readValue(String.class.getClassLoader());
        vehicleIdentificationNumber = (String) in.readValue(String.class.getClassLoader());
        vehicleTrim = (String) in.readValue(String.class.getClassLoader());
    }

    /*
     * Short names under which the overview and details screens read the fields of this class.
     */

    public String getMake() {
        return vehicleMake;
    }

    public String getModel() {
        return vehicleModel;
    }

    public String getYear() {
        return vehicleYear;
    }

    public String getVin() {
        return vehicleIdentificationNumber;
    }

    public String getTrim() {
        // vehicleTrim has no setter; only Gson or the Parcel constructor assign it.
        return vehicleTrim;
    }

    public String getVehicleIdentificationNumber() {
        return vehicleIdentificationNumber;
    }

    public String getVehicleMake() {
        return vehicleMake;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public String getVehicleYear() {
        return vehicleYear;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setVehicleIdentificationNumber(String vehicleIdentificationNumber) {
        this.vehicleIdentificationNumber = vehicleIdentificationNumber;
    }

    public void setVehicleMake(String vehicleMake) {
        this.vehicleMake = vehicleMake;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public void setVehicleYear(String vehicleYear) {
        this.vehicleYear = vehicleYear;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the constructor, so a new field belongs at the same position in both;
        // flags is not consulted.
        dest.writeValue(vehicleYear);
        dest.writeValue(vehicleMake);
        dest.writeValue(vehicleModel);
        dest.writeValue(vehicleIdentificationNumber);
        dest.writeValue(vehicleTrim);
    }
}
