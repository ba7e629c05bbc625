/*
 * Gson wrapper whose "user" key holds the UserProfile, or null when that key is missing.
 */
package app.user2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserResponse {

    @Expose
    @SerializedName("user")
    private UserProfile user;

    public UserProfile getUser() {
        return user;
    }
}
