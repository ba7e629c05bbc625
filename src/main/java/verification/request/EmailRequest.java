/*
 * Gson body holding a single string under the JSON key "email".
 */
package verification.request;

import com.google.gson.annotations.SerializedName;

public class EmailRequest {

    @SerializedName("email")
    private String email;

    public EmailRequest(String email) {
        this.email = email;
    }
}
