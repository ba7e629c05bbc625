package app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model filled from the JSON keys named in SerializedName; absent keys leave fields null.
 * Only two fields have getters.
 */
public class ApiResponse {

   @Expose
   @SerializedName("returnCode")
   private String returnCode;

   @Expose
   @SerializedName("returnMessage")
   private String returnMessage;

   @Expose
   @SerializedName("uniqueId")
   private String uniqueId;

   @Expose
   @SerializedName("minVersion")
   private String minVersion;

   @Expose
   @SerializedName("maxVersion")
   private String maxVersion;

   public String getMinVersion() {
      return minVersion;
   }

   public String getReturnMessage() {
      return returnMessage;
   }
}
