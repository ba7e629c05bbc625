/*
 * Holds one vehicle's year, make, model, VIN, mileage figures, residual value and related strings,
 * mapped from JSON by Gson and passed between Android components as a Parcelable. Each nullable
 * Integer or Double is parceled as a presence byte, followed by the number only when the number is
 * present, while strings are written directly. The Parcel constructor must consume bytes, numbers
 * and strings in the same sequence as writeToParcel. The two Object-typed license plate fields are
 * not in that sequence and come back null.
 */
package app.account4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleDetails implements Parcelable
{
    protected VehicleDetails(Parcel in)
    {
        // Each block of this shape undoes one presence-byte pair: a 0 leaves the field null and
        // reads nothing more, and any other byte reads the number that follows. With no year the
        // parcel starts with only a 0, and make is the next value read.
        if (in.readByte() == 0) {
            year = null;
        } else {
            year = in.readInt();
        }
        make = in.readString();
        model = in.readString();
        style = in.readString();
        newUsed = in.readString();
        vin = in.readString();
        if (in.readByte() == 0) {
            deliveryMiles = null;
        } else {
            deliveryMiles = in.readInt();
        }
        if (in.readByte() == 0) {
            contractMiles = null;
        } else {
            contractMiles = in.readInt();
        }
        if (in.readByte() == 0) {
            finalMilesLimit = null;
        } else {
            finalMilesLimit = in.readInt();
        }
        // residualValue and purchasedMiles use readDouble to match the writeDouble calls below;
        // reading either with readInt would misalign every field after it.
        if (in.readByte() == 0) {
            residualValue = null;
        } else {
            residualValue = in.readDouble();
        }
        if (in.readByte() == 0) {
            purchasedMiles = null;
        } else {
            purchasedMiles = in.readDouble();
        }
        // Three strings sit between the doubles and excessMiles, so excessMiles is the last value
        // in the parcel.
        customerIntent = in.readString();
        lenderStrategy = in.readString();
        modelDescription = in.readString();
        if (in.readByte() == 0) {
            excessMiles = null;
        } else {
            excessMiles = in.readInt();
        }
    }

    public static final Creator<VehicleDetails> CREATOR = new Creator<VehicleDetails>()
    {
        @Override
        public VehicleDetails createFromParcel(Parcel in)
        {
            return new VehicleDetails(in);
        }

        @Override
        public VehicleDetails[] newArray(int size)
        {
            return new VehicleDetails[size];
        }
    };

    public String getVin()
    {
        return vin;
    }

    public String getMake()
    {
        return make;
    }

    public Integer getYear()
    {
        return year;
    }

    public String getModel()
    {
        return model;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // Writes byte 0 alone for a null year, or byte 1 followed by the int, so the reader can
        // tell a missing year from a year of zero.
        if (year == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(year);
        }
        parcel.writeString(make);
        parcel.writeString(model);
        parcel.writeString(style);
        parcel.writeString(newUsed);
        parcel.writeString(vin);
        // For example, deliveryMiles 12 with contractMiles null writes 1, 12, then 0, and the
        // constructor restores 12 and null in that order.
        if (deliveryMiles == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(deliveryMiles);
        }
        if (contractMiles == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(contractMiles);
        }
        if (finalMilesLimit == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(finalMilesLimit);
        }
        if (residualValue == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(residualValue);
        }
        if (purchasedMiles == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(purchasedMiles);
        }
        parcel.writeString(customerIntent);
        parcel.writeString(lenderStrategy);
        parcel.writeString(modelDescription);
        if (excessMiles == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(excessMiles);
        }
    }

    /**
     * Object-typed, so Gson stores whatever JSON value appears under the key; neither parcel
     * method touches these two fields.
     */
    @Expose
    @SerializedName("VehicleLicensePlate")
    private Object vehicleLicensePlate;
    @Expose
    @SerializedName("VehicleLicensePlateState")
    private Object vehicleLicensePlateState;
    @Expose
    @SerializedName("Year")
    private Integer year;
    @Expose
    @SerializedName("Make")
    private String make;
    @Expose
    @SerializedName("Model")
    private String model;
    @Expose
    @SerializedName("Style")
    private String style;
    @Expose
    @SerializedName("NewUsed")
    private String newUsed;
    @Expose
    @SerializedName("Vin")
    private String vin;
    @Expose
    @SerializedName("DeliveryMiles")
    private Integer deliveryMiles;
    @Expose
    @SerializedName("ContractMiles")
    private Integer contractMiles;
    @Expose
    @SerializedName("FinalMilesLimit")
    private Integer finalMilesLimit;
    /**
     * Declared as Double rather than Integer, which is why its parcel entry uses writeDouble and
     * readDouble.
     */
    @Expose
    @SerializedName("ResidualValue")
    private Double residualValue;
    @Expose
    @SerializedName("PurchasedMiles")
    private Double purchasedMiles;
    @Expose
    @SerializedName("CustomerIntent")
    private String customerIntent;
    @Expose
    @SerializedName("LenderStrategy")
    private String lenderStrategy;
    @Expose
    @SerializedName("ModelDescription")
    private String modelDescription;
    @Expose
    @SerializedName("ExcessMiles")
    private Integer excessMiles;
}
