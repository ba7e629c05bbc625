package backend;

import static backend.Store.hash;
import static backend.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Locale;
import java.util.Objects;

import app.api.ApiEndpoints2;
import backend.Backend.Reply;
import backend.Backend.Request;

/**
 * The customer's finance accounts, as the dashboard, account overview and account details read
 * them from both account back ends (the CRM under "api/", the servicing system under "defi-gw/").
 *
 * <p>Data (stubs/server/data.json): each user has
 * <ul>
 * <li>"ssn": what RETREIVE_SSN answers and GET_ACCOUNT_DETAILS requires in its URL;</li>
 * <li>"accounts": one record per finance account, in ONE shape for both back ends: accountNumber
 * (10 characters: held by the servicing system too), accountType RETAIL|LEASE, brand ("NIS"),
 * status (A active, C closed, P paid off, T terminated), borrowerType ("1" obligor, "G"/"H"
 * co-obligor), nickName (null: none), vehicle {year, make, model, trim, vin, color}, startDate
 * (yyyy-MM-dd), termMonths, dueDay (day of month; the next due date is computed from today),
 * monthlyPayment, daysPastDue, pastDueAmount, lateFees, miscFees, paymentsMade, dealer {name,
 * phone}, queues (work-queue names, e.g. "Lease Maturity"), blocked, paperless, optional
 * actionId (back-office action code, see {@link #rules}), liabilityAmount (with statementDaysAgo,
 * when its statement was issued) and maturedDaysAgo (an ended contract's end); retail: apr,
 * amountFinanced, balance, interestPaidLastYear; lease: baseRent, taxAmount, taxRate, residual, originalMiles,
 * securityDeposit, dispositionFee, milesAllowed, excessMileCharge;
 * "scheduledPayments": [{id, sourceCode (R recurring, S scheduled one-time, M, P payoff, L lease
 * liability), frequency, amount,
 * paymentAccountKey, nextDate (yyyy-MM-dd; absent: the next due date)}];
 * "paymentHistory": [{id, amount, date (yyyy-MM-dd), sourceCode, status ("Submitted" until it is
 * processed, then e.g. "Processed"), paymentAccountKey}];</li>
 * <li>"messages": message-centre entries in the app's own keys (msgCenterKey, msgTitle,
 * msgAlertContent, accountNumber, msgCenterCreatedDateTime, msgOpeningDateTime: "" = unread).</li>
 * </ul>
 *
 * <p>Routes (all need the Bearer token; the person hash id in a request must be the token's user):
 * RETRIEVE_USER_PROFILE_SFDC (profile + accountInfo from "accounts"), RETREIVE_SSN ("ssn"),
 * GET_ACCOUNT_DETAILS (every account in the CRM shape app.account.AccountDetails),
 * ACCOUNT_DETAILS_BOSS (10-character accounts in the servicing shape app.account4.Account),
 * ACCOUNT_RULES (action table computed from the account's state), GET_RECURRING_PAYMENTS_DETAILS_V1
 * and FETCH_RECURRING_PAYMENTS ("scheduledPayments"), GET_RECURRING_PAYMENT_HISTORY and
 * FETCH_RECURRING_PAYMENTS_HISTORY (the "paymentHistory" entries still "Submitted"), the message
 * centre ("messages") in SettingsRoutes,
 * GET_PAYMENT_ACCOUNT_BY_USER_ID ("paymentAccounts": bank accounts in the app's PaymentAccount keys,
 * paymentAccountKey, accountHolderName, accountNumber, routingTransit, accountType, firstName (bank
 * name), lastName (nickname), objectKey ("Y": the default account); PaymentRoutes changes them), GET_STATIC_CONTENT ("notices" at the top of the data: {page, accountType
 * LEASE|RETAIL|ALL, content HTML}).
 * Other areas find an account with {@link #account(JsonObject, String)}.
 */
