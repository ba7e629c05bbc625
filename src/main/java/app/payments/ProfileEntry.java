/*
 * JSON element naming one profile template by templateName, used in ProfileRequest's profile list.
 */
package app.payments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileEntry {
    @Expose
    @SerializedName("templateName")
    private String templateName;

    public ProfileEntry(String templateName) {
        this.templateName = templateName;
    }
}
