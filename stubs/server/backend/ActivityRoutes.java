/*
 * Serves the activity endpoints from the account objects in the store, and each route answers only
 * for the token's user. The two statement routes read the same slash-separated fields: the query
 * string for the CRM and the path after the prefix for the servicing system. They then pass
 * through statementAccount, statements and transactions. transactions removes each statement's
 * copied "transactions" list while flattening it, so it must run after statements on the same
 * array. The GO_PAPERLESS route changes the stored account's "paperless" flag, which later
 * statement replies read in their email indicators. Payment-history routes walk the account's
 * paymentHistory in stored order and split each payment through postings.
 */
package backend;

import static backend.AccountRoutes.account;
import static backend.AccountRoutes.crmDate;
import static backend.AccountRoutes.isLease;
import static backend.AccountRoutes.money;
import static backend.AccountRoutes.num;
import static backend.Store.hash;
import static backend.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.util.Locale;

import app.api.ApiEndpoints2;
import backend.Backend.Reply;
import backend.Backend.Request;

/**
 * Account activity: monthly statements from both back ends, the remit-to mailing addresses printed
 * on them, the paper-statement setting, and the payment history of the activity screen's PAYMENTS
 * tab (the CRM's transaction list and the servicing system's postings).
 *
 * <p>Data (stubs/server/data.json): each account's optional "statements": [{monthsAgo (the
 * statement for the due date that many months before the next one; it is dated 21 days before
 * that due date), balance (default: today's balance plus monthsAgo payments), pastDue,
 * lateCharge, miscCharge (default 0), transactions: [{code (posting code), description, amount,
 * tax}]}]; each "paymentHistory" entry (see {@link AccountRoutes}) may add code (posting code,
 * default 30A), channel (payment channel, default AC), description (CRM transaction code, default
 * CSS for recurring and CSSB for other payments) and postings: [{code, amount}] (parts of the
 * amount booked under other codes); the account's "paperless" flag is the setting GO_PAPERLESS
 * changes. Top-level "remitAddresses": [{brand, product (RTL|LSE), addressLine1, addressLine2,
 * city, state, postalCode}].
 */
final class ActivityRoutes {

    private static final DateTimeFormatter RANGE = new DateTimeFormatterBuilder().parseCaseInsensitive()
            .appendPattern("dd-MMM-yyyy").toFormatter(Locale.US);

    private ActivityRoutes() {
    }

