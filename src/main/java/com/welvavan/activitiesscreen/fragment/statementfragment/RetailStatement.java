/*
 * Shows a retail account statement as an HTML page in a WebView and lets the user print it.
 * onCreate reads JSON extras into statement, paymentHistory, account and addresses, then computes
 * the payment barcode from the account. loadStatementHtml then fills placeholders in an asset
 * template. It uses brand strings, the filtered payment row, the date and currency formatters and
 * the barcode text. After the page loads, injected JavaScript hides the payment row when no
 * payment was found. Printing goes through requestPrint, which on older API levels first asks for
 * storage permission and finishes in onRequestPermissionsResult.
 */
package com.welvavan.activitiesscreen.fragment.statementfragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.account.AccountDetails;
import app.billing.model.AccountSummary;
import app.billing.model.MailingAddress;
import app.billing.model.PaymentTransaction;
import app.billing.model.StatementResponse;
import app.config.AppConfig;
import util.StreamUtils;

import com.google.gson.Gson;
import com.nissan.welvavan.R;

import java.io.IOException;
import java.math.BigInteger;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;

public class RetailStatement extends AppCompatActivity {

    /**
     * Set only by buildBarcode; it stays null if the account is null or the build throws, and the
     * template then shows the text "null".
     */
    private String barcodeText;
    /**
     * Set together by loadPaymentItems for the single payment row; when all three are null,
     * onPageFinished hides that row.
     */
    private String paymentDate,paymentDisplayText,paymentAmount;
    /**
     * Set only from a 90I transaction on the statement date; while null, the interest line renders
     * as a blank.
     */
    private String interestPaidLastYear;
    public String interestPaidLabel;
    WebView webView;
    Button convertButton;
    Button printButton;
    private ImageView leftIcon;
    public StatementResponse paymentHistory;
    public   AccountSummary account;
    AccountDetails statement;
    /**
     * Digit sources for the two check digits: the short value's eight digits weight the padded
     * amount, and the long value's 26 digits, reversed, weight the full barcode string.
     */
    public BigInteger checkMultiplierLong =  new BigInteger("37137137137137137137137137");
    public BigInteger checkMultiplierShort =  new BigInteger("37137137");
    /**
     * Fee codes matched by filterPayments; loadPaymentItems appends them each time it runs.
     */
    private List<String> paymentCodes = new ArrayList<>();
    /**
     * allTransactions holds the transactions dated on the opened statement, and
     * paymentTransactions holds the subset with a fee code.
     */
    private List<PaymentTransaction> allTransactions = new ArrayList<>();
    private List<PaymentTransaction> paymentTransactions = new ArrayList<>();
    /**
     * Working lists for buildBarcode; they are only appended to, and onCreate calls buildBarcode
     * once.
     */
    private List<Integer> checkMultiplierDigits = new ArrayList<>();
    private List<Integer> accountDigits = new ArrayList<>();;
    private List<Integer> accountProducts = new ArrayList<>();
    private List<Integer> barcodeDigits = new ArrayList<>();
    private List<Integer> barcodeKeyDigits = new ArrayList<>();
    private List<Integer> barcodeProducts = new ArrayList<>();
    /**
     * loadStatementHtml reads element 0 for the payment address, so at least one address is
     * needed.
     */
    public List<MailingAddress> addresses = new ArrayList<>();
    /**
     * Set in onCreate from the account number; it chooses which block of contact strings and
     * images loadStatementHtml uses.
     */
    String brandName = "";

    private void printWebView(WebView wv){
        PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);

        // The adapter renders the page currently loaded in the WebView; the string is the document
        // name.
        PrintDocumentAdapter printAdapter = wv.createPrintDocumentAdapter("Statement.pdf");

