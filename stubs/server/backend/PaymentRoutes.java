package backend;

import static backend.AccountRoutes.account;
import static backend.AccountRoutes.hash;
import static backend.AccountRoutes.num;
import static backend.AccountRoutes.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import app.api.ApiEndpoints2;
import backend.Backend.Reply;
import backend.Backend.Request;

/**
 * Payments and the bank accounts they are paid from: the make, edit and cancel calls (on both
 * account back ends), the user's bank accounts (list, add, edit, delete), the bank-account report,
 * the e-mails the app asks to send, promises to pay, and the liability statement.
 *
 * <p>Data (stubs/server/data.json): each user's bank accounts are the "paymentAccounts" that
 * AccountRoutes lists (in the app's keys: firstName the bank name, lastName the nickname,
 * objectKey "Y" the default account, routingTransit, lastUsed yyyy-MM-dd); a user gets an
 * "outbox" of the e-mails sent; each account keeps the
 * "scheduledPayments" and "paymentHistory" AccountRoutes describes, and gets "promises" (promises
 * to pay). Top-level "bankReports": [{routingNumber, accountNumber, code}] holds the report's
 * answer for a bank account ("D": declined); an account not listed passes ("A").
 *
 * <p>Payments: a one-time payment dated today or earlier goes into the history as "Pending", a
 * later one is scheduled (source code S); a recurring payment is scheduled (R, monthly). Refused
 * in the StatusObject the app reads: ERR_059 an amount not above zero, ERR_055 a second payment of
 * the same kind (a recurring one, or a one-time one on the same date), ERR_058 a change to a
 * scheduled payment that is due today or earlier (already being processed), E04 an unknown
 * account, schedule or bank account. The bank account a payment names is found by its key,
 * nickname or bank name (the screens send one or the other).
 */
final class PaymentRoutes {

