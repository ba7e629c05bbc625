package backend;

import static backend.Store.hash;
import static backend.Store.list;
import static backend.Store.status;
import static backend.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import app.api.ApiEndpoints2;
import backend.Backend.Reply;

/**
 * Settings, message centre, login profile and alerts (SMS opt-in on the marketing service).
 * <p>
 * Data: each user's "messages" (message-centre entries in the app's keys: msgCenterKey,
 * accountNumber, msgRecordType ("Email" or a document type), emailSubject, msgEmailContent,
 * msgTitle, msgCenterCreatedDateTime or ageDays (its age in days when served), msgOpeningDateTime
 * (empty until first opened)); each user's "preferences" (the CRM profile's eight alert flags,
 * "true"/"false", which RETRIEVE_USER_PROFILE_SFDC answers with); top-level "smsSubscriptions"
 * (mobile numbers subscribed on the marketing service) and "emailsSent" (the notification e-mails
 * the app asked for: {hashId, accountNumber, template}). The login profile is the user's "profile";
 * a password saved here signs in from then on.
 */
final class SettingsRoutes {

    /** Each alert: its name in the CRM profile, then its name in the alert settings' update. */
    private static final String[][] ALERTS = {
            {"optinEmailStatement", "billingStatementEmail"},
            {"notifyEmailPaymentRecieved", "paymentReceivedEmail"},
            {"pastDueNotification", "pastDueEmail"},
            {"paymentReminderMails", "dueDateReminderEmail"},
            {"optinEmailStatementText", "billingStatementText"},
            {"notifyTextPaymentRecieved", "paymentReceivedText"},
            {"pastDueNotificationText", "pastDueText"},
            {"paymentReminderText", "dueDateReminderText"},
    };

    private SettingsRoutes() {
    }

