/*
 * Covers the low-mileage hub: pricing, the excess-mileage calculator, buying miles in the web
 * store, and the purchase path through cart and checkout. Every test signs in through hub(), which
 * goes from the overview to the hub and returns once the hub settles. top() reads the fragment the
 * navigation host is showing, and lease() reads the stored lease from the backend. Tests change
 * backend data such as products, the profile city or scheduled payments before calling hub(),
 * because the hub loads that data as it opens. Afterwards they check both the screens and the
 * backend log or store.
 */
package com.welvavan.privatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.nissan.welvavan.R;
import com.welvavan.accountoverview.AccountOverviewScreen;
import com.welvavan.dashboard.DashboardScreen;
import com.welvavan.makepayment.PaymentConfirmationScreen;
import com.welvavan.privatro.Info.MileageDetailsInfoFragment;
import com.welvavan.privatro.checkout.PrivaTroCheckoutFragment;
import com.welvavan.privatro.details.PrivaTroDetailFragment;
import com.welvavan.privatro.purchase.PurchasedMilesFragment;
import com.welvavan.privatro.shoppingcart.PrivaTroShoppingCartFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import support.Accounts;
import support.AppDriver;

/**
 * The low-mileage hub, opened from the lease's overview ("purchase miles"): mlopez's 2024 Rogue
 * lease 51098765432 (31,250 of 36,000 miles, 9 months left) in Franklin, TN (sales tax 9.75%);
 * the stand-in's lease-miles catalogue prices it at $0.25 a mile.
 */
@RunWith(RobolectricTestRunner.class)
public class LowMileageTest {

    /**
     * The lease account number that lease() looks up in the user's stored accounts.
     */
    private static final String LEASE = "51098765432";
    private AppDriver driver;

    @Before
    public void start() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void stop() {
        driver.stop();
    }

