/*
 * Gson model of an error response body with four optional fields, matched by serialized name. Only
 * errorCode has a getter; the other fields have no accessor.
 */
package errors;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ErrorPayload {

    @Nullable
    @Expose
    @SerializedName("status")
    private String status;

    @Nullable
    @Expose
    @SerializedName("errorCode")
    private String errorCode;

    @Nullable
    @Expose
    @SerializedName("errorShortDesc")
    private String errorShortDesc;

    @Nullable
    @Expose
    @SerializedName("errorDesc")
    private String errorDesc;

    public String getErrorCode() {
        return errorCode;
    }
}
