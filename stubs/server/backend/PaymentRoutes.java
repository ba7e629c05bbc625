package backend;

import static backend.Store.hash;
import static backend.Store.list;
import static backend.Store.status;
import static backend.Store.text;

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
 * kind: "Y" one-time (source code S), "N" recurring (R), "P" payoff (P), "L" lease liability (L),
 * "M" mileage purchase (M). The CRM path serves 11/17-character accounts, the servicing (defi)
 * path 10-character ones; both keep the same data.
 * Also adding a bank account (the bank check, then the user's "paymentAccounts") and the
 * promise-to-pay log ("promisesToPay" of the user). Registered by PaymentAccountRoutes.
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
        // The bank-account check before a new payment account: declined ("D") when the routing
        // number fails the ABA checksum or the account number is not 4 to 17 digits, else "A".
        b.route("POST", "report/" + ApiEndpoints2.GET_REPORT, true, r -> {
            JsonObject details = PaymentAccountRoutes.obj(r.json(), "accountDetails");
            String routing = String.valueOf(text(details, "routingNumber"));
            String number = String.valueOf(text(details, "accountNumber"));
            JsonObject status = new JsonObject();
            status.addProperty("code", abaValid(routing) && number.matches("\\d{4,17}") ? "A" : "D");
            JsonObject result = new JsonObject();
            result.add("status", status);
            JsonObject report = new JsonObject();
            report.add("result", result);
            JsonObject data = new JsonObject();
            data.add("report", report);
            JsonObject reply = new JsonObject();
            reply.add("data", data);
            return Reply.ok(reply);
        });
        // A new bank account in the user's "paymentAccounts" (the shape AccountRoutes serves).
        b.route("POST", "api/" + ApiEndpoints2.CREATE_PAYMENT_ACCOUNT, true, r -> {
            JsonObject draft = r.json();
            String number = text(draft, "accountNumber");
            String routing = text(draft, "routingNumber");
            JsonObject reply = new JsonObject();
            if (number == null || routing == null || !abaValid(routing)) {
                reply.addProperty("status", "FAILED");
                reply.addProperty("message", "The bank account details are not valid.");
                return Reply.ok(reply);
            }
            for (JsonElement e : PaymentAccountRoutes.arr(r.user, "paymentAccounts")) {
                if (number.equals(text(e.getAsJsonObject(), "accountNumber"))
                        && routing.equals(text(e.getAsJsonObject(), "routingTransit"))) {
                    reply.addProperty("status", "FAILED");
                    reply.addProperty("message", "This bank account is already saved.");
                    return Reply.ok(reply);
                }
            }
            JsonObject profile = r.user.getAsJsonObject("profile");
            JsonObject pa = new JsonObject();
            pa.addProperty("paymentAccountKey", "PA" + UUID.randomUUID().toString().substring(0, 6).toUpperCase(Locale.US));
            pa.addProperty("paymentType", "ACH");
            pa.addProperty("accountHolderName", text(profile, "firstname") + " " + text(profile, "lastname"));
            // The payment screens read the bank as firstName, the nickname as lastName and the
            // default flag ("Y": the first account) as objectKey or lastUsed.
            pa.addProperty("firstName", text(draft, "bankName"));
            pa.addProperty("lastName", text(draft, "nickName"));
            pa.addProperty("accountNumber", number);
            pa.addProperty("routingTransit", routing);
            pa.addProperty("accountType", text(draft, "accountType"));
            pa.addProperty("accountStatus", "Active");
            String first = list(r.user, "paymentAccounts").size() == 0 ? "Y" : "N";
            pa.addProperty("objectKey", first);
            pa.addProperty("lastUsed", first);
            r.user.getAsJsonArray("paymentAccounts").add(pa);
            reply.addProperty("status", "SUCCESS");
            reply.addProperty("message", "Payment account added");
            return Reply.ok(reply);
        });
        b.route("POST", "api/" + ApiEndpoints2.PROMISE_TO_PAY, true, r -> {
            JsonObject body = r.json();
            if (AccountRoutes.account(r.user, text(body, "FINAccountNumber")) == null) {
                return Reply.error(400, "E01", "No such account for this user");
            }
            list(r.user, "promisesToPay").add(body);
            return Reply.ok(status("200", "Promise to pay logged"));
        });
    }

    /** Schedules a payment: 200, ERR_058 when one of that kind is already pending, ERR_059 for no amount. */
    private static Reply create(Request r) {
        JsonObject body = r.json();
        JsonObject account = AccountRoutes.account(r.user, text(body, "accountNumber"));
        String kind = sourceCode(text(body, "isOneTimePayment"));
        if (kind == null) {
            return null; // another kind (a liability, miles): another area's route
        }
        if (account == null || !hash(r.user).equals(text(body, "userId"))) {
            return Reply.ok(status("E01", "No such account for this user"));
        }
        if (PaymentMethodRoutes.bank(r.user, text(body, "paymentAccountKey")) == null) {
            return Reply.ok(status("E02", "No such payment account"));
        }
        double amount = amount(text(body, "totalAmount"));
        if (amount <= 0) {
            return Reply.ok(status("ERR_059", "The amount must be more than zero"));
        }
        if (!"S".equals(kind) && PayoffRoutes.scheduled(account, kind) != null) {
            return Reply.ok(status("ERR_058", "A payment of this kind is already being processed"));
        }
        JsonObject s = new JsonObject();
        s.addProperty("id", "SP" + UUID.randomUUID().toString().substring(0, 8).toUpperCase(Locale.US));
        s.addProperty("sourceCode", kind);
        if ("R".equals(kind)) {
            s.addProperty("frequency", "Monthly");
        }
        s.addProperty("amount", amount);
        s.addProperty("paymentAccountKey", text(body, "paymentAccountKey"));
        LocalDate date = date(text(body, "schDate"));
        if (date != null) {
            s.addProperty("nextDate", date.toString());
        }
        list(account, "scheduledPayments").add(s);
        return Reply.ok(status("200", "Payment scheduled"));
    }

    /** Cancels the account's pending payments of the kind named: 200, or E01 when there is none. */
    private static Reply delete(Request r) {
        JsonObject body = r.json();
        JsonObject account = AccountRoutes.account(r.user, text(body, "accountNumber"));
        String kind = sourceCode(text(body, "isOneTimeRec"));
        if (kind == null) {
            return null; // another kind (a liability, miles): another area's route
        }
        if (account == null || PayoffRoutes.scheduled(account, kind) == null) {
            return Reply.ok(status("E01", "No such scheduled payment"));
        }
        Iterator<JsonElement> it = account.getAsJsonArray("scheduledPayments").iterator();
        while (it.hasNext()) {
            if (kind.equals(text(it.next().getAsJsonObject(), "sourceCode"))) {
                it.remove();
            }
        }
        return Reply.ok(status("200", "Payment cancelled"));
    }

    /** The ABA routing-number checksum: 3, 7, 1 weights over nine digits, a multiple of 10 other than 0. */
    static boolean abaValid(String routing) {
        if (routing == null || !routing.matches("\\d{9}")) {
            return false;
        }
        int[] weights = {3, 7, 1};
        int sum = 0;
        for (int i = 0; i < 9; i++) {
            sum += (routing.charAt(i) - '0') * weights[i % 3];
        }
        return sum % 10 == 0 && sum != 0;
    }

    private static String sourceCode(String flag) {
        return "Y".equalsIgnoreCase(flag) ? "S" : "N".equalsIgnoreCase(flag) ? "R" : "P".equalsIgnoreCase(flag) ? "P"
                : "L".equalsIgnoreCase(flag) ? "L" : "M".equalsIgnoreCase(flag) ? "M" : null;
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
