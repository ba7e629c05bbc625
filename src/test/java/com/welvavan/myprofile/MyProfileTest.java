/*
 * Robolectric tests of the profile form reached from settings. openProfile() taps the profile item
 * and waits until the first name is filled. save() taps save and settles. One test saves a new
 * name and password and checks the user's stored record. One shows that an email taken by another
 * user is refused with a dialog. The last checks that field errors stop the save, comparing the
 * backend's request log before and after.
 */
package com.welvavan.myprofile;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.nissan.welvavan.R;
import com.welvavan.settingsscreen.SettingsScreenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import support.AppDriver;
import support.SettingsPages;

@RunWith(RobolectricTestRunner.class)
public class MyProfileTest {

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
    public void aNewNameAndPasswordAreSavedAndTheFormReloads() throws Exception {
        MyProfileScreenActivity profile = openProfile();
        assertEquals("Jane", field(profile, R.id.ed_profile_first_name).getText().toString());

        field(profile, R.id.ed_profile_first_name).setText("Janet");
        field(profile, R.id.ed_password).setText("Bright#Day27");
        field(profile, R.id.ed_confirm_password).setText("Bright#Day27");
        save(profile);
        // The password fields are cleared when the form reloads after a successful save, so an
        // empty password field is the signal to read the store.
        SettingsPages.until(driver, () -> field(profile, R.id.ed_password).getText().length() == 0, "the form reloaded");

        JsonObject user = driver.backend.store.user("jdoe");
        assertEquals("Janet", user.getAsJsonObject("profile").get("firstname").getAsString());
        // The state field was not edited but is still stored, so saving keeps the untouched
        // fields.
        assertEquals("TN", user.getAsJsonObject("profile").get("state").getAsString());
        assertEquals("Bright#Day27", user.get("password").getAsString());
    }

    @Test
    public void anEmailOfAnotherUserIsRefused() throws Exception {
        MyProfileScreenActivity profile = openProfile();

        field(profile, R.id.ed_profile_email).setText("sam.lee@mail.test");
        field(profile, R.id.ed_profile_confirm_email).setText("sam.lee@mail.test");
        save(profile);

        assertEquals(profile.getString(R.string.email_already_present_error), AppDriver.messageOf(driver.awaitDialog()));
        // After the refusal the stored email is still the original one.
        assertEquals("jane.doe@mail.test", driver.backend.store.user("jdoe").getAsJsonObject("profile").get("email").getAsString());
    }

    @Test
    public void fieldsAreCheckedBeforeAnythingIsSent() throws Exception {
        MyProfileScreenActivity profile = openProfile();
        // The log size is taken now, so the final assertion can show that none of the three failed
        // saves sent a request.
        int requests = driver.backend.log().size();

        field(profile, R.id.ed_profile_last_name).setText("Doe2");
        save(profile);
        // Digits in the last name give an error on that field rather than a dialog.
        assertEquals("Please enter without special characters/numbers", field(profile, R.id.ed_profile_last_name).getError().toString());

        field(profile, R.id.ed_profile_last_name).setText("Doe");
        field(profile, R.id.ed_profile_confirm_email).setText("jane@mail.test");
        save(profile);
        // A confirm email that differs puts the error on the email field, not on the confirm
        // field.
        assertEquals("Email did not match", field(profile, R.id.ed_profile_email).getError().toString());

        field(profile, R.id.ed_profile_confirm_email).setText("jane.doe@mail.test");
        // This password matches its confirmation, yet the app's password rule rejects it.
        field(profile, R.id.ed_password).setText("Jane.doe#1");
        field(profile, R.id.ed_confirm_password).setText("Jane.doe#1");
        save(profile);
        assertEquals(profile.getString(R.string.not_valid_password_error), field(profile, R.id.ed_password).getError().toString());
        assertEquals(requests, driver.backend.log().size());
    }

    private MyProfileScreenActivity openProfile() throws Exception {
        SettingsScreenActivity settings = SettingsPages.open(driver);
        settings.findViewById(R.id.profile_ll_item).performClick();
        MyProfileScreenActivity profile = driver.waitFor(MyProfileScreenActivity.class);
        // A filled first name means the profile has loaded, so edits are not overwritten by a late
        // fill.
        SettingsPages.until(driver, () -> field(profile, R.id.ed_profile_first_name).length() > 0, "the profile");
        return profile;
    }

    private void save(MyProfileScreenActivity profile) {
        profile.findViewById(R.id.my_profile_save_btn).performClick();
        driver.settle();
    }

    private static EditText field(MyProfileScreenActivity profile, int id) {
        return profile.findViewById(id);
    }
}
