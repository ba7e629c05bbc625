/*
 * Shows the details of a single transaction. onCreate binds views with ButterKnife, parses the
 * statement passed as JSON in the intent into paymentDetails, and builds key/value rows by
 * inflating one item layout per row into ll_transDetails. Rows come from the statement getters in
 * a fixed order, with a middle block of charges grouped by label and summed. The header shows the
 * formatted total, plus a line built from the type and channel code lookups and the reformatted
 * completion date. The settings icon asks PaymentController to load messages for hashId, and the
 * showLeases callback opens the settings screen; the other PaymentView callbacks do nothing.
 */
package com.welvavan.paymentdetails;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.nissan.welvavan.R;
import com.welvavan.settingsscreen.SettingsScreenActivity;

import api.model.MessageCenterDetail;

import app.account.AccountDetails;

import app.billing.BillingStatement;

import app.config.AppConfig;
import app.session.SessionStore;

import app.login.UserDetails;

import app.payment.PaymentAccount;

import app.session2.SessionActivity;

import app.statement.model.ContentBlock;

import payment.PaymentController;

import payment.PaymentView;

import payment.model.RecurringPaymentObject;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Implements PaymentView so the PaymentController created in onCreate, which receives this
 * activity for both of its arguments, can report back here.
 */
public class TransactionDetailsScreenDefi extends SessionActivity implements PaymentView {

    /**
     * The header total and header detail line. loadTransactionFromIntent fills them, and
     * applyFonts makes both bold.
     */
    @BindView(R.id.paymentAmountTV)
    TextView paymentAmountTV;
    @BindView(R.id.paymentAmountDetailsTV)
    TextView paymentAmountDetailsTV;

    /**
     * Holds the statement parsed from the CombineModelClass extra; initObjects sets an empty one
     * first so the later reads always have an object.
     */
    BillingStatement paymentDetails;
    /**
     * Sent to loadMessages. It comes from the hashID extra and is overwritten in showLeases when
     * the pending note is readyforpayment.
     */
    String hashId;
    @BindView(R.id.screen_title)
    TextView screen_title;
    /**
     * Created in initObjects and used to parse the intent JSON, so initObjects must run before
     * loadTransactionFromIntent.
     */
    Gson gson;

    /**
     * Replaced by a new yyyy-MM-dd parser on each formatDate call.
     */
    private SimpleDateFormat dateParser;
    /**
     * Set from getEffectiveDate when the CombineModelClass extra is present.
     */
    private String accountNumber;
    /**
     * Created in onCreate; handleSettingsBtnClick depends on it already being set.
     */
    PaymentController presenter16;
    UserDetails customDetailsModel = null;

    /**
     * This method  used to initialize all the object
     */
    private void initObjects() {
        // Starts with an empty statement, so populateTransactionDetails has an object to read even
        // when no CombineModelClass extra arrives.
        paymentDetails = new BillingStatement();
        gson = new Gson();
    }

