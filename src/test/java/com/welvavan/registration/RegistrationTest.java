/*
 * Covers both ways to register: the web page inside WSO2RegisterActivity, whose form is submitted
 * through the driver's browse, and the native RegistrationScreen, which is opened directly. The
 * native tests fill every field through fill, change one value at a time to trigger a validation
 * error, and check the backend store to see whether a user was created.
 */
package com.welvavan.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.nissan.welvavan.R;
import com.welvavan.addanaccount.AddAnAccountActivity;
import com.welvavan.login.LoginActivity;
import com.welvavan.registration.emailverification.EmailVerificationScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import support.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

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
    public void webRegistrationSignsTheNewUserIn() throws Exception {
        driver.launch();
        // Starts from the login screen's register button, as a user would.
        driver.waitFor(LoginActivity.class).findViewById(R.id.btn_register_user).performClick();
        WSO2RegisterActivity page = driver.waitFor(WSO2RegisterActivity.class);
        // A LinkedHashMap keeps the fields in the order they are put in.
        Map<String, String> form = new LinkedHashMap<>();
        form.put("firstname", "Lee");
        form.put("lastname", "Hart");
        form.put("email", "lee.hart@mail.test");
        form.put("username", "lhart");
        form.put("password", "Newpass#1");
        driver.browse(page.findViewById(R.id.wso2WebView), form);

        driver.waitFor(AddAnAccountActivity.class);
        // The new user is signed in and sent to add an account, while the stored status stays
        // "Inactive".
        assertEquals("Inactive", driver.backend.store.user("lhart").get("status").getAsString());
    }

    @Test
    public void nativeFormChecksItsFieldsThenCreatesTheUser() {
        RegistrationScreen form = (RegistrationScreen) driver.open(new Intent(driver.app, RegistrationScreen.class));
        driver.click(R.id.btn_create_profile);
        // An empty form fails first on the first-name field, whose error text is read back.
        assertEquals(driver.app.getString(R.string.registration_first_name_error),
                String.valueOf(form.<EditText>findViewById(R.id.et_first_name).getError()));

        // Every field is valid except the repeated password, so only the mismatch error shows.
        fill(form, "mgray", "Secret#555", "Secret#556");
        driver.click(R.id.btn_create_profile);
        assertEquals(driver.app.getString(R.string.registration_password_mismatch_error),
                String.valueOf(form.<EditText>findViewById(R.id.et_password).getError()));
        // A form that fails validation creates no user.
        assertNull(driver.backend.store.user("mgray"));

        fill(form, "mgray", "Secret#555", "Secret#555");
        driver.click(R.id.btn_create_profile);
        driver.waitFor(EmailVerificationScreen.class);
        // Once the form is valid, the user exists in the store and email verification opens.
        assertNotNull(driver.backend.store.user("mgray"));
    }

    @Test
    public void nativeFormClearsATakenUserName() {
        RegistrationScreen form = (RegistrationScreen) driver.open(new Intent(driver.app, RegistrationScreen.class));
        // The user name "jdoe" is already in the store, so the backend refuses the profile.
        fill(form, "jdoe", "Secret#555", "Secret#555");
        driver.click(R.id.btn_create_profile);

        Dialog refused = driver.awaitDialog();
        assertEquals("That user name is already taken", AppDriver.messageOf(refused));
        // The dialog's negative button acknowledges the refusal.
        driver.click(((android.app.AlertDialog) refused).getButton(DialogInterface.BUTTON_NEGATIVE));
        // After acknowledging, the user-name field is empty so a new name can be typed.
        assertEquals("", form.<EditText>findViewById(R.id.et_user_name).getText().toString());
    }

    /**
     * Fills every field with valid values except user, password and again, which each test
     * chooses.
     */
    private static void fill(RegistrationScreen form, String user, String password, String again) {
        form.<EditText>findViewById(R.id.et_first_name).setText("Mia");
        form.<EditText>findViewById(R.id.et_last_name).setText("Gray");
        form.<EditText>findViewById(R.id.et_email).setText("mia.gray@mail.test");
        form.<EditText>findViewById(R.id.et_confirm_email).setText("mia.gray@mail.test");
        form.<EditText>findViewById(R.id.et_user_name).setText(user);
        form.<EditText>findViewById(R.id.et_password).setText(password);
        form.<EditText>findViewById(R.id.et_reEnterPassword).setText(again);
        form.<EditText>findViewById(R.id.et_address).setText("3 Bay Road");
        form.<EditText>findViewById(R.id.et_city).setText("Dallas");
        // Selection 1 is used for the state and security-question spinners, which presumably skips
        // a placeholder at position 0.
        form.<Spinner>findViewById(R.id.spinner_state).setSelection(1);
        form.<EditText>findViewById(R.id.zipCodeEditText).setText("75001");
        form.<Spinner>findViewById(R.id.securityQuestionSpinner).setSelection(1);
        form.<EditText>findViewById(R.id.securityAnsEditText).setText("Smith");
    }
}
