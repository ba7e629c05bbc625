/*
 * Gson sets error from the reply's "error" key; it stays false when the key is absent.
 */
package activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of GET_ACCOUNT_ACTIVITY.
 */
public class AccountActivityResponse {

    @Expose
    @SerializedName("error")
    private boolean error;

    public boolean isError() {
        return error;
    }
}
