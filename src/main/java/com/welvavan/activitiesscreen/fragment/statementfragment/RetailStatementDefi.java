/*
 * Shows one retail account statement as an HTML page in a WebView and lets the user print it.
 * onCreate first turns JSON intent extras into the account details, the current statement and its
 * transaction list. It then derives a brand key and builds a payment barcode string that ends in
 * two weighted mod-10 check digits. loadStatementHtml picks brand text and images, chooses the
 * customer name and address, and runs findPaymentItems to set the payment row fields. It
 * substitutes all of these into an asset template and loads the result. The print button goes
 * through requestPrint, which on older Android versions may first ask for storage permission and
 * continue in onRequestPermissionsResult; printPdf then hands the WebView's print adapter to the
 * system print service.
 */
package com.welvavan.activitiesscreen.fragment.statementfragment;

import android.Manifest;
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
import app.billing.model.MailingAddress;
import app.config.AppConfig;
import app.statement2.Statement;
import app.statement2.StatementResponse;
import app.statement2.Transaction;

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

import util.StreamUtils;

public class RetailStatementDefi extends AppCompatActivity {
    private ImageView backIcon;

    /**
     * Set, together with valueIntPaidLastYear, only when findPaymentItems finds a 90I transaction
     * on the current statement; otherwise both stay null and the template gets a blank.
     */
    public String interestPaidLabel;
    /**
     * The three itemPayment fields describe the single payment row; when all three stay null,
     * onPageFinished hides that row.
     */
    private String itemPaymentDate;
    private String itemPaymentDisplayText;
    private String itemPaymentAmount;

    private String valueIntPaidLastYear;

    /**
     * Each decimal digit of these numbers is a position weight: shortWeights has eight digits, one
     * per padded amount digit, and longWeights has 26, which buildBarcode applies in reverse
     * order.
     */
    public BigInteger longWeights = new BigInteger("37137137137137137137137137");
    public BigInteger shortWeights = new BigInteger("37137137");

    private String barcode;

    /**
     * Posting codes treated as fee payments when filterPaymentItems picks items from the current
     * statement.
     */
    private List<String> paymentCodes = new ArrayList<>();
    private List<Transaction> matchedItems = new ArrayList<>();
    private List<Transaction> paymentItems = new ArrayList<>();

    /**
     * Scratch digit lists for buildBarcode; the products lists hold each digit times its weight.
     */
    private List<Integer> shortWeightDigits = new ArrayList<>();
    private List<Integer> barcodeDigits = new ArrayList<>();
    private List<Integer> barcodeProducts = new ArrayList<>();

    private List<Integer> checkInputDigits = new ArrayList<>();
    private List<Integer> longWeightDigits = new ArrayList<>();
    private List<Integer> checkProducts = new ArrayList<>();

    public List<MailingAddress> extras = new ArrayList<>();

    /**
     * transactions, account and contract are filled from JSON extras by readIntentExtras and are
     * null until it runs.
     */
    public StatementResponse transactions;
    public Statement account;
    AccountDetails contract;
    WebView webView;
    Button convertButton;
    Button printButton;

    /**
     * Prints whatever page is currently loaded in the given WebView through the system print
     * service.
     */
    private void printPdf(WebView webView) {
        // Get a PrintManager instance
        PrintManager printManager = (PrintManager) getSystemService(RetailStatementDefi.this.PRINT_SERVICE);

        // Get a print adapter instance

        PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter("acceptanceDoc.pdf");
        // The job asks for A4 colour pages at 250 by 420 dpi with zero margins; the second
        // setMinMargins call replaces the first, and both are zero.
        PrintAttributes attributes = new PrintAttributes.Builder()
                .setMediaSize(android.print.PrintAttributes.MediaSize.ISO_A4)
                .setResolution(new PrintAttributes.Resolution("id", Context.PRINT_SERVICE, 250, 420))
                .setMinMargins(new PrintAttributes.Margins(0, 0, 0, 0))
                .setColorMode(PrintAttributes.COLOR_MODE_COLOR)
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                .build();
        // Create a print job with name and adapter instance
        String jobName = getString(R.string.app_name) + " Document";
        // These attributes are the defaults shown in the print dialog; the adapter produces the
        // document named acceptanceDoc.pdf.
        printManager.print(jobName, printAdapter,
               attributes);
    }


