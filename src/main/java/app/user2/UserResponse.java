package app.user2;

import v2.a_2;
import v2.c;

public class UserResponse {

    @a_2
    @c("user")
    private UserProfile user;

    /**
     * Returns null when no user was set.
     */
    public UserProfile getUser() {
        return user;
    }
}
