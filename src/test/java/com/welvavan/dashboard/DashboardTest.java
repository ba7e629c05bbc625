package com.welvavan.dashboard;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nissan.welvavan.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import support.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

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
    public void explore() throws Exception {
        driver.signIn("jdoe", "Secret#123");
        for (int i = 0; i < 20; i++) { driver.settle(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); }
        System.out.println("TOP " + driver.current());
        System.out.println("LOG " + String.join("\n", driver.backend.log()));
        RecyclerView list = driver.current().findViewById(R.id.dashboardRecyclerView);
        if (list != null) {
            System.out.println("VIS " + list.getVisibility() + " count " + list.getChildCount());
            for (int i = 0; i < list.getChildCount(); i++) dump(list.getChildAt(i), "");
            list.scrollToPosition(1);
            driver.settle();
            View row = list.findViewHolderForAdapterPosition(1).itemView;
            dump(row, "");
            row.findViewById(R.id.parent_dashboard_rl).performClick();
            driver.settle();
            System.out.println("TOP " + driver.current());
            dump(driver.current().getWindow().getDecorView(), "");
        }
    }

    static void dump(View v, String ind) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) System.out.println(ind + "T " + ((TextView) v).getText());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + " ");
    }
}
