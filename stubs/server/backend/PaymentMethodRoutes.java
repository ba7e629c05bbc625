package backend;

import static backend.AccountRoutes.account;
import static backend.Store.hash;
import static backend.Store.list;
import static backend.Store.status;
import static backend.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

import app.api.ApiEndpoints2;
import backend.Backend.Reply;

/**
 * What the edit-payment screen and the bank-account screens change beyond the routes of
 * PaymentRoutes and PayoffRoutes: a bank account edited or deleted, and a scheduled payment
 * cancelled on the CRM's path of the edit-payment screen (DELETE_RECURRING_PAYMENT_DETAILS).
 *
 * <p>Data: the user's "paymentAccounts" (AccountRoutes lists them) in the app's keys, as the
 * payment screens read them: firstName the bank name, lastName the nickname, routingTransit,
 * accountNumber, accountType, objectKey "Y" the default account. Refusals come in the codes the
 * app checks: a bank account that a scheduled payment draws on is not deleted (ERR_055); an edit
 * that would give it another account's nickname or numbers, or an invalid routing number, is
 * refused (E05); a scheduled payment due today or earlier is being processed and is not
 * cancelled (ERR_058); anything not found is E04.
 */
final class PaymentMethodRoutes {

    private PaymentMethodRoutes() {
    }

    static void register(Backend b) {
        b.route("PUT", "api/" + ApiEndpoints2.EDIT_PAYMENT_ACCOUNT, true, r -> {
            JsonObject body = r.json();
            JsonObject bank = bank(r.user, text(body, "paymentAccountKey"));
            if (bank == null || !hash(r.user).equals(text(body, "userId"))) {
                return Reply.ok(status("E04", "Payment account not found"));
            }
            String refusal = !PaymentRoutes.abaValid(text(body, "routingNumber")) ? "The routing number is not valid"
                    : clash(r.user, bank, text(body, "nickName"), text(body, "routingNumber"), text(body, "accountNumber"));
            if (refusal != null) {
                return Reply.ok(status("E05", refusal));
            }
            bank.addProperty("firstName", text(body, "bankName"));
            bank.addProperty("lastName", text(body, "nickName"));
            bank.addProperty("accountNumber", text(body, "accountNumber"));
            bank.addProperty("routingTransit", text(body, "routingNumber"));
            bank.addProperty("accountType", text(body, "accountType"));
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

        // RecurringPaymentRecord: the account's one-time ("Y") or recurring schedule.
        b.route("POST", "api/" + ApiEndpoints2.DELETE_RECURRING_PAYMENT_DETAILS, true, r -> {
            JsonObject body = r.json();
            JsonObject a = account(r.user, text(body, "accountNumber"));
            JsonObject s = a == null ? null : PayoffRoutes.scheduled(a, "Y".equalsIgnoreCase(text(body, "isOneTimeRec")) ? "S" : "R");
            if (s == null || !hash(r.user).equals(text(body, "userId"))) {
                return Reply.ok(status("E04", "Scheduled payment not found"));
            }
            LocalDate next = s.has("nextDate") ? LocalDate.parse(text(s, "nextDate")) : AccountRoutes.nextDueDate(a);
            if (!next.isAfter(LocalDate.now())) {
                return Reply.ok(status("ERR_058", "The payment is being processed"));
            }
            a.getAsJsonArray("scheduledPayments").remove(s);
            return Reply.ok(status("200", "Success"));
        });
    }

    private static JsonArray banks(JsonObject user) {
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

    /** Why another of the user's bank accounts clashes with these details, or null. */
    private static String clash(JsonObject user, JsonObject self, String nickName, String routing, String number) {
        for (JsonElement e : banks(user)) {
            JsonObject other = e.getAsJsonObject();
            if (other == self) {
                continue;
            }
            if (String.valueOf(text(other, "lastName")).equalsIgnoreCase(nickName)) {
                return "Bank account nickname should be unique";
            }
            if (String.valueOf(text(other, "routingTransit")).equals(routing)
                    && String.valueOf(text(other, "accountNumber")).equals(number)) {
                return "This bank account is already saved";
            }
        }
        return null;
    }

    /** A scheduled payment of the user's draws on that bank account. */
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
}