    // Pads the amount due to eight digits and appends two weighted mod-10 check digits
    private void buildBarcode(Statement currentStatement) {
        if (currentStatement != null) {
            // The account id is used twice: all its digits enter the second checksum, and it is
            // split after its sixth character for display. A shorter id makes substring throw;
            // onCreate catches that, and barcode stays null.
            String lseFnclAccountId = currentStatement.getRetailAccountId().toString();
            String totalAmount = currentStatement.getTotalAmountDue();
            // Strips dollar signs, dots and commas, so "$1,234.56" becomes "123456", six digits,
            // which the switch then pads to "00123456".
            String tamount = totalAmount.replaceAll("[$.,]", "");
            switch (tamount.length()) {
                case 2:
                    tamount = "000000" + tamount;
                    break;
                case 3:
                    tamount = "00000" + tamount;
                    break;
                case 4:
                    tamount = "0000" + tamount;
                    break;
                case 5:
                    tamount = "000" + tamount;
                    break;
                case 6:
                    tamount = "00" + tamount;
                    break;
                case 7:
                    tamount = "0" + tamount;
              break;
                // Amounts with fewer than two or more than seven digits give an empty string, so
                // barcodeDigits stays empty, multiplyDigits returns nothing and the first check
                // digit comes out 0.
                default:
                    tamount = "";

            }

            for (int i = 0; i < tamount.length(); i++) {
                int digit = Character.digit(tamount.charAt(i), 10);
                barcodeDigits.add(digit);
            }
            // The weights are read digit by digit from the decimal string of shortWeights.
            for (int i=0;i<shortWeights.toString().length();i++) {
                int digit = Character.digit(shortWeights.toString().charAt(i), 10);
                shortWeightDigits.add(digit);
            }
            // Worked example: digits 0,0,0,1,2,3,4,5 times weights 3,7,1,3,7,1,3,7 give
            // 0,0,0,3,14,3,12,35, which sum to 67; the remainder 7 gives check digit 3.
            barcodeProducts = multiplyDigits(barcodeDigits, shortWeightDigits);
            int productsSum = 0;
            for (int i = 0; i < barcodeProducts.size(); i++) {
                productsSum = productsSum + barcodeProducts.get(i);
            }
            int remainder = 0;
            if (productsSum != 0) {
                remainder = productsSum % 10;
            }
            // The final % 10 turns a remainder of 0 into a check digit of 0 instead of 10.
            int checkDigit = (10 - remainder) % 10;
            // checkInput is the account id, the eight amount digits and the first check digit. It
            // is only weighted when its length equals the 26 long weights, which takes a 17-digit
            // id; otherwise multiplyDigits returns an empty list and the second check digit
            // becomes 0.
            String checkInput = lseFnclAccountId + tamount + checkDigit;
            String longW = String.valueOf(longWeights);
            for (int i = 0; i < checkInput.length(); i++) {
                int d = Character.digit(checkInput.charAt(i), 10);
                checkInputDigits.add(d);

            }
            for (int j = 0; j < longW.length(); j++) {
                int e = Character.digit(longW.charAt(j), 10);
                longWeightDigits.add(e);
            }
            // After reversing, the weights run from the last digit backwards, so the rightmost
            // checkInput digit gets weight 3.
            Collections.reverse(longWeightDigits);
            checkProducts = multiplyDigits(checkInputDigits,longWeightDigits);
            int checkSum = 0;
            for (int k=0;k<checkProducts.size();k++){
                checkSum = checkSum + checkProducts.get(k);
            }
            int remainder2 = 0;
            if (checkSum != 0) {
                remainder2 = checkSum % 10;
            }
            int checkDigit2 = (10 - remainder2) % 10;
             // Layout: the first six id characters, the rest of the id, the padded amount and the
             // two check digits, joined by runs of four spaces.
             barcode= lseFnclAccountId.substring(0, 6) + "    " + lseFnclAccountId.substring(6, lseFnclAccountId.length()) +  "    " + tamount +  "    " + checkDigit + checkDigit2;


        }
    }