    /**
     * This method  used to populate all data
     */
    private void populateTransactionDetails() {
        // The container every row is appended to, in the order the blocks below run.
        LinearLayout linearLayout = findViewById(R.id.ll_transDetails);
        // Any exception inside stops adding rows at that point; rows already appended stay on
        // screen and nothing is reported.
        try {

            LayoutInflater layoutInflater = (LayoutInflater) this
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view;
            TextView tv_key;
            TextView tv_value;
            // Each row inflates defi_trans_detail_item without a parent and fills tv_key and
            // tv_value. It then appends that item's LinearLayout with id accountNumberLL, the same
            // id for every row.
            view = layoutInflater.inflate(R.layout.defi_trans_detail_item, null);
            tv_key = view.findViewById(R.id.tv_key);
            tv_value = view.findViewById(R.id.tv_value);
            tv_key.setText(getString(R.string.account_number_small));
            // The account-number row takes its value from getEffectiveDate, the same getter
            // loadTransactionFromIntent stores in accountNumber.
            tv_value.setText(paymentDetails.getEffectiveDate());
            LinearLayout accountNumberLL = view.findViewById(R.id.accountNumberLL);
            linearLayout.addView(accountNumberLL);

            View view1 = layoutInflater.inflate(R.layout.defi_trans_detail_item, null);
            TextView tv_key1 = view1.findViewById(R.id.tv_key);
            TextView tv_value1 = view1.findViewById(R.id.tv_value);
            tv_key1.setText(getString(R.string.transaction_type));
            // setTransactionTypeText writes the label for I, P or R into the value view. A null
            // code throws NullPointerException from the switch and ends the row building here.
            setTransactionTypeText(paymentDetails.getTollFees(), tv_value1);
            LinearLayout accountNumberLL1 = view1.findViewById(R.id.accountNumberLL);
            linearLayout.addView(accountNumberLL1);

            // The description row is added only when a channel code is present; an unmapped code
            // leaves the value text as the layout defines it.
            if(paymentDetails.getLienFees() != null){
                View view2 = layoutInflater.inflate(R.layout.defi_trans_detail_item, null);
                TextView tv_key2 = view2.findViewById(R.id.tv_key);
                TextView tv_value2 = view2.findViewById(R.id.tv_value);
                tv_key2.setText(getString(R.string.description));
                setPaymentChannelText(paymentDetails.getLienFees(), tv_value2);
                LinearLayout accountNumberLL2 = view2.findViewById(R.id.accountNumberLL);
                linearLayout.addView(accountNumberLL2);
            }

            View view3 = layoutInflater.inflate(R.layout.defi_trans_detail_item, null);
            TextView tv_key3 = view3.findViewById(R.id.tv_key);
            TextView tv_value3 = view3.findViewById(R.id.tv_value);
            tv_key3.setText(getString(R.string.effective_date));
            // The effective-date row shows getTotalTransaction as is, without formatDate.
            tv_value3.setText(paymentDetails.getTotalTransaction());
            LinearLayout accountNumberLL3 = view3.findViewById(R.id.accountNumberLL);
            linearLayout.addView(accountNumberLL3);

            // Labels come from getPenaltyFees and amounts from getTransactionDescription. Both are
            // comma separated and are paired by position.
            String citations= paymentDetails.getPenaltyFees();
            String transactionDesc= paymentDetails.getTransactionDescription();
            // split drops trailing empty strings, so a trailing comma adds no empty label. A null
            // string here throws, and then no charge or total rows are added.
            String[] citation= citations.split(",");
            String[] amount= transactionDesc.split(",");

            // Sum the amounts of entries that share the same label
            Map<String,String> citation_amount = new HashMap<>();
            // Example: labels Late,Admin,Late with amounts 10,5,2.5 give Late mapped to 12.5 and
            // Admin mapped to 5. A first occurrence keeps its original text, and only repeated
            // labels are rewritten through String.valueOf(double). Extra amounts beyond the labels
            // are ignored, while fewer amounts than labels throw ArrayIndexOutOfBoundsException.
            for (int i = 0; i < citation.length; i++) {
                if(!citation_amount.containsKey(citation[i])){
                    citation_amount.put(citation[i],amount[i]);
                }else{
                    // Only amounts of repeated labels are parsed here, and a non-numeric one fails
                    // before any charge row is added. A non-numeric first-occurrence amount fails
                    // later, in the row loop.
                    double existingAmount = Double.parseDouble(citation_amount.get(citation[i]));
                    double amount1 = Double.parseDouble(amount[i]);
                    double totalAmount = existingAmount + amount1;
                    citation_amount.put(citation[i],String.valueOf(totalAmount));
                }
            }

            // Keys and values come from the same unmodified map, so index i in both arrays belongs
            // to the same entry. Row order follows HashMap iteration, not the order in the source
            // strings.
            Object[] keys = citation_amount.keySet().toArray();
            Object[] values = citation_amount.values().toArray();

            // Copies the Object arrays into String arrays; every key and value put into the map is
            // a String.
            String[] strings = Arrays.copyOf(keys, keys.length, String[].class);
            String[] strings1 = Arrays.copyOf(values, values.length, String[].class);

            for(int i=0; i<strings.length;i++ ){
                View view4 = layoutInflater.inflate(R.layout.defi_trans_detail_item, null);
                TextView tv_key4 = view4.findViewById(R.id.tv_key);
                TextView tv_value4 = view4.findViewById(R.id.tv_value);
                tv_key4.setText(strings[i]);
                // Amounts are parsed as float for formatCurrency, so 12.5 shows as $12.50.
                tv_value4.setText(formatCurrency(Float.parseFloat(strings1[i])));
                LinearLayout accountNumberLL4 = view4.findViewById(R.id.accountNumberLL);
                linearLayout.addView(accountNumberLL4);
            }

            View view5= layoutInflater.inflate(R.layout.defi_trans_detail_item, null);
            TextView tv_key5 = view5.findViewById(R.id.tv_key);
            TextView tv_value5 = view5.findViewById(R.id.tv_value);
            tv_key5.setText(getString(R.string.total_amount));
            // The closing total row uses getMileageTaxAmount, the same value the header shows.
            tv_value5.setText(formatCurrency(Float.parseFloat(paymentDetails.getMileageTaxAmount())));
            LinearLayout accountNumberLL5 = view5.findViewById(R.id.accountNumberLL);
            linearLayout.addView(accountNumberLL5);
        } catch (Exception e) { }
    }

