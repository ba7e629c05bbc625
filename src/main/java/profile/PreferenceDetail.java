/*
 * Holds one name and value pair, set once by the constructor and written by Gson as "name" and
 * "value".
 */
package profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One named profile preference.
 */
public class PreferenceDetail {

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("value")
    private String value;

    public PreferenceDetail(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
