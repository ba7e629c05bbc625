/*
 * Gson target for a reply carrying a unique id and a return code and message; only the return code
 * is exposed through a getter.
 */
package app.account3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UniqueIdResponse {

    @Expose
    @SerializedName("uniqueId")
    private String uniqueId;

    @Expose
    @SerializedName("returnCode")
    private String returnCode;

    @Expose
    @SerializedName("returnMessage")
    private String returnMessage;

    public String getReturnCode() {
        return returnCode;
    }
}
