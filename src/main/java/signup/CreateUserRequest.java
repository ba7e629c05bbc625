package signup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import model.UserProfileRequest;

/**
 * Body of the accounts service's create-user call: {@code {"user": {...profile...}}}.
 */
public class CreateUserRequest {

    @Expose
    @SerializedName("user")
    private final UserProfileRequest user;

    public CreateUserRequest(UserProfileRequest user) {
        this.user = user;
    }
}
