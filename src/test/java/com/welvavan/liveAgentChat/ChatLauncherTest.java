/*
 * Opens settings through SettingsPages and taps the chat entry under three setups. With the
 * default setup, AgentsNotAvailableDialogActivity reports that no agent is online. With the chat
 * org id blanked in the default shared preferences, a setup error appears and no progress dialog
 * is left showing. With the blank org id removed and the pod pointed at another host, the chat
 * ends in ErrorDialogActivity.
 */
package com.welvavan.liveAgentChat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static support.SettingsPages.text;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.nissan.welvavan.R;
import com.welvavan.settingsscreen.SettingsScreenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import support.AppDriver;
import support.SettingsPages;

@RunWith(RobolectricTestRunner.class)
public class ChatLauncherTest {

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
    public void withNoAgentOnlineTheChatSaysSo() throws Exception {
        SettingsScreenActivity settings = SettingsPages.open(driver);
        // The device's IP for the chat is asked of this machine's stand-in, no outside host.
        driver.await(() -> driver.backend.log().contains("GET ipify -> 200"), AppDriver.TIMEOUT, () -> "the IP lookup");

        // The click comes only after the IP lookup appears in the log, so the chat starts with
        // that request already answered.
        settings.findViewById(R.id.chatWithUs_ll_item).performClick();

        AgentsNotAvailableDialogActivity dialog = driver.waitFor(AgentsNotAvailableDialogActivity.class);
        assertEquals("Agents Offline", text(dialog, R.id.title));
        // The dialog's update_button closes it and leaves settings as the current screen.
        dialog.findViewById(R.id.update_button).performClick();
        driver.waitFor(SettingsScreenActivity.class);
    }

    @Test
    public void aChatThatCannotBeSetUpOrReachedSaysSo() throws Exception {
        SettingsScreenActivity settings = SettingsPages.open(driver);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(settings);
        // commit writes synchronously, so the empty org id is in place before the click reads the
        // preferences.
        preferences.edit().putString("pref_chat_org_id", "").commit();

        settings.findViewById(R.id.chatWithUs_ll_item).performClick();

        assertEquals("The chat could not be set up: The chat organization id is missing.", AppDriver.messageOf(driver.awaitDialog()));
        // Every dialog shown so far is checked: a progress dialog may have been created, but none
        // may still be showing alongside the error.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown instanceof ProgressDialog && shown.isShowing());
        }
        driver.awaitDialog().dismiss();

        // The second attempt removes the blank org id and points the chat pod setting at another
        // host. settle then lets the first attempt's pending work finish before the next click.
        preferences.edit().remove("pref_chat_org_id").putString("pref_chat_la_pod", "liveagent.elsewhere.example").commit();
        driver.settle();
        settings.findViewById(R.id.chatWithUs_ll_item).performClick();

        assertEquals("Chat Session Ended", text(driver.waitFor(ErrorDialogActivity.class), R.id.title));
    }
}
