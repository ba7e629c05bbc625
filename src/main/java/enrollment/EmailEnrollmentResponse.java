package enrollment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the borrower update on the defi host (UPDATE_BORROWER): whether it failed and, for an
 * enrollment, the customer's SSN on record.
 */
public class EmailEnrollmentResponse {

    @Expose
    @SerializedName("error")
    private boolean error;

    @Expose
    @SerializedName("ssn")
    private String ssn;

    public boolean isError() {
        return error;
    }

    /** Id of the enrolment; the statement preference request that follows refers to it. */
    @Expose
    @SerializedName("responseId")
    private String responseId;

    public String getResponseId() {
        return responseId;
    }

    public String getSsn() {
        return ssn;
    }
}
