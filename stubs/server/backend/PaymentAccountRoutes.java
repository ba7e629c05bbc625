package backend;

import static backend.AccountRoutes.account;
import static backend.Store.hash;
import static backend.Store.list;
import static backend.Store.status;
import static backend.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.api.ApiEndpoints2;
import backend.Backend.Reply;
import backend.Backend.Request;

/**
 * Linking finance accounts to users. "financeAccounts" in the data file is the pool of accounts not
 * yet linked to anyone, each in the account shape of AccountRoutes (users' "accounts") plus what
 * only the pool holds: the customer's full "ssn", "zip", "firstName", "lastName" and "customerId".
 * Linking moves the record into the user's "accounts" (the user takes the SSN if they had none and
 * becomes Active); an account is someone's when it is in their "accounts". Routes: the account
 * validation and the account-number look-up, the enrolment of a first account and the profile
 * edit before it, the vehicle registration (first or another account), the defi e-mail and
 * statement-preference enrolment of 10-digit accounts, vehicle-account nicknames and removal, and
 * the terms page. The app sends most
 * parameters as "?a/b/c" after the path; routes answer with the return codes the presenters
 * branch on.
 */
final class PaymentAccountRoutes {

    private PaymentAccountRoutes() {
    }

    static void register(Backend b) {
        Store store = b.store;
        PaymentRoutes.register(b);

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
            if (!hash(r.user).equals(text(obj(body, "authInfo"), "uniqueId"))) {
                return Reply.ok(status("E02", "The profile does not belong to this user"));
            }
            JsonObject name = obj(body, "name");
            copy(name, "firstName", profile, "firstname");
            copy(name, "lastName", profile, "lastname");
            for (JsonElement e : arr(body, "contacts")) {
                if ("p".equals(text(e.getAsJsonObject(), "type"))) {
                    copy(e.getAsJsonObject(), "value", profile, "email");
                }
            }
            for (JsonElement e : arr(body, "phones")) {
                if (!"0".equals(text(e.getAsJsonObject(), "number"))) {
                    copy(e.getAsJsonObject(), "number", profile, "phone");
                }
            }
            return Reply.ok(status("200", "Profile updated"));
        });

        // The enrolment: links the validated account to the user, keeps the PIN, makes the user Active.
        b.route("PUT", "api/" + ApiEndpoints2.ENROLL_USER_SFDC, true, r -> {
            JsonObject body = r.json();
            if (!hash(r.user).equals(text(body, "personHashId"))) {
                return Reply.ok(status("E01", "The account cannot be enrolled"));
            }
            boolean already = "Active".equals(text(r.user, "status"));
            if (!link(store, r.user, text(body, "accountNumber"), text(body, "ssn"))) {
                return Reply.ok(status("E01", "The account cannot be enrolled"));
            }
            r.user.addProperty("pin", text(body, "pin"));
            return Reply.ok(status(already ? "E05" : "S02", already ? "User already enrolled" : "User enrolled"));
        });

        // Registers a vehicle account to a user (first sign-in and "add another vehicle account").
        b.route("POST", "api/" + ApiEndpoints2.ADD_VEHICLE, true, r -> {
            JsonObject body = r.json();
            String hash = text(body, "personHashId") != null ? text(body, "personHashId") : text(body, "userId");
            if (!hash(r.user).equals(hash) || !link(store, r.user, text(body, "accountNumber"), text(body, "ssn"))) {
                return Reply.ok(status("E01", "The vehicle account cannot be added"));
            }
            return Reply.ok(status("I04", "Vehicle account added"));
        });

        b.route("POST", "defi-gw/" + ApiEndpoints2.ENROLL_EMAIL_DEFI, true, r -> {
            JsonObject body = r.json();
            JsonObject account = account(r.user, text(body, "AccountNumber"));
            JsonObject reply = new JsonObject();
            reply.addProperty("error", account == null);
            if (account != null) {
                account.addProperty("emailEnrolled", text(obj(body, "BorrowerInformation"), "EnrolledEmailAddress"));
                reply.addProperty("responseId", UUID.randomUUID().toString());
            }
            return Reply.ok(reply);
        });

        // Sets account preferences (e.g. StatementPrefElec = E) on a 10-digit account.
        b.route("POST", "defi-gw/" + ApiEndpoints2.GET_ACCOUNT_ACTIVITY, true, r -> {
            JsonObject body = r.json();
            JsonObject account = account(r.user, text(body, "accountNumber"));
            if (account != null) {
                JsonObject prefs = obj(account, "preferences");
                account.add("preferences", prefs);
                for (JsonElement e : arr(body, "preferences")) {
                    copy(e.getAsJsonObject(), "value", prefs, text(e.getAsJsonObject(), "name"));
                }
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("error", account == null);
            return Reply.ok(reply);
        });

        // A vehicle account's nickname (blank: none): "accountNickName" from the update screen,
        // "nickName" when an account has just been added.
        b.route("POST", "api/" + ApiEndpoints2.UPDATE_USER_PROFILE_SFDC_LEGACY, true, r -> {
            JsonObject body = r.json();
            if (!body.has("accountNumber") || body.has("contractNumber") || body.has("purchaseMiles")) {
                return null; // not a vehicle account's nickname: another area's profile update
            }
            JsonObject account = account(r.user, text(body, "accountNumber"));
            if (account == null || !hash(r.user).equals(text(body, "userId"))) {
                return Reply.ok(status("E01", "No such account for this user"));
            }
            String nick = text(body, "accountNickName") == null || text(body, "accountNickName").trim().isEmpty()
                    ? text(body, "nickName") : text(body, "accountNickName");
            if (nick == null || nick.trim().isEmpty()) {
                account.add("nickName", JsonNull.INSTANCE);
            } else {
                account.addProperty("nickName", nick.trim());
            }
            return Reply.ok(status("S01", "Profile updated"));
        });

        // Removing a vehicle account: the servicing side first (11/17 characters: DISASSOCIATE_ACCOUNT;
        // 10: UPDATE_BORROWER drops the e-mail enrolment and answers the SSN), then the CRM side,
        // which takes the account off the user (back to the pool). The last account can't go.
        b.route("POST", "api/" + ApiEndpoints2.DISASSOCIATE_ACCOUNT, true, r -> {
            JsonObject account = account(r.user, text(r.json(), "accountNumber"));
            if (account == null || arr(r.user, "accounts").size() < 2) {
                return Reply.ok(status("E01", "The account cannot be removed"));
            }
            account.addProperty("disassociated", true);
            JsonObject reply = status("I04", "Account disassociated");
            reply.addProperty("uniqueId", hash(r.user));
            return Reply.ok(reply);
        });
        b.route("POST", "defi-gw/" + ApiEndpoints2.UPDATE_BORROWER, true, r -> {
            JsonObject body = r.json();
            JsonObject borrower = obj(body, "BorrowerInformation");
            if (!borrower.has("EnrolledEmailAddress")) {
                return null; // not a vehicle-account removal: another area's borrower update
            }
            JsonObject account = account(r.user, text(body, "AccountNumber"));
            JsonObject reply = new JsonObject();
            reply.addProperty("error", account == null || arr(r.user, "accounts").size() < 2);
            if (!reply.get("error").getAsBoolean()) {
                account.remove("emailEnrolled");
                account.addProperty("disassociated", true);
                reply.addProperty("ssn", text(r.user, "ssn"));
            }
            return Reply.ok(reply);
        });
        b.route("PUT", "api/" + ApiEndpoints2.DISASSOCIATE_ACCOUNT_SFDC, true, r -> {
            JsonObject account = account(r.user, text(r.json(), "accountNumber"));
            if (account == null || !account.has("disassociated")) {
                return Reply.ok(status("E01", "The account cannot be removed"));
            }
            unlink(store, r.user, account);
            return Reply.ok(status("S01", "Account removed"));
        });

        b.route("GET", "web/terms", false, r -> Reply.html("<html><body><h1>Terms and Conditions</h1>"
                + "<p>By linking an account you agree to manage it online under these terms.</p></body></html>"));
    }

    /** The answer to an account validation: I01 with the user's identifiers and the full SSN, else the refusal code. */
    private static JsonObject validate(Store store, Request r, String number, String ssn4) {
        Found f = find(store, number);
        if (f == null || !f.ssn().endsWith(ssn4) || ssn4.length() != 4) {
            return status("I02", "No account matches these details");
        }
        if (f.owner != null && f.owner != r.user) {
            return status("I12", "The account is registered to another user");
        }
        if ("C".equals(text(f.account, "status"))) {
            return status("I100", "The account is closed");
        }
        JsonObject reply = status("I01", "Account validated");
        reply.addProperty("personHashId", hash(r.user));
        reply.addProperty("uniqueId", f.owner == null ? text(f.account, "customerId") : hash(f.owner));
        reply.addProperty("smaId", reply.get("uniqueId").getAsString());
        reply.addProperty("ssn", f.ssn());
        reply.addProperty("firstName", f.owner == null ? text(f.account, "firstName") : text(f.owner.getAsJsonObject("profile"), "firstname"));
        reply.addProperty("lastName", f.owner == null ? text(f.account, "lastName") : text(f.owner.getAsJsonObject("profile"), "lastname"));
        return reply;
    }

    /** The account-number look-up by VIN and ZIP (and the SSN when one is sent): I01 with the number as uniqueId. */
    private static JsonObject lookUp(Store store, String ssn4, String vin, String zip, boolean defiOnly) {
        Found f = null;
        for (Found each : all(store)) {
            if (text(obj(each.account, "vehicle"), "vin").equalsIgnoreCase(vin)
                    && (!defiOnly || text(each.account, "accountNumber").length() == 10)) {
                f = each;
            }
        }
        if (f == null || (ssn4.matches("\\d{4}") && !f.ssn().endsWith(ssn4))) {
            return status(defiOnly ? "I02" : "I10", "No account found");
        }
        String accountZip = f.owner == null ? text(f.account, "zip") : text(f.owner.getAsJsonObject("profile"), "postalcode");
        if (!zip.equals(accountZip)) {
            return status("I52", "The ZIP code does not match");
        }
        if ("C".equals(text(f.account, "status"))) {
            return status("I17", "The account is closed");
        }
        JsonObject reply = status("I01", "Account found");
        reply.addProperty("uniqueId", text(f.account, "accountNumber"));
        return reply;
    }

    /** An account and the user it is linked to (null: still in the pool). */
    private static final class Found {
        final JsonObject account;
        final JsonObject owner;

        Found(JsonObject account, JsonObject owner) {
            this.account = account;
            this.owner = owner;
        }

        String ssn() {
            return owner == null ? text(account, "ssn") : String.valueOf(text(owner, "ssn"));
        }
    }

    private static List<Found> all(Store store) {
        List<Found> list = new ArrayList<>();
        for (JsonElement e : arr(store.data, "financeAccounts")) {
            list.add(new Found(e.getAsJsonObject(), null));
        }
        for (JsonElement u : store.users()) {
            for (JsonElement e : arr(u.getAsJsonObject(), "accounts")) {
                list.add(new Found(e.getAsJsonObject(), u.getAsJsonObject()));
            }
        }
        return list;
    }

    private static Found find(Store store, String number) {
        for (Found f : all(store)) {
            if (text(f.account, "accountNumber").equals(number)) {
                return f;
            }
        }
        return null;
    }

    /**
     * Moves the pool account with that number and full SSN into the user's accounts; the user takes
     * the SSN if they had none and becomes Active. True too when it is the user's already (the
     * enrolment and the vehicle registration both link); false when there is no such account, it
     * is someone else's, or the SSN differs from the one the user already has.
     */
    private static boolean link(Store store, JsonObject user, String number, String ssn) {
        Found f = find(store, number);
        if (f == null || (f.owner != null && f.owner != user) || !f.ssn().equals(ssn)
                || (text(user, "ssn") != null && !text(user, "ssn").equals(ssn))) {
            return false;
        }
        if (f.owner == user) {
            return true;
        }
        arr(store.data, "financeAccounts").remove(f.account);
        for (String poolOnly : new String[] {"ssn", "zip", "firstName", "lastName", "customerId"}) {
            f.account.remove(poolOnly);
        }
        list(user, "accounts").add(f.account);
        user.addProperty("ssn", ssn);
        user.addProperty("status", "Active");
        return true;
    }

    /** Takes the account off the user and puts it back in the pool, as it was before linking. */
    private static void unlink(Store store, JsonObject user, JsonObject account) {
        user.getAsJsonArray("accounts").remove(account);
        account.remove("disassociated");
        JsonObject profile = user.getAsJsonObject("profile");
        account.addProperty("ssn", text(user, "ssn"));
        account.addProperty("zip", text(profile, "postalcode"));
        account.addProperty("firstName", text(profile, "firstname"));
        account.addProperty("lastName", text(profile, "lastname"));
        account.addProperty("customerId", hash(user));
        store.data.getAsJsonArray("financeAccounts").add(account);
    }

    static JsonObject obj(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : new JsonObject();
    }

    static JsonArray arr(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static void copy(JsonObject from, String key, JsonObject to, String toKey) {
        if (text(from, key) != null) {
            to.addProperty(toKey, text(from, key));
        }
    }
}
