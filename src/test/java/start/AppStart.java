package start;

import com.welvavan.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import support.AppDriver;

/**
 * The start (README): runs the app from its launcher under Robolectric, with the backend stand-in
 * running, and saves a screenshot of each screen it reaches under target/screens/.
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
            driver.settle();
            driver.screenshot();
            driver.signIn("jdoe", "Secret#123");
            driver.screenshot();
        } finally {
            driver.stop();
        }
    }
}
