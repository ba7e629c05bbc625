package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Iterator;
import java.util.Locale;
import java.util.UUID;

import app.api.ApiEndpoints2;
import backend.Backend.Reply;
import backend.Backend.Request;

/**
 * Scheduling and cancelling payments on a finance account: a one-time payment, a monthly
 * recurring payment or a payoff is kept in the account's "scheduledPayments" (the shape of
 * AccountRoutes: {id, sourceCode, frequency, amount, paymentAccountKey, nextDate}), where the
 * account screens read it back. The request's "isOneTimePayment" / "isOneTimeRec" flag names the
 * kind: "Y" one-time (source code S), "N" recurring (R), "P" payoff (P). The CRM path serves
 * 11/17-character accounts, the servicing (defi) path 10-character ones; both keep the same data.
 * Also the promise-to-pay log ("promisesToPay" of the user). Registered by PaymentAccountRoutes.
 */
final class PaymentRoutes {

    private PaymentRoutes() {
    }

    static void register(Backend b) {
        for (String path : new String[] {"api/" + ApiEndpoints2.CREATE_RECURRING_PAYMENT,
                "defi-gw/" + ApiEndpoints2.CREATE_RECURRING_PAYMENTS_BOSS}) {
            b.route("POST", path, true, PaymentRoutes::create);
        }
        for (String path : new String[] {"api/" + ApiEndpoints2.DELETE_RECURRING_PAYMENTS_DETAILS,
                "defi-gw/" + ApiEndpoints2.DELETE_RECURRING_PAYMENTS_BOSS}) {
            b.route("POST", path, true, PaymentRoutes::delete);
        }
        b.route("POST", "api/" + ApiEndpoints2.PROMISE_TO_PAY, true, r -> {
            JsonObject body = r.json();
            if (PaymentAccountRoutes.mine(r.user, PaymentAccountRoutes.str(body, "FINAccountNumber")) == null) {
                return Reply.error(400, "E01", "No such account for this user");
            }
            if (!r.user.has("promisesToPay")) {
                r.user.add("promisesToPay", new JsonArray());
            }
            r.user.getAsJsonArray("promisesToPay").add(body);
            return Reply.ok(PaymentAccountRoutes.status("200", "Promise to pay logged"));
        });
    }

    /** Schedules a payment: 200, ERR_058 when one of that kind is already pending, ERR_059 for no amount. */
    private static Reply create(Request r) {
        JsonObject body = r.json();
        JsonObject account = PaymentAccountRoutes.mine(r.user, PaymentAccountRoutes.str(body, "accountNumber"));
        String kind = sourceCode(PaymentAccountRoutes.str(body, "isOneTimePayment"));
        if (account == null || kind == null || !PaymentAccountRoutes.hashOf(r.user).equals(PaymentAccountRoutes.str(body, "userId"))) {
            return Reply.ok(PaymentAccountRoutes.status("E01", "No such account for this user"));
        }
        if (!hasBankAccount(r.user, PaymentAccountRoutes.str(body, "paymentAccountKey"))) {
            return Reply.ok(PaymentAccountRoutes.status("E02", "No such payment account"));
        }
        double amount = amount(PaymentAccountRoutes.str(body, "totalAmount"));
        if (amount <= 0) {
            return Reply.ok(PaymentAccountRoutes.status("ERR_059", "The amount must be more than zero"));
        }
        if (!"S".equals(kind) && find(account, kind) != null) {
            return Reply.ok(PaymentAccountRoutes.status("ERR_058", "A payment of this kind is already being processed"));
        }
        JsonObject s = new JsonObject();
        s.addProperty("id", "SP" + UUID.randomUUID().toString().substring(0, 8).toUpperCase(Locale.US));
        s.addProperty("sourceCode", kind);
        if ("R".equals(kind)) {
            s.addProperty("frequency", "Monthly");
        }
        s.addProperty("amount", amount);
        s.addProperty("paymentAccountKey", PaymentAccountRoutes.str(body, "paymentAccountKey"));
        LocalDate date = date(PaymentAccountRoutes.str(body, "schDate"));
        if (date != null) {
            s.addProperty("nextDate", date.toString());
        }
        if (!account.has("scheduledPayments")) {
            account.add("scheduledPayments", new JsonArray());
        }
        account.getAsJsonArray("scheduledPayments").add(s);
        return Reply.ok(PaymentAccountRoutes.status("200", "Payment scheduled"));
    }

    /** Cancels the account's pending payments of the kind named: 200, or E01 when there is none. */
    private static Reply delete(Request r) {
        JsonObject body = r.json();
        JsonObject account = PaymentAccountRoutes.mine(r.user, PaymentAccountRoutes.str(body, "accountNumber"));
        String kind = sourceCode(PaymentAccountRoutes.str(body, "isOneTimeRec"));
        if (account == null || kind == null || find(account, kind) == null) {
            return Reply.ok(PaymentAccountRoutes.status("E01", "No such scheduled payment"));
        }
        Iterator<JsonElement> it = account.getAsJsonArray("scheduledPayments").iterator();
        while (it.hasNext()) {
            if (kind.equals(PaymentAccountRoutes.str(it.next().getAsJsonObject(), "sourceCode"))) {
                it.remove();
            }
        }
        return Reply.ok(PaymentAccountRoutes.status("200", "Payment cancelled"));
    }

    private static String sourceCode(String flag) {
        return "Y".equalsIgnoreCase(flag) ? "S" : "N".equalsIgnoreCase(flag) ? "R" : "P".equalsIgnoreCase(flag) ? "P" : null;
    }

    private static JsonObject find(JsonObject account, String kind) {
        for (JsonElement e : PaymentAccountRoutes.arr(account, "scheduledPayments")) {
            if (kind.equals(PaymentAccountRoutes.str(e.getAsJsonObject(), "sourceCode"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean hasBankAccount(JsonObject user, String key) {
        for (JsonElement e : PaymentAccountRoutes.arr(user, "paymentAccounts")) {
            if (PaymentAccountRoutes.str(e.getAsJsonObject(), "paymentAccountKey").equals(key)) {
                return true;
            }
        }
        return false;
    }

    private static double amount(String text) {
        try {
            return text == null ? 0 : Double.parseDouble(text.replace("$", "").replace(",", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The schedule date as the app sends it: dd-MMM-yyyy, MM/dd/yyyy or yyyy-MM-dd; null if none. */
    private static LocalDate date(String text) {
        for (String pattern : new String[] {"dd-MMM-yyyy", "MM/dd/yyyy", "yyyy-MM-dd", "M/d/yyyy"}) {
            try {
                return LocalDate.parse(text, new java.time.format.DateTimeFormatterBuilder().parseCaseInsensitive()
                        .appendPattern(pattern).toFormatter(Locale.US));
            } catch (RuntimeException e) {
                // try the next form
            }
        }
        return null;
    }
}
