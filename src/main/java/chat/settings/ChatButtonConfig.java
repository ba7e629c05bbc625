/*
 * Parcelable holder of three strings that Android can pass between components. Its plain accessors
 * and the alias accessors below read and write the same three fields.
 */
package chat.settings;

import android.os.Parcel;
import android.os.Parcelable;

public class ChatButtonConfig implements Parcelable {

    /**
     * Android uses this to rebuild instances from a parcel; newArray only allocates an empty array
     * of the requested size.
     */
    public static final Creator<ChatButtonConfig> CREATOR = new Creator<ChatButtonConfig>() {
        @Override
        public ChatButtonConfig createFromParcel(Parcel in) {
            return new ChatButtonConfig(in);
        }

        @Override
        public ChatButtonConfig[] newArray(int size) {
            return new ChatButtonConfig[size];
        }
    };
    public String buttonId;
    public String orgId;
    public String deploymentId;

    public ChatButtonConfig() {
    }

    /**
     * Reads orgId, buttonId and deploymentId in exactly the order writeToParcel writes them.
     * Changing one order without the other swaps the fields.
     */
    protected ChatButtonConfig(Parcel in) {
        orgId = in.readString();
        buttonId = in.readString();
        deploymentId = in.readString();
    }

    public String getDeploymentId() {
        return deploymentId;
    }

    public void setDeploymentId(String deploymentId) {
        this.deploymentId = deploymentId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getButtonId() {
        return buttonId;
    }

    public void setButtonId(String buttonId) {
        this.buttonId = buttonId;
    }

    /*
     * The vehicle-colour record kept in SessionStore uses the same three fields: orgId holds the
     * vehicle model, buttonId the colour name and deploymentId the account number.
     */

    public void setVehicleModel(String vehicleModel) {
        this.orgId = vehicleModel;
    }

    public String getColorName() {
        return buttonId;
    }

    public void setColorName(String colorName) {
        this.buttonId = colorName;
    }

    public String getAccountNumber() {
        return deploymentId;
    }

    public void setAccountNumber(String accountNumber) {
        this.deploymentId = accountNumber;
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor; a null string is
        // written and read back as null.
        dest.writeString(orgId);
        dest.writeString(buttonId);
        dest.writeString(deploymentId);
    }
}