    /**
     * This method  used to apply font to object
     */
    private void applyFonts() {
        // Both typefaces are read from the app assets on each call; only the bold one is applied,
        // to the two header views.
        Typeface boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Bold_master_rev_one.otf");
        Typeface regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");

        paymentAmountTV.setTypeface(boldTypeface);
        paymentAmountDetailsTV.setTypeface(boldTypeface);
    }

    /**
     * This method  used to retrieve the value from the intent
     */
    private void loadTransactionFromIntent() {
        // Without extras nothing is read, and paymentDetails stays the empty object from
        // initObjects.
        if (getIntent().getExtras() != null ) {

            if (getIntent().hasExtra("hashID")) {
                hashId = (getIntent().getStringExtra("hashID"));
            }
            // CombineModelClass carries the statement as JSON, and Gson fills a BillingStatement
            // from it.
            if (getIntent().hasExtra("CombineModelClass")) {
                String model = getIntent().getStringExtra("CombineModelClass");
                paymentDetails = gson.fromJson(model, BillingStatement.class);
                // accountNumber comes from getEffectiveDate and the screen title from
                // getProcessDate.
                accountNumber = paymentDetails.getEffectiveDate();
                screen_title.setText(paymentDetails.getProcessDate());
                // The header amount is set only when a transaction description exists, but the
                // value shown is getMileageTaxAmount. A non-numeric value makes parseFloat throw
                // NumberFormatException out of onCreate.
                if (paymentDetails.getTransactionDescription() != null) {
                    paymentAmountTV.setText(formatCurrency(Float.parseFloat(paymentDetails.getMileageTaxAmount())));
                }
                String title = null;
                // The detail line is built only when getPrincipal supplies a completion date.
                if (paymentDetails.getPrincipal() != null) {
                    if(paymentDetails.getLienFees() != null){
                         // The channel label is written to paymentAmountDetailsTV first.
                         // setTransactionTypeText then overwrites it for I, P or R, and for any
                         // other type code the channel label is what it returns.
                         setPaymentChannelText(paymentDetails.getLienFees().toString().trim(),paymentAmountDetailsTV);
                    }
                    // Example: type code P with a yyyy-MM-dd principal gives Regular Payment, the
                    // completed_on string and the date as MM/dd/yyyy, joined by spaces. If
                    // formatDate fails, the line ends in null.
                    title = setTransactionTypeText(paymentDetails.getTollFees(),paymentAmountDetailsTV)+" "+getResources().getString(R.string.completed_on)+" "
                            + formatDate(paymentDetails.getPrincipal());
                    paymentAmountDetailsTV.setText(title);
                }
            }
        }
    }

    /**
     * PaymentView callback with no effect on this screen; showLeases is the only callback
     * implemented here.
     */
    @Override
    public void showRecurringPayments(String str, List<PaymentAccount> paymentAccounts, List<RecurringPaymentObject> recurringPaymentObjects) {

    }