public final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(Backend b) {
        b.route("POST", "api/" + ApiEndpoints2.RETRIEVE_USER_PROFILE_SFDC, true, r -> {
            JsonObject user = r.user;
            if (!hash(user).equals(text(r.json(), "userId"))) {
                return Reply.error(403, "E03", "The user id does not belong to this session");
            }
            JsonObject p = user.getAsJsonObject("profile");
            JsonObject reply = new JsonObject();
            reply.addProperty("returnCode", "S01"); // the profile readers' success code
            reply.addProperty("returnMessage", "Success");
            reply.addProperty("userId", hash(user));
            reply.addProperty("email", text(p, "email"));
            reply.addProperty("firstName", text(p, "firstname"));
            reply.addProperty("lastName", text(p, "lastname"));
            reply.addProperty("phoneNumber", text(p, "phone"));
            reply.addProperty("language", "ENGLISH");
            if (user.has("preferences")) {
                user.getAsJsonObject("preferences").entrySet().forEach(e -> reply.add(e.getKey(), e.getValue()));
            }
            JsonArray info = new JsonArray();
            for (JsonObject a : accounts(user)) {
                JsonObject i = new JsonObject();
                i.addProperty("accountNumber", text(a, "accountNumber"));
                i.addProperty("borrowerType", text(a, "borrowerType"));
                String nick = text(a, "nickName");
                // A nickname of the servicing system's (10-character) accounts is kept as
                // "<nickname>,<obligor value>", which the dashboard splits; "null": none.
                i.addProperty("accountNickName", nick == null ? "null"
                        : text(a, "accountNumber").length() == 10 ? nick + "," + text(a, "borrowerType") : nick);
                info.add(i);
            }
            reply.add("accountInfo", info);
            return Reply.ok(reply);
        });

        // "?<hash id>/<channel>"
        b.route("GET", "api/" + ApiEndpoints2.RETREIVE_SSN, true, r -> {
            if (!hash(r.user).equals(r.query.split("/")[0])) {
                return Reply.error(403, "E03", "The user id does not belong to this session");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("ssn", text(r.user, "ssn"));
            return Reply.ok(reply);
        });

        // "?<hash id>/<ssn>/<brand>/<channel>": every account of the customer the SSN names.
        b.route("GET", "api/" + ApiEndpoints2.GET_ACCOUNT_DETAILS, true, r -> {
            String[] q = r.query.split("/");
            if (q.length < 2 || !hash(r.user).equals(q[0]) || !q[1].equals(text(r.user, "ssn"))) {
                return Reply.error(403, "E03", "The customer could not be verified");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("returnCode", "I01");
            reply.addProperty("returnMessage", "Success");
            reply.addProperty("userId", hash(r.user));
            JsonArray list = new JsonArray();
            for (JsonObject a : accounts(r.user)) {
                list.add(crmAccount(r.user, a));
            }
            if (list.size() > 0) {
                reply.add("fetchList", list);
            }
            return Reply.ok(reply);
        });

        b.route("POST", "defi-gw/" + ApiEndpoints2.ACCOUNT_DETAILS_BOSS, true, r -> {
            JsonObject body = r.json();
            JsonArray found = new JsonArray();
            JsonArray errors = new JsonArray();
            for (JsonElement n : body.has("AccountNumbers") ? body.getAsJsonArray("AccountNumbers") : new JsonArray()) {
                JsonObject a = account(r.user, n.getAsString());
                if (a != null && n.getAsString().length() == 10) {
                    found.add(servicingAccount(r.user, a));
                } else {
                    errors.add("Account " + n.getAsString() + " not found");
                }
            }
            if (found.size() == 0) {
                return Reply.error(404, "E04", "No account found");
            }
            JsonObject reply = new JsonObject();
            reply.add("AccountInformation", found);
            JsonObject activity = body.getAsJsonObject("ActivityContext");
            reply.addProperty("ActivityId", activity == null ? hash(r.user) : text(activity, "ActivityId"));
            reply.addProperty("HasErrors", errors.size() > 0);
            reply.add("Errors", errors);
            return Reply.ok(reply);
        });

        b.route("POST", "api/" + ApiEndpoints2.ACCOUNT_RULES, true, r -> {
            JsonObject body = r.json();
            JsonObject a = account(r.user, text(body, "accountNumber"));
            if (a == null) {
                return Reply.error(404, "E04", "No account found");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("returnCode", "I01");
            reply.addProperty("returnMessage", "Success");
            reply.addProperty("uniqueId", text(body, "uniqueId"));
            reply.add("actionTable", rules(a));
            return Reply.ok(reply);
        });

        b.route("POST", "api/" + ApiEndpoints2.GET_RECURRING_PAYMENTS_DETAILS_V1, true, r -> {
            JsonObject reply = new JsonObject();
            JsonObject status = new JsonObject();
            status.addProperty("returnCode", "I01");
            status.addProperty("returnMessage", "Success");
            reply.add("status", status);
            reply.add("recurringPayment", schedules(r, "recPayInputList"));
            return Reply.ok(reply);
        });

        // The servicing system reports a Status only for a refusal, or ERR_014 for no schedules.
        b.route("POST", "defi-gw/" + ApiEndpoints2.FETCH_RECURRING_PAYMENTS, true, r -> {
            JsonObject reply = new JsonObject();
            JsonArray list = schedules(r, "recPayInputList");
            if (list.size() == 0) {
                JsonObject status = new JsonObject();
                status.addProperty("ErrorCode", "ERR_014");
                status.addProperty("ErrorDesc", "No recurring payments");
                reply.add("Status", status);
            }
            reply.addProperty("uniqueId", text(r.json(), "uniqueId"));
            reply.add("recurringPayment", list);
            return Reply.ok(reply);
        });

        // "?<hash id>/<account type>/<account number>/<date range...>"
        b.route("GET", "api/" + ApiEndpoints2.GET_RECURRING_PAYMENT_HISTORY, true, r -> {
            String[] q = r.query.split("/");
            JsonObject a = q.length > 2 ? account(r.user, q[2]) : null;
            if (a == null) {
                return Reply.error(404, "E04", "No account found");
            }
            JsonObject reply = new JsonObject();
            JsonObject status = new JsonObject();
            status.addProperty("returnCode", "I01");
            status.addProperty("returnMessage", "Success");
            reply.add("status", status);
            reply.add("recurringPaymentHistory", history(r.user, a));
            return Reply.ok(reply);
        });

        // "/<hash id>/<label>/<account number>/<date range...>"
        b.route("GET", "defi-gw/" + ApiEndpoints2.FETCH_RECURRING_PAYMENTS_HISTORY + "/{user}/{label}/{account}/**", true, r -> {
            JsonObject a = account(r.user, r.params.get("account"));
            if (a == null) {
                return Reply.error(404, "E04", "No account found");
            }
            JsonObject reply = new JsonObject();
            JsonObject status = new JsonObject();
            status.addProperty("ErrorCode", "I01");
            status.addProperty("ErrorDesc", "Success");
            reply.add("Status", status);
            reply.add("RecurringPaymentHistory", history(r.user, a));
            return Reply.ok(reply);
        });

        // "?<hash id>/no/<channel>": the user's bank accounts (payment methods).
        b.route("GET", "api/" + ApiEndpoints2.GET_PAYMENT_ACCOUNT_BY_USER_ID, true, r -> {
            if (!hash(r.user).equals(r.query.split("/")[0])) {
                return Reply.error(403, "E03", "The user id does not belong to this session");
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : r.user.has("paymentAccounts") ? r.user.getAsJsonArray("paymentAccounts") : new JsonArray()) {
                JsonObject pa = e.getAsJsonObject().deepCopy();
                pa.addProperty("userId", hash(r.user));
                list.add(pa);
            }
            // ERR_042 is the app's "no payment accounts" code.
            JsonObject reply = new JsonObject();
            reply.addProperty("returnCode", list.size() > 0 ? "I01" : "ERR_042");
            reply.addProperty("returnMessage", list.size() > 0 ? "Success" : "No payment accounts found");
            reply.add("paymentAccount", list);
            return Reply.ok(reply);
        });

        // "?<account type>/<account number>/<page>/<language>/<brand>/<channel>": the notices
        // ("notices" at the top of the data) for that page and account type.
        b.route("GET", "api/" + ApiEndpoints2.GET_STATIC_CONTENT, true, r -> {
            String[] q = r.query.split("/");
            JsonObject a = q.length > 2 ? account(r.user, q[1]) : null;
            if (a == null) {
                return Reply.error(404, "E04", "No account found");
            }
            JsonArray blocks = new JsonArray();
            JsonArray notices = b.store.data.has("notices") ? b.store.data.getAsJsonArray("notices") : new JsonArray();
            for (JsonElement e : notices) {
                JsonObject n = e.getAsJsonObject();
                String type = text(n, "accountType");
                if (q[2].equals(text(n, "page")) && ("ALL".equals(type) || text(a, "accountType").equalsIgnoreCase(type))) {
                    JsonObject block = new JsonObject();
                    block.addProperty("blockNumber", String.valueOf(blocks.size() + 1));
                    block.addProperty("content", text(n, "content"));
                    blocks.add(block);
                }
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("returnCode", blocks.size() > 0 ? "S01" : "I02");
            reply.addProperty("returnMessage", blocks.size() > 0 ? "Success" : "No content");
            reply.add("staticConList", blocks);
            return Reply.ok(reply);
        });

    }

    // ---- the data --------------------------------------------------------------------------

    /** The accounts linked to the user's profile. */
    static java.util.List<JsonObject> accounts(JsonObject user) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        if (user.has("accounts")) {
            user.getAsJsonArray("accounts").forEach(e -> list.add(e.getAsJsonObject()));
        }
        return list;
    }

    /** The user's account with that number, or null. */
    public static JsonObject account(JsonObject user, String number) {
        for (JsonObject a : accounts(user)) {
            if (text(a, "accountNumber").equals(number)) {
                return a;
            }
        }
        return null;
    }

    static boolean isLease(JsonObject a) {
        return "LEASE".equals(text(a, "accountType"));
    }

    /** The date the next payment is due: dueDay on or after today, or daysPastDue days ago. */
    public static LocalDate nextDueDate(JsonObject a) {
        LocalDate today = LocalDate.now();
        int late = num(a, "daysPastDue").intValue();
        if (late > 0) {
            return today.minusDays(late);
        }
        int day = num(a, "dueDay").intValue();
        LocalDate due = today.withDayOfMonth(Math.min(day, today.lengthOfMonth()));
        if (due.isBefore(today)) {
            LocalDate next = today.plusMonths(1);
            due = next.withDayOfMonth(Math.min(day, next.lengthOfMonth()));
        }
        return due;
    }

    static LocalDate maturityDate(JsonObject a) {
        if (a.has("maturedDaysAgo")) { // an ended contract, kept that many days in the past
            return LocalDate.now().minusDays(num(a, "maturedDaysAgo").longValue());
        }
        return LocalDate.parse(text(a, "startDate")).plusMonths(num(a, "termMonths").intValue());
    }

    /** Monthly payment plus what is past due and the fees. */
    static double totalDue(JsonObject a) {
        return num(a, "monthlyPayment") + num(a, "pastDueAmount") + num(a, "lateFees") + num(a, "miscFees");
    }

    static int paymentsRemaining(JsonObject a) {
        return num(a, "termMonths").intValue() - num(a, "paymentsMade").intValue();
    }

    /** What is owed: the loan balance, or the lease payments still to come. */
    static double balance(JsonObject a) {
        return isLease(a) ? paymentsRemaining(a) * num(a, "monthlyPayment") : num(a, "balance");
    }

    static String statusLabel(JsonObject a) {
        switch (text(a, "status")) {
            case "C":
                return "Closed";
            case "P":
                return "Paid Off";
            case "T":
                return isLease(a) ? "Terminated - End of Lease" : "Terminated";
            case "R":
                return "Reversed";
            default:
                return "Active";
        }
    }

    /**
     * The action table: an active account can be paid, scheduled and paid off (retail online,
     * up to 30 days ahead); a terminated lease with a liability shows the liability (GB4), without
     * one it is closed; a paid-off or closed account is satisfied. A stored actionId (back-office
     * code: 22 closed, 20/4/5/10/15/3 call us) is passed on and replaces those states.
     */
    static JsonObject rules(JsonObject a) {
        String status = text(a, "status");
        boolean active = status.equals("A") || status.equals("S");
        boolean late = num(a, "daysPastDue") > 0;
        boolean liability = status.equals("T") && isLease(a) && num(a, "liabilityAmount") > 0;
        // A back-office code puts a "call us" card in place of the account's own state.
        boolean callUs = a.has("actionId");
        JsonObject t = new JsonObject();
        t.addProperty("accountNumber", text(a, "accountNumber"));
        t.addProperty("actionID", callUs ? text(a, "actionId") : late ? "2" : "1");
        t.addProperty("greyBoxAccDashboard", active && !callUs ? "Yes" : liability && !callUs ? "GB4" : "No");
        t.addProperty("leaseTerminationAlert", status.equals("T") && !liability && !callUs ? "YES" : "No");
        t.addProperty("paidOffAlert", (status.equals("P") || status.equals("C")) && !callUs ? "YES" : "No");
        t.addProperty("liabilityPaidOffAlert", "No");
        t.addProperty("liabilityAlert", liability ? "Yes" : "No");
        t.addProperty("pastDueAlert", late ? "Yes" : "No");
        t.addProperty("oneTimePayment", active || liability ? "Yes,30" : "No"); // "Yes,<days a one-time payment may be dated ahead>"
        t.addProperty("recurringPayments", active && !late ? "Yes" : "No");
        t.addProperty("getPayoffQuote", active ? "Yes" : "No");
        t.addProperty("payOffLoanOnlinePayments", active && !isLease(a) ? "Yes,30" : "No");
        t.addProperty("paymentHistory", "Yes");
        t.addProperty("inProgressPayments", a.has("scheduledPayments")
                && a.getAsJsonArray("scheduledPayments").size() > 0 ? "Yes" : "No");
        t.addProperty("accountDetails", "Yes");
        t.addProperty("addVehicle", "Yes");
        t.addProperty("removeVehicle", "Yes");
        t.addProperty("statements", "Yes");
        t.addProperty("progressBarMaturity", active ? "Yes" : "No");
        t.addProperty("messageCenter", "Yes");
        t.addProperty("paperless", "Yes");
        return t;
    }

    /** The CRM's account record (app.account.AccountDetails). */
    static JsonObject crmAccount(JsonObject user, JsonObject a) {
        JsonObject p = user.getAsJsonObject("profile");
        LocalDate due = nextDueDate(a);
        boolean lease = isLease(a);
        JsonObject o = new JsonObject();
        o.addProperty("accountNumber", text(a, "accountNumber"));
        o.addProperty("accountType", text(a, "accountType"));
        o.addProperty("accountStatus", statusLabel(a));
        o.addProperty("finProduct", text(a, "accountType"));
        o.addProperty("userId", hash(user));
        o.add("accountNickname", a.get("nickName"));
        o.addProperty("assignedTeam", String.join(",", strings(a.getAsJsonArray("queues"))));
        o.addProperty("contactType", "1".equals(text(a, "borrowerType")) ? "Obligor" : "Co-Obligor");
        // The signed-in customer's role and the account's borrower (alert settings text to its cell phone).
        o.addProperty("userName", text(user, "username"));
        o.addProperty("customerRole", "1".equals(text(a, "borrowerType")) ? "Obligor" : "Co-obligor");
        JsonObject borrower = new JsonObject();
        borrower.addProperty("BorrowerType", "1".equals(text(a, "borrowerType")) ? "Primary" : "Co-Obligor");
        borrower.addProperty("FirstName", text(p, "firstname"));
        borrower.addProperty("LastName", text(p, "lastname"));
        borrower.addProperty("CellPhone", SettingsRoutes.phone(user, "mobile"));
        JsonArray borrowers = new JsonArray();
        borrowers.add(borrower);
        o.add("borrowers", borrowers);
        o.addProperty("blockedFlag", a.get("blocked").getAsBoolean() ? "Y" : "N");
        // Statement preference: e-statements are "E" on a 10-character account, "B" on the others.
        o.addProperty("goPaperFlag", !a.get("paperless").getAsBoolean() ? "N" : text(a, "accountNumber").length() == 10 ? "E" : "B");
        o.addProperty("isSignatureDirectPay", ActivityRoutes.recurring(a) ? "Y" : "N");
        o.addProperty("fleetFlag", "N");
        o.addProperty("liabilityFlag", num(a, "liabilityAmount") > 0 ? "Y" : "N");
        if (a.has("liabilityAmount")) {
            o.addProperty("liabilityAmount", money(num(a, "liabilityAmount")));
            o.addProperty("liabilityStatementDate", crmDate(PayoffRoutes.statementDate(a)));
        }
        o.addProperty("numberOfPaymentsMade", String.valueOf(num(a, "paymentsMade").intValue()));
        o.addProperty("PaymentsMade", num(a, "paymentsMade").intValue());
        o.addProperty("PaymentsRemaining", paymentsRemaining(a));
        o.addProperty("totalAmountPaid", money(num(a, "paymentsMade") * num(a, "monthlyPayment")));
        JsonObject v = a.getAsJsonObject("vehicle");
        JsonObject vehicle = new JsonObject();
        vehicle.addProperty("vehicleYear", String.format(Locale.US, "%02d", num(v, "year").intValue() % 100)); // two digits
        vehicle.addProperty("vehicleMake", text(v, "make"));
        vehicle.addProperty("vehicleModel", text(v, "model"));
        vehicle.addProperty("vehicleIN", text(v, "vin"));
        vehicle.addProperty("vehicleTrim", text(v, "trim"));
        o.add("vehicleDetail", vehicle);
        JsonObject buyer = new JsonObject();
        buyer.addProperty("firstName", text(p, "firstname"));
        buyer.addProperty("lastName", text(p, "lastname"));
        o.add("buyerDetail", buyer);
        JsonObject address = new JsonObject();
        address.addProperty("addressType", "Primary");
        address.addProperty("address1", text(p, "address"));
        address.addProperty("city", text(p, "city"));
        address.addProperty("state", text(p, "state"));
        address.addProperty("zipcode", text(p, "postalcode"));
        address.addProperty("address2", text(p, "address2"));
        address.addProperty("homePhoneNum", SettingsRoutes.phone(user, "home"));
        address.addProperty("mobilePhoneNum", SettingsRoutes.phone(user, "mobile"));
        address.addProperty("workPhoneNum", SettingsRoutes.phone(user, "work"));
        JsonObject billTo = address.deepCopy();
        billTo.addProperty("addressType", "Bill To");
        JsonObject own = a.getAsJsonObject("billTo"); // the account's own, once one is set (SettingsRoutes)
        if (own != null) {
            billTo.addProperty("address1", text(own, "address"));
            billTo.addProperty("address2", text(own, "address2"));
            billTo.addProperty("city", text(own, "city"));
            billTo.addProperty("state", text(own, "state"));
            billTo.addProperty("zipcode", text(own, "postalcode"));
        }
        JsonArray addresses = new JsonArray();
        addresses.add(address);
        addresses.add(billTo);
        o.add("addressDetails", addresses);
        JsonObject pay = new JsonObject();
        pay.addProperty("paymentDueDate", crmDate(due));
        pay.addProperty("paymentAmount", money(totalDue(a)));
        pay.addProperty("currentDueAmount", money(num(a, "monthlyPayment")));
        pay.addProperty("delinquentAmount", money(num(a, "pastDueAmount")));
        pay.addProperty("lastPayment", money(num(a, "monthlyPayment")));
        pay.addProperty("lastPaymentReceivedDate", crmDate(due.minusMonths(1)));
        o.add("payment", pay);
        JsonObject c = new JsonObject();
        c.addProperty("accountNumber", text(a, "accountNumber"));
        c.addProperty("startDate", crmDate(LocalDate.parse(text(a, "startDate"))));
        c.addProperty("maturityDate", crmDate(maturityDate(a)));
        c.addProperty("delinquentDays", String.valueOf(num(a, "daysPastDue").intValue()));
        c.addProperty("dealerName", text(a.getAsJsonObject("dealer"), "name"));
        c.addProperty("dealerPhone", text(a.getAsJsonObject("dealer"), "phone"));
        c.addProperty("totalRent", money(num(a, "monthlyPayment")));
        c.addProperty("miscChg", money(num(a, "miscFees")));
        c.addProperty("lateChg", money(num(a, "lateFees")));
        c.addProperty("monthRemaining", String.valueOf(paymentsRemaining(a)));
        // The CRM's contract status code: 5 to 29 for an open account (the settings' chat picks one).
        c.addProperty("status", "A".equals(text(a, "status")) ? "10" : "40");
        if (lease) {
            c.addProperty("term", String.valueOf(num(a, "termMonths").intValue()));
            c.addProperty("residualAmount", money(num(a, "residual")));
            c.addProperty("securityDeposit", money(num(a, "securityDeposit")));
            c.addProperty("dispositionFees", money(num(a, "dispositionFee")));
            c.addProperty("excessPerMilesCharge", money(num(a, "excessMileCharge")));
            c.addProperty("contractedMiles", String.valueOf(num(a, "milesAllowed").intValue()));
            c.addProperty("totalAllowedMile", String.valueOf(num(a, "milesAllowed").intValue()));
            c.addProperty("purchasedMiles", String.valueOf(num(a, "purchasedMiles").intValue()));
            if (a.has("odometer")) { // the last reading (see MileageRoutes)
                c.addProperty("currentOdometerReading", String.valueOf(num(a, "odometer").intValue()));
                c.addProperty("dateofOdometerReading", crmDate(LocalDate.parse(text(a, "odometerDate"))));
            }
            c.addProperty("baseRent", money(num(a, "baseRent")));
            c.addProperty("adjustedMonthlyRent", money(num(a, "baseRent")));
            c.addProperty("taxRate", String.valueOf(num(a, "taxRate")));
            c.addProperty("originalMiles", String.valueOf(num(a, "originalMiles").intValue()));
            c.addProperty("taxAmount", money(num(a, "taxAmount")));
            c.addProperty("totalDue", money(totalDue(a)));
            c.addProperty("totalLeaseBalance", money(balance(a)));
            c.addProperty("paidToDate", crmDate(due.minusMonths(1)));
            c.addProperty("upcomingPaymentsDueDate", crmDate(due));
            o.add("contractDetail_Lease", c);
        } else {
            c.addProperty("originalAmountFinanced", money(num(a, "amountFinanced")));
            c.addProperty("apr", String.valueOf(num(a, "apr")));
            c.addProperty("originalTerm", String.valueOf(num(a, "termMonths").intValue()));
            c.addProperty("totalLoanBalance", money(balance(a)));
            c.addProperty("principlePaid", money(num(a, "amountFinanced") - balance(a)));
            c.addProperty("interestPaid", money(num(a, "interestPaidLastYear")));
            c.addProperty("pstDueTotal", money(num(a, "pastDueAmount")));
            c.addProperty("nXTPMTDUEDATESHAW", crmDate(due));
            o.add("contractDetail_Retail", c);
        }
        return o;
    }

    /** The servicing system's account record (app.account4.Account). */
    static JsonObject servicingAccount(JsonObject user, JsonObject a) {
        JsonObject p = user.getAsJsonObject("profile");
        LocalDate due = nextDueDate(a);
        JsonObject o = new JsonObject();
        o.addProperty("AccountNumber", text(a, "accountNumber"));
        o.addProperty("AccountType", text(a, "accountType"));
        o.addProperty("Product", text(a, "accountType"));
        o.addProperty("AccountStatus", text(a, "status"));
        o.addProperty("AccountBranding", text(a, "brand"));
        o.addProperty("DaysPastDue", num(a, "daysPastDue").intValue());
        o.addProperty("AmountPastDue", num(a, "pastDueAmount"));
        o.addProperty("PastDueFlag", num(a, "daysPastDue") > 0 ? "Y" : "N");
        o.addProperty("LastPaymentDate", servicingDate(due.minusMonths(1)));
        o.addProperty("LastPaymentAmount", num(a, "monthlyPayment"));
        o.addProperty("NextPaymentDate", servicingDate(due));
        o.addProperty("NextPaymentAmount", num(a, "monthlyPayment"));
        o.addProperty("DueDay", num(a, "dueDay").intValue());
        o.addProperty("StartDate", servicingDate(LocalDate.parse(text(a, "startDate"))));
        o.addProperty("BookingDate", text(a, "startDate"));
        o.addProperty("MaturityDate", servicingDate(maturityDate(a)));
        o.addProperty("Term", num(a, "termMonths").intValue());
        o.addProperty("MonthsRemaining", paymentsRemaining(a));
        o.addProperty("PaymentsMade", num(a, "paymentsMade").intValue());
        o.addProperty("PaymentsRemaining", paymentsRemaining(a));
        o.addProperty("BasePayment", num(a, "monthlyPayment"));
        o.addProperty("TotalPayment", num(a, "monthlyPayment"));
        o.addProperty("TotalAmountDue", totalDue(a));
        o.addProperty("OutstandingPaymentDue", num(a, "monthlyPayment"));
        o.addProperty("LateChargesAmount", num(a, "lateFees"));
        o.addProperty("MiscFeeAmount", num(a, "miscFees"));
        o.addProperty("APRRate", num(a, "apr"));
        o.addProperty("FinancedAmount", num(a, "amountFinanced"));
        o.addProperty("AccountBalance", balance(a));
        o.addProperty("PrincipalPaid", num(a, "amountFinanced") - balance(a));
        o.addProperty("InterestPaidLastYear", num(a, "interestPaidLastYear"));
        o.addProperty("ResidualAmount", num(a, "residual"));
        o.addProperty("PaidToDate", servicingDate(due.minusMonths(1)));
        o.addProperty("DealerName", text(a.getAsJsonObject("dealer"), "name"));
        o.addProperty("StatementPreferenceIndicator", a.get("paperless").getAsBoolean() ? "E" : "P");
        JsonObject borrower = new JsonObject();
        borrower.addProperty("BorrowerId", hash(user));
        borrower.addProperty("BorrowerType", text(a, "borrowerType"));
        borrower.addProperty("FirstName", text(p, "firstname"));
        borrower.addProperty("LastName", text(p, "lastname"));
        borrower.addProperty("Email", text(p, "email"));
        borrower.addProperty("HomePhone", SettingsRoutes.phone(user, "home"));
        borrower.addProperty("CellPhone", SettingsRoutes.phone(user, "mobile"));
        borrower.addProperty("BusinessPhone", Objects.toString(SettingsRoutes.phone(user, "work"), ""));
        borrower.addProperty("Address1", text(p, "address"));
        borrower.addProperty("Address2", Objects.toString(text(p, "address2"), ""));
        borrower.addProperty("City", text(p, "city"));
        borrower.addProperty("State", text(p, "state"));
        borrower.addProperty("Zip", text(p, "postalcode"));
        borrower.addProperty("Country", text(p, "country"));
        borrower.addProperty("Ssn", text(user, "ssn"));
        JsonArray borrowers = new JsonArray();
        borrowers.add(borrower);
        o.add("BorrowerInformation", borrowers);
        JsonObject v = a.getAsJsonObject("vehicle");
        JsonObject vehicle = new JsonObject();
        vehicle.addProperty("Year", num(v, "year").intValue());
        vehicle.addProperty("Make", text(v, "make"));
        vehicle.addProperty("Model", text(v, "model"));
        vehicle.addProperty("Style", text(v, "trim"));
        vehicle.addProperty("Vin", text(v, "vin"));
        JsonArray collateral = new JsonArray();
        collateral.add(vehicle);
        o.add("Collateral", collateral);
        JsonArray queues = new JsonArray();
        for (String q : strings(a.getAsJsonArray("queues"))) {
            JsonObject queue = new JsonObject();
            queue.addProperty("QueueDesc", q);
            queues.add(queue);
        }
        o.add("WorkQueues", queues);
        return o;
    }

    /** The scheduled payments of the accounts a recurring-details request lists. */
    private static JsonArray schedules(Request r, String listKey) {
        JsonArray out = new JsonArray();
        JsonObject body = r.json();
        for (JsonElement e : body.has(listKey) ? body.getAsJsonArray(listKey) : new JsonArray()) {
            JsonObject a = account(r.user, text(e.getAsJsonObject(), "accountNumber"));
            if (a == null || !a.has("scheduledPayments")) {
                continue;
            }
            for (JsonElement s : a.getAsJsonArray("scheduledPayments")) {
                out.add(scheduleRecord(r.user, a, s.getAsJsonObject()));
            }
        }
        return out;
    }

    /** One scheduled payment in the app's recurring-payment keys (payment.model.RecurringPaymentObject). */
    static JsonObject scheduleRecord(JsonObject user, JsonObject a, JsonObject s) {
        LocalDate next = s.has("nextDate") ? LocalDate.parse(text(s, "nextDate")) : nextDueDate(a);
        JsonObject o = new JsonObject();
        o.addProperty("objectKey", text(s, "id"));
        o.addProperty("acntId", bankNumber(user, s));
        o.addProperty("fnclAcntId", text(a, "accountNumber"));
        o.addProperty("usrId", hash(user));
        o.addProperty("pymntSrcCd", text(s, "sourceCode"));
        o.addProperty("pymntIntrvlTx", s.has("frequency") ? text(s, "frequency") : "");
        o.addProperty("pymntStsTx", "Scheduled");
        o.addProperty("paymentAcntKy", text(s, "paymentAccountKey"));
        o.addProperty("totalAmount", money(num(s, "amount")));
        o.addProperty("nextDueAmount", money(num(a, "monthlyPayment")));
        o.addProperty("nxtPymntTs", crmDate(next));
        o.addProperty("schDate", crmDate(next));
        o.addProperty("maturityDate", crmDate(maturityDate(a)));
        o.addProperty("endTs", crmDate(maturityDate(a)));
        o.addProperty("emlIn", "Y");
        return o;
    }

    /**
     * The account's submitted payments that are not processed yet ("paymentHistory" entries with
     * status "Submitted"), in the app's history keys (payment2.RecurringPaymentRecord).
     */
    static JsonArray history(JsonObject user, JsonObject a) {
        JsonArray out = new JsonArray();
        if (!a.has("paymentHistory")) {
            return out;
        }
        for (JsonElement e : a.getAsJsonArray("paymentHistory")) {
            JsonObject h = e.getAsJsonObject();
            if (!"Submitted".equals(text(h, "status"))) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("jobKy", text(h, "id"));
            o.addProperty("acntId", bankNumber(user, h));
            o.addProperty("fnclAcntId", text(a, "accountNumber"));
            o.addProperty("pymntSrcCd", h.has("sourceCode") ? text(h, "sourceCode") : "O");
            o.addProperty("pymntStsTx", text(h, "status"));
            o.addProperty("paymentAcntKy", text(h, "paymentAccountKey"));
            o.addProperty("totalAmount", money(num(h, "amount")));
            o.addProperty("lstPymntTs", crmDate(LocalDate.parse(text(h, "date"))));
            o.addProperty("schDate", crmDate(LocalDate.parse(text(h, "date"))));
            out.add(o);
        }
        return out;
    }

    // ---- helpers ---------------------------------------------------------------------------

    /** The number of the bank account a payment draws on ("acntId"; the vehicle account is "fnclAcntId"). */
    private static String bankNumber(JsonObject user, JsonObject payment) {
        JsonObject bank = PaymentMethodRoutes.bank(user, text(payment, "paymentAccountKey"));
        return bank == null ? null : text(bank, "accountNumber");
    }

    static Double num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0.0 : e.getAsDouble();
    }

    static String money(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    /** "yyyy-MM-dd 00:00:00.0", the CRM's date-time text. */
    static String crmDate(LocalDate d) {
        return d + " 00:00:00.0";
    }

    /** "yyyy-MM-ddT00:00:00", the servicing system's date-time text. */
    static String servicingDate(LocalDate d) {
        return d + "T00:00:00";
    }

    private static java.util.List<String> strings(JsonArray array) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (array != null) {
            array.forEach(e -> out.add(e.getAsString()));
        }
        return out;
    }
}