    private static final DateTimeFormatter DAY_MONTH_YEAR = DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH);

    private PaymentRoutes() {
    }

    static void register(Backend b) {
        Store store = b.store;

        for (String path : new String[] {"api/" + ApiEndpoints2.CREATE_RECURRING_PAYMENT,
                "defi-gw/" + ApiEndpoints2.CREATE_RECURRING_PAYMENTS_BOSS}) {
            b.route("POST", path, true, r -> Reply.ok(create(r)));
        }
        for (String path : new String[] {"api/" + ApiEndpoints2.EDIT_RECURRING_PAYMENT_DETAILS,
                "defi-gw/" + ApiEndpoints2.EDIT_RECURRING_PAYMENTS_BOSS}) {
            b.route("PUT", path, true, r -> Reply.ok(edit(r)));
        }
        for (String path : new String[] {"api/" + ApiEndpoints2.DELETE_RECURRING_PAYMENT_DETAILS,
                "defi-gw/" + ApiEndpoints2.DELETE_RECURRING_PAYMENTS_BOSS}) {
            b.route("POST", path, true, r -> Reply.ok(cancel(r)));
        }

        b.route("POST", "api/" + ApiEndpoints2.EMAIL_REQUEST, true, r -> {
            JsonObject body = r.json();
            if (!hash(r.user).equals(text(body, "hashId"))) {
                return Reply.ok(status("E03", "The user id does not belong to this session"));
            }
            JsonArray payments = body.has("payments") ? body.getAsJsonArray("payments") : new JsonArray();
            for (JsonElement e : payments) {
                JsonObject mail = e.getAsJsonObject().deepCopy();
                mail.addProperty("to", text(r.user.getAsJsonObject("profile"), "email"));
                mail.addProperty("accountNumber", text(body, "accountNumber"));
                list(r.user, "outbox").add(mail);
            }
            return Reply.ok(status("200", "Success"));
        });

        b.route("POST", "api/" + ApiEndpoints2.PROMISE_TO_PAY, true, r -> {
            JsonObject body = r.json();
            JsonObject a = account(r.user, text(body, "finAccountNumber"));
            if (a == null) {
                return Reply.error(404, "E04", "No account found");
            }
            list(a, "promises").add(body);
            return Reply.ok(status("200", "Success"));
        });

        b.route("POST", "report/" + ApiEndpoints2.GET_REPORT, true, r -> {
            JsonObject details = r.json().getAsJsonObject("accountDetails");
            String code = "A";
            for (JsonElement e : store.data.has("bankReports") ? store.data.getAsJsonArray("bankReports") : new JsonArray()) {
                JsonObject listed = e.getAsJsonObject();
                if (text(listed, "routingNumber").equals(text(details, "routingNumber"))
                        && text(listed, "accountNumber").equals(text(details, "accountNumber"))) {
                    code = text(listed, "code");
                }
            }
            JsonObject status = new JsonObject();
            status.addProperty("code", code);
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

        b.route("POST", "api/" + ApiEndpoints2.CREATE_PAYMENT_ACCOUNT, true, r -> {
            JsonObject body = r.json();
            String refusal = !hash(r.user).equals(text(body, "userId")) ? "The user id does not belong to this session"
                    : !routingValid(text(body, "routingNumber")) ? "The routing number is not valid"
                    : clash(r.user, null, text(body, "nickName"), text(body, "routingNumber"), text(body, "accountNumber"));
            JsonObject reply = new JsonObject();
            if (refusal != null) {
                reply.addProperty("status", "FAILED");
                reply.addProperty("message", refusal);
                return Reply.ok(reply);
            }
            JsonObject p = r.user.getAsJsonObject("profile");
            JsonObject bank = new JsonObject();
            bank.addProperty("paymentAccountKey", nextId(r.user, "paymentAccounts", "paymentAccountKey", "PA"));
            bank.addProperty("paymentType", "ACH");
            bank.addProperty("accountHolderName", text(p, "firstname") + " " + text(p, "lastname"));
            bank.addProperty("accountStatus", "Active");
            copyBank(body, bank);
            bank.addProperty("objectKey", banks(r.user).size() == 0 ? "Y" : "N");
            bank.addProperty("lastUsed", "");
            banks(r.user).add(bank);
            reply.addProperty("status", "SUCCESS");
            reply.addProperty("message", text(bank, "paymentAccountKey"));
            return Reply.ok(reply);
        });

        b.route("PUT", "api/" + ApiEndpoints2.EDIT_PAYMENT_ACCOUNT, true, r -> {
            JsonObject body = r.json();
            JsonObject bank = bank(r.user, text(body, "paymentAccountKey"));
            if (bank == null || !hash(r.user).equals(text(body, "userId"))) {
                return Reply.ok(status("E04", "Payment account not found"));
            }
            String refusal = !routingValid(text(body, "routingNumber")) ? "The routing number is not valid"
                    : clash(r.user, bank, text(body, "nickName"), text(body, "routingNumber"), text(body, "accountNumber"));
            if (refusal != null) {
                return Reply.ok(status("E05", refusal));
            }
            copyBank(body, bank);
            return Reply.ok(status("200", "Success"));
        });

        b.route("POST", "api/" + ApiEndpoints2.DELETE_PAYMENT_ACCOUNT, true, r -> {
            JsonObject body = r.json();
            JsonObject bank = bank(r.user, text(body, "paymentAccountKey"));
            JsonObject reply = new JsonObject();
            if (bank == null || !hash(r.user).equals(text(body, "userId"))) {
                reply.add("status", status("E04", "Payment account not found"));
            } else if (inUse(r.user, bank)) {
                reply.add("status", status("ERR_055", "A scheduled payment is paid from this account"));
            } else {
                banks(r.user).remove(bank);
                reply.add("status", status("200", "Success"));
            }
            return Reply.ok(reply);
        });
    }

    // ---- payments ---------------------------------------------------------------------------

    /** Makes a one-time or recurring payment (CreateRecurringPaymentRequest). */
    private static JsonObject create(Request r) {
        JsonObject body = r.json();
        JsonObject a = account(r.user, text(body, "accountNumber"));
        JsonObject bank = bankNamed(r.user, text(body, "paymentAccountKey"));
        if (a == null || bank == null || !hash(r.user).equals(text(body, "userId"))) {
            return status("E04", "Account or payment account not found");
        }
        double amount = amount(body);
        if (amount <= 0) {
            return status("ERR_059", "The amount must be greater than zero");
        }
        boolean oneTime = "Y".equalsIgnoreCase(text(body, "isOneTimePayment"));
        LocalDate date = LocalDate.parse(text(body, "schDate"), DAY_MONTH_YEAR);
        if (oneTime ? paidOn(a, date) : schedule(a, "R") != null) {
            return status("ERR_055", "A payment of this kind is already in process");
        }
        JsonObject p = new JsonObject();
        p.addProperty("amount", amount);
        p.addProperty("paymentAccountKey", text(bank, "paymentAccountKey"));
        if (oneTime && !date.isAfter(LocalDate.now())) {
            p.addProperty("id", nextId(a, "paymentHistory", "id", "OP"));
            p.addProperty("date", date.toString());
            p.addProperty("sourceCode", "O");
            p.addProperty("status", "Pending");
            list(a, "paymentHistory").add(p);
        } else {
            p.addProperty("id", nextId(a, "scheduledPayments", "id", oneTime ? "SP" : "RP"));
            p.addProperty("sourceCode", oneTime ? "S" : "R");
            if (!oneTime) {
                p.addProperty("frequency", "Monthly");
            }
            p.addProperty("nextDate", date.toString());
            list(a, "scheduledPayments").add(p);
        }
        bank.addProperty("lastUsed", LocalDate.now().toString());
        return status("200", "Success");
    }

    /** Changes the amount, date or bank account of the account's one-time or recurring schedule. */
    private static JsonObject edit(Request r) {
        JsonObject body = r.json();
        JsonObject a = account(r.user, text(body, "accountNumber"));
        JsonObject s = a == null ? null : schedule(a, "Y".equalsIgnoreCase(text(body, "isOneTimePayment")) ? "S" : "R");
        JsonObject bank = bankNamed(r.user, text(body, "paymentAccountKey"));
        if (s == null || bank == null || !hash(r.user).equals(text(body, "userId"))) {
            return status("E04", "Scheduled payment not found");
        }
        if (processing(a, s)) {
            return status("ERR_058", "The payment is being processed");
        }
        double amount = amount(body);
        if (amount <= 0) {
            return status("ERR_059", "The amount must be greater than zero");
        }
        s.addProperty("amount", amount);
        s.addProperty("nextDate", LocalDate.parse(text(body, "schDate"), DAY_MONTH_YEAR).toString());
        s.addProperty("paymentAccountKey", text(bank, "paymentAccountKey"));
        return status("200", "Success");
    }

    /** Cancels the account's one-time or recurring schedule (RecurringPaymentRecord). */
    private static JsonObject cancel(Request r) {
        JsonObject body = r.json();
        JsonObject a = account(r.user, text(body, "accountNumber"));
        JsonObject s = a == null ? null : schedule(a, "Y".equalsIgnoreCase(text(body, "isOneTimeRec")) ? "S" : "R");
        if (s == null || !hash(r.user).equals(text(body, "userId"))) {
            return status("E04", "Scheduled payment not found");
        }
        if (processing(a, s)) {
            return status("ERR_058", "The payment is being processed");
        }
        a.getAsJsonArray("scheduledPayments").remove(s);
        return status("200", "Success");
    }

    /** The total the request pays: the total amount, else the next due amount. */
    private static double amount(JsonObject body) {
        String total = text(body, "totalAmount");
        try {
            return Double.parseDouble(total != null && !total.isEmpty() ? total : text(body, "nextDueAmount"));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The account's first scheduled payment with that source code, or null. */
    static JsonObject schedule(JsonObject a, String sourceCode) {
        for (JsonElement e : list(a, "scheduledPayments")) {
            if (sourceCode.equals(text(e.getAsJsonObject(), "sourceCode"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A one-time payment on that date is already in the history or scheduled. */
    private static boolean paidOn(JsonObject a, LocalDate date) {
        for (JsonElement e : list(a, "paymentHistory")) {
            if (date.toString().equals(text(e.getAsJsonObject(), "date"))) {
                return true;
            }
        }
        JsonObject s = schedule(a, "S");
        return s != null && date.toString().equals(text(s, "nextDate"));
    }

    /** A schedule due today or earlier is being processed. */
    private static boolean processing(JsonObject a, JsonObject s) {
        LocalDate next = s.has("nextDate") ? LocalDate.parse(text(s, "nextDate")) : AccountRoutes.nextDueDate(a);
        return !next.isAfter(LocalDate.now());
    }

    // ---- bank accounts ----------------------------------------------------------------------

    static JsonArray banks(JsonObject user) {
        return list(user, "paymentAccounts");
    }

    /** The bank account with that key, or null. */
    static JsonObject bank(JsonObject user, String key) {
        for (JsonElement e : banks(user)) {
            if (text(e.getAsJsonObject(), "paymentAccountKey").equals(key)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The bank account a payment names by key, nickname or bank name ("name+id": the name). */
    private static JsonObject bankNamed(JsonObject user, String name) {
        String n = name == null ? "" : name.split("\\+")[0].trim();
        for (String field : new String[] {"paymentAccountKey", "lastName", "firstName"}) {
            for (JsonElement e : banks(user)) {
                if (n.equalsIgnoreCase(text(e.getAsJsonObject(), field))) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The request's details (AccountDraft, EditPaymentAccountRequest) in the app's keys. */
    private static void copyBank(JsonObject body, JsonObject bank) {
        bank.addProperty("firstName", text(body, "bankName"));
        bank.addProperty("lastName", text(body, "nickName"));
        bank.addProperty("accountNumber", text(body, "accountNumber"));
        bank.addProperty("routingTransit", text(body, "routingNumber"));
        bank.addProperty("accountType", text(body, "accountType"));
    }

    /** Why another of the user's bank accounts clashes with these details, or null. */
    private static String clash(JsonObject user, JsonObject self, String nickName, String routing, String number) {
        for (JsonElement e : banks(user)) {
            JsonObject other = e.getAsJsonObject();
            if (other == self) {
                continue;
            }
            if (text(other, "lastName").equalsIgnoreCase(nickName)) {
                return "Bank account nickname should be unique";
            }
            if (text(other, "routingTransit").equals(routing) && text(other, "accountNumber").equals(number)) {
                return "This bank account is already saved";
            }
        }
        return null;
    }

    /** Nine digits passing the 3-7-1 check. */
    static boolean routingValid(String routing) {
        if (routing == null || !routing.matches("\\d{9}")) {
            return false;
        }
        int sum = 0;
        int[] weights = {3, 7, 1};
        for (int i = 0; i < 9; i++) {
            sum += weights[i % 3] * (routing.charAt(i) - '0');
        }
        return sum % 10 == 0 && sum != 0;
    }

    /** A scheduled payment of the user's is paid from that bank account. */
    private static boolean inUse(JsonObject user, JsonObject bank) {
        for (JsonObject a : AccountRoutes.accounts(user)) {
            for (JsonElement s : list(a, "scheduledPayments")) {
                if (text(bank, "paymentAccountKey").equals(text(s.getAsJsonObject(), "paymentAccountKey"))) {
                    return true;
                }
            }
        }
        return false;
    }

    // ---- helpers ----------------------------------------------------------------------------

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

    /** prefix + one more than the highest number among the ids under key. */
    private static String nextId(JsonObject o, String listKey, String idKey, String prefix) {
        int max = 1000;
        for (JsonElement e : list(o, listKey)) {
            String id = text(e.getAsJsonObject(), idKey);
            String digits = id == null ? "" : id.replaceAll("\\D", "");
            if (!digits.isEmpty()) {
                max = Math.max(max, Integer.parseInt(digits));
            }
        }
        return prefix + (max + 1);
    }
}