    /**
     * Fills the payment row and interest-paid fields from transactions dated on the current
     * statement. Fee items found by filterPaymentItems take priority; otherwise the first
     * payment-type transaction of that statement is used.
     */
    public void findPaymentItems() {

        // filterPaymentItems reads these codes, so they have to be added before it runs.
        paymentCodes.add("30L");
        paymentCodes.add("302");
        paymentCodes.add("306");
        // Fee items are gathered from the current statement only.
        filterPaymentItems(transactions);

        if (paymentItems != null) {
            if (paymentItems.size() == 0) {

                // Takes the first transaction on the statement date whose code, ignoring case, is
                // 30A or 30M, 30IP, or one of the fee codes. Other codes are skipped by continue,
                // and break stops at the first hit.
                for (int i = 0; i < transactions.getTransactions().size(); i++) {
                    if (parseDate(transactions.getTransactions().get(i).getStatementDate()).equals(parseDate(account.getStatementDate()))) {

                        if (transactions.getTransactions().get(i).getTransactionPostingCode().equalsIgnoreCase("30A") || transactions.getTransactions().get(i).getTransactionPostingCode().equalsIgnoreCase("30M")) {
                            itemPaymentDate = formatShortDate(transactions.getTransactions().get(i).getPaymentDate());
                            itemPaymentDisplayText = "Payment - Thank You!";
                        } else if (transactions.getTransactions().get(i).getTransactionPostingCode().equalsIgnoreCase("30IP")) {
                            itemPaymentDate = formatShortDate(transactions.getTransactions().get(i).getPaymentDate());
                            itemPaymentDisplayText = "Principal Only Payment";

                        } else if (transactions.getTransactions().get(i).getTransactionPostingCode().equalsIgnoreCase("30L") || transactions.getTransactions().get(i).getTransactionPostingCode().equalsIgnoreCase("302") || transactions.getTransactions().get(i).getTransactionPostingCode().equalsIgnoreCase("306")) {
                            itemPaymentDate = formatShortDate(transactions.getTransactions().get(i).getPaymentDate());
                            itemPaymentDisplayText = "Fee Payment";

                        } else {
                            continue;
                        }
                        // Amounts are parsed from strings as float and formatted as US dollars, so
                        // "1500" shows as "$1,500.00".
                        itemPaymentAmount = formatCurrency(Float.parseFloat(transactions.getTransactions().get(i).getPaymentAmount()));
                        break;
                    }


                }

                // Scans every statement transaction; if several carry code 90I, the last one's
                // amount is the one kept.
                for (int k = 0; k < transactions.getTransactions().size(); k++) {
                    if (parseDate(transactions.getTransactions().get(k).getStatementDate()).equals(parseDate(account.getStatementDate()))) {

                        if (transactions.getTransactions().get(k).getTransactionPostingCode().equalsIgnoreCase("90I")) {
                            interestPaidLabel = "Interest Paid Last Year";
                            valueIntPaidLastYear = formatCurrency(Float.parseFloat(transactions.getTransactions().get(k).getPaymentAmount()));
                        }
                    }
                }


            }else{
                // The date comes from the last fee item; the amount is the running total.
                float paymentAmount=0;
                for (int i=0;i<paymentItems.size();i++){

                    paymentAmount=paymentAmount+Float.parseFloat(paymentItems.get(i).getPaymentAmount());
                    itemPaymentDate=formatShortDate(paymentItems.get(i).getPaymentDate());
                    itemPaymentDisplayText="Fee Payment";
                    // Example: fee amounts "25.00" and "10.50" give a running float total of 35.5,
                    // shown as "$35.50".
                    itemPaymentAmount=formatCurrency(Float.parseFloat(String.valueOf(paymentAmount)));
                }
            }
        }
    }

