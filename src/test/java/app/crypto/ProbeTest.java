package app.crypto;

import static org.junit.Assert.assertEquals;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class ProbeTest {
    @Test
    public void lookup() {
        assertEquals("", ConfigLookup.lookup("21"));
        System.out.println("appid=" + com.example.remediationutils.RemediationSecrets.primaryAppId);
    }
}
