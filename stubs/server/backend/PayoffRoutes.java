package backend;

import static backend.AccountRoutes.account;
import static backend.AccountRoutes.isLease;
import static backend.AccountRoutes.money;
import static backend.AccountRoutes.num;
import static backend.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.Locale;

import app.api.ApiEndpoints2;
import backend.Backend.Handler;
import backend.Backend.Reply;

/**
 * Payoff quotes, changing a scheduled payment, and the lease liability statement, over the
 * accounts of AccountRoutes (scheduling and cancelling are PaymentRoutes').
 *
 * <p>A payoff is quoted for an active retail account and a good-through date from today to
 * {@link #QUOTE_DAYS} days ahead: the balance, interest at the account's APR for each day until
 * then, and what is past due and owed in fees. The servicing system (defi-gw/) quotes 10-character
 * accounts, the CRM (api/) any account, in two request shapes (the quote of the account-details
 * screen and the online quote of a chosen date).
 *
 * <p>An edit changes the amount, bank account and date of the account's scheduled payment of that
 * kind ("P" payoff, "L" lease liability, "Y" one-time as S, "N" recurring as R), answering with the
 * return codes the app branches on: "200" done, E04 no such payment, E05 an unknown bank account,
 * ERR_059 an amount that is not positive (or more than a liability due), E06 a date out of range.
 */
final class PayoffRoutes {

    /** How many days ahead a payoff can be quoted (the action table's "Yes,30"). */
    static final int QUOTE_DAYS = 30;