    static void register(Backend b) {
        Store store = b.store;
        // The marketing service's tokens: issued by its token call, accepted by its subscribe call.
        Set<String> marketingTokens = ConcurrentHashMap.newKeySet();

        // The public-IP lookup the settings screen makes for the chat: the caller's address, as plain text.
        b.route("GET", "ipify", false, r -> new Reply(200, "text/plain", r.address));

        // "?<person hash id>/<channel>": the user's message-centre entries.
        b.route("GET", "api/" + ApiEndpoints2.GET_MSG_CNTR_DTL_BY_USER_ID, true, r -> {
            String hash = r.query.split("/")[0];
            if (!hash.equals(hash(r.user))) {
                return Reply.ok(status("E01", "No records found for this user"));
            }
            JsonArray list = new JsonArray();
            for (JsonElement m : list(r.user, "messages")) {
                list.add(served(m.getAsJsonObject(), r.user));
            }
            JsonObject reply = status("200", list.size() + " message(s)");
            reply.addProperty("uniqueId", hash);
            reply.add("messageCenterDetail", list);
            return Reply.ok(reply);
        });

        // "?<person hash id>/<message key>/<channel>": one entry, which is marked opened.
        b.route("GET", "api/" + ApiEndpoints2.GET_MSG_CNTR_DTL_BY_ID, true, r -> {
            String[] parts = r.query.split("/");
            JsonObject message = parts.length < 2 ? null : message(r.user, parts[1]);
            if (message == null) {
                return Reply.ok(status("E02", "This message is no longer available."));
            }
            String opened = text(message, "msgOpeningDateTime");
            if (opened == null || opened.isEmpty()) {
                message.addProperty("msgOpeningDateTime", timestamp(new Date()));
            }
            JsonObject reply = served(message, r.user);
            reply.addProperty("returnCode", "200");
            reply.addProperty("returnMessage", "Success");
            return Reply.ok(reply);
        });

        b.route("POST", "api/" + ApiEndpoints2.DELETE_MSG_CNTR_DTL, true, r -> {
            int deleted = 0;
            JsonObject body = r.json();
            if (body.has("messageCenterKeys")) {
                for (JsonElement k : body.getAsJsonArray("messageCenterKeys")) {
                    JsonObject message = message(r.user, text(k.getAsJsonObject(), "messageCenterKey"));
                    if (message != null) {
                        list(r.user, "messages").remove(message);
                        deleted++;
                    }
                }
            }
            return Reply.ok(deleted == 0 ? status("E02", "No such message")
                    : status("200", deleted + " message(s) deleted"));
        });

        // The identity service encrypts a new password before it is saved with the profile.
        b.route("POST", "api/" + ApiEndpoints2.AUTH_ENCRYPTION, true, r -> {
            String plain = text(r.json(), "aesEncryptedPassword");
            JsonObject reply = new JsonObject();
            reply.addProperty("aasEncryptedPassword", plain == null ? null : encrypt(plain));
            return Reply.ok(reply);
        });

        // {"updateuser": {...}}: the login profile; an e-mail another user has is refused.
        b.route("PUT", "account/" + ApiEndpoints2.UPDATE_PROFILE, true, r -> {
            JsonObject update = r.json().getAsJsonObject("updateuser");
            JsonObject profile = r.user.getAsJsonObject("profile");
            String email = text(update, "email");
            for (JsonElement u : store.users()) {
                JsonObject other = u.getAsJsonObject();
                if (other != r.user && email != null
                        && email.equalsIgnoreCase(text(other.getAsJsonObject("profile"), "email"))) {
                    return Reply.ok(aasStatus("Error-621", "The e-mail address is already registered"));
                }
            }
            for (String field : new String[] {"firstname", "lastname", "email", "address", "city",
                    "state", "postalcode", "phone", "language-s"}) {
                String value = text(update, field);
                if (value != null && !value.isEmpty()) {
                    profile.addProperty(field, value);
                }
            }
            String password = text(update, "password");
            if (password != null && !password.isEmpty()) {
                String plain = decrypt(password);
                if (plain == null) {
                    return Reply.ok(aasStatus("Error-624", "The password was not encrypted"));
                }
                r.user.addProperty("password", plain);
            }
            return Reply.ok(aasStatus("0", "Profile updated"));
        });

        // The alert preferences of the user's CRM profile (read back by RETRIEVE_USER_PROFILE_SFDC
        // from "preferences"): the alert settings' names, or the CRM's own.
        b.route("POST", "api/" + ApiEndpoints2.UPDATE_USER_PROFILE_SFDC, true, r -> {
            JsonObject body = r.json();
            if (!r.user.has("preferences")) {
                r.user.add("preferences", new JsonObject());
            }
            JsonObject preferences = r.user.getAsJsonObject("preferences");
            for (String[] name : ALERTS) {
                for (String key : name) {
                    String value = text(body, key);
                    if (value != null) {
                        preferences.addProperty(name[0], Boolean.toString("true".equalsIgnoreCase(value)));
                    }
                }
            }
            return Reply.ok(status("S01", "Profile updated"));
        });

        // A notification e-mail (its template is the first profile entry's name: an alert type,
        // "UpdatePhone" or "UpdateAddress"; or for a payment e-mail the payment entry's).
        b.route("POST", "api/" + ApiEndpoints2.EMAIL_REQUEST, true, r -> {
            JsonObject body = r.json();
            JsonObject sent = new JsonObject();
            sent.addProperty("hashId", text(body, "hashId"));
            sent.addProperty("accountNumber", text(body, "accountNumber"));
            JsonArray entries = body.has("profile") ? body.getAsJsonArray("profile") : new JsonArray();
            sent.addProperty("template", entries.size() == 0 ? null : text(entries.get(0).getAsJsonObject(), "templateName"));
            JsonArray payments = body.has("payments") ? body.getAsJsonArray("payments") : new JsonArray();
            String payment = payments.size() == 0 ? null : text(payments.get(0).getAsJsonObject(), "templateName");
            if (payment != null && !payment.isEmpty()) {
                sent.addProperty("template", payment);
            }
            list(store.data, "emailsSent").add(sent);
            return Reply.ok(status("200", "E-mail queued"));
        });

        // The servicing system's borrower update (10-character accounts): phone records
        // (HL home, WL work, HM mobile; action D deletes) or addresses ("H": the mailing address).
        // Its answer carries the servicing flag (HasErrors) and the enrolment flag (error) alike.
        b.route("POST", "defi-gw/" + ApiEndpoints2.UPDATE_BORROWER, true, r -> {
            JsonObject body = r.json();
            String number = text(body, "AccountNumber");
            JsonObject info = body.getAsJsonObject("BorrowerInformation");
            if (info == null || !info.has("Phone") && !info.has("Addresses")) {
                return null; // another area's borrower update
            }
            String refused = number == null || number.length() != 10 || AccountRoutes.account(r.user, number) == null
                    ? "Account " + number + " is not serviced here" : null;
            if (refused == null && info.has("Phone")) {
                refused = savePhones(r.user, info.getAsJsonArray("Phone"));
            }
            if (refused == null && info.has("Addresses")) {
                for (JsonElement e : info.getAsJsonArray("Addresses")) {
                    JsonObject address = e.getAsJsonObject();
                    refused = saveAddress(r.user.getAsJsonObject("profile"), text(address, "Address1"), text(address, "Address2"),
                            text(address, "City"), text(address, "State"), text(address, "Zip"));
                }
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("AccountNumber", number);
            reply.addProperty("BorrowerType", text(info, "BorrowerType"));
            reply.addProperty("ActivityId", UUID.randomUUID().toString());
            reply.addProperty("HasErrors", refused != null);
            reply.addProperty("error", refused != null);
            JsonArray errors = new JsonArray();
            if (refused != null) {
                errors.add(refused);
            }
            reply.add("Errors", errors);
            return Reply.ok(reply);
        });

        // The CRM's change case for the phones of other accounts: recorded for the back office.
        b.route("POST", "api/" + ApiEndpoints2.UPDATE_PHONE_CHANGE_SR, true, r -> {
            JsonObject body = r.json();
            if (AccountRoutes.account(r.user, text(body, "accountNumber")) == null) {
                return Reply.ok(status("I05", "We could not find this account."));
            }
            JsonObject request = body.deepCopy();
            request.addProperty("caseNumber", "SR" + (1000 + list(store.data, "serviceRequests").size()));
            list(store.data, "serviceRequests").add(request);
            return Reply.ok(status("I04", "Your request " + text(request, "caseNumber") + " was received."));
        });

        // The CRM's address update of other accounts: the account's bill-to address ("Bill To",
        // also when none is named), or the customer's own (a lease's garaging address), with its
        // tax area (geo code) kept on the account.
        b.route("POST", "api/" + ApiEndpoints2.UPDATE_USER_PROFILE, true, r -> {
            JsonObject body = r.json();
            JsonObject account = AccountRoutes.account(r.user, text(body, "accountNumber"));
            if (account == null) {
                return Reply.ok(status("I05", "We could not find this account."));
            }
            String type = text(body, "addressType");
            boolean billTo = type == null || "Bill To".equalsIgnoreCase(type);
            JsonObject to = billTo ? new JsonObject() : r.user.getAsJsonObject("profile");
            String refused = saveAddress(to, text(body, "address1"), text(body, "address2"), text(body, "city"),
                    text(body, "state"), text(body, "zipCode"));
            if (refused != null) {
                return Reply.ok(status("I05", refused));
            }
            if (billTo) {
                account.add("billTo", to);
            } else if (text(body, "geoCode") != null && !text(body, "geoCode").isEmpty()) {
                account.addProperty("geoCode", text(body, "geoCode"));
            }
            return Reply.ok(status("I04", "The address was updated."));
        });

        // Address check: a known ZIP code ("zipCodes") gives the standardised address with the
        // city and state of that ZIP code; an unknown one gives no suggestion.
        b.route("PUT", "defi-gw/" + ApiEndpoints2.ADDRESS_VERIFY, true, r -> {
            JsonObject body = r.json();
            JsonArray suggestions = new JsonArray();
            for (JsonElement e : places(store, text(body, "zip"))) {
                JsonObject place = e.getAsJsonObject();
                JsonObject address = new JsonObject();
                address.addProperty("addressLine1", upper(text(body, "address1")));
                address.addProperty("addressLine2", upper(text(body, "address2")));
                address.addProperty("city", text(place, "city"));
                address.addProperty("state", text(place, "state"));
                address.addProperty("zip", text(body, "zip"));
                address.addProperty("country", "USA");
                suggestions.add(address);
            }
            return Reply.ok(suggestions);
        });

        // The tax areas (geo codes) of a ZIP code in a state: "COUNTY,CITY" each.
        b.route("POST", "api/" + ApiEndpoints2.CSS_GEO_CODE_SEARCH, true, r -> {
            JsonObject body = r.json();
            JsonArray found = new JsonArray();
            for (JsonElement e : places(store, text(body, "CustomerZip"))) {
                JsonObject place = e.getAsJsonObject();
                if (text(place, "state").equalsIgnoreCase(text(body, "CustomerState"))) {
                    JsonObject county = new JsonObject();
                    county.addProperty("GeoCode", text(place, "geoCode"));
                    county.addProperty("CountyDescription", text(place, "county") + "," + text(place, "city"));
                    found.add(county);
                }
            }
            JsonObject reply = status(found.size() == 0 ? "I05" : "200", found.size() + " geo code(s)");
            reply.add("geoCodeList", found);
            return Reply.ok(reply);
        });

        // The marketing service (SMS): its token call and its subscribe call.
        b.route("POST", "exacttarget-auth/v1/requestToken", false, r -> {
            String token = UUID.randomUUID().toString();
            marketingTokens.add(token);
            JsonObject reply = new JsonObject();
            reply.addProperty("accessToken", token);
            reply.addProperty("expiresIn", 3600);
            return Reply.ok(reply);
        });

        b.route("POST", "exacttarget/sms/v1/messageContact/{id}/send", false, r -> {
            if (!marketingTokens.contains(r.queryParams().get("access_token"))) {
                return Reply.json(401, "{\"message\":\"Not Authorized\",\"errorcode\":1}");
            }
            JsonObject body = r.json();
            JsonArray subscribed = list(store.data, "smsSubscriptions");
            for (JsonElement number : body.getAsJsonArray("mobileNumbers")) {
                if (!subscribed.contains(number)) {
                    subscribed.add(number);
                }
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("tokenId", UUID.randomUUID().toString());
            return Reply.ok(reply);
        });
    }

    /**
     * The user's phone number of that kind ("home", "mobile", "work"): from "phones", else the
     * profile's phone for home and mobile.
     */
    static String phone(JsonObject user, String kind) {
        JsonObject phones = user.getAsJsonObject("phones");
        if (phones != null && phones.has(kind)) {
            return text(phones, kind);
        }
        return kind.equals("work") ? null : text(user.getAsJsonObject("profile"), "phone");
    }

    /** Applies the servicing system's phone records; the first bad number refuses them all. */
    private static String savePhones(JsonObject user, JsonArray records) {
        JsonObject phones = new JsonObject();
        for (String kind : new String[] {"home", "mobile", "work"}) {
            phones.addProperty(kind, phone(user, kind));
        }
        for (JsonElement e : records) {
            JsonObject record = e.getAsJsonObject();
            String kind = "HL".equals(text(record, "CurrentPhoneType")) ? "home"
                    : "WL".equals(text(record, "CurrentPhoneType")) ? "work" : "mobile";
            String number = text(record, "NewPhoneNumber");
            if ("D".equals(text(record, "ActionCode"))) {
                phones.add(kind, JsonNull.INSTANCE);
            } else if (number == null || !number.matches("[2-9]\\d{9}")) {
                return "Phone number " + number + " is not valid";
            } else {
                phones.addProperty(kind, number);
            }
        }
        user.add("phones", phones);
        return null;
    }

    /** Sets an address (profile or garaging keys); a ZIP code of other than 5 digits is refused. */
    private static String saveAddress(JsonObject to, String line1, String line2, String city, String state, String zip) {
        if (zip == null || !zip.matches("\\d{5}") || state == null || !state.matches("[A-Za-z]{2}")) {
            return "The address must have a state and a 5-digit ZIP code.";
        }
        to.addProperty("address", line1);
        to.addProperty("address2", line2 == null ? "" : line2);
        to.addProperty("city", city);
        to.addProperty("state", state.toUpperCase(Locale.US));
        to.addProperty("postalcode", zip);
        return null;
    }

    /** The places ("zipCodes") a ZIP code covers: {city, state, county, geoCode} each. */
    private static JsonArray places(Store store, String zip) {
        JsonObject zips = store.data.getAsJsonObject("zipCodes");
        return zips != null && zip != null && zips.has(zip) ? zips.getAsJsonArray(zip) : new JsonArray();
    }

    private static String upper(String text) {
        return text == null ? null : text.toUpperCase(Locale.US);
    }

    /** The user's message with that key, or null. */
    private static JsonObject message(JsonObject user, String key) {
        for (JsonElement e : list(user, "messages")) {
            if (e.getAsJsonObject().get("msgCenterKey").getAsString().equals(key)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** From its stored creation time, or its age in days when served (created at midnight). */
    private static Date created(JsonObject message) {
        if (message.has("ageDays")) {
            return Date.from(LocalDate.now().minusDays(message.get("ageDays").getAsLong())
                    .atStartOfDay(ZoneId.systemDefault()).toInstant());
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S", Locale.US).parse(text(message, "msgCenterCreatedDateTime"));
        } catch (java.text.ParseException | NullPointerException e) {
            return new Date();
        }
    }

    /** The entry as the app reads it: an unopened one has no opening time. */
    private static JsonObject served(JsonObject message, JsonObject user) {
        JsonObject copy = message.deepCopy();
        copy.remove("ageDays");
        copy.addProperty("msgCenterCreatedDateTime", timestamp(created(message)));
        copy.addProperty("userId", hash(user));
        if ("".equals(text(copy, "msgOpeningDateTime"))) {
            copy.add("msgOpeningDateTime", JsonNull.INSTANCE);
        }
        return copy;
    }

    private static JsonObject aasStatus(String code, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("status", code.equals("0") ? "SUCCESS" : "ERROR");
        o.addProperty("errorCode", code);
        o.addProperty("errorDesc", description);
        return o;
    }

    private static String timestamp(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S", Locale.US).format(date);
    }

    /** The identity service's encryption, as far as this stand-in needs one: reversible here only. */
    private static String encrypt(String plain) {
        return "aas:" + Base64.getEncoder().encodeToString(plain.getBytes(StandardCharsets.UTF_8));
    }

    private static String decrypt(String cipher) {
        return cipher.startsWith("aas:")
                ? new String(Base64.getDecoder().decode(cipher.substring(4)), StandardCharsets.UTF_8) : null;
    }
}
