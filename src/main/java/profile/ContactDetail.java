package profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One contact entry of the profile, e.g. type "p" with the e-mail address.
 */
public class ContactDetail {

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("value")
    private String value;

    public ContactDetail(String type, String value) {
        this.type = type;
        this.value = value;
    }
}
