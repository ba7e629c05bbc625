package validation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The user name or e-mail address whose availability is asked for. */
public class UserNameOrEmail {

    @Expose
    @SerializedName("value")
    private String value;

    public UserNameOrEmail(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
