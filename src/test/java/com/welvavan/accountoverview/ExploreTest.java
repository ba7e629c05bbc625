package com.welvavan.accountoverview;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nissan.welvavan.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import support.AppDriver;
import support.Accounts;

@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
    private AppDriver driver;
    @Before public void setUp() throws Exception { driver = new AppDriver(); }
    @After public void tearDown() { driver.stop(); }

    static void dump(View v, String ind) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) System.out.println(ind + "T " + v.getResources().getResourceEntryName(v.getId() == -1 ? android.R.id.text1 : v.getId()) + " = " + ((TextView) v).getText());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + " ");
    }
    void show(String what) {
        Activity a = driver.settle();
        System.out.println("=== " + what + " TOP " + a.getClass().getSimpleName());
        dump(a.getWindow().getDecorView(), "");
        System.out.println("LOG " + driver.backend.log().subList(Math.max(0, driver.backend.log().size() - 6), driver.backend.log().size()));
    }

    @Test
    public void retail() throws Exception {
        AccountOverviewScreen o = Accounts.overview(driver, 0);
        show("retail overview");
        o.findViewById(R.id.activity_account_overview_paynowbtn).performClick();
        show("after EDIT");
    }

    @Test
    public void lease() throws Exception {
        AccountOverviewScreen o = Accounts.overview(driver, 1);
        show("lease overview");
        o.findViewById(R.id.activity_account_overview_paynowbtn).performClick();
        show("after PAY");
    }

    @Test
    public void settingsAndDetails() throws Exception {
        AccountOverviewScreen o = Accounts.overview(driver, 1);
        o.findViewById(R.id.right_image_icon).performClick();
        show("after settings");
        driver.current().finish();
        driver.settle();
        o.findViewById(R.id.goToAccountDetailsButton).performClick();
        show("after details");
    }
}
