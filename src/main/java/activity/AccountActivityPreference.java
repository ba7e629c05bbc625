/*
 * A name/value pair set through its setters, which Gson writes as an object with keys "name" and
 * "value" inside the preferences list of AccountActivityRequest.
 */
package activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One account preference, e.g. StatementPrefElec = "E".
 */
public class AccountActivityPreference {

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("value")
    private String value;

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
