package start;

import com.nissan.welvavan.R;
import com.welvavan.accountoverview.AccountOverviewScreen;
import com.welvavan.activitiesscreen.ActivitiesScreenActivity;
import com.welvavan.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import support.Accounts;
import support.AppDriver;

/**
 * The start (README): runs the app from its launcher under Robolectric, with the backend stand-in
 * running, signs in as the sample user and walks to an account's overview and activity, saving a
 * screenshot of each screen it reaches under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void run() throws Exception {
        AppDriver driver = new AppDriver().screenshotsTo(new File("target/screens"));
        try {
            driver.launch();
            driver.waitFor(LoginActivity.class);
            driver.screenshot();
            androidx.recyclerview.widget.RecyclerView accounts = Accounts.dashboard(driver);
            driver.screenshot();
            Accounts.open(driver, accounts, 0);
            driver.waitFor(AccountOverviewScreen.class);
            driver.settle();
            driver.screenshot();
            driver.click(R.id.llact_overview_activity);
            driver.waitFor(ActivitiesScreenActivity.class);
            driver.settle();
            driver.screenshot();
        } finally {
            driver.stop();
        }
    }
}
