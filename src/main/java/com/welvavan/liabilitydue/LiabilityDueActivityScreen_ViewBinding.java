/*
 * Binds views from an inflated layout onto fields of a LiabilityDueActivityScreen and routes
 * clicks on ten views to methods on that screen, then undoes both in unbind. The constructor looks
 * up each view by resource id in the given root view, casts it to the type of the matching field,
 * and assigns it straight onto the target. For each clickable view it also keeps a private
 * reference, so that unbind can detach the listener later. The binding is one-shot: the
 * constructor runs once on the UI thread, unbind may follow once, and a second unbind throws
 * IllegalStateException.
 */
package com.welvavan.liabilitydue;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.nissan.welvavan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements Butter Knife's Unbinder, so the screen can keep this object and release every binding
 * through a single unbind call.
 */
public class LiabilityDueActivityScreen_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value here is the only marker that the
     * bindings were already cleared.
     */
    private LiabilityDueActivityScreen target;

    /**
     * This and the nine view fields after it each keep one clickable view, so unbind can remove
     * its listener without going back through the target.
     */
    private View viewPayNow;

    private View viewHome;

    private View viewPastDue;

    private View viewPaymentRemaining;

    private View viewEditPayment;

    private View viewGlobalAlertPay;

    private View viewActivity;

    private View viewAccountDetails;

    /**
     * The settings and add-an-account views have no matching field on the target, so these two
     * fields are the only references the binding keeps to them.
     */
    private View viewSettings;

    private View viewAddAnAccount;

    /**
     * Must be called on the main thread. source is the root that every id is looked up in. A
     * missing id or a view of the wrong class throws from the Utils call, and any target fields
     * assigned before that point stay set.
     */
    @UiThread
    public LiabilityDueActivityScreen_ViewBinding(LiabilityDueActivityScreen target,
            View source) {
        // Stored so unbind can reach the screen later. The click listeners below do not read this
        // field; they capture the constructor parameter instead.
        this.target = target;

        // The quoted string names the field for the error Butter Knife raises when this id has no
        // view or the view is not a TextView.
        target.txttitlePaymentRemaining = Utils.findRequiredViewAsType(source, R.id.titlePaymentRemainingTV, "field 'txttitlePaymentRemaining'", TextView.class);
        target.ll_paymentremaining = Utils.findRequiredViewAsType(source, R.id.paymentremainingLL, "field 'll_paymentremaining'", LinearLayout.class);
        target.img_carImagePaymentRemaining = Utils.findRequiredViewAsType(source, R.id.carImagePaymentRemainingIV, "field 'img_carImagePaymentRemaining'", ImageView.class);
        target.rl_item1 = Utils.findRequiredViewAsType(source, R.id.rl_item1, "field 'rl_item1'", RelativeLayout.class);
        target.bottomRL = Utils.findRequiredViewAsType(source, R.id.bottomRL, "field 'bottomRL'", RelativeLayout.class);
        // The plain View is fetched first and cast separately because the same object is needed
        // untyped for viewPayNow and the listener, and typed for the screen's Button field.
        View view = Utils.findRequiredView(source, R.id.activity_account_overview_paynowbtn, "field 'btn_activity_account_overview_paynowbtn' and method 'callPaymentAccountByIdPaymentSch'");
        target.btn_activity_account_overview_paynowbtn = Utils.castView(view, R.id.activity_account_overview_paynowbtn, "field 'btn_activity_account_overview_paynowbtn'", Button.class);
        // Kept here because unbind needs this exact view to call setOnClickListener(null) on it.
        viewPayNow = view;
        // DebouncingOnClickListener drops a click while an earlier one is still pending. Its guard
        // is shared across instances, so two fast taps on different bound views in the same frame
        // run only the first handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls the captured constructor parameter, not this.target. The screen therefore
                // stays reachable from the view until unbind removes the listener.
                target.callPaymentAccountByIdPaymentSch();
            }

        });
        target.txtprimaryTextPaymentRemaining = Utils.findRequiredViewAsType(source, R.id.primaryTextPaymentRemainingTV, "field 'txtprimaryTextPaymentRemaining'", TextView.class);
        target.txtecondaryTextPaymentRemaining = Utils.findRequiredViewAsType(source, R.id.secondaryTextPaymentRemainingTV, "field 'txtecondaryTextPaymentRemaining'", TextView.class);
        target.rl_paymentSubmitted = Utils.findRequiredViewAsType(source, R.id.paymentSubmittedRL, "field 'rl_paymentSubmitted'", RelativeLayout.class);
        target.txt_titlePaymentSubmitted = Utils.findRequiredViewAsType(source, R.id.titlePaymentSubmittedTV, "field 'txt_titlePaymentSubmitted'", TextView.class);
        target.txt_primaryTextPaymentSubmitted = Utils.findRequiredViewAsType(source, R.id.primaryTextPaymentSubmittedTV, "field 'txt_primaryTextPaymentSubmitted'", TextView.class);
        target.carImagePaymentSubmittedIV = Utils.findRequiredViewAsType(source, R.id.carImagePaymentSubmittedIV, "field 'carImagePaymentSubmittedIV'", ImageView.class);
        target.txt_secondaryTextPaymentSubmitted = Utils.findRequiredViewAsType(source, R.id.secondaryTextPaymentSubmittedTV, "field 'txt_secondaryTextPaymentSubmitted'", TextView.class);
        target.rl_paymentScheduled = Utils.findRequiredViewAsType(source, R.id.paymentScheduledRR, "field 'rl_paymentScheduled'", RelativeLayout.class);
        target.txt_titlePaymentScheduled = Utils.findRequiredViewAsType(source, R.id.titlePaymentScheduledTV, "field 'txt_titlePaymentScheduled'", TextView.class);
        target.primaryTextPaymentSchedule = Utils.findRequiredViewAsType(source, R.id.primaryTextPaymentScheduleTV, "field 'primaryTextPaymentSchedule'", TextView.class);
        target.secondaryTextPaymentSchedule = Utils.findRequiredViewAsType(source, R.id.secondaryTextPaymentScheduleTV, "field 'secondaryTextPaymentSchedule'", TextView.class);
        target.img_carImagePaymentScheduled = Utils.findRequiredViewAsType(source, R.id.carImagePaymentScheduledIV, "field 'img_carImagePaymentScheduled'", ImageView.class);
        target.paymentSubmittedImage = Utils.findRequiredViewAsType(source, R.id.paymentSubmittedImage, "field 'paymentSubmittedImage'", ImageView.class);
        target.rl_paymentLate = Utils.findRequiredViewAsType(source, R.id.paymentLateRR, "field 'rl_paymentLate'", RelativeLayout.class);
        target.txt_titlePaymentlate = Utils.findRequiredViewAsType(source, R.id.titlePaymentlateTV, "field 'txt_titlePaymentlate'", TextView.class);
        target.txt_primaryTextPaymentLate = Utils.findRequiredViewAsType(source, R.id.primaryTextPaymentLateTV, "field 'txt_primaryTextPaymentLate'", TextView.class);
        target.txt_secondaryTextPaymentLate = Utils.findRequiredViewAsType(source, R.id.secondaryTextPaymentLateTV, "field 'txt_secondaryTextPaymentLate'", TextView.class);
        target.img_carImagePaymentLate = Utils.findRequiredViewAsType(source, R.id.carImagePaymentLateIV, "field 'img_carImagePaymentLate'", ImageView.class);
        target.rl_paymentCompleted = Utils.findRequiredViewAsType(source, R.id.paymentCompletedRL, "field 'rl_paymentCompleted'", RelativeLayout.class);
        target.img_carImagePaymentCompleted = Utils.findRequiredViewAsType(source, R.id.carImagePaymentCompletedIV, "field 'img_carImagePaymentCompleted'", ImageView.class);
        target.txt_titlePaymentCompleted = Utils.findRequiredViewAsType(source, R.id.titlePaymentCompletedTV, "field 'txt_titlePaymentCompleted'", TextView.class);
        target.txt_primaryTextPaymentCompleted = Utils.findRequiredViewAsType(source, R.id.primaryTextPaymentCompletedTV, "field 'txt_primaryTextPaymentCompleted'", TextView.class);
        target.txt_secondaryTextPaymentCompleted = Utils.findRequiredViewAsType(source, R.id.secondaryTextPaymentCompletedTV, "field 'txt_secondaryTextPaymentCompleted'", TextView.class);
        target.rl_pastDue = Utils.findRequiredViewAsType(source, R.id.pastDueRL, "field 'rl_pastDue'", RelativeLayout.class);
        target.txt_titlePastDue = Utils.findRequiredViewAsType(source, R.id.titlePastDueTV, "field 'txt_titlePastDue'", TextView.class);
        target.img_carImagePastDue = Utils.findRequiredViewAsType(source, R.id.carImagePastDueIV, "field 'img_carImagePastDue'", ImageView.class);
        target.txt_primaryTextPastDue = Utils.findRequiredViewAsType(source, R.id.primaryTextPastDueTV, "field 'txt_primaryTextPastDue'", TextView.class);
        target.txt_secondaryTextPastDue = Utils.findRequiredViewAsType(source, R.id.secondaryTextPastDueTV, "field 'txt_secondaryTextPastDue'", TextView.class);
        target.pastDueImage = Utils.findRequiredViewAsType(source, R.id.PastDueImage, "field 'pastDueImage'", ImageView.class);
        // The scroll container and the footer views below are bound the same way as the cards
        // above: required, with no click handling.
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollviewAccountOverview, "field 'scrollview'", ScrollView.class);
        target.footerLayout = Utils.findRequiredViewAsType(source, R.id.footerLayout, "field 'footerLayout'", LinearLayout.class);
        target.dueDateTextView = Utils.findRequiredViewAsType(source, R.id.dueDateTextView, "field 'dueDateTextView'", TextView.class);
        target.dueDateValueTextView = Utils.findRequiredViewAsType(source, R.id.dueDateValueTextView, "field 'dueDateValueTextView'", TextView.class);
        target.totalDueTextView = Utils.findRequiredViewAsType(source, R.id.totalDueTextView, "field 'totalDueTextView'", TextView.class);
        target.totalDueValueTextView = Utils.findRequiredViewAsType(source, R.id.totalDueValueTextView, "field 'totalDueValueTextView'", TextView.class);
        target.ll_payLiabilityBottomLL = Utils.findRequiredViewAsType(source, R.id.payLiabilityBottomLL, "field 'll_payLiabilityBottomLL'", LinearLayout.class);
        target.screenTitleTv = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'screenTitleTv'", TextView.class);
        // The local view is reused for every clickable binding. Each value is copied into its own
        // field before the next lookup overwrites it, so unbind can still reach all of them.
        view = Utils.findRequiredView(source, R.id.left_image_icon, "field 'leftImageIcon' and method 'handleHomeBtnClick'");
        target.leftImageIcon = Utils.castView(view, R.id.left_image_icon, "field 'leftImageIcon'", ImageView.class);
        viewHome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handleHomeBtnClick();
            }

        });
        // Past-due pay button: same pattern as the pay-now button, with its own handler and its
        // own stored view.
        view = Utils.findRequiredView(source, R.id.payLiabilitiesPastDueButton, "field 'payLiabilitiesPastDueButton' and method 'callPaymentAccountByIdPastDue'");
        target.payLiabilitiesPastDueButton = Utils.castView(view, R.id.payLiabilitiesPastDueButton, "field 'payLiabilitiesPastDueButton'", Button.class);
        viewPastDue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.callPaymentAccountByIdPastDue();
            }

        });
        // Remaining-payment button: routed to a separate handler method, so each card's button can
        // trigger a different payment call on the screen.
        view = Utils.findRequiredView(source, R.id.payLiabilitiesPaymentRemainingButton, "field 'payLiabilitiesPaymentRemainingButton' and method 'callPaymentAccountByIdDueDate'");
        target.payLiabilitiesPaymentRemainingButton = Utils.castView(view, R.id.payLiabilitiesPaymentRemainingButton, "field 'payLiabilitiesPaymentRemainingButton'", Button.class);
        viewPaymentRemaining = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.callPaymentAccountByIdDueDate();
            }

        });
        view = Utils.findRequiredView(source, R.id.editPayPaymentScheduledButton, "field 'editPayPaymentScheduledButton' and method 'callForEditPaymentScreen'");
        // The field type on the screen decides the cast. A Button in the layout would also pass,
        // since Button extends TextView. Any View accepts a click listener whatever its type.
        target.editPayPaymentScheduledButton = Utils.castView(view, R.id.editPayPaymentScheduledButton, "field 'editPayPaymentScheduledButton'", TextView.class);
        viewEditPayment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.callForEditPaymentScreen();
            }

        });
        // The global alert container and its text are bound plainly. Only the pay control inside
        // the alert gets a listener, a few lines below.
        target.ll_global_alert_liability_layout = Utils.findRequiredViewAsType(source, R.id.global_alerts_Liability_Due_LL, "field 'll_global_alert_liability_layout'", LinearLayout.class);
        target.global_alerts__Liability_Due_Textview = Utils.findRequiredViewAsType(source, R.id.global_alerts_Liability_Due_TextView, "field 'global_alerts__Liability_Due_Textview'", TextView.class);
        view = Utils.findRequiredView(source, R.id.GbAlertPayLiabilityBtnLiabilityDue, "field 'GbAlertPayLiabilityBtnLiabilityDue' and method 'callPaymentAccountByIdGlobalAlerts'");
        // This is also cast to TextView, like the edit-payment control. A click on it calls a
        // different payment handler from the card buttons.
        target.GbAlertPayLiabilityBtnLiabilityDue = Utils.castView(view, R.id.GbAlertPayLiabilityBtnLiabilityDue, "field 'GbAlertPayLiabilityBtnLiabilityDue'", TextView.class);
        viewGlobalAlertPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.callPaymentAccountByIdGlobalAlerts();
            }

        });
        target.newAccountLL = Utils.findRequiredViewAsType(source, R.id.newAccountLL, "field 'newAccountLL'", LinearLayout.class);
        target.addAnAccountTV = Utils.findRequiredViewAsType(source, R.id.addAnAccountTV, "field 'addAnAccountTV'", TextView.class);
        target.newCarTV = Utils.findRequiredViewAsType(source, R.id.newCarTV, "field 'newCarTV'", TextView.class);
        // The whole LinearLayout is the click target, so a tap anywhere inside it that reaches the
        // layout runs the handler.
        view = Utils.findRequiredView(source, R.id.activityll, "field 'activityll' and method 'activityScreen'");
        target.activityll = Utils.castView(view, R.id.activityll, "field 'activityll'", LinearLayout.class);
        viewActivity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.activityScreen();
            }

        });
        target.editpaymentlinearlayout = Utils.findRequiredViewAsType(source, R.id.editpaymentlinearlayout, "field 'editpaymentlinearlayout'", LinearLayout.class);
        // The account details button is the last field-plus-method binding. The two bindings after
        // the plain fields below are method-only.
        view = Utils.findRequiredView(source, R.id.goToAccountDetailsButton, "field 'goToAccountDetailsButton' and method 'onAccountDetailsClicked'");
        target.goToAccountDetailsButton = Utils.castView(view, R.id.goToAccountDetailsButton, "field 'goToAccountDetailsButton'", Button.class);
        viewAccountDetails = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAccountDetailsClicked();
            }

        });
        target.primaryTextleaseClosedTV = Utils.findRequiredViewAsType(source, R.id.primaryTextleaseClosedTV, "field 'primaryTextleaseClosedTV'", TextView.class);
        target.emerNotif_LL = Utils.findRequiredViewAsType(source, R.id.emerNotif_LL, "field 'emerNotif_LL'", LinearLayout.class);
        // The view under this id must be a WebView or a subclass of it. Otherwise the type check
        // in findRequiredViewAsType fails and the constructor throws.
        target.emerNotif_webview = Utils.findRequiredViewAsType(source, R.id.emerNotif_textview, "field 'emerNotif_webview'", WebView.class);

        // The description names only a method, because nothing on the screen stores this view.
        // viewSettings is its sole holder.
        view = Utils.findRequiredView(source, R.id.right_image_icon, "method 'handleSettingsBtnClick'");
        viewSettings = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handleSettingsBtnClick();
            }

        });

        // This follows the same method-only pattern as the settings icon. The view is still
        // required, so a layout without this id makes the constructor throw.
        view = Utils.findRequiredView(source, R.id.add_an_account_btn_layout, "method 'handleAddAnAccountBtnClick'");
        viewAddAnAccount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handleAddAnAccountBtnClick();
            }

        });

    }

    /**
     * Usable once: a second call throws. Clears the bound fields and detaches the click listeners.
     */
    @Override
    public void unbind() {
        // Copies the field into a local and then clears it before any other work. A repeated call
        // therefore sees null and fails at once, instead of clearing the fields a second time.
        LiabilityDueActivityScreen target = this.target;
        // The message tells a second unbind apart from other failures. No fields change before
        // this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point any screen code that reads these fields gets null. Screen code must not
        // touch the bound views once unbind has run.
        target.txttitlePaymentRemaining = null;
        target.ll_paymentremaining = null;
        target.img_carImagePaymentRemaining = null;
        target.rl_item1 = null;
        target.bottomRL = null;
        // The pay-now Button is cleared here with the plain fields. Its listener is removed
        // separately below through viewPayNow, which still points to the same view.
        target.btn_activity_account_overview_paynowbtn = null;
        target.txtprimaryTextPaymentRemaining = null;
        target.txtecondaryTextPaymentRemaining = null;
        target.rl_paymentSubmitted = null;
        target.txt_titlePaymentSubmitted = null;
        target.txt_primaryTextPaymentSubmitted = null;
        target.carImagePaymentSubmittedIV = null;
        target.txt_secondaryTextPaymentSubmitted = null;
        target.rl_paymentScheduled = null;
        target.txt_titlePaymentScheduled = null;
        target.primaryTextPaymentSchedule = null;
        target.secondaryTextPaymentSchedule = null;
        target.img_carImagePaymentScheduled = null;
        target.paymentSubmittedImage = null;
        target.rl_paymentLate = null;
        target.txt_titlePaymentlate = null;
        target.txt_primaryTextPaymentLate = null;
        target.txt_secondaryTextPaymentLate = null;
        target.img_carImagePaymentLate = null;
        target.rl_paymentCompleted = null;
        target.img_carImagePaymentCompleted = null;
        target.txt_titlePaymentCompleted = null;
        target.txt_primaryTextPaymentCompleted = null;
        target.txt_secondaryTextPaymentCompleted = null;
        target.rl_pastDue = null;
        target.txt_titlePastDue = null;
        target.img_carImagePastDue = null;
        target.txt_primaryTextPastDue = null;
        target.txt_secondaryTextPastDue = null;
        target.pastDueImage = null;
        target.scrollview = null;
        target.footerLayout = null;
        target.dueDateTextView = null;
        target.dueDateValueTextView = null;
        target.totalDueTextView = null;
        target.totalDueValueTextView = null;
        target.ll_payLiabilityBottomLL = null;
        target.screenTitleTv = null;
        // Clearing the field on the screen does not detach the home icon's listener. That happens
        // through viewHome further down.
        target.leftImageIcon = null;
        target.payLiabilitiesPastDueButton = null;
        target.payLiabilitiesPaymentRemainingButton = null;
        target.editPayPaymentScheduledButton = null;
        target.ll_global_alert_liability_layout = null;
        target.global_alerts__Liability_Due_Textview = null;
        target.GbAlertPayLiabilityBtnLiabilityDue = null;
        target.newAccountLL = null;
        target.addAnAccountTV = null;
        target.newCarTV = null;
        target.activityll = null;
        target.editpaymentlinearlayout = null;
        target.goToAccountDetailsButton = null;
        target.primaryTextleaseClosedTV = null;
        target.emerNotif_LL = null;
        target.emerNotif_webview = null;

        // Each stored view is non-null here, because the constructor either set all ten or threw.
        // Removing the listener stops later clicks from calling into the screen through the
        // captured reference.
        viewPayNow.setOnClickListener(null);
        // Dropping the binding's own reference too means the binding object no longer holds any
        // view once unbind returns.
        viewPayNow = null;
        viewHome.setOnClickListener(null);
        viewHome = null;
        viewPastDue.setOnClickListener(null);
        viewPastDue = null;
        viewPaymentRemaining.setOnClickListener(null);
        viewPaymentRemaining = null;
        viewEditPayment.setOnClickListener(null);
        viewEditPayment = null;
        viewGlobalAlertPay.setOnClickListener(null);
        viewGlobalAlertPay = null;
        // The activity layout's listener is removed like the buttons' listeners. The stored view
        // is the same object that was assigned to the screen's activityll field.
        viewActivity.setOnClickListener(null);
        viewActivity = null;
        viewAccountDetails.setOnClickListener(null);
        viewAccountDetails = null;
        // The settings and add-an-account views are released only here, because the screen never
        // held them in a field.
        viewSettings.setOnClickListener(null);
        viewSettings = null;
        // This is the last listener removal. After it, no view from the bound layout references
        // either the screen or this binding.
        viewAddAnAccount.setOnClickListener(null);
        viewAddAnAccount = null;
    }
}
