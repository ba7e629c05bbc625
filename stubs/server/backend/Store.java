package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The backend stand-in's state: the JSON data file it was seeded from (users with their passwords,
 * profiles and accounts...), changed in memory by the requests, and the codes and tokens the
 * sign-in stand-in has issued.
 */
public final class Store {

    public final JsonObject data;
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();

    Store(JsonObject data) {
        this.data = data;
    }

    public static Store load(String path) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        return new Store(JsonParser.parseString(text).getAsJsonObject());
    }

    public JsonArray users() {
        return data.getAsJsonArray("users");
    }

    public JsonObject user(String username) {
        for (JsonElement e : users()) {
            if (e.getAsJsonObject().get("username").getAsString().equalsIgnoreCase(username)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user whose password matches, or null. */
    public JsonObject authenticate(String username, String password) {
        JsonObject user = username == null ? null : user(username);
        return user != null && user.get("password").getAsString().equals(password) ? user : null;
    }

    /**
     * Registers a new user from the profile fields given (firstname, lastname, email, username,
     * address...): status Inactive (no finance account linked yet); its e-mail verified or yet to be.
     * Returns null and leaves the state alone when the user name or the e-mail is taken.
     */
    public synchronized JsonObject createUser(JsonObject fields, String password, boolean emailVerified) {
        String username = fields.get("username").getAsString();
        if (userNamed(username, fields.get("email").getAsString()) != null) {
            return null;
        }
        JsonObject profile = new JsonObject();
        profile.addProperty("personHashId", "H" + (5000 + users().size()));
        for (String key : new String[] {"firstname", "lastname", "username", "email", "address", "city",
                "state", "postalcode", "language-s"}) {
            if (fields.has(key) && !fields.get(key).isJsonNull()) {
                profile.add(key, fields.get(key));
            }
        }
        profile.addProperty("country", "US");
        JsonObject user = new JsonObject();
        user.addProperty("username", username);
        user.addProperty("password", password);
        user.addProperty("status", "Inactive");
        user.addProperty("emailVerified", emailVerified);
        user.add("profile", profile);
        users().add(user);
        return user;
    }

    /** The user whose user name or e-mail matches, or null. */
    public JsonObject userNamed(String username, String email) {
        for (JsonElement e : users()) {
            JsonObject u = e.getAsJsonObject();
            if (u.get("username").getAsString().equalsIgnoreCase(username)
                    || u.getAsJsonObject("profile").get("email").getAsString().equalsIgnoreCase(email)) {
                return u;
            }
        }
        return null;
    }

    public synchronized String issueCode(JsonObject user) {
        String code = UUID.randomUUID().toString().replace("-", "");
        codes.put(code, user.get("username").getAsString());
        return code;
    }

    /** The user of a code not yet redeemed; a code serves once. */
    public synchronized JsonObject redeemCode(String code) {
        String username = code == null ? null : codes.remove(code);
        return username == null ? null : user(username);
    }

    /** A new access token and refresh token for the user: [access, refresh]. */
    public synchronized String[] issueTokens(JsonObject user) {
        String username = user.get("username").getAsString();
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, username);
        refreshTokens.put(refresh, username);
        return new String[] {access, refresh};
    }

    /** The user of a refresh token, which is spent by its use; null for an unknown one. */
    public synchronized JsonObject redeemRefreshToken(String refresh) {
        String username = refresh == null ? null : refreshTokens.remove(refresh);
        return username == null ? null : user(username);
    }

    private final java.util.Set<String> noticed = new java.util.HashSet<>();

    /** True the first time it is asked for a given sign-in (its Authorization header). */
    public synchronized boolean firstNotice(String authorization) {
        return noticed.add(authorization);
    }

    /** The user whose new e-mail, or whose unverified e-mail, is the given one. */
    public JsonObject userAwaitingVerification(String email) {
        if (email == null) {
            return null;
        }
        for (JsonElement e : users()) {
            JsonObject u = e.getAsJsonObject();
            boolean pending = u.has("pendingEmail") && u.get("pendingEmail").getAsString().equalsIgnoreCase(email);
            boolean unverified = u.has("emailVerified") && !u.get("emailVerified").getAsBoolean()
                    && u.getAsJsonObject("profile").get("email").getAsString().equalsIgnoreCase(email);
            if (pending || unverified) {
                return u;
            }
        }
        return null;
    }

    public synchronized JsonObject userForToken(String access) {
        String username = accessTokens.get(access);
        return username == null ? null : user(username);
    }

    /** Ends an access token (logout). */
    public synchronized boolean revoke(String access) {
        return accessTokens.remove(access) != null;
    }

    // ---- reading and changing the data: shared by the routes --------------------------------

    /** The value under key as text, or null (also for a null object). */
    static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** The user's personHashId, the id the services know them by. */
    static String hash(JsonObject user) {
        return user.getAsJsonObject("profile").get("personHashId").getAsString();
    }

    /** The status most services answer with: returnCode and returnMessage. */
    static JsonObject status(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("returnCode", code);
        o.addProperty("returnMessage", message);
        return o;
    }

    /** The array under key, added empty when absent. */
    static JsonArray list(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) {
            o.add(key, new JsonArray());
        }
        return o.getAsJsonArray(key);
    }
}
