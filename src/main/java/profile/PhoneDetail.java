package profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One phone number of the profile with its type, e.g. "P" for primary.
 */
public class PhoneDetail {

    @Expose
    @SerializedName("number")
    private String number;

    @Expose
    @SerializedName("type")
    private String type;

    public PhoneDetail(String number, String type) {
        this.number = number;
        this.type = type;
    }
}
