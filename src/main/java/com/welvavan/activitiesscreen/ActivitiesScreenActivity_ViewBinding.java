/*
 * Connects the activity's annotated fields to views in its inflated layout and installs click
 * listeners that forward to the activity's handler methods. ButterKnife.bind finds this class by
 * the _ViewBinding suffix and calls the constructor, and unbind later clears the fields and
 * detaches the listeners.
 */
package com.welvavan.activitiesscreen;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nissan.welvavan.R;

public class ActivitiesScreenActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private ActivitiesScreenActivity target;

    /**
     * Clickable views are kept so unbind can remove their listeners.
     */
    private View homeIconView;

    private View settingsIconView;

    private View detailsButtonView;

    private View payNowButtonView;

    @UiThread
    public ActivitiesScreenActivity_ViewBinding(final ActivitiesScreenActivity target, View source) {
        this.target = target;

        View view;
        target.txt_titleHeader = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'txt_titleHeader'", TextView.class);
        view = Utils.findRequiredView(source, R.id.left_image_icon, "field 'imgHome', method 'GoHome', and method 'onHomeButtonClicked'");
        target.imgHome = Utils.castView(view, R.id.left_image_icon, "field 'imgHome'", ImageView.class);
        homeIconView = view;
        // DebouncingOnClickListener drops repeated clicks until the current one has been handled,
        // so a double tap runs the handlers once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // GoHome runs before onHomeButtonClicked, so the activity finishes and then starts
                // the dashboard.
                target.GoHome();
                target.onHomeButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.right_image_icon, "field 'right_image_icon' and method 'handleSettingsBtnClick'");
        target.right_image_icon = Utils.castView(view, R.id.right_image_icon, "field 'right_image_icon'", ImageView.class);
        settingsIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleSettingsBtnClick();
            }
        });
        target.txtshowlabel = Utils.findRequiredViewAsType(source, R.id.showlabel, "field 'txtshowlabel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.detailsButtonActivitiesScreen, "field 'detailsButtonActivitiesScreen' and method 'navigateToAccountdetails'");
        target.detailsButtonActivitiesScreen = Utils.castView(view, R.id.detailsButtonActivitiesScreen, "field 'detailsButtonActivitiesScreen'", ImageView.class);
        detailsButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.navigateToAccountdetails();
            }
        });
        target.activityButtonActivitiesScreen = Utils.findRequiredViewAsType(source, R.id.activityButtonActivitiesScreen, "field 'activityButtonActivitiesScreen'", ImageView.class);
        target.bottomMenuLL = Utils.findRequiredViewAsType(source, R.id.bottomMenuLL, "field 'bottomMenuLL'", LinearLayout.class);
        target.white_pencil = Utils.findRequiredViewAsType(source, R.id.white_pencil, "field 'white_pencil'", ImageView.class);
        target.payNowBottomLL = Utils.findRequiredViewAsType(source, R.id.payNowBottomLL, "field 'payNowBottomLL'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.activities_screen_paynowbtn, "field 'activities_screen_paynowbtn' and method 'callMakeAPaymentScreen'");
        target.activities_screen_paynowbtn = Utils.castView(view, R.id.activities_screen_paynowbtn, "field 'activities_screen_paynowbtn'", Button.class);
        payNowButtonView = view;
        // Forwards to callMakeAPaymentScreen, which relies on the controller created in onCreate.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.callMakeAPaymentScreen();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivitiesScreenActivity target = this.target;
        // A second unbind call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txt_titleHeader = null;
        target.imgHome = null;
        target.right_image_icon = null;
        target.txtshowlabel = null;
        target.detailsButtonActivitiesScreen = null;
        target.activityButtonActivitiesScreen = null;
        target.bottomMenuLL = null;
        target.white_pencil = null;
        target.payNowBottomLL = null;
        target.activities_screen_paynowbtn = null;

        // Listeners are detached before the references are dropped, so the views no longer hold
        // this binding's anonymous listeners, which refer back to the activity.
        homeIconView.setOnClickListener(null);
        homeIconView = null;
        settingsIconView.setOnClickListener(null);
        settingsIconView = null;
        detailsButtonView.setOnClickListener(null);
        detailsButtonView = null;
        payNowButtonView.setOnClickListener(null);
        payNowButtonView = null;
    }
}