    @Override
    public void showPaymentAccounts(String username, List<PaymentAccount> paymentAccounts) {

    }

    /**
     * Opens the settings screen with the count of unopened messages, the stored account list
     * and the stored custom details.
     */
    @Override
    public void showLeases(List<MessageCenterDetail> messageCenterDetails) {
        new UserDetails();
        List<AccountDetails> accountlist = null;
        Intent launchIntent = new Intent(TransactionDetailsScreenDefi.this, SettingsScreenActivity.class);
        launchIntent.putExtra(AppConfig.navSettings, "dashboard");
        // With a null list, no unread count is added to the intent.
        if(messageCenterDetails != null) {
            int count=0;
            for (MessageCenterDetail messageCenterDetail :messageCenterDetails){
                // A message counts as unopened when its opening time is null or empty; the total
                // travels as a string extra.
                if(messageCenterDetail.getOpeningDateTime() == null ||messageCenterDetail.getOpeningDateTime().equalsIgnoreCase("")){
                    count++;
                }
            }
            String msgCenter = String.valueOf(count);
            launchIntent.putExtra(AppConfig.navMessageCenterList, msgCenter);
        }
        // Only when the pending note is readyforpayment is the stored account list parsed, from
        // the JSON that SessionStore returns through getPostalCode. Its first entry supplies
        // hashId, so the list must hold at least one account.
        if (AppConfig.pendingNoteField.equalsIgnoreCase("readyforpayment")) {
            SharedPreferences sharedPreferences = getSharedPreferences("readyforpayment", MODE_PRIVATE);
            String data = SessionStore.getInstance().getPostalCode();
            Gson gson = new Gson();
            Type type = new TypeToken<List<AccountDetails>>() {
            }.getType();
            accountlist = gson.fromJson(data, type);
            hashId = accountlist.get(0).getUserId();
        }
        // When the branch above is skipped, accountlist is null, and Gson serializes it as the
        // text null, which the settings screen then receives.
        Gson gson = new Gson();
        String accoutnlistobject = gson.toJson(accountlist);
        launchIntent.putExtra(AppConfig.navDashboardAccountList, accoutnlistobject);
        SharedPreferences sharedPreferences = getSharedPreferences("paymentcustom", MODE_PRIVATE);
        // The custom details are parsed from the JSON that SessionStore returns through
        // getLanguage and passed on as an extra.
        String data = SessionStore.getInstance().getLanguage();
        Type type = new TypeToken<UserDetails>() {
        }.getType();
        UserDetails userDetails = gson.fromJson(data, type);
        launchIntent.putExtra(AppConfig.customModelKey, userDetails);
        startActivity(launchIntent);
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showStaticContent(List<ContentBlock> staticContentBlocks) {

    }

    @Override
    public void showResult(String result) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_details_screen_defi);

