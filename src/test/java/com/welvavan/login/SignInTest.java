package com.welvavan.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welvavan.dashboard.DashboardScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        assertTrue(driver.signIn("jdoe", "Secret#123") instanceof DashboardScreen);
        assertEquals("jane.doe@mail.test", SessionStore.getInstance().getEmail());
        assertEquals("H1001", SessionStore.getInstance().getRefreshToken());
    }
}
