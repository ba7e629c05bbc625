/*
 * Launches the app through AppDriver and checks two things: the launcher activity is the splash
 * screen, and the splash screen hands off to the login screen with its sign-in and register
 * buttons visible.
 */
package com.welvavan.launchscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.nissan.welvavan.R;
import com.welvavan.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import support.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh driver, and tearDown stops it so that nothing from one test
        // carries into the next.
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void launcherShowsSplashThenLogin() {
        assertTrue(driver.launch() instanceof SplashScreen);

        // waitFor blocks until LoginActivity is the current screen, so the splash screen's
        // hand-off has to happen within the driver's wait.
        LoginActivity login = driver.waitFor(LoginActivity.class);
        assertEquals(View.VISIBLE, login.findViewById(R.id.btn_login).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.btn_register_user).getVisibility());
    }
}
