/*
 * Holds a client id and secret that callers set through the two setters, for Gson to write out
 * under the clientId and clientSecret keys. The pair can also be parcelled.
 */
package api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClientCredentials implements Parcelable {

    @Expose
    @SerializedName("clientId")
    private String clientId;
    @Expose
    @SerializedName("clientSecret")
    private String clientSecret;

    /**
     * Both fields start null. With Gson's default settings, a field left null is omitted from the
     * JSON, so callers must set both before serializing.
     */
    public ClientCredentials() {
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id is written before the secret, matching the read order in the Parcel constructor.
        // Both are Strings, so a mismatch would swap them without any error.
        dest.writeValue(this.clientId);
        dest.writeValue(this.clientSecret);
    }

    protected ClientCredentials(Parcel in) {
        this.clientId = (String) in.readValue(String.class.getClassLoader());
        this.clientSecret = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Creator<ClientCredentials> CREATOR = new Creator<ClientCredentials>() {
        @Override
        public ClientCredentials createFromParcel(Parcel source) {
            return new ClientCredentials(source);
        }

        @Override
        public ClientCredentials[] newArray(int size) {
            return new ClientCredentials[size];
        }
    };
}
