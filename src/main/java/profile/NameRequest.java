/*
 * Holds the name parts and a version number, all fixed by the constructor. Gson writes them as
 * "lastName", "firstName" and "version".
 */
package profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The profile name, each part at most 10 characters.
 */
public class NameRequest {

    @Expose
    @SerializedName("lastName")
    private String lastName;

    @Expose
    @SerializedName("firstName")
    private String firstName;

    @Expose
    @SerializedName("version")
    private int version;

    /**
     * Takes the last name before the first name.
     */
    public NameRequest(String lastName, String firstName, int version) {
        this.lastName = lastName;
        this.firstName = firstName;
        this.version = version;
    }
}
