/*
 * Robolectric tests of the Delete Profile item in Settings for a second seeded user who starts on
 * her lease overview. deleteScreenAttempt signs in and taps through to the item; deleteScreen also
 * waits for the delete screen, while the scheduled-payment test stops at the attempt because the
 * refusal dialog appears before that screen opens. Checks cover the case record the back end
 * stores, the user's deletionRequested flag, the cleared refresh token and the messages of refused
 * requests.
 */
package com.welvavan.deleteprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.nissan.welvavan.R;
import com.welvavan.accountoverview.AccountOverviewScreen;
import com.welvavan.login.LoginActivity;
import com.welvavan.settingsscreen.SettingsScreenActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.session.SessionStore;
import support.AppDriver;

/** Settings, "Delete Profile": the request goes to the profile-record service as a case. */
@RunWith(RobolectricTestRunner.class)
public class DeleteProfileTest {

    private final AppDriver driver;

    public DeleteProfileTest() throws Exception {
        driver = new AppDriver();
        // What the dashboard leaves in the session from earlier sign-ins in this JVM, as a new
        // process would have it (it sets these only from a non-empty schedule).
        SessionStore.getInstance().setNotificationsEnabled("false");
        // Both values are reset after the driver is built and before any sign-in in the test.
        SessionStore.getInstance().setDeviceToken("");
    }

    @After
    public void stop() {
        driver.stop();
    }

    /** mlopez (no payment scheduled) from her lease's overview to the delete screen. */
    private DeleteProfileActivity deleteScreen() throws Exception {
        deleteScreenAttempt();
        return driver.waitFor(DeleteProfileActivity.class);
    }

    /**
     * Ends without a wait so each caller awaits what follows: the delete screen or a refusal
     * dialog.
     */
    private void deleteScreenAttempt() throws Exception {
        driver.signIn("mlopez", "Secret#246");
        driver.waitFor(AccountOverviewScreen.class);
        driver.click(R.id.right_image_icon);
        driver.waitFor(SettingsScreenActivity.class);
        driver.click(R.id.deleteprofile_ll_item);
    }

    @Test
    public void deletingTheProfileFilesACaseAndSignsOut() throws Exception {
        deleteScreen();
        driver.click(R.id.btndeleteprofle);
        driver.waitFor(DeleteConfirmation.class);
        driver.click(R.id.done);
        driver.waitFor(LoginActivity.class);
        // An empty refresh token after Done shows the session was cleared on the way back to
        // login.
        assertEquals("", SessionStore.getInstance().getRefreshToken());

        // The first entry of the store's cases array is the filed request, holding the user's hash
        // id and email.
        JsonObject kase = driver.backend.store.data.getAsJsonArray("cases").get(0).getAsJsonObject();
        assertEquals("H8008", kase.get("User_HashID__c").getAsString());
        assertEquals("maria.lopez@mail.test", kase.get("SuppliedEmail").getAsString());
        assertTrue(driver.backend.store.user("mlopez").has("deletionRequested"));
    }

    @Test
    public void aSecondRequestGetsTheServiceAnswer() throws Exception {
        // A deletionRequested value already present makes the back end refuse; the dialog shows
        // its message and the delete screen stays current.
        driver.backend.store.user("mlopez").addProperty("deletionRequested", "2026-12-01");
        DeleteProfileActivity screen = deleteScreen();
        driver.click(R.id.btndeleteprofle);
        assertEquals("A request to delete this profile is already open", AppDriver.messageOf(driver.awaitDialog()));
        assertEquals(screen, driver.current());
    }

    @Test
    public void aScheduledPaymentKeepsTheProfile() throws Exception {
        // A recurring payment added to the lease makes Settings refuse before the delete screen
        // opens, leaving Settings current.
        JsonObject payment = new JsonObject();
        payment.addProperty("id", "RP6001");
        payment.addProperty("sourceCode", "R");
        payment.addProperty("amount", 412.5);
        payment.addProperty("paymentAccountKey", "PA6001");
        backend.AccountRoutes.account(driver.backend.store.user("mlopez"), "51098765432")
                .getAsJsonArray("scheduledPayments").add(payment);
        deleteScreenAttempt();
        assertEquals("A payment is currently scheduled. Please cancel all payments before continuing.",
                AppDriver.messageOf(driver.awaitDialog()));
        assertTrue(driver.current() instanceof SettingsScreenActivity);
    }
}
