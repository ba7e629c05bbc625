/*
 * Holds the token reply as Gson fills it from the JSON key named on each field; every field is
 * marked @Expose, so a Gson built to skip unexposed fields still reads them all.
 */
package app.token;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * OAuth token reply of the sign-in service, for both the authorization-code and the refresh
 * grant.
 */
public class TokenResponse {

    @Expose
    @SerializedName("access_token")
    private String accessToken;
    @Expose
    @SerializedName("id_token")
    private String idToken;
    @Expose
    @SerializedName("refresh_token")
    private String refreshToken;
    @Expose
    @SerializedName("token_type")
    private String tokenType;
    /**
     * Boxed, so a reply without expires_in leaves null here rather than 0.
     */
    @Expose
    @SerializedName("expires_in")
    private Long expiresIn;

    public String getAccessToken() {
        return accessToken;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public Long getExpiresIn() {
        return expiresIn;
    }
}
