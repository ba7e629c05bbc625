/*
 * One Robolectric test walks the end-of-lease options opened from a closed lease's alert:
 * purchase, return and replace, going back to the options screen with the left arrow between them.
 * Links that leave the app are read from driver.outside, the intents the driver records. The
 * wear-and-use guide opens in a WebView whose last loaded URL is checked.
 */
package com.welvavan.endoflease;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.nissan.welvavan.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config.AppConfig;
import support.AppDriver;
import support.Payoffs;

/** The lease-end options, from a closed lease's alert: purchase, return or replace the vehicle. */
@RunWith(RobolectricTestRunner.class)
public class EndOfLeaseTest {

    private AppDriver driver;

    @Before
    public void start() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void stop() {
        driver.stop();
    }

    private String lastOutside() {
        // Data string of the newest recorded outside intent; get throws if none has been recorded
        // yet.
        return driver.outside.get(driver.outside.size() - 1).getDataString();
    }

    @Test
    public void eachOptionOpensItsPagesAndLinks() throws Exception {
        Payoffs.open(driver, Payoffs.CLOSED);
        driver.click(R.id.GbAlertPayNowBtnEOL);
        driver.waitFor(EndOfLeaseOptionScreen.class);

        driver.click(R.id.llMoreInfoPurchaseIt);
        driver.waitFor(PurchaseItEOL.class);
        driver.click(R.id.txtLoginOnlineBtn);
        assertEquals(AppConfig.financeHomeUrl, lastOutside());
        driver.click(R.id.left_arrow);

        driver.waitFor(EndOfLeaseOptionScreen.class);
        driver.click(R.id.llMoreInfoReturnIt);
        Activity returnIt = driver.waitFor(ReturnItEOL.class);
        // Tapping moreLL must make moreDataLL visible before the inspection button is tapped.
        driver.click(R.id.moreLL);
        assertEquals(View.VISIBLE, returnIt.findViewById(R.id.moreDataLL).getVisibility());
        driver.click(R.id.txtScheduleInspectionOnlineBtn);
        assertEquals(AppConfig.selfScheduleUrl, lastOutside());
        driver.click(R.id.left_arrow);

        driver.waitFor(EndOfLeaseOptionScreen.class);
        driver.click(R.id.llMoreInfoReplaceIt);
        Activity replaceIt = driver.waitFor(ReplaceItEOL.class);
        driver.click(R.id.txtViewWearAndUseGuideBtn);
        // The guide WebView is taken as the first child of the content view; its URL wraps the
        // Uri-encoded statement URL in a viewer query.
        WebView guide = (WebView) ((ViewGroup) replaceIt.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(AppConfig.statementDownloadUrl),
                shadowOf(guide).getLastLoadedUrl());
    }
}
