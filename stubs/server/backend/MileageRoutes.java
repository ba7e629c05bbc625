package backend;

import static backend.AccountRoutes.account;
import static backend.AccountRoutes.num;
import static backend.Store.hash;
import static backend.Store.list;
import static backend.Store.status;
import static backend.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import app.api.ApiEndpoints2;
import backend.Backend.Reply;

/**
 * The low-mileage purchase (extra lease miles) and the profile requests filed from the settings:
 * the lease-miles catalogue and its prices, the geo code and sales tax of the customer's address,
 * the web store (its token exchange and its page), the in-app order (service request and mileage
 * payment), and the profile-deletion case.
 *
 * <p>Data (stubs/server/data.json): "mileageProducts" [{id, name, make, model_c, year_c,
 * listPrice}], "salesTax" [{state, city, geoCode, totalRate (percent)}]; on a lease account
 * "odometer", "odometerDate", "purchasedMiles" (raised by web-store orders), and what the routes
 * add: "mileageInterest" (date the customer asked to buy miles), "mileageRequests" (in-app service
 * requests). The checkout's next steps, the mileage payment (sourceCode "M") and its e-mail,
 * are PayoffRoutes' and SettingsRoutes'; the payment accounts are the users' "paymentAccounts"
 * (AccountRoutes). Deletion requests go into the top-level "cases" and mark the user
 * "deletionRequested".
 */
public final class MileageRoutes {

    /** Web-store sessions issued by the token exchange: session id -> user name. */
    private final Map<String, String> storeSessions = new HashMap<>();
    private final Store store;

    private MileageRoutes(Store store) {
        this.store = store;
    }