    /**
     * Adds each transaction of the current statement once. Each statement date must match the
     * parse pattern: parseDate returns null otherwise, and the equals call then throws.
     */
    public void filterPaymentItems(StatementResponse usual) {
        // Compares parsed Date values, so two strings that parse to the same instant match even if
        // their text differs.
        for (int i = 0; i < usual.getTransactions().size(); i++) {

            if (parseDate(usual.getTransactions().get(i).getStatementDate()).equals(parseDate(account.getStatementDate()))) {
                matchedItems.add(usual.getTransactions().get(i));
            }
        }
        if (matchedItems != null) {
            for (Transaction transaction : matchedItems) {

                // Each code is compared with the posting code ignoring case.
                for (String code : paymentCodes) {
                    if (transaction.getTransactionPostingCode().equalsIgnoreCase(code)) {
                        paymentItems.add(transaction);
                    }

                }
            }
        }
    }

    /**
     * Uses the US locale and the dollar currency, giving a leading "$", thousands commas and two
     * decimals: 1234.5f becomes "$1,234.50".
     */
    public String formatCurrency(float amount) {
        Currency currency = Currency.getInstance("USD");
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance(Locale.US);
        numberFormat.setCurrency(currency);
        String formattedAmount = numberFormat.format(amount);
        return formattedAmount;
    }