        // The job is named after the app and asks for A4 colour output. setMinMargins is called
        // twice, and the later NO_MARGINS value is the one built; both are zero.
        printManager.print(getString(R.string.app_name) + " Document",
                printAdapter,
                new PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                        .setResolution(new PrintAttributes.Resolution("id", "print", 250, 420 ))
                .setMinMargins(new PrintAttributes.Margins(0, 0, 0, 0))
                        .setColorMode(PrintAttributes.COLOR_MODE_COLOR)
                        .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                        .build());
    }


    // Pads the amount due to eight digits and appends two weighted check digits.
    private void buildBarcode(AccountSummary details) {
        // A null account leaves barcodeText null.
        if (details != null) {
            String accountNumber = details.getRtlFnclAccountId().toString();
            String amountDue = details.getTotalAmountDue();
            // Strips dollar signs, dots and commas, so "123.45" becomes "12345". The digits read
            // as cents only when the amount has exactly two decimals.
            amountDue = amountDue.replaceAll("[$.,]","");
            String paddedAmount = "";
            // Left-pads to eight digits, so "12345" gives "00012345". A length outside 2 to 7
            // matches no case and leaves paddedAmount empty.
            switch (amountDue.length()) {
                case 2:
                    paddedAmount = "000000" + amountDue;
                    break;
                case 3:
                    paddedAmount = "00000" + amountDue;
                    break;
                case 4:
                    paddedAmount = "0000" + amountDue;
                    break;
                case 5:
                    paddedAmount = "000" + amountDue;
                    break;
                case 6:
                    paddedAmount = "00" + amountDue;
                    break;
                case 7:
                    paddedAmount = '0' + amountDue;
                    break;
            }

            for (int i1 = 0; i1 < paddedAmount.length(); i1++) {
                int d1 = Character.digit(paddedAmount.charAt(i1),10);
                accountDigits.add(d1);
            }
            // Splits the eight-digit multiplier into single digits so they line up with the eight
            // amount digits.
            for (int i2 = 0; i2 < checkMultiplierShort.toString().length(); i2++) {
                int d2 = Character.digit(checkMultiplierShort.toString().charAt(i2),10);
                checkMultiplierDigits.add(d2);
            }

            // Returns an empty list when the sizes differ, as with an empty paddedAmount; the
            // total is then 0 and the check digit 0.
            accountProducts = multiplyElementwise(accountDigits,checkMultiplierDigits);

            int acctTotal = 0;
            for (int k = 0; k < accountProducts.size(); k++) {
                acctTotal = acctTotal + accountProducts.get(k);
            }
            int acctRemainder = acctTotal != 0 ? acctTotal % 10 : 0;
            // Worked example: "00123456" gives products 0,0,1,6,21,4,15,42, summing to 89. The
            // remainder is 9, so the check digit is 1. A sum ending in 0 gives 0.
            int acctCheckDigit = (10 - acctRemainder) % 10;
            // The long key has 26 digits, so the second check works only when accountNumber has 17
            // digits (17 + 8 + 1). Otherwise multiplyElementwise returns an empty list and
            // barcodeCheck is 0.
            String barcodeFullString = accountNumber + paddedAmount + acctCheckDigit;
            String barcodeFullKey = String.valueOf(checkMultiplierLong);

            for (int i3 = 0; i3 < barcodeFullString.length(); i3++) {
                int d3 = Character.digit(barcodeFullString.charAt(i3),10);
                barcodeDigits.add(d3);
            }

            for (int i4 = 0; i4 < barcodeFullKey.length(); i4++) {
                int d4 = Character.digit(barcodeFullKey.charAt(i4),10);
                barcodeKeyDigits.add(d4);
            }

            // Reversed so that the key's last digit weights the first digit of the barcode string.
            Collections.reverse(barcodeKeyDigits);
            barcodeProducts = multiplyElementwise(barcodeDigits,barcodeKeyDigits);

            int barcodeTotal = 0;
            for (int k = 0; k < barcodeProducts.size(); k++) {
                barcodeTotal = barcodeTotal + barcodeProducts.get(k);
            }
            int barcodeRemainder= barcodeTotal != 0 ? barcodeTotal % 10 : 0;
            int barcodeCheck = (10 - barcodeRemainder) % 10;
            // Prints the first six account characters, the rest of the account number, the padded
            // amount and both check digits, separated by four spaces. substring(0,6) throws for an
            // account number shorter than six characters; onCreate catches that.
            barcodeText =  accountNumber.substring(0,6)+"    "+accountNumber.substring(6,accountNumber.length())+"    "+paddedAmount+"    "+acctCheckDigit+barcodeCheck;
        }

    }

    /**
     * Fills the payment-row fields and the interest fields that loadStatementHtml inserts. Fee
     * payments on the statement date take priority and are summed into one "Fee Payment" row.
     * Otherwise, the first transaction on that date with a labelled code sets the row, and 90I
     * transactions set the interest line.
     */
    public void loadPaymentItems(){
        paymentCodes.add("30L");
        paymentCodes.add("302");
        paymentCodes.add("306");
        // Must follow the code list setup, because filterPayments matches against paymentCodes.
        filterPayments(paymentHistory);
        if (paymentTransactions != null){
            if (paymentTransactions.size() != 0) {
                // paymentAmount is reformatted on every pass, so after the loop it holds the full
                // sum.
                float totalPayment = 0 ;
                for (int idx = 0; idx < paymentTransactions.size(); idx++){
                        // The date shown comes from the last matching transaction. For example,
                        // "10.00" and "15.50" give "$25.50".
                        totalPayment = totalPayment + Float.parseFloat(paymentTransactions.get(idx).getPaymentAmount());
                    paymentDate = formatShortDate(paymentTransactions.get(idx).getPymntDate());
                    paymentDisplayText = "Fee Payment";
                    paymentAmount = formatCurrency(Float.parseFloat(String.valueOf(totalPayment)));
                    }
                
            }else {
                // Stops at the first transaction on the statement date whose code has a label.
                // Unlisted codes are skipped by continue, so paymentAmount is only set together
                // with a label.
                for (int idx = 0; idx < paymentHistory.getTransactions().size(); idx++) {
                    if (parseDate(paymentHistory.getTransactions().get(idx).getStatementDate())
                            .equals(parseDate(account.getStatementDate()))) {
                        if (paymentHistory.getTransactions().get(idx).getPymntCode().equalsIgnoreCase("30A")
                                || paymentHistory.getTransactions().get(idx).getPymntCode().equalsIgnoreCase("30M")) {
                            paymentDate = formatShortDate(paymentHistory.getTransactions().get(idx).getPymntDate());
                            paymentDisplayText = "Payment - Thank You!";
                        } else if (paymentHistory.getTransactions().get(idx).getPymntCode().equalsIgnoreCase("30IP")) {
                            paymentDate = formatShortDate(paymentHistory.getTransactions().get(idx).getPymntDate());
                            paymentDisplayText = "Principal Only Payment";
                        } else if (paymentHistory.getTransactions().get(idx).getPymntCode().equalsIgnoreCase("30L") ||
                                paymentHistory.getTransactions().get(idx).getPymntCode().equalsIgnoreCase("302") ||
                                paymentHistory.getTransactions().get(idx).getPymntCode().equalsIgnoreCase("306")) {
                            paymentDate = formatShortDate(paymentHistory.getTransactions().get(idx).getPymntDate());
                            paymentDisplayText = "Fee Payment";
                        } else {
                            continue;
                        }

                        paymentAmount = formatCurrency(Float.parseFloat(paymentHistory.getTransactions().get(idx).getPaymentAmount()));
                        break;
                    }
                }
                // Scans separately so that interest is found even when the payment loop broke
                // early; if several 90I entries match, the last one wins. Interest is only looked
                // up on this branch, so a statement with fee payments shows no interest line.
                for (int idx1 = 0; idx1 < paymentHistory.getTransactions().size(); idx1++) {
                    if (parseDate(paymentHistory.getTransactions().get(idx1).getStatementDate())
                            .equals(parseDate(account.getStatementDate()))) {
                        if (paymentHistory.getTransactions().get(idx1).getPymntCode().equalsIgnoreCase("90I")) {
                            interestPaidLabel = "Interest Paid Last Year";
                            interestPaidLastYear = formatCurrency(Float.parseFloat(paymentHistory.getTransactions().get(idx1).getPaymentAmount()));
                        }
                    }
                }
            }
        }
        
    }

    /**
     * Keeps each transaction of the opened statement (the account's statement date) once, then
     * those with a fee code.
     */
    public void filterPayments(StatementResponse paymentList){
        // A transaction date that fails to parse yields null, and the equals call on it throws. An
        // account date that fails to parse simply matches nothing.
        for (int idx = 0; idx < paymentList.getTransactions().size(); idx++){
            if (parseDate(paymentList.getTransactions().get(idx).getStatementDate())
                    .equals(parseDate(account.getStatementDate()))){
                allTransactions.add(paymentList.getTransactions().get(idx));
            }
        }
        if (allTransactions != null){
            for (PaymentTransaction transaction : allTransactions){
                // Codes are compared without regard to case; a transaction is added once for each
                // matching entry in paymentCodes.
                for (String paymentCode : paymentCodes){
                    if (transaction.getPymntCode().equalsIgnoreCase(paymentCode)){
                        paymentTransactions.add(transaction);
                    }
                }
            }
        }
    }
    /**
     * Formats in US style with a dollar sign, grouping and two decimals; for example, 1234.5f
     * gives "$1,234.50".
     */
    public String formatCurrency(float value){
        Currency usd = Currency.getInstance("USD");
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance(Locale.US);
        numberFormat.setCurrency(usd);
        String amount = numberFormat.format(value);
        return amount;
    }

    /**
     * Parses the four JSON extras with Gson. onCreate uses statement and account straight after,
     * and loadStatementHtml reads addresses.get(0), so the activity depends on all four extras
     * being present.
     */
    public void readIntentExtras(){
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String accountStatementString = bundle.getString(AppConfig.billStatementLabel);
            String paymentHistoryString = bundle.getString(AppConfig.statementResponseLabel);
            String accountDetailsString = bundle.getString(AppConfig.detailResponseLabel);
            String postalAddreString = bundle.getString(AppConfig.postalAddressLabel);
            statement =  new Gson().fromJson(accountDetailsString, AccountDetails.class);
            paymentHistory =  new Gson().fromJson(paymentHistoryString, StatementResponse.class);
            account =  new Gson().fromJson(accountStatementString, AccountSummary.class);
            MailingAddress[] address =  new Gson().fromJson(postalAddreString, MailingAddress[].class);
            Collections.addAll(addresses,address);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retail_stmt);
        webView = (WebView)findViewById(R.id.webViewPDF);
        convertButton = (Button) findViewById(R.id.button_convert);
        printButton = (Button) findViewById(R.id.button_print);
        leftIcon = findViewById(R.id.left_image_icon);

        // Must run first, because brandName, the barcode and the HTML all read the parsed objects.
        readIntentExtras();

        brandName = AppConfig.getAccountTypeFromNumber(statement.getAccountNumber());
        // Any exception while building the barcode is only logged, which leaves barcodeText null.
        try {
            buildBarcode(account);
        } catch (Exception e) {
            e.printStackTrace();
        }
        leftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);    
        webView.getSettings().setDefaultFontSize(12);
        // Scale 1 combined with a wide viewport and overview mode makes the page open zoomed out
        // to fit its width.
        webView.setInitialScale(1);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        // JavaScript is required for the javascript: URLs that onPageFinished runs.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        // Called after the settings so the first load uses them; it also needs brandName and
        // barcodeText set above.
        loadStatementHtml();

        printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                requestPrint();

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int permsRequestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(permsRequestCode, permissions, grantResults);

        // 85 is the request code sent by requestPrint. A grant prints the page; a denial or an
        // empty result shows a toast.
        switch (permsRequestCode) {
            case 85:

                if (grantResults.length > 0 && grantResults[0]== PackageManager.PERMISSION_GRANTED) {
                    printWebView(webView);
                }else {
                    Toast.makeText(this, "permision denied",Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                Toast.makeText(this, "no permission granted",Toast.LENGTH_SHORT).show();
                break;
        }

    }

    public String taxRate(){
        String taxrate = account.getInterestRate();
        String rate = "";
        // rate starts empty, so this block always runs. For values of two or more characters, it
        // keeps the part before '.' or the whole value when there is no dot.
        if (TextUtils.isEmpty(rate)){
            // A value longer than one character without '.' is kept whole. "5.25" returns
            // "5.25", while a one-character "7" returns "0.7".
            if (!(taxrate.length() == 0) && (taxrate.length() > 1)) {
                rate = taxrate.indexOf('.') < 0 ? taxrate : taxrate.substring(0, taxrate.indexOf('.'));
            }
        }
        // An empty part means the value was empty, one character long, or started with '.'. So
        // ".5" gives "0.5" and "" gives "0."; any other value is returned unchanged.
        if (TextUtils.isEmpty(rate)){
            rate = (account.getInterestRate().startsWith(".") ? "0" : "0.")+account.getInterestRate();
        }else {
            rate = account.getInterestRate();
        }
        return rate;
    }

    /**
     * Converts a "yyyy-MM-dd HH:mm:ss.S" timestamp to MM/dd/yyyy. It returns null when parsing
     * fails, and the template then shows "null" wherever the result is concatenated.
     */
    public String formatShortDate(String dateString){
        String formateDateString = null;
        SimpleDateFormat dformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");
        try {
            Date dt=dformat.parse(dateString);
            SimpleDateFormat dateFmt = new SimpleDateFormat("MM/dd/yyyy");
            formateDateString = dateFmt.format(dt);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formateDateString;
    }

    public String signatureNote(){
        String signatureNote = "";
        // Only a case-insensitive "Y" adds the direct-pay sentences after the thank-you line.
        if (statement.getSignatureDirectPay().equalsIgnoreCase("Y")){
            signatureNote = "If prior past due billing has been mailed please accept our thanks." +
                    "Please note that your account will be debited for the current payment amount using" +
                    "SignatureDIRECTPAY® . Please remit any other unpaid changes to the payment address listed below" ;
        }else {
            signatureNote = "If prior past due billing has been mailed please accept our thanks.";
        }
        return signatureNote;
    }

    /**
     * Uses the same input pattern as formatShortDate but outputs the full month name, a two-digit
     * day and the year in the default locale; it returns null on a parse failure.
     */
    public String formatLongDate(String dateString){
        String formateDateString = null;
        SimpleDateFormat dformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");
        try {
            Date dt = dformat.parse(dateString);
            SimpleDateFormat dateFmt = new SimpleDateFormat("MMMM dd, yyyy");
            formateDateString = dateFmt.format(dt);
        }catch (ParseException e) {
            e.printStackTrace();
        }
        return formateDateString;
    }

    /**
     * Returns null instead of throwing when the string does not match the pattern, so callers
     * comparing dates meet null on bad input.
     */
    public Date parseDate(String date){
        Date formateDate = null;
        SimpleDateFormat dformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");
        try {
            Date dt=dformat.parse(date);
            formateDate = dt;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formateDate;
    }

    /**
     * Pairs elements by index; lists of different sizes give an empty result rather than an error,
     * and the check-digit sums treat that as 0.
     */
    public List<Integer> multiplyElementwise(List<Integer> a1, List<Integer> a2) {
        List<Integer> result = new ArrayList<>();

        if (a1.size() == a2.size()) {

            for (int i = 0; i < a2.size(); i++) {
                result.add(a1.get(i) * a2.get(i));
            }
        }

        return result;
    }

    public void requestPrint()
    {
        // Below API level Q without storage permission, printing waits for the permission result,
        // which arrives in onRequestPermissionsResult under code 85. From Q on, or once the
        // permission is granted, it prints at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(RetailStatement.this, "android.permission.WRITE_EXTERNAL_STORAGE")
                != PackageManager.PERMISSION_GRANTED){

            ActivityCompat.requestPermissions(RetailStatement.this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"} , 85);
        }else {
            printWebView(webView);
        }
    }

    /**
     * Picks the brand strings, finds the mailing name and address, runs loadPaymentItems, then
     * substitutes every placeholder in the asset template and loads the result.
     */
    public void loadStatementHtml(){
        try {
            String fontFamily = null, headerLogo = null, logoHeight = null, logoWidth = null, customerRelationNumber = null, customerRelationCompanyName = null, bankrupcyCompanyName = null,
                    bankruptcyWebSite = null, bankruptcyPayOptions = null, bannerImage = null, companyName = null;
            String stmtUserName = "", stmtBillingAddress1 = "", stmtCity = "", stmtState = "", stmtZipCode = "";
            // Only this one brand label selects the first set of contact strings and images; any
            // other value, including an empty brandName, gets the second set.
            if (brandName.equalsIgnoreCase("NISSAN_RETAIL")) {
                customerRelationNumber = "800-555-0100";
                customerRelationCompanyName = "Brightline Auto Lending";
                bankrupcyCompanyName = "BAL Bankruptcy Department";
                bankruptcyWebSite = "www.brightline-lending.example";
                bankruptcyPayOptions = "BAL's Payment Options";
                logoWidth = "100%";
                logoHeight = "140px";
                fontFamily = "file:///android_asset/fonts/Nissan_Brand_Light_master_rev_one.ttf";
                headerLogo = "../banner_nissan.png";
                bannerImage = "../nissanstmtbanner.png";
                companyName = "Brightline Auto Lending";
            } else {
                customerRelationNumber = "866-555-0199";
                customerRelationCompanyName = "Summit Vehicle Credit";
                bankrupcyCompanyName = "SVC Bankruptcy Department";
                bankruptcyWebSite = "www.summit-credit.example";
                bankruptcyPayOptions = "SVC's Payment Options";
                logoWidth = "100%";
                logoHeight = "190px";
                fontFamily = "file:///android_asset/fonts/InfinitiBrand_Regular.ttf";
                bannerImage = "../infinitistmtbanner.png";
                headerLogo ="../banner_inf.png";
                companyName = "Summit Vehicle Credit";

            }



            // Only retail accounts fill in the name and address; otherwise they stay empty strings
            // and render blank rather than "null".
            if (statement.getAccountType().equalsIgnoreCase(AppConfig.retailLabel)) {
                for (int idx = 0; idx < statement.getAddressDetails().size(); idx++) {
                    // The contact type belongs to the whole account, so it is the same for each
                    // address; the first address typed Primary or Co-Obligor wins through break.
                    if (statement.getContactType().equalsIgnoreCase("Obligor") || statement.getContactType().equalsIgnoreCase("Co-Obligor")) {
                        if (statement.getAddressDetails().get(idx).getAddressType().equalsIgnoreCase("Primary") || statement.getAddressDetails().get(idx).getAddressType().equalsIgnoreCase("Co-Obligor")) {
                            stmtUserName = statement.getBuyerDetail().getFirstName() + " " + statement.getBuyerDetail().getLastName();
                            stmtBillingAddress1 = statement.getAddressDetails().get(idx).getAddress1();
                            stmtCity = statement.getAddressDetails().get(idx).getCity();
                            stmtState = statement.getAddressDetails().get(idx).getState();
                            stmtZipCode = statement.getAddressDetails().get(idx).getZipcode();
                            break;
                        }
                    }
                }
            }

            // Must run before the template is filled, because it sets the payment and interest
            // fields used below.
            loadPaymentItems();
            // replaceAll treats '$' and '\' in the replacement as special. The statement's
            // amounts are quoted whole with quoteReplacement; the payment and interest values are
            // prefixed with "\\" (one backslash) to emit a literal dollar sign. Other replacement
            // values must not contain '$' or '\'.
            String html = StreamUtils.readString(getAssets().open("www/Retail-Statement.html"))
                    .replaceAll("%FONTFAMILY%",""+fontFamily)
                    .replaceAll("%HEADERLOGO%",""+headerLogo)
                    .replaceAll("%LOGOWIDTH%",""+logoWidth)
                    .replaceAll("%LOGOHIGHT%",""+logoHeight)
                    .replaceAll("%SELECTEDSTAT%",""+formatLongDate(account.getStatementDate()))
                    .replaceAll("%CRNTBLNCAMOUNT%",Matcher.quoteReplacement(formatCurrency(Float.parseFloat(account.getCurrentBalanceAmount().trim()))))
                    .replaceAll("%PASTDUEPAYMENT%",Matcher.quoteReplacement(formatCurrency(Float.parseFloat(account.getPastDueAmount().trim()))))
                    .replaceAll("%LASTCHRGDUEAMOUNT%",Matcher.quoteReplacement(formatCurrency(Float.parseFloat(account.getLastChargeDueAmount().trim()))))
                    .replaceAll("%MSCLNSCHRGAMOUNT%",Matcher.quoteReplacement(formatCurrency(Float.parseFloat(account.getMsclnsChargeAmount().trim()))))
                    .replaceAll("%TOTLDUEAMOUNT%",Matcher.quoteReplacement(formatCurrency(Float.parseFloat(account.getTotalAmountDue().trim()))))
                    .replaceAll("%ISSIGNATUREDIRECTPAY%",""+signatureNote())
                    .replaceAll("%PYMNTDUEDATE%",""+formatShortDate(account.getPaymentDueDate()))
                    .replaceAll("%LSEFNCLACCOUNTID%",""+account.getRtlFnclAccountId())
                    .replaceAll("%ITEMPYMNTDATE%",""+""+(paymentDate == null? " " : paymentDate))
                    .replaceAll("%ITEMPYMNTDISPLAYTEXT%",""+""+(paymentDisplayText == null? " " : paymentDisplayText))
                    .replaceAll("%ITEMPYMNTAMOUNT%","\\"+""+(paymentAmount == null? " " : paymentAmount))
                    .replaceAll("%INT_PAID%","\\"+""+(interestPaidLabel == null? " " : interestPaidLabel+":"))
                    .replaceAll("%VALUEINTPAIDLASTYEAR%","\\"+""+(interestPaidLastYear == null? " " : interestPaidLastYear))
                    .replaceAll("%PYOFFAMOUNT%",Matcher.quoteReplacement(formatCurrency(Float.parseFloat(account.getPyOffAmount()))))
                    .replaceAll("%PYOFFDATE%",""+formatShortDate(account.getPyoffDate()))
                    .replaceAll("%TAXRATE%",""+taxRate())
                    .replaceAll("%VEHICLEDESCRIPTION%",""+statement.getVehicleDetail().getVehicleYear()+" "+statement.getVehicleDetail().getVehicleMake()+" "+statement.getVehicleDetail().getVehicleModel())
                    .replaceAll("%VEHICLEIDPDF%",""+statement.getVehicleDetail().getVehicleIdentificationNumber())
                    .replaceAll("%MATURITYDT%",""+formatShortDate(account.getMaturityDate()))
                    .replaceAll("%CUSTOMERRELATIONSNUMBER%",""+customerRelationNumber)
                    .replaceAll("%COMPANYNAME%",""+customerRelationCompanyName)
                    .replaceAll("%COMPANYNAMES%",""+companyName)
                    .replaceAll("%ADDRESSLINE1%",""+addresses.get(0).getAddressLine1())
                    .replaceAll("%CITY1%",""+addresses.get(0).getCity())
                    .replaceAll("%STATE1%",""+addresses.get(0).getState())
                    .replaceAll("%POSTALCODE%",""+addresses.get(0).getPostalCode())
                    .replaceAll("%BANNERIMAGE%",""+bannerImage)
                    .replaceAll("%USERNAME%",""+stmtUserName)
                    .replaceAll("%BILLINGADDRESS1%",""+stmtBillingAddress1)
                    .replaceAll("%CITY%",""+stmtCity)
                    .replaceAll("%STATE%",""+stmtState)
                    .replaceAll("%ZIPCODE%",""+stmtZipCode)
                    .replaceAll("%LSEFNCLACCOUNTID%",""+account.getRtlFnclAccountId())
                    .replaceAll("%PYMNTDUEDATE1%",""+formatShortDate(account.getPaymentDueDate()))
                    .replaceAll("%BARCODE%",""+barcodeText)
                    .replaceAll("%LINESEPERATE%",""+"../lineseperator.png")
                    .replaceAll("%SCNDPDFCMPWEBSITE%",""+bankruptcyWebSite)
                    .replaceAll("%SCNDPDFNMACPAYOPTIONS%",""+bankruptcyPayOptions)
                    .replaceAll("%SCNFPDFCMPNAME%",""+bankrupcyCompanyName);

            // The base URL sits inside the www asset folder, so relative "../" image paths resolve
            // against the asset root.
            webView.loadDataWithBaseURL("file:///android_asset/www/Retail-Statement.html",html,"text/html; charset=utf-8","UTF-8",null);
            webView.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    // The three payment fields are set together, so all three being null means no
                    // payment matched; the row and its separator line are then hidden, and
                    // otherwise shown.
                    if (paymentDate == null && paymentAmount == null && paymentDisplayText == null) {
                        webView.loadUrl("javascript:(function(){document.getElementById('tr3').style.display = 'none';})()");
                        webView.loadUrl("javascript:(function(){document.getElementById('tr3line').style.display = 'none';})()");
                    } else {
                        webView.loadUrl("javascript:(function(){document.getElementById('tr3').style.display = '';})()");
                        webView.loadUrl("javascript:(function(){document.getElementById('tr3line').style.display = '';})()");
                    }

                }
            });
        } catch (IOException e) {
            // If the template asset cannot be read, the error is only logged and the WebView stays
            // empty.
            e.printStackTrace();
        }

    }

}