    /** Signs mlopez in (one account: the dashboard opens its overview) and opens the hub. */
    private PrivaTroBaseActivity hub() throws Exception {
        // The driver waits for the overview and then for the hub, and settle lets the hub's first
        // loads finish before any fragment is read.
        driver.signIn("mlopez", "Secret#246");
        driver.waitFor(AccountOverviewScreen.class);
        driver.click(R.id.btnLowMileGlobalAlert);
        PrivaTroBaseActivity hub = driver.waitFor(PrivaTroBaseActivity.class);
        driver.settle();
        return hub;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T top(PrivaTroBaseActivity hub) {
        return (T) hub.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private JsonObject lease() {
        // Returns the stored account object itself, so properties a test adds to it are what the
        // app reads next.
        return backend.AccountRoutes.account(driver.backend.store.user("mlopez"), LEASE);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /**
     * Taps the dialog's negative button, which this dialog uses as its acknowledge button, then
     * lets the resulting navigation settle.
     */
    private void ok(Dialog dialog) {
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        driver.settle();
    }

    @Test
    public void hubShowsThePerMilePriceOfTheLeaseModel() throws Exception {
        JsonObject rogue = new JsonObject(); // the lease model's own product, besides the generic one
        rogue.addProperty("id", "LM-ROG-2024");
        rogue.addProperty("name", "Rogue Lease Miles");
        rogue.addProperty("make", "Nissan");
        rogue.addProperty("model_c", "Rogue");
        rogue.addProperty("year_c", "2024");
        rogue.addProperty("listPrice", "0.18");
        // The product is added before hub() runs, since the price list is requested while the hub
        // opens.
        driver.backend.store.data.getAsJsonArray("mileageProducts").add(rogue);
        PrivaTroDetailFragment detail = top(hub());
        // The hub shows 0.18, the model's own price, rather than the 0.25 of the generic product.
        assertEquals("$ 0.18 per mile", text(detail.binding.lblVinValue));
        assertEquals("$ 0.18", text(detail.binding.titleBar.etLeaseAmount));
        // Opening the hub also writes mileageInterest on the stored lease.
        assertTrue(lease().has("mileageInterest"));
        assertTrue(driver.backend.log().contains("POST api/mileage/v1/priceList -> 200"));
    }

    @Test
    public void withoutProductsForTheMakeTheHubSaysSoAndGoesBackToTheDashboard() throws Exception {
        // With the whole product list gone, the hub has nothing to offer for the lease's make.
        driver.backend.store.data.remove("mileageProducts");
        hub();
        Dialog dialog = driver.awaitDialog();
        assertEquals("No lease-miles products for Nissan", AppDriver.messageOf(dialog));
        // Acknowledging the message sends the user back to the dashboard.
        ok(dialog);
        driver.waitFor(DashboardScreen.class);
    }

    @Test
    public void withoutAProductForTheModelTheHubSaysSo() throws Exception {
        driver.backend.store.data.getAsJsonArray("mileageProducts").remove(1); // only the Altima's
        PrivaTroBaseActivity hub = hub();
        assertEquals(hub.getString(R.string.lowMilesNotAvailableForThisModelErrMsg), AppDriver.messageOf(driver.awaitDialog()));
    }

    @Test
    public void aLeaseOfAnotherMakeIsNotOffered() throws Exception {
        // Account index 1 is another user's lease, checked from its own overview without going
        // through hub().
        AccountOverviewScreen overview = Accounts.overview(driver, 1); // jdoe's lease: make "Nissan"
        driver.click(R.id.btnLowMileGlobalAlert);
        assertEquals(overview.getString(R.string.nmac_purchase_mile_error), AppDriver.messageOf(driver.awaitDialog()));
        // The refusal keeps the overview as the current screen.
        assertEquals(overview, driver.current());
    }

    @Test
    public void detailsShowTheMileageAndCalculateTheExcessCost() throws Exception {
        PrivaTroBaseActivity hub = hub();
        PrivaTroDetailFragment detail = top(hub);
        // 31,250 over 36,000 is about 86.8%, shown as "86% used", and the speedometer's assertion
        // allows a margin of 1.
        assertEquals("31,250", text(detail.binding.lblPurchaseMileDesc));
        assertEquals("36,000", text(detail.binding.lblPaymentMethod));
        assertEquals("86% used", text(detail.binding.lblSubTotalTitle));
        assertEquals(86f, detail.binding.speedometer.getSpeed(), 1f);

        driver.click(detail.binding.titleBar.btnCalculatePurchaseMiles);
        // Calculating with no current mileage entered gives the error dialog, which is dismissed
        // before typing a value.
        assertEquals(hub.getString(R.string.err_current_mileage), AppDriver.messageOf(driver.awaitDialog()));
        driver.awaitDialog().dismiss();

        // 30,000 miles in the 27 months gone of 36 project 40,000: 4,000 over, at $0.25.
        detail.binding.titleBar.etCurrentMileage.setText("30000");
        driver.click(detail.binding.titleBar.btnCalculatePurchaseMiles);
        // 30,000 miles over 27 months is about 1,111 a month, so 36 months projects 40,000, which
        // is 4,000 over the 36,000 allowed.
        assertEquals("4,000", text(detail.binding.titleBar.tvProjExcessMileageValue));
        // 4,000 miles at $0.25 costs $1,000.00.
        assertEquals("$1,000.00", text(detail.binding.titleBar.tvCostToPurchaseValue));

        // The info icon moves the navigation to the help fragment, which top() then returns.
        driver.click(detail.binding.imgIconNine);
        MileageDetailsInfoFragment help = top(hub);
        assertEquals(hub.getString(R.string.total_mileage_allowed_help_title), text(help.binding.lblTitle));
        assertEquals(hub.getString(R.string.total_mileage_disc), text(help.binding.lblMileageDisclaimer));
    }

    @Test
    public void buyingMilesInTheWebStoreAddsThemToTheLease() throws Exception {
        PrivaTroBaseActivity hub = hub();
        PrivaTroDetailFragment detail = top(hub);
        // Tapping this label opens the web store in the hub's WebView.
        driver.click(detail.binding.lblAccountNumberValue);
        WebView store = hub.findViewById(R.id.wso2WebView);
        // Submits the store page with a single field: 500 miles.
        driver.browse(store, Collections.singletonMap("miles", "500"));
        driver.waitFor(DashboardScreen.class);
        assertEquals(500, lease().get("purchasedMiles").getAsInt());
        // Buying through the store first requests a token, which the log records.
        assertTrue(driver.backend.log().contains("POST api/oauth2/token -> 200"));
    }

    @Test
    public void aMileagePaymentAlreadyScheduledStopsAnotherPurchase() throws Exception {
        // Source code "M" marks the scheduled payment as a mileage payment, and that is what
        // blocks a second purchase.
        JsonObject payment = new JsonObject();
        payment.addProperty("id", "SP1");
        payment.addProperty("sourceCode", "M");
        payment.addProperty("amount", 120.0);
        payment.addProperty("paymentAccountKey", "PA6001");
        lease().getAsJsonArray("scheduledPayments").add(payment);
        PrivaTroBaseActivity hub = hub();
        PrivaTroDetailFragment detail = top(hub);
        driver.click(detail.binding.lblAccountNumberValue);
        Dialog dialog = driver.awaitDialog();
        assertEquals(hub.getString(R.string.lowMilesAlreadyPurchasedErrMsg), AppDriver.messageOf(dialog));
        // The purchase stops before any token is requested, so the web store never opens.
        assertTrue(driver.backend.log().stream().noneMatch(line -> line.contains("oauth2/token")));
    }

    /** From the hub to the cart with 100 miles (the purchase screen: nothing in the app opens it). */
    private PrivaTroShoppingCartFragment cartWith100Miles(PrivaTroBaseActivity hub) {
        // Navigates straight to the purchase fragment, since nothing in the app opens it.
        hub.navController.navigate(R.id.purchasedMilesFragment);
        driver.settle();
        PurchasedMilesFragment purchase = top(hub);
        assertEquals("80", text(purchase.binding.txtPurcaseMileInfo)); // the least: $20 at $0.25
        // 102 is not a multiple of 5, so the inline error shows; 100 clears it.
        purchase.binding.txtPurcaseMileInfo.setText("102");
        assertTrue(purchase.binding.lblErrPurcaseMileInfo.isShown());
        assertEquals("Please enter miles in multiples of 5.", text(purchase.binding.lblErrPurcaseMileInfo));
        purchase.binding.txtPurcaseMileInfo.setText("100");
        driver.click(purchase.binding.btnCalculatePrchaseMiles);
        driver.click(purchase.binding.btnAddToCart);
        // Adding to the cart moves the navigation to the cart, which the caller then gets back.
        return top(hub);
    }

    @Test
    public void theCartAddsTheSalesTaxOfTheAddressGeoCode() throws Exception {
        PrivaTroShoppingCartFragment cart = cartWith100Miles(hub());
        assertEquals("100", text(cart.binding.summaryText));
        // 100 miles at $0.25 come to $25.00.
        assertEquals("$ 25.00", text(cart.binding.projectedAmountText));
        assertEquals("$ 2.43", text(cart.binding.remainingMonthsText)); // 9.75% of $25.00
        // $25.00 plus $2.43 of tax makes $27.43; the view names remainingMonthsText and
        // allowedMileageBoldText are used as they stand.
        assertEquals("$ 27.43", text(cart.binding.allowedMileageBoldText));
        assertTrue(driver.backend.log().contains("POST api/mileage/v1/taxRate -> 200"));
    }

    @Test
    public void anAddressWithoutGeoCodeGetsTheGenericError() throws Exception {
        // With the city changed, no tax geo code is found for the address, and the hub reports the
        // generic error as it opens.
        driver.backend.store.user("mlopez").getAsJsonObject("profile").addProperty("city", "Memphis");
        PrivaTroBaseActivity hub = hub();
        Dialog dialog = driver.awaitDialog();
        assertEquals(hub.getString(R.string.generic_error_message), AppDriver.messageOf(dialog));
        ok(dialog);
        driver.waitFor(DashboardScreen.class);
    }

    @Test
    public void anOrderPlacedAtCheckoutSchedulesTheMileagePayment() throws Exception {
        PrivaTroBaseActivity hub = hub();
        // Tapping the cart's title text opens checkout.
        driver.click(cartWith100Miles(hub).binding.titleText);
        PrivaTroCheckoutFragment checkout = top(hub);
        // The spinner starts on the user's checking account, shown with its last four digits.
        assertEquals("Household Checking (...1234)", ((TextView) checkout.binding.spnPaymentAccounts.getSelectedView()
                .findViewById(R.id.lblDropDown)).getText().toString());
        // Here lblTotalValue holds the tax and lblTax holds the total.
        assertEquals("$ 2.43", text(checkout.binding.lblTotalValue));
        assertEquals("$ 27.43", text(checkout.binding.lblTax));

        driver.click(checkout.binding.btnPlaceOrder);
        // Placing the order without accepting the terms only shows a toast.
        assertEquals("Please accept terms and conditions", ShadowToast.getTextOfLatestToast());
        checkout.binding.chkTnC.setChecked(true);
        driver.click(checkout.binding.btnPlaceOrder);
        PaymentConfirmationScreen done = driver.waitFor(PaymentConfirmationScreen.class);
        assertEquals("$ 27.43", text(done.findViewById(R.id.amount)));

        JsonObject order = lease().getAsJsonArray("mileageRequests").get(0).getAsJsonObject();
        assertEquals("100", order.get("milesToPurchase").getAsString());
        // The order keeps the tax rate of the address's geo code, 9.75.
        assertEquals("9.75", order.get("salesTaxRate").getAsString());
        JsonObject payment = lease().getAsJsonArray("scheduledPayments").get(0).getAsJsonObject();
        assertEquals("M", payment.get("sourceCode").getAsString());
        // The scheduled payment carries the full total, tax included, with source code "M".
        assertEquals(27.43, payment.get("amount").getAsDouble(), 0.001);
        assertTrue(driver.backend.log().contains("POST api/sfdc/v1/emailRequest -> 200"));
    }

    @Test
    public void anOrderRefusedWhileAnotherIsInProcessSaysSo() throws Exception {
        JsonObject open = new JsonObject();
        open.addProperty("status", "Open");
        // A new array replaces any existing mileageRequests, so this open request is the only one.
        lease().add("mileageRequests", new com.google.gson.JsonArray());
        lease().getAsJsonArray("mileageRequests").add(open);
        PrivaTroBaseActivity hub = hub();
        driver.click(cartWith100Miles(hub).binding.titleText);
        PrivaTroCheckoutFragment checkout = top(hub);
        checkout.binding.chkTnC.setChecked(true);
        driver.click(checkout.binding.btnPlaceOrder);
        assertEquals(hub.getString(R.string.payment_in_process), ShadowToast.getTextOfLatestToast());
        // No payment is scheduled while the other request is still open.
        assertEquals(0, lease().getAsJsonArray("scheduledPayments").size());
    }
}