    /**
     * Order matters here: readIntentExtras must run before brandKey and buildBarcode read contract
     * and account, and brandKey must be set before loadStatementHtml chooses the branding.
     */
    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retail_stmt);

        webView = findViewById(R.id.webViewPDF);
        convertButton = findViewById(R.id.button_convert);
        printButton = findViewById(R.id.button_print);
        backIcon = findViewById(R.id.left_image_icon);
        readIntentExtras();

        // AppConfig derives the brand key from the account number; loadStatementHtml uses it to
        // pick one of its two brand blocks.
        brandKey = AppConfig.getAccountTypeFromNumber(contract.getAccountNumber());
        try {
            // Barcode failures are caught and only logged, so the page still loads with barcode
            // left null.
            buildBarcode(account);
        }catch (Exception ex){
            ex.printStackTrace();
        }
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // With initial scale 1, a wide viewport and overview mode, the page opens zoomed out to
        // fit the screen width, and pinch zoom still works without on-screen zoom buttons.
        this.webView.getSettings().setBuiltInZoomControls(true);
        this.webView.getSettings().setDisplayZoomControls(false);
        this.webView.getSettings().setDefaultFontSize(12);
        this.webView.setInitialScale(1);
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setLoadsImagesAutomatically(true);
        // JavaScript is needed for the javascript: URLs that onPageFinished loads to show or hide
        // the payment row.
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        loadStatementHtml();

        printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPrint();
            }
        });

    }

    /**
     * Receives the answer to the storage permission asked for in requestPrint; any other request
     * code only shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int reqCode, String[] permissions, int res[]) {
        super.onRequestPermissionsResult(reqCode, permissions, res);

        if (reqCode != 85) {
            Toast.makeText(this, "no permission granted", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the first result is checked, because requestPrint asks for a single permission.
        if (res.length > 0 && res[0] == PackageManager.PERMISSION_GRANTED) {

            printPdf(webView);


        } else {
            Toast.makeText(this, "permision denied", Toast.LENGTH_SHORT).show();
        }
    }

    public String getTaxRateText() {

        String taxRate, sample = account.getCurrentApr();

        // An APR longer than one character without '.' is kept whole. A one-character APR such
        // as "5" becomes "0.5".
        if (sample.length() != 0 && sample.length() > 1) {
            taxRate = sample.indexOf('.') < 0 ? sample : sample.substring(0, sample.indexOf('.'));
        } else {
            taxRate = "";
        }


        // taxRate is only tested for emptiness; the value returned is always built from the full
        // APR. ".5" has an empty part before '.', so it becomes "0.5"; "4.9" is returned
        // unchanged; an empty APR returns "0.".
        if (TextUtils.isEmpty(taxRate)) {
            taxRate = (account.getCurrentApr().startsWith(".") ? "0" : "0.") + account.getCurrentApr();
        } else {
            taxRate = account.getCurrentApr();
        }
        return taxRate;
    }

    /**
     * Converts a timestamp in the pattern yyyy-MM-dd HH:mm:ss.S to MM/dd/yyyy. On a parse failure
     * it logs the stack trace and returns null, which callers that concatenate the result show as
     * "null".
     */
    public String formatShortDate(String itemdate) {
        Date dt1 = null;
        String toDate = null;
        try {
            String pattern = "yyyy-MM-dd HH:mm:ss.S";
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            dt1 = sdf.parse(itemdate);
            toDate = new SimpleDateFormat("MM/dd/yyyy").format(dt1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return toDate;
    }


    /**
     * Only a SignatureDirectPay value of "Y", in any case, adds the direct-debit text; null or any
     * other value gives the short thank-you sentence.
     */
    public String getSignatureNotice() {

        String signatureNotice;
        if (contract.getSignatureDirectPay() != null) {
            if (contract.getSignatureDirectPay().equalsIgnoreCase("Y")) {
                signatureNotice = "If prior past due billing has been mailed please accept our thanks." +
                        "Please note that your account will be debited for the current payment amount using" +
                        "SignatureDIRECTPAY\u00AE . Please remit any other unpaid changes to the payment address listed below";
            } else
                signatureNotice = "If prior past due billing has been mailed please accept our thanks.";
        } else
            signatureNotice = "If prior past due billing has been mailed please accept our thanks.";
        return signatureNotice;
    }

    /**
     * Takes the same input pattern as formatShortDate and returns the full month name, two-digit
     * day and four-digit year, with the month named in the device's default locale; returns null
     * on a parse failure.
     */
    public String formatLongDate(String strdate) {
        Date dt1 = null;
        String toDate = null;
        try {

            String pattern = "yyyy-MM-dd HH:mm:ss.S";
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            dt1 = sdf.parse(strdate);
            toDate = new SimpleDateFormat("MMMM dd, yyyy").format(dt1);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return toDate;
    }

    /**
     * Parses with the device's default locale and time zone; the resulting Date is used only to
     * test statement dates for equality.
     */
    public Date parseDate(String date) {


        Date dt1 = null;
        try {

            String pattern = "yyyy-MM-dd HH:mm:ss.S";
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            dt1 = sdf.parse(date);


        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dt1;
    }

    /**
     * Multiplies the two lists element by element, so [1,2] and [3,7] give [3,14]; lists of
     * different sizes give an empty list, which buildBarcode sums to 0.
     */
    public List<Integer> multiplyDigits(List<Integer> sh, List<Integer> bdg){
        List<Integer> temp=new ArrayList<>();
        if (sh.size()==bdg.size()){
           for (int i=0;i<bdg.size();i++){
               temp.add(sh.get(i)*bdg.get(i));
           }

        }
        return temp;
    }

    /**
     * Empty until onCreate sets it; loadStatementHtml compares it with equalsIgnoreCase.
     */
    String brandKey = "";
    public void requestPrint() {

        // Before Android 10 printing waits for this permission. The result comes back in
        // onRequestPermissionsResult under request code 85.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 85);
        } else {

            printPdf(webView);
        }
    }


    // Fills the statement template with brand, customer and account values and shows it
    public void loadStatementHtml() {
        String fontFamily;
        String brandShortLabel;
        String headerLogo;
        String logoWidth;
        String logoHightt;

        String bannerImage;
        String contactNumberLabel;
        String contactWebsite;
        String contactCompanyName;
        String companyNameLabel;
        // Relative image paths resolve against the base URL passed to loadDataWithBaseURL, so
        // "../x.png" points at the root of the app's assets.
        String injectBrandLogo = "../lineseperator.png";

        // Any brandKey other than the one matched here gets the second set of contact details,
        // images and font.
        if (brandKey.equalsIgnoreCase("NISSAN_RETAIL")) {

            contactNumberLabel = "800-555-0100";
            contactWebsite = "www.brand-one.example";
            contactCompanyName = "Sample Auto Credit Group";
            bannerImage = "../nissanstmtbanner.png";
            headerLogo = "../banner_nissan.png";
            logoWidth = "100%";
            logoHightt = "140px";
            companyNameLabel = "Sample Auto Credit Group";
            brandShortLabel = "SACG";
            fontFamily = "file:///android_asset/fonts/Nissan_Brand_Light_master_rev_one.ttf";

        } else {

            contactNumberLabel = "866-555-0199";
            contactWebsite = "www.brand-two.example";
            contactCompanyName = "Demo Premium Lending";
            bannerImage = "../infinitistmtbanner.png";
            headerLogo = "../banner_inf.png";
            logoWidth = "100%";
            logoHightt = "190px";
            companyNameLabel = "Demo Premium Lending";
            brandShortLabel = "DPL";
            fontFamily = "file:///android_asset/fonts/InfinitiBrand_Regular.ttf";

        }

        String statementCustomerName, addressOnStatement, statementCustomerCity, statementCustomerState, statementCustomerZipCode;

        statementCustomerName = "";
        addressOnStatement = "";
        statementCustomerCity = "";
        statementCustomerState = "";
        statementCustomerZipCode = "";


        // Name and address are filled in only for a non-retail account whose contact type is
        // Co-Obligor, using the first co-buyer's name, or for a retail account whose contact type
        // is Obligor, using the buyer's name; in every other case they stay empty strings.
        if (!contract.getAccountType().equalsIgnoreCase(AppConfig.retailLabel)) {
            if (contract.getContactType().equalsIgnoreCase("Co-Obligor")) {
                for (int i = 0; i < contract.getAddressDetails().size(); i++) {


                    // The first address whose type is Primary or Co-Obligor, ignoring case, is
                    // used, and the loop stops there.
                    if (contract.getAddressDetails().get(i).getAddressType().equalsIgnoreCase("Primary") || contract.getAddressDetails().get(i).getAddressType().equalsIgnoreCase("Co-Obligor")) {


                        statementCustomerName = contract.getCoBuyerDetails().get(0).getFirstName() + " " + contract.getCoBuyerDetails()
                                .get(0).getLastName();
                        addressOnStatement = contract.getAddressDetails().get(i).getAddress1();
                        statementCustomerCity = contract.getAddressDetails().get(i).getCity();
                        statementCustomerState = contract.getAddressDetails().get(i).getState();
                        statementCustomerZipCode = contract.getAddressDetails().get(i).getZipcode();
                        break;
                    }
                }

            }
        } else {

            if (contract.getContactType().equalsIgnoreCase("Obligor")) {


                for (int i = 0; i < contract.getAddressDetails().size(); i++) {
                    if (contract.getAddressDetails().get(i).getAddressType().equalsIgnoreCase("Primary") || contract.getAddressDetails().get(i).getAddressType().equalsIgnoreCase("Co-Obligor")) {

                        statementCustomerName = contract.getBuyerDetail().getFirstName() + " " + contract.getBuyerDetail().getLastName();
                        addressOnStatement = contract.getAddressDetails().get(i).getAddress1();
                        statementCustomerCity = contract.getAddressDetails().get(i).getCity();
                        statementCustomerState = contract.getAddressDetails().get(i).getState();

                        statementCustomerZipCode = contract.getAddressDetails().get(i).getZipcode();
                        break;
                    }
                }


            }


        }


        // Must run before the template is filled, because it sets the payment row and interest
        // fields that are read below.
        findPaymentItems();

        try {
            // The template comes from the app assets; if reading it throws an IOException, the
            // error is only logged and this page is never loaded.
            String htmlString = StreamUtils.readString(getAssets().open("www/Retail-Statement.html"));


            // replaceAll treats each token as a regex, but the tokens hold only letters, digits,
            // underscores and percent signs, so they match literally. Tokens that share a prefix,
            // such as %CITY% and %CITY1%, never collide because each one ends with %.
            htmlString = htmlString.replaceAll("%FONTFAMILY%", "" + fontFamily);
            htmlString = htmlString.replaceAll("%HEADERLOGO%", "" + headerLogo);
            htmlString = htmlString.replaceAll("%LOGOWIDTH%", "" + logoWidth);
            htmlString = htmlString.replaceAll("%LOGOHIGHT%", "" + logoHightt);


            htmlString = htmlString.replaceAll("%SELECTEDSTAT%", "" + formatLongDate(account.getStatementDate()));
            // replaceAll reads '$' in the replacement as a group reference. The leading backslash,
            // where used, makes the "$" that starts a formatted amount literal; the balance amounts
            // are quoted whole with quoteReplacement. Escaping a first character
            // that is not '$', as in the null and label cases below, just yields that character.
            htmlString = htmlString.replaceAll("%CRNTBLNCAMOUNT%", Matcher.quoteReplacement(formatCurrency(Float.parseFloat(account.getCurrentBalance().trim()))));
            htmlString = htmlString.replaceAll("%PASTDUEPAYMENT%", Matcher.quoteReplacement(formatCurrency(Float.parseFloat(account.getPastDueAmount().trim()))));
            htmlString = htmlString.replaceAll("%LASTCHRGDUEAMOUNT%", Matcher.quoteReplacement(formatCurrency(Float.parseFloat(account.getLastChargeDueAmount().trim()))));
            htmlString = htmlString.replaceAll("%MSCLNSCHRGAMOUNT%", Matcher.quoteReplacement(formatCurrency(Float.parseFloat(account.getMiscChargeAmount().trim()))));
            htmlString = htmlString.replaceAll("%TOTLDUEAMOUNT%", Matcher.quoteReplacement(formatCurrency(Float.parseFloat(account.getTotalAmountDue().trim()))));
            htmlString = htmlString.replaceAll("%ISSIGNATUREDIRECTPAY%", "" + getSignatureNotice());
            htmlString = htmlString.replaceAll("%PYMNTDUEDATE%", "" + formatShortDate(account.getPaymentDueDate()));
            htmlString = htmlString.replaceAll("%LSEFNCLACCOUNTID%", "" + account.getRetailAccountId());
            htmlString = htmlString.replaceAll("%ITEMPYMNTDATE%", "" + (itemPaymentDate == null ? " " : itemPaymentDate));
            htmlString = htmlString.replaceAll("%ITEMPYMNTDISPLAYTEXT%", "" + (itemPaymentDisplayText == null ? " " : itemPaymentDisplayText));
            htmlString = htmlString.replaceAll("%ITEMPYMNTAMOUNT%", "\\" + (itemPaymentAmount == null ? " " : itemPaymentAmount));
            htmlString = htmlString.replaceAll("%INT_PAID%", "\\" + (interestPaidLabel == null ? " " : interestPaidLabel + ":"));
            htmlString = htmlString.replaceAll("%VALUEINTPAIDLASTYEAR%", "\\" + (valueIntPaidLastYear == null ? " " : valueIntPaidLastYear));

            htmlString = htmlString.replaceAll("%PYOFFAMOUNT%", Matcher.quoteReplacement(formatCurrency(Float.parseFloat(account.getPayoffAmount()))));
            htmlString = htmlString.replaceAll("%PYOFFDATE%", "" + formatShortDate(account.getPayoffDate()));
            htmlString = htmlString.replaceAll("%TAXRATE%", "" + getTaxRateText());
            // The vehicle line is the year, make and model separated by single spaces.
            htmlString = htmlString.replaceAll("%VEHICLEDESCRIPTION%", "" + contract.getVehicleDetail().getYear() + " " + contract.getVehicleDetail().getMake() + " " + contract.getVehicleDetail().getModel());
            htmlString = htmlString.replaceAll("%VEHICLEIDPDF%", "" + contract.getVehicleDetail().getVin());
            htmlString = htmlString.replaceAll("%MATURITYDT%", "" + formatShortDate(account.getMaturityDate()));


            htmlString = htmlString.replaceAll("%CUSTOMERRELATIONSNUMBER%", "" + contactNumberLabel);
            htmlString = htmlString.replaceAll("%COMPANYNAME%", "" + contactCompanyName);
            htmlString = htmlString.replaceAll("%COMPANYNAMES%", "" + companyNameLabel);
            // The remit-to address tokens get fixed text rather than values from the statement.
            htmlString = htmlString.replaceAll("%ADDRESSLINE1%", "" + "PO Box 1000");
            htmlString = htmlString.replaceAll("%CITY1%", "" + "Sampletown");
            htmlString = htmlString.replaceAll("%STATE1%", "" + "XX");
            htmlString = htmlString.replaceAll("%POSTALCODE%", "" + "00000-0000");
            htmlString = htmlString.replaceAll("%BANNERIMAGE%", "" + bannerImage);

            // Customer values are escaped so they render as text in the page
            htmlString = htmlString.replaceAll("%USERNAME%", TextUtils.htmlEncode("" + statementCustomerName));
            htmlString = htmlString.replaceAll("%BILLINGADDRESS1%", TextUtils.htmlEncode("" + addressOnStatement));
            htmlString = htmlString.replaceAll("%CITY%", TextUtils.htmlEncode("" + statementCustomerCity));
            htmlString = htmlString.replaceAll("%STATE%", TextUtils.htmlEncode("" + statementCustomerState));
            htmlString = htmlString.replaceAll("%ZIPCODE%", TextUtils.htmlEncode("" + statementCustomerZipCode));
            htmlString = htmlString.replaceAll("%LSEFNCLACCOUNTID%", "" + account.getRetailAccountId());
            htmlString = htmlString.replaceAll("%PYMNTDUEDATE1%", "" + formatShortDate(account.getPaymentDueDate()));
            // If buildBarcode failed, barcode is null and the concatenation inserts the text
            // "null".
            htmlString = htmlString.replaceAll("%BARCODE%", "" + barcode);
            htmlString = htmlString.replaceAll("%LINESEPERATE%", "" + injectBrandLogo);
            htmlString = htmlString.replaceAll("%SCNDPDFCMPWEBSITE%", "" + contactWebsite);
            // brandShortLabel prefixes the payment options and bankruptcy department headings.
            htmlString = htmlString.replaceAll("%SCNDPDFNMACPAYOPTIONS%", "" + brandShortLabel + "'s Payment Options");
            htmlString = htmlString.replaceAll("%SCNFPDFCMPNAME%", "" + brandShortLabel + " Bankruptcy Department");


            // The base URL gives the page an android_asset origin, which its relative image paths
            // and file URLs depend on.
            webView.loadDataWithBaseURL("file:///android_asset/www/Retail-Statement.html",
                    htmlString, "text/html; charset=utf-8", "UTF-8", null);

            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    // All three payment row fields are null when findPaymentItems matched nothing,
                    // so rows tr3 and tr3line are hidden; otherwise their display style is reset
                    // to the page default.
                    if (itemPaymentDate == null && itemPaymentAmount == null && itemPaymentDisplayText == null) {
                        webView.loadUrl("javascript:(function(){document.getElementById('tr3').style.display = 'none';})()");
                        webView.loadUrl("javascript:(function(){document.getElementById('tr3line').style.display = 'none';})()");
                    } else {
                        webView.loadUrl("javascript:(function(){document.getElementById('tr3').style.display = '';})()");
                        webView.loadUrl("javascript:(function(){document.getElementById('tr3line').style.display = '';})()");
                    }

                }
            });


        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    /**
     * Reads four JSON strings from the launching intent under AppConfig keys and turns them into
     * the account details, transaction list, current statement and mailing addresses with Gson;
     * with no extras, every field keeps its initial value.
     */
    public void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String billStatement = bundle.getString(AppConfig.billStatementLabel);
            String statementResponse = bundle.getString(AppConfig.statementResponseLabel);
            String detailResponse = bundle.getString(AppConfig.detailResponseLabel);
            String postalAddress = bundle.getString(AppConfig.postalAddressLabel);
            contract = new Gson().fromJson(detailResponse, AccountDetails.class);
            transactions = new Gson().fromJson(statementResponse, StatementResponse.class);
            account = new Gson().fromJson(billStatement, Statement.class);
            // The postal address JSON is an array, and its entries are appended to the extras
            // list.
            final MailingAddress extras0[] = new Gson().fromJson(postalAddress, MailingAddress[].class);
            Collections.addAll(extras, extras0);
        }
    }

}
