/*
 * Gathers metadata about the address source in setter-filled fields that Gson turns into JSON.
 * UserDetailsRequest sends it under "addressLookup" next to the address list itself. There are no
 * getters; each value is only written through its setter.
 */
package profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Where the profile's address data comes from, keyed by the person hash id.
 */
public class AddressLookup {

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("source")
    private String source;

    @Expose
    @SerializedName("personHashId")
    private String personHashId;

    /**
     * Because this is a primitive int, an unset version is sent as 0, while the String fields stay
     * null when unset.
     */
    @Expose
    @SerializedName("version")
    private int version;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("location")
    private String location;

    @Expose
    @SerializedName("region")
    private String region;

    @Expose
    @SerializedName("description")
    private String description;

    public void setType(String type) {
        this.type = type;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setPersonHashId(String personHashId) {
        this.personHashId = personHashId;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
