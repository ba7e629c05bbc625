/*
 * Robolectric test of the idle timeout. After sign-in, a user interaction leaves the dashboard
 * open. Once SessionStore's timestamp is moved six minutes back, the next interaction returns to
 * the login screen. The test then checks that the token saved at sign-in is revoked by exactly one
 * POST login/revoke call to the fake back end, and that the stored user agent is cleared.
 */
package app.session2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welvavan.dashboard.DashboardScreen;
import com.welvavan.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.session.SessionStore;
import support.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class SessionEndTest {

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
    public void touchAfterFiveIdleMinutesSignsOut() throws Exception {
        DashboardScreen dashboard = (DashboardScreen) driver.signIn("jdoe", "Secret#123");
        // The user agent serves as the session token here, and it is saved now to check its
        // revocation after sign-out.
        String token = SessionStore.getInstance().getUserAgent();

        dashboard.onUserInteraction();
        driver.settle();
        assertTrue(driver.current() instanceof DashboardScreen);

        // Six minutes back is past the five-minute idle limit that the test name sets.
        SessionStore.getInstance().setTimestamp(System.currentTimeMillis() - 6 * 60 * 1000);
        dashboard.onUserInteraction();
        driver.waitFor(LoginActivity.class);

        // The revocation may finish after the login screen appears, so the test polls for up to
        // 5000 ms.
        driver.await(() -> driver.backend.store.userForToken(token) == null, 5000, () -> "token not revoked");
        assertEquals(1, driver.backend.log().stream().filter(l -> l.startsWith("POST login/revoke")).count());
        assertEquals("", SessionStore.getInstance().getUserAgent());
    }
}
