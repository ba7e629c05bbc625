/*
 * Shows a lease billing statement in a WebView and sends it to the system print service. onCreate
 * must call readIntentExtras first, because every later step reads the customer, statement,
 * account summary and address objects it deserializes from JSON intent extras. buildBarcode then
 * turns the account summary into a spaced digit line ending in a weighted mod-10 check digit.
 * loadStatementPage picks brand assets, copies matching transaction amounts into the row fields,
 * and fills %TOKEN% placeholders in an asset HTML template. After the page loads, injected
 * JavaScript hides table rows whose fields stayed empty; below Android 10 the print button may
 * first request storage permission.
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
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.account.AccountDetails;
import app.billing.model.AccountSummary;
import app.billing.model.MailingAddress;
import app.billing.model.PaymentTransaction;
import app.billing.model.StatementResponse;
import app.config.AppConfig;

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

public class LeaseStatement extends AppCompatActivity {
    WebView webView;
    Button convertButton;
    Button printButton;
    AccountDetails customer;
    public StatementResponse leaseInfo;
    public AccountSummary leaseAccount;

    private ImageView logoIcon;

    /**
     * These hold each digit of the 30-digit barcode code, the weights from hashId, and their
     * products. buildBarcode appends to the lists without clearing them, and onCreate calls it
     * once per activity instance.
     */
    private List<Integer> barcodeDigits = new ArrayList<>();
    private List<Integer> checkDigits = new ArrayList<>();
    private List<Integer> weightedDigits = new ArrayList<>();

    public List<MailingAddress> addresses = new ArrayList<>();

    /**
     * Set from the total amount of a matching transaction in loadStatementPage and printed as the
     * monthly rent; it stays 0 when no transaction matches the statement date.
     */
    private double monthlyRent;
    /**
     * For non-negative amounts this is a whole number from 0 to 10, because it rounds the
     * percentage's remainder mod 10. It is printed with a trailing " %", so 8 appears as "8.0 %".
     */
    private float taxRate;
    /**
     * Parsed from the raw total-due string in buildBarcode. Only its sign is used, to choose the
     * barcode's sign digit; a string that does not parse as a double leaves it at its prior value,
     * 0 on the first call.
     */
    private double amountDue;

    /**
     * This stays null if buildBarcode gets a null summary or throws, and the template
     * concatenation then inserts the text "null".
     */
    private String barcodeLine;
    String brand = "";
    /**
     * These are the fields for the three statement rows. The labels keep their defaults, and the
     * amount strings stay empty until a matching transaction is found; onPageFinished relies on
     * that emptiness to hide a row.
     */
    private String priorBillingsLabel = "PRIOR BILLINGS";
    private String priorBillingsAmount = "";
    private String priorBillingsTax = "";
    private String priorBillingsTotal = "";

    private String signatureNote = "";
    private String dueDateLabel = "";

    private String baseRentLabel = "BASE RENT";
    private String baseRentTotal = "";
    private String baseRentAmount = "";
    private String baseRentTax = "";

    private String priorLateLabel = "PRIOR LATE CHARGES";
    private String priorLateAmount = "";
    private String priorLateTax = "";
    private String priorLateTotal = "";


    /**
     * Reparses a "yyyy-MM-dd HH:mm:ss.S" timestamp and rewrites it as MM/dd/yyyy. On a parse
     * failure it logs the error and returns null, which the template concatenation turns into the
     * text "null".
     */
    public String formatShortDate(String initdate) {
        Date d;
        String ret = null;
        try {
            d = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S").parse(initdate);
            SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
            ret = formatter.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Takes the same input format as formatShortDate but outputs the full month name (MMMM dd,
     * yyyy), spelled in the device's default locale; it returns null on a parse failure.
     */
    public String formatLongDate(String initdate) {
        Date d;
        String ret = null;
        try {
            d = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S").parse(initdate);
            SimpleDateFormat formatter = new SimpleDateFormat("MMMM dd, yyyy");
            ret = formatter.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Chooses the label for the due-date cell. The scheduled-debit wording is used only when the
     * recurring pay status equals "active", ignoring case; any other status gets the plain
     * due-date wording. The result is also kept in dueDateLabel.
     */
    public String buildDueDateLabel() {
        if (leaseInfo.getRecurringPayStatus().equalsIgnoreCase("active"))
            dueDateLabel = "Scheduled Debit Date:";
        else
            dueDateLabel = "Due Date:";
        return dueDateLabel;
    }

    /**
     * Adds the automatic-debit sentence only when the customer's direct-pay flag is "Y" in either
     * case. The result is also stored in signatureNote and reaches the page through
     * %ISSIGNATUREDIRECTPAY%.
     */
    private String buildSignatureNote() {
        if (customer.getSignatureDirectPay().equalsIgnoreCase("Y"))
            signatureNote = "If prior past due billing has been mailed please accept our " +
                    "thanks.Please note that your account will be debited for the current payment " +
                    "amount using SignatureDIRECTPAY\u00ae. Please remit any other unpaid changes " +
                    "to the payment address listed below\n";
        else
            signatureNote = "If prior past due billing has been mailed please accept our " +
                    "thanks.";
        return signatureNote;
    }

    /**
     * Sums the decimal digits of x, so 14 gives 1 + 4 = 5; zero and negative inputs return 0.
     * buildBarcode passes it products of a digit and a weight of 1 or 2, so its inputs run from 0
     * to 18.
     */
    private int digitSum(int x)
    {
        int sum = 0;
        while (x > 0) {
            sum += x % 10;
            x = x / 10;
        }
        return sum;
    }

    private List<String> labels = new ArrayList<>();
    private List<String> detailLabels = new ArrayList<>();

    /**
     * Returns the WebView zoom percent that fits a 1126-pixel-wide page to the screen width. A
     * 1080-pixel display gives 1080 / 1126 × 100 ≈ 95.9, which intValue truncates to 95.
     */
    private int computeInitialScale() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int screenWidth = display.getWidth();
        Double scale = new Double(screenWidth) / new Double(1126);
        scale = scale * 100;
        return scale.intValue();
    }

    /**
     * Builds barcodeLine from the account summary; a null summary leaves it unset. Exceptions
     * propagate to onCreate, which catches them: for example, an id shorter than seven characters
     * makes substring throw.
     */
    private void buildBarcode(AccountSummary summary) {
        if (summary != null) {
            // Split the account number into the groups used in the barcode line
            String value = summary.getLeaseFinancialAccountId().toString();
            // part1 is characters 0–2 and part2 is characters 4–6, so index 3 is skipped; part3 is
            // the last five characters. The id 1234567890123 gives 123, 567 and 90123.
            String part1 = value.substring(0, 3);
            String part2 = value.substring(4, 7);
            String part3 = value.substring(value.length() - 5);
            // Digits of the amount due, zero-padded to seven digits below
            String amountDueFilter = summary.getTotalAmountDue().replaceAll("[$.,]", "");

            // This parse uses the unfiltered string, so a value containing "$" or "," throws and
            // is caught, leaving amountDue unchanged. A plain value such as "-12.50" parses to a
            // negative number.
            try {
                amountDue = Double.parseDouble(summary.getTotalAmountDue().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            String amount;

            // Left-pads the stripped digits to seven characters, so "123.45" becomes "12345" and
            // then "0012345". Lengths 0, 1 and 7 or more give an empty amount, which shortens the
            // code to 23 digits and makes multiplyLists return an empty list.
            switch (amountDueFilter.length()) {
                case 2:
                    amount = "00000" + amountDueFilter;
                    break;
                case 3:
                    amount = "0000" + amountDueFilter;
                    break;
                case 4:
                    amount = "000" + amountDueFilter;
                    break;
                case 5:
                    amount = "00" + amountDueFilter;
                    break;
                case 6:
                    amount = "0" + amountDueFilter;
                    break;
                default:
                    amount = "";
            }

            boolean negativeAmount;
            // The flag is true when the amount due is positive, and the sign digit is then "0". A
            // zero or negative amount, or one that failed to parse on the first call, gives "1".
            negativeAmount = amountDue > 0;

            String last = "0";
            if (!negativeAmount) {
                last = "1";
            }

            // The lengths add up to 3 + 3 + 5 + 5 + 6 + 7 + 1 = 30 digits when the amount has
            // seven digits. That matches the 30 weights in hashId, which multiplyLists needs in
            // order to pair them.
            String finalCode = part1 + part2 + "00000" + part3 + "000001" + amount + last;
            // BigInteger.toString yields the weights 1, 2, 1, 2, …, so the leftmost code digit
            // gets weight 1. A digit 7 under weight 2 becomes 14, which digitSum reduces to 5.
            String checkBase = String.valueOf(hashId);

            // Character.digit returns -1 for any non-digit character, so an account id containing
            // letters would put -1 into the list.
            for (int i = 0; i < finalCode.length(); i++) {
                int j = Character.digit(finalCode.charAt(i), 10);
                barcodeDigits.add(j);
            }

            for (int i = 0; i < checkBase.length(); i++) {
                int j = Character.digit(checkBase.charAt(i), 10);
                checkDigits.add(j);
            }

            // Check digit from the digit sums of the weighted barcode digits
            weightedDigits = multiplyLists(barcodeDigits, checkDigits);
            int sum = 0;
            for (int i = 0; i < weightedDigits.size(); i++) {
                sum += digitSum(weightedDigits.get(i));
            }

            // Takes the units digit of the total and subtracts it from 10. A sum of 47 gives 10 -
            // 7 = 3, while a sum of 50, or an empty product list with sum 0, gives 10, a
            // two-character group.
            int lastDigit = 10 - (sum != 0 ? sum % 10 : 0);
            Log.d("final last digit", "" + lastDigit);
            // The printed line carries the same digits as finalCode, in groups separated by four
            // spaces, with the check digit appended as the final group.
            barcodeLine = part1 + "    " + part2 + "    " + "00000" + part3 + "000001" + "    " + amount +
                    "    " + last + "    " + lastDigit;
            Log.d("FINAL", "" + barcodeLine);
        }
    }

    /**
     * Multiplies the two lists element by element; when their sizes differ it returns an empty
     * list instead of throwing.
     */
    public List<Integer> multiplyLists(List<Integer> a, List<Integer> b) {
        List<Integer> ret = new ArrayList<>();
        if (a.size() == b.size()) {
            for (int i = 0; i < b.size(); i++) {
                ret.add(a.get(i) * b.get(i));
            }
        }
        return ret;
    }

    private List<PaymentTransaction> rawLineItems = new ArrayList<>();
    private List<PaymentTransaction> filteredLineItems = new ArrayList<>();

    private List<Integer> spareDigits = new ArrayList<>();
    private List<Integer> spareDigits2 = new ArrayList<>();
    private List<Integer> spareDigits3 = new ArrayList<>();

    // Weights for the barcode check digit
    public BigInteger hashId = new BigInteger("121212121212121212121212121212");

    /**
     * Before API level Q, printing first checks WRITE_EXTERNAL_STORAGE. If that is not yet
     * granted, the request is made with code 85 and printing continues in
     * onRequestPermissionsResult; on Q and later, or once granted, printing starts at once.
     */
    public void requestPrint() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) { // Permission is not granted
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 85);
        } else {
            printWebView(webView);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 85: {
                // Prints only if the first result is a grant. The request asks for a single
                // permission, so index 0 is the only one checked, and a dismissed dialog yields an
                // empty array that reaches the denial toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //Asking user for requesting a print dialog if permission is granted
                    printWebView(webView);
                } else {
                    Toast.makeText(this, "permision denied", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default:
                // Any request code other than 85 reaches this toast.
                Toast.makeText(this, "no permission granted", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Hands the WebView's current content to the system print dialog through its print adapter,
     * preset to A4, colour and no margins; the user can still change these in the dialog.
     */
    private void printWebView(WebView webView) {
        PrintManager printManager = (PrintManager) this.getSystemService(Context.PRINT_SERVICE);
        PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter("Statement.pdf");
        String jobName = getString(R.string.app_name) + " Document";
        PrintAttributes.Builder builder = new PrintAttributes.Builder();
        builder.setMediaSize(PrintAttributes.MediaSize.ISO_A4);
        // Sets a resolution with id "id" and label "print", at 250 dpi horizontal and 420 dpi
        // vertical.
        builder.setResolution(new PrintAttributes.Resolution("id", "print", 250, 420));
        builder.setMinMargins(new PrintAttributes.Margins(0, 0, 0, 0));
        builder.setColorMode(PrintAttributes.COLOR_MODE_COLOR);
        // This second setMinMargins call replaces the one above; both set zero margins.
        builder.setMinMargins(PrintAttributes.Margins.NO_MARGINS);
        printManager.print(jobName, printAdapter, builder.build());
    }

    /**
     * Formats the amount as US dollars, so 1234.5f gives "$1,234.50". The amount arrives as a
     * float, so values beyond about seven significant digits are rounded before formatting.
     */
    public String formatCurrency(float amount) {
        Currency usdCurrency = Currency.getInstance("USD");
        NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(Locale.US);
        currencyFormat.setCurrency(usdCurrency);
        String currencyOutput = currencyFormat.format(amount);
        return currencyOutput;
    }

    /**
     * Reads four JSON strings from the launching intent under AppConfig keys and deserializes them
     * with Gson into the customer, statement, account summary and mailing address list. Without
     * extras, none of these fields is set.
     */
    public void readIntentExtras() {
        final Bundle extras = getIntent().getExtras();
        String intentLeaseAccount = "";
        String intentStatement = "";
        String intentCustomerDetails = "";
        String addressFromIntent = "";

        if (extras != null) {
            intentLeaseAccount = extras.getString(AppConfig.billStatementLabel);

            intentStatement = extras.getString(AppConfig.statementResponseLabel);

            intentCustomerDetails = extras.getString(AppConfig.detailResponseLabel);

            addressFromIntent = extras.getString(AppConfig.postalAddressLabel);

            customer = new Gson().fromJson(intentCustomerDetails, AccountDetails.class);

            leaseInfo = new Gson().fromJson(intentStatement, StatementResponse.class);

            leaseAccount = new Gson().fromJson(intentLeaseAccount, AccountSummary.class);

            MailingAddress[] addressArray = new Gson().fromJson(addressFromIntent, MailingAddress[].class);

            // Appends to addresses instead of replacing it. loadStatementPage reads only index 0,
            // so the array must hold at least one address.
            Collections.addAll(addresses, addressArray);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retail_stmt);
        webView = (WebView) findViewById(R.id.webViewPDF);
        convertButton = (Button) findViewById(R.id.button_convert);
        printButton = (Button) findViewById(R.id.button_print);
        logoIcon = (ImageView) findViewById(R.id.left_image_icon);
        // This call must come before the brand lookup, buildBarcode and loadStatementPage, because
        // all three read the objects it deserializes.
        readIntentExtras();

        // brand selects which asset set loadStatementPage uses.
        brand = AppConfig.getAccountTypeFromNumber(customer.getAccountNumber());

        logoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LeaseStatement.this.finish();
            }
        });

        // Any exception from building the barcode is logged and swallowed, so the statement still
        // loads with barcodeLine left null.
        try {
            buildBarcode(leaseAccount);
        } catch (Exception e) {
            e.printStackTrace();
        }

        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setDefaultFontSize(12);
        // loadStatementPage later replaces this scale with the screen-fitted value from
        // computeInitialScale.
        webView.setInitialScale(1);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        // JavaScript must be on for the javascript: URLs that onPageFinished uses to show or hide
        // the statement rows.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        loadStatementPage();

        printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPrint();
            }
        });
    }

    /**
     * Fills the asset template and loads it into the WebView. An IOException while reading the
     * asset is logged, and the WebView then gets no content.
     */
    public void loadStatementPage() {

        String headerLogo;
        String imageWidth;
        String imageHeight;
        String fontFamily;
        String customerRelationsNumber;
        String webWebsite;
        String pdfNMACPayoptions;
        String pdfCompNameBktcy;
        String pdfBannerImg;
        String pdfSecondPage;
        String companyName;
        String companyNames;

        try {

            // Chooses between two sets of banner, font, contact number, site, page and company
            // names; any brand value other than the one compared here gets the second set.
            if (brand.equalsIgnoreCase("NISSAN_LEASE")) {

                headerLogo = "../banner_nissan.png";
                imageWidth = "100%";
                imageHeight = "140px";
                fontFamily = "../fonts/Nissan_Brand_Regular_master_rev_one.otf";
                customerRelationsNumber = "800-555-0100";
                webWebsite = "www.northwind-lease.example";
                pdfNMACPayoptions = "Northwind's Payment Options";
                pdfCompNameBktcy = "Northwind Bankruptcy Department";
                pdfBannerImg = "../nissanstmtbanner.png";
                pdfSecondPage = "../www/Nissan-PDF2.html";
                companyName = "Northwind Auto Lease Inc";
                companyNames = "Northwind Auto Lease Inc";

            } else {

                headerLogo = "../banner_inf.png";
                imageWidth = "100%";
                imageHeight = "190px";
                fontFamily = "../fonts/InfinitiBrand_Regular.ttf";
                customerRelationsNumber = "866-555-0199";
                webWebsite = "www.contoso-lease.example";
                pdfNMACPayoptions = "Contoso's Payment Options";
                pdfCompNameBktcy = "Contoso Bankruptcy Department";
                pdfBannerImg = "../infinitistmtbanner.png";
                pdfSecondPage = "../www/Infiniti-PDF2.html";
                companyName = "Contoso Auto Lease Inc";
                companyNames = "Contoso Auto Lease Inc";
            }
            String name = "", buyerAddress = "", city = "", zipCode = "", buyerState = "";

            // The inner if is the sole body of this one. The buyer's name and address are taken
            // only for lease-type accounts whose contact type is Obligor or Co-Obligor; otherwise
            // they stay empty and the page shows just the appended commas.
            if (customer.getAccountType().equalsIgnoreCase(AppConfig.leaseLabel))
                if (customer.getContactType().equalsIgnoreCase("Obligor") || customer.getContactType().equalsIgnoreCase("Co-Obligor")) {
                    for (int i = 0; i < customer.getAddressDetails().size(); i++) {
                        // The first address of type Primary or Co-Obligor is used, and the break
                        // stops the search there.
                        if (customer.getAddressDetails().get(i).getAddressType().equalsIgnoreCase("Primary") || customer.getAddressDetails().get(i).getAddressType().equalsIgnoreCase("Co-Obligor")) {
                            name = customer.getBuyerDetail().getFirstName() + " " + customer.getBuyerDetail().getLastName();
                            buyerAddress = customer.getAddressDetails().get(i).getAddress1();
                            city = customer.getAddressDetails().get(i).getCity();
                            buyerState = customer.getAddressDetails().get(i).getState();
                            zipCode = customer.getAddressDetails().get(i).getZipcode();
                            break;
                        }
                    }
                }

            // Only transactions dated on the account summary's statement date are used, and "LEASE
            // TOTAL" entries are skipped. When two entries share a description, the later one
            // overwrites that row's fields.
            for (int i = 0; i < leaseInfo.getTransactions().size(); i++) {


                if ((parseDate(leaseInfo.getTransactions().get(i).getStatementDate()).equals(parseDate(leaseAccount.getStatementDate()))) && (!leaseInfo.getTransactions().get(i).getPymntds().equalsIgnoreCase("LEASE TOTAL"))) {

                    if (leaseInfo.getTransactions().get(i).getPymntds().equalsIgnoreCase("PRIOR BILLINGS")) {

                        priorBillingsLabel = "PRIOR BILLINGS";

                        if (leaseInfo.getTransactions().get(i).getPaymentAmount().equalsIgnoreCase("0"))
                            priorBillingsAmount = "0";
                        else
                            priorBillingsAmount = leaseInfo.getTransactions().get(i).getPaymentAmount();

                        if (leaseInfo.getTransactions().get(i).getPaymentTaxAmount().equalsIgnoreCase("0"))
                            priorBillingsTax = "0";
                        else
                            priorBillingsTax = leaseInfo.getTransactions().get(i).getPaymentTaxAmount();

                        if (leaseInfo.getTransactions().get(i).getPaymentTotalAmount().equalsIgnoreCase("0"))
                            priorBillingsTotal = "0";
                        else
                            priorBillingsTotal = leaseInfo.getTransactions().get(i).getPaymentTotalAmount();
                    }

                    if (leaseInfo.getTransactions().get(i).getPymntds().equalsIgnoreCase("PRIOR LATE CHARGES")) {

                        priorLateLabel = "PRIOR LATE CHARGES";

                        if (leaseInfo.getTransactions().get(i).getPaymentAmount().equalsIgnoreCase("0"))
                            priorLateAmount = "0";
                        else
                            priorLateAmount = leaseInfo.getTransactions().get(i).getPaymentAmount();

                        if (leaseInfo.getTransactions().get(i).getPaymentTaxAmount().equalsIgnoreCase("0"))
                            priorLateTax = "0";
                        else
                            priorLateTax = leaseInfo.getTransactions().get(i).getPaymentTaxAmount();

                        if (leaseInfo.getTransactions().get(i).getPaymentTotalAmount().equalsIgnoreCase("0"))
                            priorLateTotal = "0";
                        else
                            priorLateTotal = leaseInfo.getTransactions().get(i).getPaymentTotalAmount();
                    }

                    if (leaseInfo.getTransactions().get(i).getPymntds().equalsIgnoreCase("BASE RENT")) {

                        baseRentLabel = "BASE RENT";

                        if (leaseInfo.getTransactions().get(i).getPaymentAmount().equalsIgnoreCase("0"))
                            baseRentAmount = "0";
                        else
                            baseRentAmount = leaseInfo.getTransactions().get(i).getPaymentAmount();

                        if (leaseInfo.getTransactions().get(i).getPaymentTaxAmount().equalsIgnoreCase("0"))
                            baseRentTax = "0";
                        else
                            baseRentTax = leaseInfo.getTransactions().get(i).getPaymentTaxAmount();

                        if (leaseInfo.getTransactions().get(i).getPaymentTotalAmount().equalsIgnoreCase("0"))
                            baseRentTotal = "0";
                        else
                            baseRentTotal = leaseInfo.getTransactions().get(i).getPaymentTotalAmount();

                        try {

                            // With amount 400 and tax 30: 30 / 400 × 100 = 7.5, rounded to 8. An
                            // amount of "0" divides to Infinity or NaN, the remainder is NaN, and
                            // Math.round turns that into 0.
                            taxRate = (float) Math.round(((Double.parseDouble(leaseInfo.getTransactions().get(i).getPaymentTaxAmount()) / Double.parseDouble(leaseInfo.getTransactions().get(i).getPaymentAmount())) * 100.0f) % 10);

                            monthlyRent = Double.parseDouble(leaseInfo.getTransactions().get(i).getPaymentTotalAmount());

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // This block runs for every matching transaction, not only base rent, so
                    // taxRate and monthlyRent end up taken from the last matching transaction in
                    // list order. For a ratio of 12.5 percent, % 10 leaves 2.5, which rounds to 3.
                    try {

                        taxRate = (float) Math.round(((Double.parseDouble(leaseInfo.getTransactions().get(i).getPaymentTaxAmount()) / Double.parseDouble(leaseInfo.getTransactions().get(i).getPaymentAmount())) * 100.0f) % 10);

                        monthlyRent = Double.parseDouble(leaseInfo.getTransactions().get(i).getPaymentTotalAmount());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Placeholders are matched as regular expressions, and replacements are regex
            // replacement strings in which "$" and "\" are special. The leading "\\" escapes the
            // first character, so "\$1,234.50" inserts "$1,234.50"; %PRIORTOTAL% gets the same
            // effect from Matcher.quoteReplacement. Empty amounts become a single space, and "0"
            // is shown as "$0.00". The % delimiters keep %CITY% from matching inside %CITY1%, and
            // %COMPANYNAME% from matching inside %COMPANYNAMES%.
            String html = StreamUtils.readString(getAssets().open("www/Lease-Statement.html"))
                    .replaceAll("%HEADERLOGO%", headerLogo + "")
                    .replaceAll("%LOGOWIDTH%", imageWidth + "")
                    .replaceAll("%LOGOHIGHT%", imageHeight + "")
                    .replaceAll("%FONTFAMILY%", fontFamily + "")
                    .replaceAll("%CUSTOMERRELATIONSNUMBER%", customerRelationsNumber + "")
                    .replaceAll("%SELECTEDSTAT%", formatLongDate(leaseAccount.getStatementDate()) + "")
                    .replaceAll("%PRIORBILLINGS%", "\\" + ((priorBillingsLabel == null) ? " " : priorBillingsLabel + ":"))
                    .replaceAll("%PRIORAMOUNT%", "\\" + ((priorBillingsAmount.equals("")) ? " " : formatCurrency(Float.parseFloat(priorBillingsAmount))) + "")
                    .replaceAll("%PRIORTAX%", "\\" + ((priorBillingsTax.equals("")) ? " " : formatCurrency(Float.parseFloat(priorBillingsTax))) + "")
                    .replaceAll("%PRIORTOTAL%", Matcher.quoteReplacement(((priorBillingsTotal.equals("")) ? " " : formatCurrency(Float.parseFloat(priorBillingsTotal))) + ""))
                    .replaceAll("%BASERENT%", "\\" + ((baseRentLabel == null) ? " " : baseRentLabel + ":"))
                    .replaceAll("%BASEAMOUNT%", "\\" + ((baseRentAmount.equals("")) ? " " : formatCurrency(Float.parseFloat(baseRentAmount))) + "")
                    .replaceAll("%BASETAX%", "\\" + ((baseRentTax.equals("")) ? " " : formatCurrency(Float.parseFloat(baseRentTax))) + "")
                    .replaceAll("%BASETOTAL%", "\\" + ((baseRentTotal.equals("")) ? " " : formatCurrency(Float.parseFloat(baseRentTotal))) + "")
                    .replaceAll("%PRIORLATECHARGES%", "\\" + ((priorLateLabel == null) ? " " : priorLateLabel + ":"))
                    .replaceAll("%PRIORLATEAMOUNT%", "\\" + ((priorLateAmount.equals("")) ? " " : formatCurrency(Float.parseFloat(priorLateAmount))) + "")
                    .replaceAll("%PRIORLATETAX%", "\\" + ((priorLateTax.equals("")) ? " " : formatCurrency(Float.parseFloat(priorLateTax))) + "")
                    .replaceAll("%PRIORLATETOTAL%", "\\" + ((priorLateTotal.equals("")) ? " " : formatCurrency(Float.parseFloat(priorLateTotal))) + "")
                    .replaceAll("%TOTLDUEAMOUNT%", "\\" + ((leaseAccount.getTotalAmountDue().isEmpty()) ? " " : Float.parseFloat(leaseAccount.getTotalAmountDue())) + "")
                    .replaceAll("%RECURRINGPAYSTATE%", buildDueDateLabel() + "")
                    .replaceAll("%PYMNTDUEDATE%", formatShortDate(leaseAccount.getPaymentDueDate()) + "")
                    .replaceAll("%ISSIGNATUREDIRECTPAY%", buildSignatureNote() + "")
                    .replaceAll("%LSEFNCLACCOUNTID%", leaseAccount.getLeaseFinancialAccountId() + "")
                    .replaceAll("%CONTRACTDATE%", formatShortDate(customer.getLeaseContractDetail().getStartDate()) + "")
                    .replaceAll("%MONTHLYRENT%", "\\" + formatCurrency(Float.parseFloat(String.valueOf(monthlyRent))))
                    .replaceAll("%TAXRATE%", taxRate + " %")
                    .replaceAll("%VEHICLEDESCRIPTION%", customer.getVehicleDetail().getYear() + " " + customer.getVehicleDetail().getMake() + " " + customer.getVehicleDetail().getModel())
                    .replaceAll("%VEHICLEIDPDF%", customer.getVehicleDetail().getVin() + "")
                    .replaceAll("%MATURITYDT%", formatShortDate(leaseAccount.getMaturityDate()) + "")
                    .replaceAll("%COMPANYNAME%", companyName + "")
                    .replaceAll("%COMPANYNAMES%", companyNames + "")
                    .replaceAll("%ADDRESSLINE1%", addresses.get(0).getAddressLine1() + "")
                    .replaceAll("%CITY1%", addresses.get(0).getCity() + "")
                    .replaceAll("%STATE1%", addresses.get(0).getState() + "")
                    .replaceAll("%POSTALCODE%", addresses.get(0).getPostalCode() + "")
                    .replaceAll("%USERNAME%", name + ",")
                    .replaceAll("%BILLINGADDRESS1%", buyerAddress + ",")
                    .replaceAll("%CITY%", city + ",")
                    .replaceAll("%STATE%", buyerState + " " + zipCode)
                    .replaceAll("%LSEFNCLACCOUNTID%", leaseAccount.getRtlFnclAccountId() + "")
                    .replaceAll("%PYMNTDUEDATE1%", formatShortDate(leaseAccount.getPaymentDueDate()) + "")
                    .replaceAll("%BARCODE%", barcodeLine + "")
                    .replaceAll("%PDFSECOND%", pdfSecondPage + "")
                    .replaceAll("%BANNERIMAGE%", pdfBannerImg + "")
                    .replaceAll("%LINESEPERATE%", "" + "../lineseperator.png")
                    .replaceAll("%SCNDPDFCMPWEBSITE%", webWebsite + "")
                    .replaceAll("%SCNDPDFNMACPAYOPTIONS%", pdfNMACPayoptions + "")
                    .replaceAll("%SCNFPDFCMPNAME%", pdfCompNameBktcy + "");

            webView.loadDataWithBaseURL("file:///android_asset/www/Lease-Statement.html", html, "text/html", "UTF-8", null);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    // Each of the rows tr1, tr2 and tr3 is hidden when no transaction filled it,
                    // meaning all three of its strings are empty. A value of "0" is non-empty and
                    // keeps the row visible.
                    if (priorBillingsAmount.isEmpty() && priorBillingsTax.isEmpty() && priorBillingsTotal.isEmpty()) {
                        webView.loadUrl("javascript:(function(){document.getElementById('tr1').style.display = 'none';})()");
                    } else {
                        webView.loadUrl("javascript:(function(){document.getElementById('tr1').style.display = '';})()");
                    }
                    if (baseRentAmount.isEmpty() && baseRentTax.isEmpty() && baseRentTotal.isEmpty()) {
                        webView.loadUrl("javascript:(function(){document.getElementById('tr2').style.display = 'none';})()");
                    } else {
                        webView.loadUrl("javascript:(function(){document.getElementById('tr2').style.display = '';})()");
                    }
                    if (priorLateAmount.isEmpty() && priorLateTax.isEmpty() && priorLateTotal.isEmpty()) {
                        webView.loadUrl("javascript:(function(){document.getElementById('tr3').style.display = 'none';})()");
                    } else {
                        webView.loadUrl("javascript:(function(){document.getElementById('tr3').style.display = '';})()");
                    }
                }
            });
            webView.setPadding(0, 0, 0, 0);
            // Replaces the scale of 1 set in onCreate with the value fitted to the screen width.
            webView.setInitialScale(computeInitialScale());
        } catch (IOException exc) {
            exc.printStackTrace();
        }
    }

    /**
     * Parses the same timestamp format as the two formatters but returns the Date itself, which
     * the transaction loop uses to compare statement dates; it returns null on failure.
     */
    public Date parseDate(String initDate) {
        Date d = null;
        try {
            d = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S").parse(initDate);
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return d;
    }

}
