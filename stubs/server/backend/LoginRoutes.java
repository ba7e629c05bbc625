package backend;

import static backend.Store.text;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import app.api.ApiEndpoints2;
import app.config.StatusCodes;
import backend.Backend.Reply;

/**
 * Sign-in: the sign-in service's page (a plain stand-in: a form that issues an authorization code
 * for a known user and password), its token endpoint (authorization-code and refresh grants),
 * the user profile and the user-id validation.
 */
final class LoginRoutes {

    private LoginRoutes() {
    }

    static void register(Backend b) {
        Store store = b.store;

        b.route("GET", "web/oauth2/authorize", false, r -> Reply.html(signInPage(r.queryParams(), null)));

        b.route("POST", "web/oauth2/authorize", false, r -> {
            Map<String, String> form = r.form();
            JsonObject user = store.authenticate(form.get("username"), form.get("password"));
            if (user == null) {
                return Reply.html(signInPage(form, "The user name or password is not correct."));
            }
            String redirect = form.get("redirect_uri");
            String code = store.issueCode(user);
            return Reply.redirect(redirect + (redirect.contains("?") ? "&" : "?") + "code=" + code);
        });

        b.route("POST", "login/token", false, r -> {
            // The client's key is one of the app's hidden values, absent here: any Basic key passes.
            String auth = r.header("Authorization");
            if (auth == null || !auth.startsWith("Basic")) {
                return Reply.error(401, "invalid_client", "Client authentication failed");
            }
            Map<String, String> form = r.form();
            JsonObject user;
            if ("authorization_code".equals(form.get("grant_type"))) {
                user = store.redeemCode(form.get("code"));
            } else if ("refresh_token".equals(form.get("grant_type"))) {
                user = store.redeemRefreshToken(form.get("refresh_token"));
            } else {
                return Reply.error(400, "unsupported_grant_type", "Unsupported grant type");
            }
            if (user == null) {
                return Reply.error(400, "invalid_grant", "The code or refresh token is not valid");
            }
            String[] tokens = store.issueTokens(user);
            JsonObject reply = new JsonObject();
            reply.addProperty("access_token", tokens[0]);
            reply.addProperty("refresh_token", tokens[1]);
            reply.addProperty("id_token", idToken(user));
            reply.addProperty("token_type", "Bearer");
            reply.addProperty("expires_in", 3600);
            return Reply.ok(reply);
        });

        // Token revocation (sign-out): the token is refused from then on. As OAuth asks, an unknown
        // token is answered like a known one.
        b.route("POST", "login/revoke", false, r -> {
            store.revoke(r.form().get("token"));
            return Reply.ok(new JsonObject());
        });

        // A user whose e-mail isn't verified is refused; one with a new e-mail awaiting
        // verification is told so once per sign-in (the detail names that e-mail), then served.
        b.route("GET", "account/" + ApiEndpoints2.GET_USER_PROFILE_JSON, true, r -> {
            if (r.user.has("emailVerified") && !r.user.get("emailVerified").getAsBoolean()) {
                return Reply.error(403, StatusCodes.emailNotVerified, "E-mail not verified",
                        r.user.getAsJsonObject("profile").get("email").getAsString());
            }
            if (r.user.has("pendingEmail") && store.firstNotice(r.header("Authorization"))) {
                return Reply.error(403, StatusCodes.newEmailNotVerified, "New e-mail not verified",
                        r.user.get("pendingEmail").getAsString());
            }
            JsonObject reply = new JsonObject();
            reply.add("user", r.user.getAsJsonObject("profile"));
            return Reply.ok(reply);
        });

        // The registration service's page: a new user, then a code as the sign-in page gives.
        b.route("GET", "web/accountid/registration", false, r -> Reply.html(registrationPage(r.queryParams(), null)));

        b.route("POST", "web/accountid/registration", false, r -> {
            Map<String, String> form = r.form();
            String problem = registrationProblem(form.get("username"), form.get("email"), form.get("password"));
            if (problem == null) {
                JsonObject fields = new JsonObject();
                form.forEach(fields::addProperty);
                // The page has the user confirm the e-mail on the spot, so sign-in follows at once.
                JsonObject user = store.createUser(fields, form.get("password"), true);
                if (user != null) {
                    String redirect = form.get("redirect_uri");
                    return Reply.redirect(redirect + (redirect.contains("?") ? "&" : "?") + "code=" + store.issueCode(user));
                }
                problem = "That user name or e-mail is already registered.";
            }
            return Reply.html(registrationPage(form, problem));
        });

        // The accounts service's create-user call ({"user": {...}}), as the native form sends it.
        b.route("POST", "accounts/account/v1.5/user.json", false, r -> {
            JsonObject fields = r.json().getAsJsonObject("user");
            String username = text(fields, "username");
            String email = text(fields, "email");
            JsonObject taken = store.userNamed(username, email);
            if (taken != null) {
                return taken.get("username").getAsString().equalsIgnoreCase(username)
                        ? Reply.error(409, StatusCodes.codeUpperH, "That user name is already taken")
                        : Reply.error(409, StatusCodes.codeUpperI, "That e-mail is already registered");
            }
            if (registrationProblem(username, email, text(fields, "password")) != null) {
                return Reply.error(400, StatusCodes.codeUpperK, "The password does not meet the rules");
            }
            // The new user is sent a verification link, which the app's next screen is about.
            JsonObject user = store.createUser(fields, text(fields, "password"), false);
            JsonObject reply = new JsonObject();
            reply.add("user", user.getAsJsonObject("profile"));
            return Reply.json(201, reply);
        });

        // Sends a new verification link for an e-mail that awaits one.
        b.route("POST", "accounts/account/v1.5/email/verification.json", false, r -> {
            String email = emailOf(r.json(), "verification");
            JsonObject user = store.userAwaitingVerification(email);
            if (user == null) {
                return Reply.error(404, "AAS-404", "No verification pending for " + email);
            }
            user.addProperty("verificationLinksSent",
                    user.has("verificationLinksSent") ? user.get("verificationLinksSent").getAsInt() + 1 : 1);
            return Reply.ok(new JsonObject());
        });

        // Drops a new e-mail that awaits verification; the user keeps the old one.
        b.route("POST", "accounts/account/v1.5/email/discard.json", false, r -> {
            String email = emailOf(r.json(), "discard");
            JsonObject user = store.userAwaitingVerification(email);
            if (user == null || !user.has("pendingEmail")) {
                return Reply.error(404, "AAS-404", "No new e-mail pending for " + email);
            }
            user.remove("pendingEmail");
            return Reply.ok(new JsonObject());
        });

        // The app sends "?<person hash id>/<device>/<channel>" after the path.
        b.route("GET", "api/" + ApiEndpoints2.IS_VALID_USER_ID_SFDC, true, r -> {
            String hash = r.query.split("/")[0];
            JsonObject profile = r.user.getAsJsonObject("profile");
            JsonObject reply = new JsonObject();
            if (!hash.equals(profile.get("personHashId").getAsString())) {
                reply.addProperty("returnCode", "E01");
                reply.addProperty("returnMessage", "NA " + today());
                return Reply.ok(reply);
            }
            reply.addProperty("returnCode", "I01");
            reply.addProperty("returnMessage", r.user.get("status").getAsString() + " " + today());
            reply.addProperty("uniqueId", hash);
            reply.addProperty("minVersion", "1.0");
            reply.addProperty("maxVersion", "99.0");
            return Reply.ok(reply);
        });
    }

