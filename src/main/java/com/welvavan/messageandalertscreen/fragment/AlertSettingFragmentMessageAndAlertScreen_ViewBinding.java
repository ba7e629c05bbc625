/*
 * Binds AlertSettingFragmentMessageAndAlertScreen's layout views to its fields and connects three
 * clickable views: the update button calls callUpdateAlert, the email edit icon calls
 * callEmailEdit, and the text edit icon calls sendPhonePage. The rest are a loading overlay, a
 * progress label, section titles, and four switches with matching title labels for each of the
 * email and text notification groups. Every lookup is required, so a missing id or wrong type
 * throws IllegalStateException during binding. unbind nulls the fragment's fields, then detaches
 * the three listeners through views kept here.
 */
package com.welvavan.messageandalertscreen.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.nissan.welvavan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AlertSettingFragmentMessageAndAlertScreen_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind checks it to reject a second call.
     */
    private AlertSettingFragmentMessageAndAlertScreen target;

    /**
     * Each clickable view is kept here so its listener can be removed in unbind after the
     * fragment's fields are nulled.
     */
    private View updateButtonView;
    private View emailEditButtonView;
    private View textEditButtonView;

    @UiThread
    public AlertSettingFragmentMessageAndAlertScreen_ViewBinding(final AlertSettingFragmentMessageAndAlertScreen target, View view) {
        this.target = target;

        // view2 is reused for each clickable view, and each one is copied to its own field above
        // before being reused, so all three stay reachable.
        View view2;
        // The update button is bound both as a field and as the source of callUpdateAlert clicks;
        // its absence from the layout fails the whole binding.
        view2 = Utils.findRequiredView(view, R.id.alertSettingUpdateBtn, "field 'btn_alertSettingBtn' and method 'callUpdateAlert'");
        target.btn_alertSettingBtn = Utils.castView(view2, R.id.alertSettingUpdateBtn, "field 'btn_alertSettingBtn'", Button.class);
        updateButtonView = view2;
        // Debounced, so a quick double tap sends one callUpdateAlert call.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.callUpdateAlert();
            }
        });
        target.layoutLoadingProgress = Utils.findRequiredViewAsType(view, R.id.layout_loading_progress, "field 'layoutLoadingProgress'", RelativeLayout.class);
        // Same pattern as the update button, here for the email edit icon and callEmailEdit.
        view2 = Utils.findRequiredView(view, R.id.emailNotificationEditButton, "field 'emailNotificationEditButton' and method 'callEmailEdit'");
        target.emailNotificationEditButton = Utils.castView(view2, R.id.emailNotificationEditButton, "field 'emailNotificationEditButton'", ImageView.class);
        emailEditButtonView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.callEmailEdit();
            }
        });
        // The email and text groups each bind four switches by separate ids. A wrong id here would
        // quietly link a switch to another notification type, because type checks alone cannot
        // catch it.
        target.sw_billingStatementSwitchEmailNotif = Utils.findRequiredViewAsType(view, R.id.billingStatementSwitchEmailNotif, "field 'sw_billingStatementSwitchEmailNotif'", Switch.class);
        target.sw_duedateReminderSwitchEmailNotif = Utils.findRequiredViewAsType(view, R.id.duedateReminderSwitchEmailNotif, "field 'sw_duedateReminderSwitchEmailNotif'", Switch.class);
        target.sw_paymentReceivedSwitchEmailNotif = Utils.findRequiredViewAsType(view, R.id.paymentReceivedSwitchEmailNotif, "field 'sw_paymentReceivedSwitchEmailNotif'", Switch.class);
        target.sw_pastDueNoticeSwitchEmailNotif = Utils.findRequiredViewAsType(view, R.id.pastDueNoticeSwitchEmailNotif, "field 'sw_pastDueNoticeSwitchEmailNotif'", Switch.class);
        target.txt_emailNotificationTitle = Utils.findRequiredViewAsType(view, R.id.emailNotificationTitle, "field 'txt_emailNotificationTitle'", TextView.class);
        target.txt_texTextNotifotificationTitle = Utils.findRequiredViewAsType(view, R.id.texTextNotifotificationTitle, "field 'txt_texTextNotifotificationTitle'", TextView.class);
        // Third clickable view, the text edit icon; its clicks go to sendPhonePage.
        view2 = Utils.findRequiredView(view, R.id.texTextNotifotificationEditButton, "field 'img_texTextNotifotificationEditButton' and method 'sendPhonePage'");
        target.img_texTextNotifotificationEditButton = Utils.castView(view2, R.id.texTextNotifotificationEditButton, "field 'img_texTextNotifotificationEditButton'", ImageView.class);
        textEditButtonView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sendPhonePage();
            }
        });
        // These four switches make up the text notification group, matching the four email
        // switches bound above.
        target.sw_billingStatementSwitchTextNotif = Utils.findRequiredViewAsType(view, R.id.billingStatementSwitchTextNotif, "field 'sw_billingStatementSwitchTextNotif'", Switch.class);
        target.sw_duedateReminderSwitchTextNotif = Utils.findRequiredViewAsType(view, R.id.duedateReminderSwitchTextNotif, "field 'sw_duedateReminderSwitchTextNotif'", Switch.class);
        target.sw_paymentReceivedSwitchTextNotif = Utils.findRequiredViewAsType(view, R.id.paymentReceivedSwitchTextNotif, "field 'sw_paymentReceivedSwitchTextNotif'", Switch.class);
        target.sw_pastDueNoticeSwitchTextNotif = Utils.findRequiredViewAsType(view, R.id.pastDueNoticeSwitchTextNotif, "field 'sw_pastDueNoticeSwitchTextNotif'", Switch.class);
        // Title labels are bound apart from their switches, so the fragment can style or relabel
        // them without touching the switch state.
        target.billingStatementTitleTextNotif = Utils.findRequiredViewAsType(view, R.id.billingStatementTitleTextNotif, "field 'billingStatementTitleTextNotif'", TextView.class);
        target.dueDateReminderTitleTextNotif = Utils.findRequiredViewAsType(view, R.id.dueDateReminderTitleTextNotif, "field 'dueDateReminderTitleTextNotif'", TextView.class);
        target.paymentRecievedTitleTextNotif = Utils.findRequiredViewAsType(view, R.id.paymentRecievedTitleTextNotif, "field 'paymentRecievedTitleTextNotif'", TextView.class);
        target.pastDueNoticeTitleTextNotif = Utils.findRequiredViewAsType(view, R.id.pastDueNoticeTitleTextNotif, "field 'pastDueNoticeTitleTextNotif'", TextView.class);
        target.billingStatementTitleEmailNotif = Utils.findRequiredViewAsType(view, R.id.billingStatementTitleEmailNotif, "field 'billingStatementTitleEmailNotif'", TextView.class);
        target.dueDateReminderTitleEmailNotif = Utils.findRequiredViewAsType(view, R.id.dueDateReminderTitleEmailNotif, "field 'dueDateReminderTitleEmailNotif'", TextView.class);
        target.paymentRecievedTitleEmailNotif = Utils.findRequiredViewAsType(view, R.id.paymentRecievedTitleEmailNotif, "field 'paymentRecievedTitleEmailNotif'", TextView.class);
        target.pastDueNoticeTitleEmailNotif = Utils.findRequiredViewAsType(view, R.id.pastDueNoticeTitleEmailNotif, "field 'pastDueNoticeTitleEmailNotif'", TextView.class);
        // The progress label is bound on its own, next to the loading overlay bound earlier.
        target.tv_progress_label = Utils.findRequiredViewAsType(view, R.id.tv_progress_label, "field 'tv_progress_label'", TextView.class);
    }

    /**
     * Nulls every bound field and removes the three click listeners. A second call throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        AlertSettingFragmentMessageAndAlertScreen target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first marks the binding as cleared before any field is touched.
        this.target = null;

        // All 23 bound fields are nulled, including the three clickable views, so the fragment
        // must not use them after unbind.
        target.btn_alertSettingBtn = null;
        target.layoutLoadingProgress = null;
        target.emailNotificationEditButton = null;
        target.sw_billingStatementSwitchEmailNotif = null;
        target.sw_duedateReminderSwitchEmailNotif = null;
        target.sw_paymentReceivedSwitchEmailNotif = null;
        target.sw_pastDueNoticeSwitchEmailNotif = null;
        target.txt_emailNotificationTitle = null;
        target.txt_texTextNotifotificationTitle = null;
        target.img_texTextNotifotificationEditButton = null;
        target.sw_billingStatementSwitchTextNotif = null;
        target.sw_duedateReminderSwitchTextNotif = null;
        target.sw_paymentReceivedSwitchTextNotif = null;
        target.sw_pastDueNoticeSwitchTextNotif = null;
        target.billingStatementTitleTextNotif = null;
        target.dueDateReminderTitleTextNotif = null;
        target.paymentRecievedTitleTextNotif = null;
        target.pastDueNoticeTitleTextNotif = null;
        target.billingStatementTitleEmailNotif = null;
        target.dueDateReminderTitleEmailNotif = null;
        target.paymentRecievedTitleEmailNotif = null;
        target.pastDueNoticeTitleEmailNotif = null;
        target.tv_progress_label = null;

        // Listeners are detached through the kept views, because the fragment's matching fields
        // were nulled above.
        updateButtonView.setOnClickListener(null);
        updateButtonView = null;
        emailEditButtonView.setOnClickListener(null);
        emailEditButtonView = null;
        textEditButtonView.setOnClickListener(null);
        textEditButtonView = null;
    }
}
