/*
 * Robolectric tests of the message centre's list. The tests cover the order of rows, the expiry
 * line, select-all delete, and swipe-to-delete. Each test opens the centre for a chooser row
 * through SettingsPages, then waits with messages() until the list shows the expected row count
 * and the loading view is gone. Rows are read through column(), and the backend store's message
 * keys through storedKeys(). touch() and draw() replay a swipe gesture on the list, drawing it
 * between moves the way a screen would.
 */
package com.welvavan.messageandalertscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nissan.welvavan.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import support.AppDriver;
import support.SettingsPages;

@RunWith(RobolectricTestRunner.class)
public class MessageCentreTest {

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
    public void theChooserOpensTheMessagesOfTheChosenAccountNewestFirst() throws Exception {
        // Chooser row 0 opens the account whose three messages the fixture holds.
        MessageAndAlertActivity centre = SettingsPages.messages(driver, 0);

        RecyclerView list = messages(centre, 3);
        assertEquals(List.of("Welcome to paperless statements", "Your statement is ready", "Your payment is due soon"),
                column(list, R.id.primaryTextMessageAndAlertItem));
        // An e-mail is kept 45 days: a 40-day-old one expires in 5.
        assertEquals("Expires in 5 Days", ((TextView) list.getChildAt(2).findViewById(R.id.secTextMessageAndAlertItem)).getText().toString());
    }

    @Test
    public void anEmailOlderThanFortyFiveDaysShowsNoExpiry() throws Exception {
        JsonObject old = new JsonObject();
        old.addProperty("msgCenterKey", "E2009");
        old.addProperty("msgRecordType", "Email");
        old.addProperty("accountNumber", "4001234567");
        old.addProperty("emailSubject", "Your October statement");
        old.addProperty("msgEmailContent", "<html><body><p>Your statement is ready.</p></body></html>");
        old.addProperty("msgStatus", "Active");
        // At 48 days the message is three days past the 45-day keep.
        old.addProperty("ageDays", 48);
        // The message is added to the store before the centre opens, so the first fetch already
        // includes it and the list shows four rows.
        driver.backend.store.user("jdoe").getAsJsonArray("messages").add(old);
        MessageAndAlertActivity centre = SettingsPages.messages(driver, 0);

        RecyclerView list = messages(centre, 4);
        // The row is found by subject rather than by position, so the check does not depend on
        // where the ordering places it.
        int row = column(list, R.id.primaryTextMessageAndAlertItem).indexOf("Your October statement");
        // Kept 45 days: at 48 days it has already expired, so no "Expires in" line is shown.
        assertEquals(View.GONE, list.getChildAt(row).findViewById(R.id.secTextMessageAndAlertItem).getVisibility());
    }

    @Test
    public void selectAllAndDeleteRemovesTheAccountsMessages() throws Exception {
        MessageAndAlertActivity centre = SettingsPages.messages(driver, 0);
        messages(centre, 3);

        centre.findViewById(R.id.selectAll).performClick();
        // Settling lets the selection apply to every row before deleteAll acts on it.
        driver.settle();
        centre.findViewById(R.id.deleteAll).performClick();

        // The list is fetched again after the delete: none of the account's messages is left.
        SettingsPages.until(driver, () -> storedKeys().size() == 3, "the delete");
        messages(centre, 0);
        // Only these three keys remain, in their stored order.
        assertEquals(List.of("M1002", "M1003", "E2003"), storedKeys());
    }

    @Test
    public void swipingARowLeftAndTappingDeleteRemovesIt() throws Exception {
        MessageAndAlertActivity centre = SettingsPages.messages(driver, 0);
        RecyclerView list = messages(centre, 3);
        View row = list.getChildAt(1);
        // getTop is relative to the RecyclerView, so y is row 1's vertical centre in the list's
        // own coordinates, which dispatchTouchEvent expects.
        float y = row.getTop() + row.getHeight() / 2f;

        touch(list, MotionEvent.ACTION_DOWN, 1000, y);
        // Ten moves go from x 950 to 500 in 50 px steps. The list is drawn after each one so that
        // swipe work done at draw time runs between events.
        for (int x = 950; x >= 500; x -= 50) {
            touch(list, MotionEvent.ACTION_MOVE, x, y);
            draw(list);
        }
        touch(list, MotionEvent.ACTION_UP, 500, y);
        draw(list);
        // The tap lands 100 px in from the row's right edge, where the left swipe has exposed the
        // delete control.
        touch(list, MotionEvent.ACTION_DOWN, row.getRight() - 100, y);
        touch(list, MotionEvent.ACTION_UP, row.getRight() - 100, y);

        assertEquals(List.of("Welcome to paperless statements", "Your payment is due soon"),
                column(messages(centre, 2), R.id.primaryTextMessageAndAlertItem));
        // M1001 is the key of the swiped row, "Your statement is ready", so it must be gone from
        // the store as well as from the list.
        assertFalse(storedKeys().contains("M1001"));
    }

    /** The message list once it shows that many rows. */
    private RecyclerView messages(MessageAndAlertActivity centre, int rows) {
        RecyclerView list = centre.findViewById(R.id.messageRecyclerView);
        // Requiring the loading view to be gone keeps a list that is still refetching from passing
        // just because its old count matches.
        SettingsPages.until(driver, () -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows
                && centre.findViewById(R.id.layout_loading_progress).getVisibility() == View.GONE, rows + " messages");
        // The list goes through SettingsPages.layout before it is returned, since callers read its
        // child views by index.
        return SettingsPages.layout(list);
    }

    private static List<String> column(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // Only the rows attached as children are read, in child order, so a row scrolled out of
        // view would be missing.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    private List<String> storedKeys() {
        List<String> keys = new ArrayList<>();
        for (JsonElement m : driver.backend.store.user("jdoe").getAsJsonArray("messages")) {
            keys.add(m.getAsJsonObject().get("msgCenterKey").getAsString());
        }
        return keys;
    }

    private static void touch(RecyclerView list, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private static void draw(RecyclerView list) {
        // A fresh 1080 by 2000 ARGB bitmap serves only as a drawing target. Nothing reads its
        // pixels.
        list.draw(new Canvas(Bitmap.createBitmap(1080, 2000, Bitmap.Config.ARGB_8888)));
    }
}
