package com.welvavan.makepayment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.nissan.welvavan.R;
import com.welvavan.accountoverview.AccountOverviewScreen;

import support.AppDriver;
import support.Accounts;

@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    static void dump(android.view.View v, String ind) {
        if (v.getVisibility() != android.view.View.VISIBLE) return;
        String t = v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : "";
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        System.out.println("V " + ind + v.getClass().getSimpleName() + " " + id + t);
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
    }

    @Test
    public void exploreEdit() throws Exception {
        AccountOverviewScreen overview = Accounts.overview(driver, 0);
        android.view.View b = overview.findViewById(R.id.activity_account_overview_paynowbtn);
        System.out.println("PAYNOW visible=" + b.getVisibility() + " text=" + ((android.widget.TextView) b).getText());
        driver.click(b);
        try { driver.waitFor(com.welvavan.editapayment.EditAPaymentScreen.class); } catch (Throwable t) { t.printStackTrace(System.out); }
        android.app.Activity top = driver.current();
        System.out.println("TOP2 " + top);
        dump(top.getWindow().getDecorView(), "");
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        System.out.println("DLG " + d + " " + (d == null ? "" : AppDriver.messageOf(d)));
        driver.click(R.id.editpayment_cancel);
        System.out.println("TOP3 " + driver.current());
        d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        System.out.println("DLG " + d + " " + (d == null ? "" : AppDriver.messageOf(d)));
        System.out.println("SCHED " + backend.AccountRoutes.account(driver.backend.store.user("jdoe"), Accounts.RETAIL));
        System.out.println("LOG " + String.join("\n", driver.backend.log()));
    }

    @org.junit.Ignore @Test
    public void explore() throws Exception {
        AccountOverviewScreen overview = Accounts.overview(driver, 1);
        android.view.View b = overview.findViewById(R.id.activity_account_overview_paynowbtn);
        System.out.println("PAYNOW visible=" + b.getVisibility() + " text=" + ((android.widget.TextView) b).getText());
        driver.click(b);
        driver.settle();
        System.out.println("TOP " + driver.current());
        try { driver.waitFor(MakePaymentScreen.class); } catch (Throwable t) { t.printStackTrace(System.out); }
        android.app.Activity top = driver.current();
        System.out.println("TOP2 " + top);
        if (top instanceof MakePaymentScreen) dump(top.getWindow().getDecorView(), "");
        if (top instanceof MakePaymentScreen) {
            android.view.View sw = top.findViewById(R.id.makepayment_payment_type_slide);
            System.out.println("SW w=" + sw.getWidth() + " h=" + sw.getHeight());
            long t = android.os.SystemClock.uptimeMillis();
            sw.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
            sw.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_MOVE, sw.getWidth(), 5, 0));
            sw.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, sw.getWidth(), 5, 0));
            driver.settle();
            System.out.println("TOP3 " + driver.current());
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            System.out.println("DLG " + d + " " + (d == null ? "" : AppDriver.messageOf(d)));
        }
        System.out.println("LOG " + String.join("\n", driver.backend.log()));
    }
}
