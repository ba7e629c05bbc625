/*
 * Signs in through AppDriver against driver.backend with several seeded users and checks where
 * each one lands. An active user reaches the dashboard with email and tokens in SessionStore,
 * while a wrong password stays on the WSO2 login page and sends no token request. The other tests
 * cover the session refresh timer on the main looper, the two buttons of the pending-email prompt
 * and their effect on the stored user, and the email verification screen's regenerate-link form
 * with empty, malformed and valid input.
 */
package com.welvavan.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.nissan.welvavan.R;
import com.welvavan.accountoverview.AccountOverviewScreen;
import com.welvavan.dashboard.DashboardScreen;
import com.welvavan.registration.emailverification.EmailVerificationScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.config.AppConfig;
import app.session.SessionStore;
import support.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void activeUserReachesDashboard() throws Exception {
        // signIn returns the activity the flow ends on, which here must be the dashboard.
        assertTrue(driver.signIn("jdoe", "Secret#123") instanceof DashboardScreen);
        assertEquals("jane.doe@mail.test", SessionStore.getInstance().getEmail());
        assertEquals("H1001", SessionStore.getInstance().getRefreshToken());
    }

    @Test
    public void wrongPasswordIsRefusedOnTheSignInPage() throws Exception {
        // submitSignIn returns the URL the web login landed on. settle lets the page's response be
        // handled before the current screen is checked.
        String landed = driver.submitSignIn("jdoe", "wrong");
        driver.settle();

        assertTrue(driver.current() instanceof WSO2LoginActivity);
        assertTrue(driver.lastPage().contains("not correct"));
        // No POST to login/token appears in the log, so the refused password never reached the
        // token endpoint.
        assertTrue(driver.backend.log().stream().noneMatch(l -> l.startsWith("POST login/token")));
        // The landing URL is still the authorize page, not a redirect back into the app.
        assertTrue(landed.contains("web/oauth2/authorize"));
    }

    @Test
    public void tokenIsRefreshedWhenItsTimerRunsOut() throws Exception {
        driver.signIn("jdoe", "Secret#123");
        // The value read through getUserAgent is the one this test watches change when the session
        // refreshes.
        String first = SessionStore.getInstance().getUserAgent();

        // Idling the main looper one second past sessionTimeoutMillis lets the refresh timer fire.
        // The await then polls until the stored value differs from the first one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AppConfig.sessionTimeoutMillis + 1000));
        driver.await(() -> !first.equals(SessionStore.getInstance().getUserAgent()), AppDriver.TIMEOUT, () -> "no refresh");

        assertNotEquals(first, SessionStore.getInstance().getUserAgent());
        // The new value has to be one the backend maps to a user, not just any different string.
        assertTrue(driver.backend.store.userForToken(SessionStore.getInstance().getUserAgent()) != null);
    }

    @Test
    public void pendingEmailPromptDiscardsTheNewEmail() throws Exception {
        driver.submitSignIn("pending", "Secret#789");
        AlertDialog prompt = (AlertDialog) driver.awaitDialog();
        // The negative button discards the pending email. The result is a success message, and
        // pendingEmail is removed from the stored user.
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        Dialog done = driver.awaitDialog();
        assertEquals(driver.app.getString(R.string.discard_email_success), AppDriver.messageOf(done));
        assertTrue(!driver.backend.store.user("pending").has("pendingEmail"));
        ((AlertDialog) done).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        driver.waitFor(DashboardScreen.class);
        driver.waitFor(AccountOverviewScreen.class); // its one account opens at once
    }

    @Test
    public void pendingEmailPromptRegeneratesTheLink() throws Exception {
        driver.submitSignIn("pending", "Secret#789");
        ((AlertDialog) driver.awaitDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The positive button instead regenerates the link: the stored user records one link sent
        // and keeps the pending address.
        Dialog done = driver.awaitDialog();
        assertEquals(driver.app.getString(R.string.update_email_success), AppDriver.messageOf(done));
        JsonObject user = driver.backend.store.user("pending");
        assertEquals(1, user.get("verificationLinksSent").getAsInt());
        assertEquals("alex.new@mail.test", user.get("pendingEmail").getAsString());
    }

    @Test
    public void unverifiedEmailLeadsToVerificationScreen() throws Exception {
        driver.submitSignIn("unverified", "Secret#321");
        Dialog notice = driver.awaitDialog();
        assertEquals(driver.app.getString(R.string.complete_email_verification_error), AppDriver.messageOf(notice));
        ((AlertDialog) notice).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        EmailVerificationScreen screen = driver.waitFor(EmailVerificationScreen.class);

        screen.findViewById(R.id.btn_regenerate_link).performClick();
        // The regenerate popup is read from the screen's regenerateDialog field to reach its email
        // field and submit button.
        Dialog popup = screen.regenerateDialog;
        EditText email = popup.findViewById(R.id.et_email);
        Button submit = popup.findViewById(R.id.btn_submit);

        // Three submissions cover the three outcomes in order: empty, an address with nothing
        // after '@', and a valid address. Each error dialog is dismissed before the next try.
        submit.performClick();
        Dialog empty = driver.awaitDialog();
        assertEquals(driver.app.getString(R.string.regenerate_email_empty_error), AppDriver.messageOf(empty));
        empty.dismiss();
        email.setText("rita.cole@");
        submit.performClick();
        Dialog malformed = driver.awaitDialog();
        assertEquals(driver.app.getString(R.string.email_invalid_error), AppDriver.messageOf(malformed));
        // A malformed address is cleared from the field, so the next attempt starts empty.
        assertEquals("", email.getText().toString());
        malformed.dismiss();

        email.setText("rita.cole@mail.test");
        submit.performClick();
        Dialog sent = driver.awaitDialog();
        assertEquals(driver.app.getString(R.string.forgot_password_email_success), AppDriver.messageOf(sent));
        // Only the valid submission sends a link: verificationLinksSent is 1 after three attempts.
        assertEquals(1, driver.backend.store.user("unverified").get("verificationLinksSent").getAsInt());
    }
}