    static void register(Backend b) {
        // "?<account>/<R|L>/<from dd-MMM-yyyy>/<to>/<hash id>/<channel>"
        b.route("GET", "api/" + ApiEndpoints2.GET_STATEMENTS, true, r -> {
            String[] q = r.query.split("/");
            JsonObject a = statementAccount(r, q);
            if (a == null) {
                return Reply.error(404, "E04", "No account found");
            }
            JsonArray statements = statements(a, q);
            JsonObject reply = new JsonObject();
            reply.addProperty("uniqueId", hash(r.user));
            if (statements.size() == 0) {
                reply.addProperty("returnCode", "ERR_043");
                reply.addProperty("returnMessage", "No statements available");
                return Reply.ok(reply);
            }
            reply.addProperty("returnCode", "200");
            reply.addProperty("returnMessage", "Success");
            reply.addProperty("recurringPayStat", recurring(a) ? "Active" : "Inactive");
            reply.add("billingStatement", statements);
            reply.add("transaction", transactions(a, statements, false));
            return Reply.ok(reply);
        });

        // "/<account>/<R|L>/<from>/<to>/<hash id>/<channel>"
        b.route("GET", "defi-gw/" + ApiEndpoints2.GET_STATEMENTS_BOSS + "/**", true, r -> {
            String[] q = r.path.substring(("defi-gw/" + ApiEndpoints2.GET_STATEMENTS_BOSS + "/").length()).split("/");
            JsonObject a = statementAccount(r, q);
            if (a == null) {
                return Reply.error(404, "E04", "No account found");
            }
            JsonArray statements = statements(a, q);
            JsonObject reply = new JsonObject();
            reply.addProperty("uniqueId", hash(r.user));
            boolean none = statements.size() == 0;
            reply.add("status", servicingStatus(none ? "ERR_043" : "200", none ? "No statements available" : "Success"));
            if (!none) {
                reply.addProperty("recurringPaymentStatus", recurring(a) ? "Active" : "Inactive");
                reply.add("billingStatement", statements);
                reply.add("transaction", transactions(a, statements, true));
            }
            return Reply.ok(reply);
        });

        // "?<brand>/<RTL|LSE>/<zip>/<hash id>/<channel>": where the customer mails payments.
        b.route("GET", "api/" + ApiEndpoints2.GET_MAILING_ADDRESS_BY_ZIP_CODE, true, r -> {
            String[] q = r.query.split("/");
            JsonArray found = new JsonArray();
            JsonArray all = b.store.data.has("remitAddresses") ? b.store.data.getAsJsonArray("remitAddresses") : new JsonArray();
            for (JsonElement e : all) {
                JsonObject address = e.getAsJsonObject();
                if (q.length > 1 && q[0].equalsIgnoreCase(text(address, "brand")) && q[1].equalsIgnoreCase(text(address, "product"))) {
                    found.add(address);
                }
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("uniqueId", hash(r.user));
            reply.addProperty("returnCode", found.size() > 0 ? "I06" : "I07");
            reply.addProperty("returnMessage", found.size() > 0 ? "Success" : "No mailing address found");
            reply.add("mailingAddresses", found);
            return Reply.ok(reply);
        });

        // {accountNumber, contactType, action: Enable (paper statements) | Suppress (paperless)}
        b.route("POST", "api/" + ApiEndpoints2.GO_PAPERLESS, true, r -> {
            JsonObject body = r.json();
            JsonObject a = account(r.user, text(body, "accountNumber"));
            if (a == null) {
                return Reply.error(404, "E04", "No account found");
            }
            String action = String.valueOf(text(body, "action"));
            if (!action.equals("Enable") && !action.equals("Suppress")) {
                return Reply.error(400, "E05", "Unknown action " + action);
            }
            a.addProperty("paperless", action.equals("Suppress"));
            JsonObject reply = new JsonObject();
            reply.addProperty("returnCode", "I04");
            reply.addProperty("returnMessage", action.equals("Suppress") ? "Paper statements stopped" : "Paper statements resumed");
            return Reply.ok(reply);
        });

        // The CRM's scheduled payments of the PAYMENTS tab: "200" with them, "ERR_014" for none.
        b.route("POST", "api/" + ApiEndpoints2.GET_RECURRING_PAYMENTS_DETAILS, true, r -> {
            JsonArray list = new JsonArray();
            JsonObject body = r.json();
            for (JsonElement e : body.has("recPayInputList") ? body.getAsJsonArray("recPayInputList") : new JsonArray()) {
                JsonObject a = account(r.user, text(e.getAsJsonObject(), "accountNumber"));
                for (JsonElement s : a == null || !a.has("scheduledPayments") ? new JsonArray() : a.getAsJsonArray("scheduledPayments")) {
                    list.add(AccountRoutes.scheduleRecord(r.user, a, s.getAsJsonObject()));
                }
            }
            JsonObject status = new JsonObject();
            status.addProperty("returnCode", list.size() > 0 ? "200" : "ERR_014");
            status.addProperty("returnMessage", list.size() > 0 ? "Success" : "No scheduled payments");
            JsonObject reply = new JsonObject();
            reply.add("status", status);
            reply.add("recurringPayment", list);
            return Reply.ok(reply);
        });

        // "?<account>/<from>/<to>/<channel>": the CRM's posted transactions (no list: none).
        b.route("GET", "api/" + ApiEndpoints2.GET_TRANSACTION_HISTORY, true, r -> {
            JsonObject a = account(r.user, r.query.split("/")[0]);
            if (a == null) {
                return Reply.error(404, "E04", "No account found");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("accountNumber", text(a, "accountNumber"));
            JsonArray list = new JsonArray();
            double balance = AccountRoutes.balance(a);
            for (JsonObject h : payments(a)) {
                balance += num(h, "amount");
                list.add(crmTransaction(a, h, balance));
            }
            reply.addProperty("returnCode", list.size() > 0 ? "200" : "I02");
            reply.addProperty("returnMessage", list.size() > 0 ? "Success" : "No transactions found");
            if (list.size() > 0) {
                reply.add("transactionList", list);
            }
            return Reply.ok(reply);
        });

        // The servicing system's postings, one per part of each payment (no Payments: none).
        b.route("POST", "defi-gw/" + ApiEndpoints2.PAYMENT_HISTORY, true, r -> {
            JsonObject a = account(r.user, text(r.json(), "AccountNumber"));
            if (a == null) {
                return Reply.error(404, "E04", "No account found");
            }
            JsonArray list = new JsonArray();
            int document = 1;
            for (JsonObject h : payments(a)) {
                for (JsonObject p : postings(h)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("Amount", money(num(p, "amount")));
                    o.addProperty("PostingCode", text(p, "code"));
                    o.addProperty("DocumentNumber", text(h, "id") + "-" + document++);
                    o.addProperty("EffectiveDate", text(h, "date"));
                    o.addProperty("TransactionDate", text(h, "date"));
                    o.addProperty("TransactionTime", "09:00:00");
                    o.addProperty("JournalType", "CR");
                    o.addProperty("PaymentSource", h.has("channel") ? text(h, "channel") : "AC");
                    o.addProperty("RecordType", "Reversed".equals(text(h, "status")) ? "R" : "P");
                    list.add(o);
                }
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("AccountNumber", text(a, "accountNumber"));
            reply.addProperty("HasErrors", false);
            if (list.size() > 0) {
                reply.add("Payments", list);
            }
            return Reply.ok(reply);
        });
    }

    // ---- statements ------------------------------------------------------------------------

    /** The account a statement request names, if it is the token's user's and the hash id matches. */
    private static JsonObject statementAccount(Request r, String[] q) {
        return q.length > 4 && hash(r.user).equals(q[4]) ? account(r.user, q[0]) : null;
    }

    /** The account's statements dated within the request's range, newest first. */
    private static JsonArray statements(JsonObject a, String[] q) {
        LocalDate from = LocalDate.parse(q[2], RANGE);
        LocalDate to = LocalDate.parse(q[3], RANGE);
        JsonArray out = new JsonArray();
        if (!a.has("statements")) {
            return out;
        }
        for (JsonElement e : a.getAsJsonArray("statements")) {
            JsonObject s = e.getAsJsonObject();
            int k = num(s, "monthsAgo").intValue();
            LocalDate due = AccountRoutes.nextDueDate(a).minusMonths(k);
            LocalDate date = due.minusDays(21);
            if (date.isBefore(from) || date.isAfter(to)) {
                continue;
            }
            double monthly = num(a, "monthlyPayment");
            double balance = s.has("balance") ? num(s, "balance") : AccountRoutes.balance(a) + k * monthly;
            double pastDue = num(s, "pastDue");
            String id = financialId(a);
            JsonObject o = new JsonObject();
            o.addProperty("statementDate", crmDate(date));
            o.addProperty("paymentDueDate", crmDate(due));
            o.addProperty("currentBalanceAmount", money(balance));
            o.addProperty("priorBalanceAmount", money(balance + monthly));
            o.addProperty("pastDueAmount", money(pastDue));
            o.addProperty("lastChrgDueAmount", money(num(s, "lateCharge")));
            o.addProperty("msclnsChrgAmount", money(num(s, "miscCharge")));
            o.addProperty("totalAmountDue", money(monthly + pastDue + num(s, "lateCharge") + num(s, "miscCharge")));
            o.addProperty("pyOffAmount", money(balance));
            o.addProperty("pyoffDate", crmDate(date.plusDays(10)));
            o.addProperty("maturityDate", crmDate(AccountRoutes.maturityDate(a)));
            o.addProperty("interestRate", isLease(a) ? "0.00" : String.valueOf(num(a, "apr")));
            o.addProperty("CurrentAPR", isLease(a) ? "0.00" : String.valueOf(num(a, "apr")));
            o.addProperty("rtlFnclAccountId", id);
            o.addProperty("leaseFinancialccountId", id);
            o.addProperty("achIndicator", recurring(a) ? "Y" : "N");
            o.addProperty("achInd", recurring(a) ? "Y" : "N");
            o.addProperty("statementEmailIndicator", a.get("paperless").getAsBoolean() ? "Y" : "N");
            o.addProperty("stmtEmlInd", a.get("paperless").getAsBoolean() ? "Y" : "N");
            o.addProperty("PaymentFrequency", "Monthly");
            o.addProperty("PaymentsMade", String.valueOf(num(a, "paymentsMade").intValue() - k));
            o.addProperty("PaymentsRemaining", String.valueOf(AccountRoutes.paymentsRemaining(a) + k));
            o.addProperty("OriginalFinancedAmt", money(num(a, "amountFinanced")));
            o.addProperty("PreviousInterestPaidAmt", money(num(a, "interestPaidLastYear")));
            JsonObject v = a.getAsJsonObject("vehicle");
            o.addProperty("vehicleYear", String.valueOf(num(v, "year").intValue()));
            o.addProperty("vehicleMake", text(v, "make"));
            o.addProperty("vehicleModel", text(v, "model"));
            o.add("transactions", s.has("transactions") ? s.get("transactions") : new JsonArray());
            out.add(o);
        }
        return out;
    }

    /**
     * The transactions of the listed statements, in the CRM's keys or the servicing system's,
     * each booked ten days before its statement's date. Removes the statements' own lists.
     */
    private static JsonArray transactions(JsonObject a, JsonArray statements, boolean servicing) {
        JsonArray out = new JsonArray();
        int sequence = 1;
        for (JsonElement e : statements) {
            JsonObject s = e.getAsJsonObject();
            LocalDate date = LocalDate.parse(text(s, "statementDate").substring(0, 10));
            for (JsonElement t : s.remove("transactions").getAsJsonArray()) {
                JsonObject x = t.getAsJsonObject();
                double amount = num(x, "amount");
                double tax = num(x, "tax");
                JsonObject o = new JsonObject();
                o.addProperty("statementDate", text(s, "statementDate"));
                o.addProperty("pymntDate", crmDate(date.minusDays(10)));
                o.addProperty("paymentAmount", money(amount));
                o.addProperty("rtlFnclAccountId", financialId(a));
                if (servicing) {
                    o.addProperty("transactionAmount1", money(amount + tax));
                    o.addProperty("transactionPostingCode1", text(x, "code"));
                } else {
                    o.addProperty("sequenceNo", String.valueOf(sequence++));
                    o.addProperty("pymntCode", text(x, "code"));
                    o.addProperty("pymntds", text(x, "description"));
                    o.addProperty("paymentTaxAmount", money(tax));
                    o.addProperty("paymentTotalAmount", money(amount + tax));
                    o.addProperty("leaseFinancialAccountId", financialId(a));
                }
                out.add(o);
            }
        }
        return out;
    }

    /** The 17-digit financial account id printed on statements and in the payment barcode. */
    private static String financialId(JsonObject a) {
        String number = text(a, "accountNumber");
        return "0".repeat(Math.max(0, 17 - number.length())) + number;
    }

    /** Whether the account pays by a recurring debit (SignatureDIRECTPAY on its statements). */
    static boolean recurring(JsonObject a) {
        for (JsonElement s : a.has("scheduledPayments") ? a.getAsJsonArray("scheduledPayments") : new JsonArray()) {
            if ("R".equals(text(s.getAsJsonObject(), "sourceCode"))) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject servicingStatus(String code, String description) {
        JsonObject status = new JsonObject();
        status.addProperty("ErrorCode", code);
        status.addProperty("ErrorDesc", description);
        return status;
    }

    // ---- payment history -------------------------------------------------------------------

    private static Iterable<JsonObject> payments(JsonObject a) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement e : a.has("paymentHistory") ? a.getAsJsonArray("paymentHistory") : new JsonArray()) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** The payment's parts: its extra postings, and the rest of its amount under its own code. */
    private static java.util.List<JsonObject> postings(JsonObject h) {
        java.util.List<JsonObject> parts = new java.util.ArrayList<>();
        double rest = num(h, "amount");
        for (JsonElement e : h.has("postings") ? h.getAsJsonArray("postings") : new JsonArray()) {
            parts.add(e.getAsJsonObject());
            rest -= num(e.getAsJsonObject(), "amount");
        }
        JsonObject main = new JsonObject();
        main.addProperty("code", h.has("code") ? text(h, "code") : "30A");
        main.addProperty("amount", rest);
        parts.add(0, main);
        return parts;
    }

    /**
     * One payment in the CRM's transaction keys (app.billing.TransactionRecord), split as the
     * account books it: a loan into the month's interest on the balance before it and principal,
     * a lease into base rent and sales tax; late charges (30L), property tax (11) and other fees
     * from its postings. An amount of none is "0", which the app takes for "no such part".
     */
    private static JsonObject crmTransaction(JsonObject a, JsonObject h, double balanceBefore) {
        double amount = num(h, "amount");
        double late = 0;
        double propertyTax = 0;
        double fees = 0;
        java.util.List<JsonObject> parts = postings(h);
        for (JsonObject p : parts.subList(1, parts.size())) {
            if ("30L".equals(text(p, "code"))) {
                late += num(p, "amount");
            } else if ("11".equals(text(p, "code"))) {
                propertyTax += num(p, "amount");
            } else {
                fees += num(p, "amount");
            }
        }
        double paid = num(parts.get(0), "amount");
        JsonObject o = new JsonObject();
        o.addProperty("accountNumber", text(a, "accountNumber"));
        o.addProperty("transactionType", h.has("code") ? text(h, "code") : "30A");
        o.addProperty("transactionDescription", h.has("description") ? text(h, "description")
                : "R".equals(text(h, "sourceCode")) ? "CSS" : "CSSB");
        o.addProperty("effectiveDate", text(h, "date"));
        o.addProperty("processDate", text(h, "date"));
        o.addProperty("totalTransaction", money(amount));
        o.addProperty("oldBalance", money(balanceBefore));
        o.addProperty("lateCharges", part(late));
        o.addProperty("miscFees", part(fees));
        o.addProperty("propertyTax", part(propertyTax));
        if (isLease(a)) {
            double tax = Math.round(paid * num(a, "taxAmount") / num(a, "monthlyPayment") * 100) / 100.0;
            o.addProperty("baseRent", money(paid - tax));
            o.addProperty("salesTax", money(tax));
        } else {
            double interest = Math.round(balanceBefore * num(a, "apr") / 1200 * 100) / 100.0;
            o.addProperty("interest", money(interest));
            o.addProperty("principal", money(paid - interest));
        }
        return o;
    }

    private static String part(double amount) {
        return amount == 0 ? "0" : money(amount);
    }
}
