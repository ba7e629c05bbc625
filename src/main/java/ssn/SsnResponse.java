package ssn;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the retrieve-SSN call: the customer's SSN (last four digits), or null when none is on
 * file.
 */
public class SsnResponse {

    @Expose
    @SerializedName("ssn")
    private String ssn;

    public String getSsn() {
        return ssn;
    }
}
