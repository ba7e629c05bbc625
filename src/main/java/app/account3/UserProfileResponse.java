/*
 * Receives a user profile reply from JSON: names, unique id, previous user id, SSN, personHashId,
 * smaId and a return code. Gson fills the private fields by reflection, so the class needs no
 * setters, and every field has a getter except returnMessage. Any key absent from the JSON leaves
 * its field null.
 */
package app.account3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserProfileResponse {

    @Expose
    @SerializedName("firstName")
    private String firstName;

    @Expose
    @SerializedName("lastName")
    private String lastName;

    @Expose
    @SerializedName("uniqueId")
    private String uniqueId;

    @Expose
    @SerializedName("oldUserId")
    private String oldUserId;

    @Expose
    @SerializedName("ssn")
    private String ssn;

    @Expose
    @SerializedName("returnCode")
    private String returnCode;

    @Expose
    @SerializedName("returnMessage")
    private String returnMessage;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getOldUserId() {
        return oldUserId;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getSsn() {
        return ssn;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    @Expose
    @SerializedName("personHashId")
    private String personHashId;

    @Expose
    @SerializedName("smaId")
    private String smaId;

    public String getPersonHashId() {
        return personHashId;
    }

    public String getSmaId() {
        return smaId;
    }
}
