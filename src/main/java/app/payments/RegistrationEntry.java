/*
 * JSON element naming one registration template; the no-arg constructor leaves templateName null,
 * which Gson omits by default.
 */
package app.payments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegistrationEntry {
    @Expose
    @SerializedName("templateName")
    private String templateName;

    public RegistrationEntry() {
    }

    public RegistrationEntry(String templateName) {
        this.templateName = templateName;
    }
}
