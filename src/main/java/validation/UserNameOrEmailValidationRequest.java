package validation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Body of the validate-user call: is this user name or e-mail already registered? */
public class UserNameOrEmailValidationRequest {

    @Expose
    @SerializedName("userNameOrEmail")
    private UserNameOrEmail userNameOrEmail;

    public UserNameOrEmailValidationRequest(UserNameOrEmail userNameOrEmail) {
        this.userNameOrEmail = userNameOrEmail;
    }

    public UserNameOrEmail getUserNameOrEmail() {
        return userNameOrEmail;
    }
}