    /** What is wrong with a registration, or null: names and e-mail given, a password of 8+ with a digit. */
    private static String registrationProblem(String username, String email, String password) {
        if (username == null || username.isEmpty() || email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return "Enter a user name and a valid e-mail.";
        }
        if (password == null || password.length() < 8 || !password.matches(".*\\d.*")) {
            return "The password needs at least 8 characters and a digit.";
        }
        return null;
    }

    private static String registrationPage(Map<String, String> params, String error) {
        String redirect = params.getOrDefault("redirect_uri", "");
        return "<html><body><h1>Register</h1>"
                + (error == null ? "" : "<p class=\"error\">" + error + "</p>")
                + "<form method=\"post\">"
                + "<input name=\"firstname\"><input name=\"lastname\"><input name=\"email\">"
                + "<input name=\"username\"><input name=\"password\" type=\"password\">"
                + "<input type=\"hidden\" name=\"redirect_uri\" value=\"" + redirect.replace("\"", "&quot;") + "\">"
                + "<button type=\"submit\">Register</button></form></body></html>";
    }

    private static String emailOf(JsonObject body, String wrapper) {
        JsonObject inner = body.has(wrapper) ? body.getAsJsonObject(wrapper) : new JsonObject();
        return inner.has("email") && !inner.get("email").isJsonNull() ? inner.get("email").getAsString() : null;
    }

    /** The date as the app reads it from the end of the validation message. */
    static String today() {
        return new SimpleDateFormat("MM/dd/yy", Locale.US).format(new Date());
    }

    /** A JWT-shaped id token: base64url header, claims and an (unchecked) signature part. */
    private static String idToken(JsonObject user) {
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", user.get("username").getAsString());
        claims.addProperty("iat", System.currentTimeMillis() / 1000);
        Base64.Encoder enc = Base64.getUrlEncoder().withoutPadding();
        return enc.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + enc.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".";
    }

    private static String signInPage(Map<String, String> params, String error) {
        String redirect = params.getOrDefault("redirect_uri", "");
        return "<html><body><h1>Sign in</h1>"
                + (error == null ? "" : "<p class=\"error\">" + error + "</p>")
                + "<form method=\"post\">"
                + "<input name=\"username\" placeholder=\"User name\">"
                + "<input name=\"password\" type=\"password\" placeholder=\"Password\">"
                + "<input type=\"hidden\" name=\"redirect_uri\" value=\"" + redirect.replace("\"", "&quot;") + "\">"
                + "<button type=\"submit\">Sign in</button></form></body></html>";
    }
}
