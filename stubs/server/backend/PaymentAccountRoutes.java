package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

import app.api.ApiEndpoints2;
import backend.Backend.Reply;
import backend.Backend.Request;

/**
 * Linking finance accounts to a user: the pool of finance accounts ("financeAccounts" in the data
 * file: number, last four SSN digits, VIN, ZIP, owner's name, status and the person hash id of the
 * user it is linked to, if any), the account validation and look-up, the enrolment that links an
 * account to a user and makes the user Active, the profile edit it starts with, the vehicle
 * registration, and the defi e-mail and statement-preference enrolment of 10-digit accounts; also
 * the terms page. The app sends most parameters as "?a/b/c" after the path; routes answer with the
 * return codes the presenters branch on.
 */
final class PaymentAccountRoutes {

    private PaymentAccountRoutes() {
    }

    static void register(Backend b) {
        Store store = b.store;

        // Validation "?ssn4/account/channel", or the number look-up "?ssn4/VIN/ZIP/channel".
        b.route("GET", "api/" + ApiEndpoints2.VALIDATE_USER_ACCOUNT, true, r -> {
            String[] p = r.query.split("/");
            return Reply.ok(p.length >= 4 ? lookUp(store, p[0], p[1], p[2], false) : validate(store, r, p[1], p[0]));
        });
        // 10-digit (defi) accounts: "/account/ssn4/channel".
        b.route("GET", "defi-gw/" + ApiEndpoints2.SFDC_VALIDATE_USER_INFO + "/{acc}/{ssn}/{channel}", true,
                r -> Reply.ok(validate(store, r, r.params.get("acc"), r.params.get("ssn"))));
        // The defi look-up knows 10-digit accounts only; the app falls back to the one above.
        b.route("GET", "defi-gw/" + ApiEndpoints2.SFDC_VALIDATE_ACCOUNT_LOOKUP + "/{ssn}/{vin}/{zip}/{channel}", true,
                r -> Reply.ok(lookUp(store, r.params.get("ssn"), r.params.get("vin"), r.params.get("zip"), true)));

        b.route("PUT", "api/" + ApiEndpoints2.EDIT_USER_DETAILS, true, r -> {
            JsonObject body = r.json();
            JsonObject profile = r.user.getAsJsonObject("profile");
            if (!hashOf(r).equals(str(obj(body, "authInfo"), "uniqueId"))) {
                return Reply.ok(status("E02", "The profile does not belong to this user"));
            }
            JsonObject name = obj(body, "name");
            copy(name, "firstName", profile, "firstname");
            copy(name, "lastName", profile, "lastname");
            for (JsonElement e : arr(body, "contacts")) {
                if ("p".equals(str(e.getAsJsonObject(), "type"))) {
                    copy(e.getAsJsonObject(), "value", profile, "email");
                }
            }
            for (JsonElement e : arr(body, "phones")) {
                if (!"0".equals(str(e.getAsJsonObject(), "number"))) {
                    copy(e.getAsJsonObject(), "number", profile, "phone");
                }
            }
            return Reply.ok(status("200", "Profile updated"));
        });

        // The enrolment: links the validated account to the user, keeps the PIN, makes the user Active.
        b.route("PUT", "api/" + ApiEndpoints2.ENROLL_USER_SFDC, true, r -> {
            JsonObject body = r.json();
            JsonObject account = account(store, str(body, "accountNumber"));
            if (!hashOf(r).equals(str(body, "personHashId")) || account == null
                    || !account.get("ssnLast4").getAsString().equals(str(body, "ssn")) || linkedElsewhere(account, hashOf(r))) {
                return Reply.ok(status("E01", "The account cannot be enrolled"));
            }
            boolean already = "Active".equals(r.user.get("status").getAsString());
            link(r.user, account);
            r.user.addProperty("pin", str(body, "pin"));
            return Reply.ok(status(already ? "E05" : "S02", already ? "User already enrolled" : "User enrolled"));
        });

        // Registers a vehicle account to a user (first sign-in and "add another vehicle account").
        b.route("POST", "api/" + ApiEndpoints2.ADD_VEHICLE, true, r -> {
            JsonObject body = r.json();
            String hash = str(body, "personHashId") != null ? str(body, "personHashId") : str(body, "userId");
            JsonObject account = account(store, str(body, "accountNumber"));
            if (!hashOf(r).equals(hash) || account == null
                    || !account.get("ssnLast4").getAsString().equals(str(body, "ssn")) || linkedElsewhere(account, hash)) {
                return Reply.ok(status("E01", "The vehicle account cannot be added"));
            }
            link(r.user, account);
            return Reply.ok(status("I04", "Vehicle account added"));
        });

        b.route("POST", "defi-gw/" + ApiEndpoints2.ENROLL_EMAIL_DEFI, true, r -> {
            JsonObject body = r.json();
            JsonObject account = account(store, str(body, "AccountNumber"));
            JsonObject reply = new JsonObject();
            boolean mine = account != null && hashOf(r).equals(str(account, "linkedTo"));
            reply.addProperty("error", !mine);
            if (mine) {
                account.addProperty("emailEnrolled", str(obj(body, "BorrowerInformation"), "EnrolledEmailAddress"));
                reply.addProperty("responseId", UUID.randomUUID().toString());
            }
            return Reply.ok(reply);
        });

        // Sets account preferences (e.g. StatementPrefElec = E) on a 10-digit account.
        b.route("POST", "defi-gw/" + ApiEndpoints2.GET_ACCOUNT_ACTIVITY, true, r -> {
            JsonObject body = r.json();
            JsonObject account = account(store, str(body, "accountNumber"));
            boolean mine = account != null && hashOf(r).equals(str(account, "linkedTo"));
            if (mine) {
                JsonObject prefs = obj(account, "preferences");
                account.add("preferences", prefs);
                for (JsonElement e : arr(body, "preferences")) {
                    copy(e.getAsJsonObject(), "value", prefs, str(e.getAsJsonObject(), "name"));
                }
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("error", !mine);
            return Reply.ok(reply);
        });

        b.route("GET", "web/terms", false, r -> Reply.html("<html><body><h1>Terms and Conditions</h1>"
                + "<p>By linking an account you agree to manage it online under these terms.</p></body></html>"));
    }

    /** The answer to an account validation: I01 with the user's identifiers, else the refusal code. */
    private static JsonObject validate(Store store, Request r, String number, String ssn4) {
        JsonObject account = account(store, number);
        if (account == null || !account.get("ssnLast4").getAsString().equals(ssn4)) {
            return status("I02", "No account matches these details");
        }
        if (linkedElsewhere(account, hashOf(r))) {
            return status("I12", "The account is registered to another user");
        }
        if ("Closed".equals(str(account, "status"))) {
            return status("I100", "The account is closed");
        }
        JsonObject reply = status("I01", "Account validated");
        reply.addProperty("personHashId", hashOf(r));
        reply.addProperty("uniqueId", str(account, "customerId"));
        reply.addProperty("smaId", str(account, "customerId"));
        reply.addProperty("ssn", ssn4);
        reply.addProperty("firstName", str(account, "firstName"));
        reply.addProperty("lastName", str(account, "lastName"));
        return reply;
    }

    /** The account-number look-up by VIN and ZIP (and the SSN when one is sent): I01 with the number as uniqueId. */
    private static JsonObject lookUp(Store store, String ssn4, String vin, String zip, boolean defiOnly) {
        JsonObject found = null;
        for (JsonElement e : store.data.getAsJsonArray("financeAccounts")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("vin").getAsString().equalsIgnoreCase(vin)
                    && (!defiOnly || a.get("accountNumber").getAsString().length() == 10)) {
                found = a;
            }
        }
        if (found == null || (ssn4.matches("\\d{4}") && !ssn4.equals(str(found, "ssnLast4")))) {
            return status(defiOnly ? "I02" : "I10", "No account found");
        }
        if (!found.get("zip").getAsString().equals(zip)) {
            return status("I52", "The ZIP code does not match");
        }
        if ("Closed".equals(str(found, "status"))) {
            return status("I17", "The account is closed");
        }
        JsonObject reply = status("I01", "Account found");
        reply.addProperty("uniqueId", str(found, "accountNumber"));
        return reply;
    }

    static JsonObject account(Store store, String number) {
        for (JsonElement e : store.data.getAsJsonArray("financeAccounts")) {
            if (e.getAsJsonObject().get("accountNumber").getAsString().equals(number)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean linkedElsewhere(JsonObject account, String hash) {
        String owner = str(account, "linkedTo");
        return owner != null && !owner.equals(hash);
    }

    /** Links the pool account to the user, who becomes Active. */
    private static void link(JsonObject user, JsonObject account) {
        account.addProperty("linkedTo", user.getAsJsonObject("profile").get("personHashId").getAsString());
        user.addProperty("status", "Active");
    }

    private static String hashOf(Request r) {
        return r.user.getAsJsonObject("profile").get("personHashId").getAsString();
    }

    static JsonObject status(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("returnCode", code);
        o.addProperty("returnMessage", message);
        return o;
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    static JsonObject obj(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : new JsonObject();
    }

    static JsonArray arr(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static void copy(JsonObject from, String key, JsonObject to, String toKey) {
        if (str(from, key) != null) {
            to.addProperty(toKey, str(from, key));
        }
    }
}
