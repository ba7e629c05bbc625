/*
 * Gson model of the validate-user answer, holding the nested ValidationResult read from the
 * "result" key.
 */
package validation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Answer of the validate-user call. */
public class UserNameOrEmailValidationResponse {

    @Expose
    @SerializedName("result")
    private ValidationResult result;

    public ValidationResult getResult() {
        return result;
    }
}
