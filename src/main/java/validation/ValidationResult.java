package validation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** "true" when the user name or e-mail is already registered, "false" when it is free. */
public class ValidationResult {

    @Expose
    @SerializedName("value")
    private String value;

    public String getValue() {
        return value;
    }
}