    static void register(Backend b) {
        MileageRoutes m = new MileageRoutes(b.store);

        // The overview's "purchase miles" request: notes the customer's interest on the contract.
        // (The same path carries the nickname updates of PaymentAccountRoutes.)
        b.route("POST", "api/" + ApiEndpoints2.UPDATE_USER_PROFILE_SFDC_LEGACY, true, r -> {
            JsonObject body = r.json();
            if (!"true".equals(text(body, "purchaseMiles"))) {
                return null;
            }
            if (!hash(r.user).equals(text(body, "customerId"))) {
                return Reply.ok(status("E03", "The customer id does not belong to this session"));
            }
            JsonObject a = account(r.user, text(body, "contractNumber"));
            if (a == null) {
                return Reply.ok(status("E04", "No account found"));
            }
            a.addProperty("mileageInterest", LocalDate.now().toString());
            return Reply.ok(status("S01", "Profile updated"));
        });

        // The lease-miles products of a make.
        b.route("POST", "api/" + ApiEndpoints2.SEARCH_PRODUCT, true, r -> {
            String make = text(r.json(), "Make");
            JsonArray page = new JsonArray();
            for (JsonObject p : m.products()) {
                if (text(p, "make").equalsIgnoreCase(make)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", text(p, "id"));
                    o.addProperty("name", text(p, "name"));
                    o.addProperty("year_c", text(p, "year_c"));
                    o.addProperty("model_c", text(p, "model_c"));
                    page.add(o);
                }
            }
            if (page.size() == 0) {
                return Reply.ok(status("ERR_042", "No lease-miles products for " + make));
            }
            JsonObject reply = status("I01", "Success");
            reply.add("productsPage", page);
            return Reply.ok(reply);
        });

        b.route("POST", "api/" + ApiEndpoints2.GET_PRICE_LIST, true, r -> {
            JsonArray results = new JsonArray();
            JsonObject body = r.json();
            for (JsonElement e : body.has("pricingLineItems") ? body.getAsJsonArray("pricingLineItems") : new JsonArray()) {
                String id = text(e.getAsJsonObject(), "productId");
                for (JsonObject p : m.products()) {
                    if (text(p, "id").equals(id)) {
                        JsonObject o = new JsonObject();
                        o.addProperty("productId", id);
                        o.addProperty("listPrice", text(p, "listPrice"));
                        results.add(o);
                    }
                }
            }
            if (results.size() == 0) {
                return Reply.ok(status("ERR_042", "No price for these products"));
            }
            JsonObject reply = status("I01", "Success");
            reply.add("pricingLineItemResults", results);
            return Reply.ok(reply);
        });

        // The geo code of the customer's address, which the tax rate is looked up by.
        b.route("POST", "api/" + ApiEndpoints2.RETRIEVE_GEO_CODE, true, r -> {
            String number = text(r.json(), "accountNumber");
            if (account(r.user, number) == null) {
                return Reply.ok(status("E04", "No account found"));
            }
            JsonObject tax = m.taxFor(r.user.getAsJsonObject("profile"));
            if (tax == null) {
                return Reply.ok(status("E05", "No geo code for the address on file"));
            }
            JsonObject reply = status("200", "Success");
            reply.addProperty("SiebelGeoCode", text(tax, "geoCode"));
            reply.addProperty("accountNumber", number);
            return Reply.ok(reply);
        });

        b.route("POST", "api/" + ApiEndpoints2.MILEAGE_TAX_RATE, true, r -> {
            String geo = text(r.json(), "PropertyGeoCode");
            for (JsonElement e : list(m.store.data, "salesTax")) {
                JsonObject t = e.getAsJsonObject();
                if (text(t, "geoCode").equals(geo)) {
                    JsonObject rate = new JsonObject();
                    rate.addProperty("StateCode", text(t, "state"));
                    rate.addProperty("CityDescription", text(t, "city"));
                    rate.addProperty("TotalRate", text(t, "totalRate"));
                    JsonArray rates = new JsonArray();
                    rates.add(rate);
                    JsonObject detail = new JsonObject();
                    detail.addProperty("SalesAndUse_Count", "1");
                    detail.add("SalesAndUse", rates);
                    JsonObject reply = status("200", "Success");
                    reply.add("taxRateDetail", detail);
                    return Reply.ok(reply);
                }
            }
            return Reply.ok(status("E06", "No tax rate for geo code " + geo));
        });

        // The web store's token exchange: the sign-in id_token of the session's user for a store
        // session id.
        b.route("POST", "api/" + ApiEndpoints2.OAUTH2_TOKEN, true, r -> {
            Map<String, String> form = r.form();
            if (!"urn:ietf:params:oauth:grant-type:token-exchange".equals(form.get("grant_type"))) {
                return Reply.error(400, "unsupported_grant_type", "Unsupported grant type");
            }
            if (!r.user.get("username").getAsString().equals(subject(form.get("subject_token")))) {
                return Reply.error(400, "invalid_grant", "The subject token is not this user's");
            }
            String sid = UUID.randomUUID().toString().replace("-", "");
            m.storeSessions.put(sid, r.user.get("username").getAsString());
            JsonObject reply = new JsonObject();
            reply.addProperty("access_token", sid);
            reply.addProperty("token_type", "Bearer");
            reply.addProperty("scope", form.get("scope"));
            reply.addProperty("issued_at", String.valueOf(System.currentTimeMillis()));
            return Reply.ok(reply);
        });

        // The store page that the session id opens: the customer's leases and a miles order form.
        b.route("GET", "web/mileage/secur/frontdoor.jsp", false, r -> {
            JsonObject user = m.storeUser(r.queryParams().get("sid"));
            if (user == null) {
                return Reply.html("<html><body><h1>Session expired</h1></body></html>");
            }
            StringBuilder page = new StringBuilder("<html><body><h1>Lease miles store</h1>")
                    .append("<form method=\"post\">")
                    .append("<input type=\"hidden\" name=\"sid\" value=\"").append(r.queryParams().get("sid")).append("\">");
            for (JsonObject a : AccountRoutes.accounts(user)) {
                if (AccountRoutes.isLease(a)) {
                    page.append("<input type=\"hidden\" name=\"account\" value=\"").append(text(a, "accountNumber")).append("\">");
                    break;
                }
            }
            return Reply.html(page.append("<input name=\"miles\"><button>Buy</button></form></body></html>").toString());
        });

        // An order in the store: the miles are added to the lease, then back to the app.
        b.route("POST", "web/mileage/secur/frontdoor.jsp", false, r -> {
            Map<String, String> form = r.form();
            JsonObject user = m.storeUser(form.get("sid"));
            JsonObject a = user == null ? null : account(user, form.get("account"));
            int miles = form.getOrDefault("miles", "").matches("\\d+") ? Integer.parseInt(form.get("miles")) : 0;
            if (a == null || miles <= 0 || miles % 5 != 0) {
                return Reply.html("<html><body><p class=\"error\">Enter the miles to buy, in steps of 5.</p></body></html>");
            }
            a.addProperty("purchasedMiles", num(a, "purchasedMiles").intValue() + miles);
            return Reply.redirect("https://app-callback.example/");
        });

        // In-app checkout, 1: the service request for the miles.
        b.route("POST", "api/" + ApiEndpoints2.CREATE_MILEAGE_SR, true, r -> {
            JsonObject body = r.json();
            JsonObject a = account(r.user, text(body, "accountNumber"));
            if (a == null) {
                return Reply.ok(status("E04", "No account found"));
            }
            JsonArray open = list(a, "mileageRequests");
            for (JsonElement e : open) {
                if ("Open".equals(text(e.getAsJsonObject(), "status"))) {
                    return Reply.ok(status("ERR_055", "A mileage purchase is already in process"));
                }
            }
            JsonObject sr = body.deepCopy();
            sr.addProperty("id", "SR" + (7000 + open.size()));
            sr.addProperty("status", "Open");
            open.add(sr);
            return Reply.ok(status("200", "Service request " + text(sr, "id") + " created"));
        });

        // The profile-deletion case (the record service answers {id, success, errors}).
        b.route("POST", "sfdc-delete/" + ApiEndpoints2.DELETE_PROFILE, true, r -> {
            JsonObject body = r.json();
            JsonObject reply = new JsonObject();
            JsonArray errors = new JsonArray();
            if (!hash(r.user).equals(text(body, "User_HashID__c"))) {
                errors.add("The profile does not belong to this session");
            } else if (r.user.has("deletionRequested")) {
                errors.add("A request to delete this profile is already open");
            }
            if (errors.size() == 0) {
                JsonObject kase = body.deepCopy();
                kase.addProperty("Id", "5006" + (1000 + list(m.store.data, "cases").size()));
                list(m.store.data, "cases").add(kase);
                r.user.addProperty("deletionRequested", LocalDate.now().toString());
                reply.addProperty("id", text(kase, "Id"));
            }
            reply.addProperty("success", errors.size() == 0);
            reply.add("errors", errors);
            return Reply.ok(reply);
        });
    }

    /** The "sub" claim of an (unsigned) id_token, or null. */
    private static String subject(String idToken) {
        try {
            String claims = new String(Base64.getUrlDecoder().decode(idToken.split("\\.")[1]), StandardCharsets.UTF_8);
            return text(JsonParser.parseString(claims).getAsJsonObject(), "sub");
        } catch (RuntimeException e) {
            return null;
        }
    }

    private JsonObject storeUser(String sid) {
        String username = sid == null ? null : storeSessions.get(sid);
        return username == null ? null : store.user(username);
    }

    private java.util.List<JsonObject> products() {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        list(store.data, "mileageProducts").forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    /** The sales-tax entry of the profile's city and state, or null. */
    private JsonObject taxFor(JsonObject profile) {
        for (JsonElement e : list(store.data, "salesTax")) {
            JsonObject t = e.getAsJsonObject();
            if (text(t, "state").equalsIgnoreCase(text(profile, "state"))
                    && text(t, "city").equalsIgnoreCase(text(profile, "city"))) {
                return t;
            }
        }
        return null;
    }
}
