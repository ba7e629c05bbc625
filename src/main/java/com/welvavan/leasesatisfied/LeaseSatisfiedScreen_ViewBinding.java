/*
 * Connects LeaseSatisfiedScreen's annotated fields to views in a root view and attaches click
 * listeners for its five click handlers; ButterKnife.bind builds it and unbind undoes it. The
 * constructor looks up each id with ButterKnife's required-view helpers, which throw
 * IllegalStateException when an id is missing or its view has the wrong type. unbind sets every
 * target view field to null and removes each listener, so the activity stops holding views after
 * teardown.
 */
package com.welvavan.leasesatisfied;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nissan.welvavan.R;

public class LeaseSatisfiedScreen_ViewBinding implements Unbinder {
    private LeaseSatisfiedScreen target;

    /**
     * These keep the views that hold listeners so unbind can detach them. addAccountView has no
     * matching field on the target.
     */
    private View leftImageIconView;
    private View rightImageIconView;
    private View goToAccountDetailsView;
    private View activityOverviewView;
    private View addAccountView;

    /**
     * Each handler is wrapped in a DebouncingOnClickListener, which drops further clicks until its
     * re-enable post runs, so a quick double tap calls the handler once.
     */
    @UiThread
    public LeaseSatisfiedScreen_ViewBinding(LeaseSatisfiedScreen target, View source) {
        this.target = target;

        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'titleTextView'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.left_image_icon, "field 'left_image_icon' and method 'handleHomeBtnClick'");
        target.left_image_icon = Utils.castView(view, R.id.left_image_icon, "field 'left_image_icon'", ImageView.class);
        leftImageIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleHomeBtnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.right_image_icon, "field 'right_image_icon' and method 'handleSettingsBtnClick'");
        target.right_image_icon = Utils.castView(view, R.id.right_image_icon, "field 'right_image_icon'", ImageView.class);
        rightImageIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleSettingsBtnClick();
            }
        });
        target.primaryTextPaymentRemainingTV = Utils.findRequiredViewAsType(source, R.id.primaryTextPaymentRemainingTV, "field 'primaryTextPaymentRemainingTV'", TextView.class);
        // view is assigned inside the castView call so that the same view gets the listener below.
        target.goToAccountDetailsButton = Utils.castView(view = Utils.findRequiredView(source, R.id.goToAccountDetailsButton, "field 'goToAccountDetailsButton' and method 'onAccountDetailsClicked'"), R.id.goToAccountDetailsButton, "field 'goToAccountDetailsButton'", Button.class);
        goToAccountDetailsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAccountDetailsClicked();
            }
        });
        target.addAccountLL = Utils.findRequiredViewAsType(source, R.id.addAccountLL, "field 'addAccountLL'", LinearLayout.class);
        target.newCarTextView = Utils.findRequiredViewAsType(source, R.id.newCarTextView, "field 'newCarTextView'", TextView.class);
        target.addAnAccountBtn = Utils.findRequiredViewAsType(source, R.id.addAnAccountBtn, "field 'addAnAccountBtn'", TextView.class);
        target.leaseClosedIV = Utils.findRequiredViewAsType(source, R.id.leaseClosedIV, "field 'leaseClosedIV'", ImageView.class);
        target.llact_overview_activity = Utils.castView(view = Utils.findRequiredView(source, R.id.llact_overview_activity, "field 'llact_overview_activity' and method 'gotoActivitiesScreen'"), R.id.llact_overview_activity, "field 'llact_overview_activity'", LinearLayout.class);
        activityOverviewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoActivitiesScreen();
            }
        });
        target.emerNotif_LL = Utils.findRequiredViewAsType(source, R.id.emerNotif_LL, "field 'emerNotif_LL'", LinearLayout.class);
        target.emerNotif_webview = Utils.findRequiredViewAsType(source, R.id.emerNotif_textview, "field 'emerNotif_webview'", WebView.class);
        target.global_alerts_LL_EOL = Utils.findRequiredViewAsType(source, R.id.global_alerts_LL_EOL, "field 'global_alerts_LL_EOL'", LinearLayout.class);
        target.global_alerts_EOL_textview = Utils.findRequiredViewAsType(source, R.id.global_alerts_EOL_textview, "field 'global_alerts_EOL_textview'", TextView.class);
        target.GbAlertPayNowBtnEOL = Utils.findRequiredViewAsType(source, R.id.GbAlertPayNowBtnEOL, "field 'GbAlertPayNowBtnEOL'", TextView.class);
        // This id binds only a click handler and no target field.
        view = Utils.findRequiredView(source, R.id.add_an_account_btn_layout_satisfied_screen, "method 'handleAddAnAccountBtnClick'");
        addAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleAddAnAccountBtnClick();
            }
        });
    }

    /**
     * A second call throws IllegalStateException because target is already null. The target's view
     * fields are cleared first, and then the five listeners, which capture the target, are
     * removed.
     */
    @Override
    public void unbind() {
        LeaseSatisfiedScreen target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleTextView = null;
        target.left_image_icon = null;
        target.right_image_icon = null;
        target.primaryTextPaymentRemainingTV = null;
        target.goToAccountDetailsButton = null;
        target.addAccountLL = null;
        target.newCarTextView = null;
        target.addAnAccountBtn = null;
        target.leaseClosedIV = null;
        target.llact_overview_activity = null;
        target.emerNotif_LL = null;
        target.emerNotif_webview = null;
        target.global_alerts_LL_EOL = null;
        target.global_alerts_EOL_textview = null;
        target.GbAlertPayNowBtnEOL = null;

        leftImageIconView.setOnClickListener(null);
        leftImageIconView = null;
        rightImageIconView.setOnClickListener(null);
        rightImageIconView = null;
        goToAccountDetailsView.setOnClickListener(null);
        goToAccountDetailsView = null;
        activityOverviewView.setOnClickListener(null);
        activityOverviewView = null;
        addAccountView.setOnClickListener(null);
        addAccountView = null;
    }
}