        // Order matters. ButterKnife.bind must precede applyFonts and loadTransactionFromIntent,
        // which use bound views. initObjects must precede the gson parse, and
        // loadTransactionFromIntent must precede populateTransactionDetails, which reads
        // paymentDetails.
        ButterKnife.bind(this);
        initObjects();
        presenter16 = new PaymentController(this, this);
        applyFonts();
        loadTransactionFromIntent();
        populateTransactionDetails();

    }
    /**
     * Called through the debounced listener in TransactionDetailsScreenDefi_ViewBinding; hashId is
     * null here when no hashID extra arrived.
     */
    @OnClick(R.id.right_image_icon)
    public void handleSettingsBtnClick() {
        presenter16.loadMessages(hashId);
    }
    @OnClick(R.id.left_image_icon)
    public void onBackButtonClicked() {
        // Closes this activity.
        finish();
    }

    /**
     * This method  used to format the currency value into $XX.XX format for display.
     */
    public String formatCurrency(float amount){

        // Always formats as US dollars in US style, whatever the device locale: 1234.5 becomes
        // $1,234.50.
        Currency currency = Currency.getInstance("USD");
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance(Locale.US);
        numberFormat.setCurrency(currency);

        return numberFormat.format(amount);
    }

    /**
     * This method  used to dynamically determine the source payment method of a transaction.
     */
    public void setPaymentChannelText(String paymentSource, TextView textView){
        // Matches a two-letter channel code exactly and case-sensitively, then writes its display
        // name to textView. An unmapped code leaves the view as it was, and a null code throws
        // NullPointerException.
        String title= null;
        switch(paymentSource){
            case "AC":
                 title = "ACH (Portal Payments)";
                textView.setText(title);
                break;
            case "BK":
                 title = "Bank Branch";
                textView.setText(title);
                break;
            case "BP":
                 title = "Bill Pay";
                textView.setText(title);
                break;
            case "BX":
                 title = "BillMatrix";
                textView.setText(title);
                break;
            case "DT":
                 title= "DealerTrack Payoff";
                textView.setText(title);
                break;
            case "FB":
                 title= "Fiserv Biller Solutions";
                textView.setText(title);
                break;
            case "FT":
                 title= "Fifth Third Paper Payments";
                textView.setText(title);
                break;
            case "FX":
                 title= "Servicing";
                textView.setText(title);
                break;
            case "LB":
                 title= "Lockbox";
                textView.setText(title);
                break;
            case "MG":
                 title= "Moneygram";
                textView.setText(title);
                break;
            case "OL":
                 title= "Online";
                textView.setText(title);
                break;
            case "PC":
                 title ="Payment Checking Account";
                textView.setText(title);
                break;
            case "PD":
                 title= "Paymentus Debit Card";
                textView.setText(title);
                break;
            case "PM":
                 title= "Paymentus Mobile";
                textView.setText(title);
                break;
            case "PP":
                 title= "Paymentus Payment";
                textView.setText(title);
                break;
            case "PS":
                 title = "Paymentus Saving Account";
                textView.setText(title);
                break;
            case "PW":
                 title= "Paymentus Walkup";
                textView.setText(title);
                break;
            case "PX":
                 title= "Payix";
                textView.setText(title);
                break;
            case "PY":
                 title= "Payoff";
                textView.setText(title);
                break;
            case "RH":
                 title= "Northwind Portal";
                textView.setText(title);
                break;
            case "RX":
                 title= "Fifth Third";
                textView.setText(title);
                break;
            case "TL":
                 title= "Telephone One-Time ACH";
                textView.setText(title);
                break;
            case "UC":
                 title= "Unidentified Cash";
                textView.setText(title);
                break;
            case "WB":
                 title= "Web Payment";
                textView.setText(title);
                break;
            case "WU":
                 title= "Western Union";
                textView.setText(title);
                break;
        }
    }

    /**
     * This method  used to determine the type of transaction.
     */
    public String setTransactionTypeText(String transactionType, TextView textView){
        // Writes Invoice, Regular Payment or Reversal Payment for I, P or R. The return value is
        // read back from textView and trimmed, so for any other code it is whatever text the view
        // already held.
        String title = null;
        switch(transactionType){
            case "I":
                 title = "Invoice";
                textView.setText(title);
                break;
            case "P":
                 title = "Regular Payment";
                textView.setText(title);
                break;
            case "R":
                 title = "Reversal Payment";
                textView.setText(title);
                break;
        }
        String title1= textView.getText().toString().trim();
        return title1;
    }

    /**
     * This method  used to display the date of transaction.
     */
    public String formatDate(String date){

        // A new parser is created on every call, in the default locale and lenient, as
        // SimpleDateFormat is by default. parse reads only the leading yyyy-MM-dd part, so
        // trailing time text is ignored.
        dateParser = new SimpleDateFormat("yyyy-MM-dd");

        Date d = null;
        String s1= null;
        try {
                d = dateParser.parse(date);
                SimpleDateFormat parserSDF = new SimpleDateFormat("MM/dd/yyyy");
                s1=parserSDF.format(d);

        } catch (ParseException e) {
            // On a parse failure the stack trace is printed and null is returned, which callers
            // concatenate as the text null. A null date throws NullPointerException rather than
            // ParseException.
            e.printStackTrace();
        }
        return s1;
    }

}