    private static final DateTimeFormatter MM_DD_YY = DateTimeFormatter.ofPattern("MM-dd-yy");
    private static final DateTimeFormatter YY_MM_DD = DateTimeFormatter.ofPattern("yy-MM-dd");
    private static final DateTimeFormatter DD_MMM_YYYY = DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.US);

    private PayoffRoutes() {
    }

    static void register(Backend b) {
        b.route("POST", "defi-gw/" + ApiEndpoints2.GET_PAYOFF_QUOTE_BOSS, true, r -> {
            JsonObject body = r.json();
            String number = text(body, "AccountNumber");
            JsonObject a = number != null && number.length() == 10 ? account(r.user, number) : null;
            LocalDate date = date(text(body, "PayoffDate"), MM_DD_YY);
            Double amount = a == null ? null : payoff(a, date);
            JsonObject reply = new JsonObject();
            JsonObject activity = body.getAsJsonObject("ActivityContext");
            reply.addProperty("ActivityId", activity == null ? null : text(activity, "ActivityId"));
            reply.addProperty("HasErrors", amount == null);
            JsonArray errors = new JsonArray();
            if (amount == null) {
                errors.add(a == null ? "Account " + number + " not found" : "No payoff quote for this account and date");
            } else {
                JsonObject quote = new JsonObject();
                quote.addProperty("PayoffGoodtoDate", date.format(YY_MM_DD));
                quote.addProperty("PayoffEffectiveDate", LocalDate.now().format(YY_MM_DD));
                quote.addProperty("PayoffNetAmount", amount);
                quote.addProperty("PayoffGrossAmount", amount);
                quote.addProperty("PayoffDailyInterestAmount", round(daily(a)));
                quote.addProperty("PayoffLateCharge", num(a, "lateFees"));
                reply.add("AccountPayoffQuoteInfo", quote);
            }
            reply.add("Errors", errors);
            return Reply.ok(reply);
        });

        // Two bodies: the account-details quote {accountNumber, requestDate} answered with a
        // return code (I04 quoted, I05 none for this account), and the online quote of a chosen
        // date {finAccountNo, goodToDate} answered with a status (SUCCESS, FAILED).
        b.route("POST", "api/" + ApiEndpoints2.GET_PAY_OFF_QUOTE_ONLINE, true, r -> {
            JsonObject body = r.json();
            boolean online = body.has("finAccountNo");
            String number = text(body, online ? "finAccountNo" : "accountNumber");
            JsonObject a = account(r.user, number);
            LocalDate date = date(text(body, online ? "goodToDate" : "requestDate"), MM_DD_YY);
            Double amount = a == null ? null : payoff(a, date);
            JsonObject reply = new JsonObject();
            if (online) {
                reply.addProperty("status", amount != null ? "SUCCESS" : "FAILED");
                if (amount != null) {
                    reply.addProperty("payOffAmount", money(amount));
                    reply.addProperty("payOffTotal", money(amount));
                }
                return Reply.ok(reply);
            }
            reply.addProperty("accountNumber", number);
            reply.addProperty("returnCode", amount != null ? "I04" : "I05");
            reply.addProperty("returnMessage", amount != null ? "Payoff quote" : "No payoff quote for this account");
            if (amount != null) {
                reply.addProperty("payOffQuoteType", "Loan");
                reply.addProperty("payOffAmount", money(amount));
                reply.addProperty("goodThroughDate", date.format(MM_DD_YY));
            }
            return Reply.ok(reply);
        });

        Handler edit = r -> {
            JsonObject body = r.json();
            String number = text(body, "accountNumber");
            JsonObject a = number == null || r.path.startsWith("defi-gw/") && number.length() != 10 ? null
                    : account(r.user, number);
            String kind = text(body, "isOneTimePayment");
            JsonObject s = a == null ? null : scheduled(a, "Y".equals(kind) ? "S" : "N".equals(kind) ? "R" : kind);
            Reply refusal = s == null ? status("E04", "No scheduled payment found") : check(r.user, a, kind, body);
            if (refusal != null) {
                return refusal;
            }
            s.addProperty("amount", Double.parseDouble(text(body, "totalAmount")));
            s.addProperty("paymentAccountKey", text(body, "paymentAccountKey"));
            s.addProperty("nextDate", date(text(body, "schDate"), DD_MMM_YYYY).toString());
            return status("200", "Payment updated");
        };
        b.route("PUT", "api/" + ApiEndpoints2.EDIT_RECURRING_PAYMENT_DETAILS, true, edit);
        b.route("PUT", "defi-gw/" + ApiEndpoints2.EDIT_RECURRING_PAYMENTS_BOSS, true, edit);

        // "?<account number>/<channel>": what a closed lease still owes.
        b.route("GET", "api/" + ApiEndpoints2.GET_LIABILITY_STATEMENT, true, r -> {
            String number = r.query.split("/")[0];
            JsonObject a = account(r.user, number);
            JsonObject reply = new JsonObject();
            reply.addProperty("accountNumber", number);
            if (a == null || num(a, "liabilityAmount") <= 0) {
                reply.addProperty("returnCode", "E04");
                reply.addProperty("returnMessage", "No liability statement");
                return Reply.ok(reply);
            }
            reply.addProperty("returnCode", "200");
            reply.addProperty("returnMessage", "Liability statement");
            reply.addProperty("statementDate", AccountRoutes.crmDate(statementDate(a)));
            reply.addProperty("dispositionFee", money(num(a, "dispositionFee")));
            reply.addProperty("lateChargesDue", money(num(a, "lateFees")));
            reply.addProperty("securityDeposit", money(num(a, "securityDeposit")));
            reply.addProperty("grossLiability", money(num(a, "liabilityAmount") + num(a, "securityDeposit")));
            reply.addProperty("netLiability", money(num(a, "liabilityAmount")));
            return Reply.ok(reply);
        });
    }

    // ---- quotes ----------------------------------------------------------------------------

    /** The payoff good through that date, or null: not an active loan, or a date out of range. */
    static Double payoff(JsonObject a, LocalDate date) {
        String status = text(a, "status");
        if (isLease(a) || !("A".equals(status) || "S".equals(status)) || date == null) {
            return null;
        }
        long days = ChronoUnit.DAYS.between(LocalDate.now(), date);
        if (days < 0 || days > QUOTE_DAYS) {
            return null;
        }
        return round(num(a, "balance") + daily(a) * days + num(a, "pastDueAmount") + num(a, "lateFees") + num(a, "miscFees"));
    }

    static double daily(JsonObject a) {
        return num(a, "balance") * num(a, "apr") / 100 / 365;
    }

    /** The date the liability statement was issued ("statementDaysAgo" days before today). */
    static LocalDate statementDate(JsonObject a) {
        return LocalDate.now().minusDays(num(a, "statementDaysAgo").longValue());
    }

    // ---- scheduled payments ----------------------------------------------------------------

    /** The account's first scheduled payment of that kind, or null. */
    static JsonObject scheduled(JsonObject a, String kind) {
        for (JsonElement e : a.has("scheduledPayments") ? a.getAsJsonArray("scheduledPayments") : new JsonArray()) {
            if (kind.equals(text(e.getAsJsonObject(), "sourceCode"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The refusal when the edit can't be done, else null. */
    private static Reply check(JsonObject user, JsonObject a, String kind, JsonObject body) {
        if (PaymentMethodRoutes.bank(user, text(body, "paymentAccountKey")) == null) {
            return status("E05", "Unknown payment account");
        }
        double amount;
        try {
            amount = Double.parseDouble(text(body, "totalAmount"));
        } catch (RuntimeException e) {
            amount = 0;
        }
        if (amount <= 0 || "L".equals(kind) && amount > num(a, "liabilityAmount")) {
            return status("ERR_059", "The amount is not valid");
        }
        LocalDate date = date(text(body, "schDate"), DD_MMM_YYYY);
        if (date == null || date.isBefore(LocalDate.now()) || date.isAfter(LocalDate.now().plusDays(366))) {
            return status("E06", "The date is not valid");
        }
        return null;
    }

    // ---- helpers ---------------------------------------------------------------------------

    private static Reply status(String code, String message) {
        return Reply.ok(Store.status(code, message));
    }

    private static LocalDate date(String text, DateTimeFormatter format) {
        try {
            return text == null ? null : LocalDate.parse(text, format);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }
}
