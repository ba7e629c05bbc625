/*
 * A Robolectric test of opening an email from the message centre and deleting it. It marks message
 * E2001 unopened in the store and opens the centre for chooser row 0. It taps the third row's
 * icon, then checks the details screen's title, the HTML loaded into its WebView, and the opening
 * time written back to the store. Deleting shows the dialog and removes the entry, which stored()
 * finds by key in the user's messages.
 */
package com.welvavan.messagedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.SettingsPages.text;

import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nissan.welvavan.R;
import com.welvavan.messageandalertscreen.MessageAndAlertActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import support.AppDriver;
import support.SettingsPages;

@RunWith(RobolectricTestRunner.class)
public class MessageDetailsTest {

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
    public void anEmailOpensMarkedReadAndCanBeDeleted() throws Exception {
        // Clearing the opening time makes the message unread, so a non-empty value afterwards
        // shows that opening it set one.
        stored("E2001").addProperty("msgOpeningDateTime", "");
        MessageAndAlertActivity centre = SettingsPages.messages(driver, 0);
        RecyclerView list = centre.findViewById(R.id.messageRecyclerView);
        SettingsPages.until(driver, () -> list.getAdapter() != null, "the messages");
        // The third row is E2001. Its right icon opens the details screen.
        SettingsPages.layout(list).getChildAt(2).findViewById(R.id.rightIconActivitiesListItem).performClick();

        MessageDetailsActivity details = driver.waitFor(MessageDetailsActivity.class);
        // The wait lasts until the title is filled, which happens only once the message has
        // loaded.
        SettingsPages.until(driver, () -> text(details, R.id.primaryTextMessageDetails).length() > 0, "the message");
        assertEquals("Your payment is due soon", text(details, R.id.primaryTextMessageDetails));
        WebView body = details.findViewById(R.id.detailMessageMessageDetails);
        // Robolectric's WebView shadow keeps the data from the last loadDataWithBaseURL call, so
        // the body HTML can be checked for its text.
        assertTrue(shadowOf(body).getLastLoadDataWithBaseURL().data.contains("is due on the 15th"));
        assertNotEquals("", stored("E2001").get("msgOpeningDateTime").getAsString());

        details.findViewById(R.id.deleteButtonMessageDetails).performClick();

        assertEquals("This message is no longer available.", AppDriver.messageOf(driver.awaitDialog()));
        assertNull(stored("E2001"));
    }

    private JsonObject stored(String key) {
        for (JsonElement m : driver.backend.store.user("jdoe").getAsJsonArray("messages")) {
            if (m.getAsJsonObject().get("msgCenterKey").getAsString().equals(key)) {
                return m.getAsJsonObject();
            }
        }
        // null means no message has that key, which the final assertion relies on after the
        // delete.
        return null;
    }
}
