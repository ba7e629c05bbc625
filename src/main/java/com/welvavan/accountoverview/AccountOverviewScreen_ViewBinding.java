/*
 * Looks up each view the account overview layout needs under the given source view, casts it to
 * its expected widget type and stores it in the matching field of an AccountOverviewScreen. The
 * same pass attaches debounced click listeners that forward taps to twelve handler methods on that
 * screen. Each clickable view is also kept in a field of this class, so unbind can later detach
 * its listener. Creating the object is the bind step and unbind is the only release step: after
 * unbind the screen's view fields are null, and a second unbind throws.
 */
package com.welvavan.accountoverview;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nissan.welvavan.R;
import com.welvavan.tools.CircleProgressBar;

/**
 * Implements Butter Knife's Unbinder, so the screen can hold this object as an Unbinder and call
 * unbind without knowing its concrete type.
 */
public class AccountOverviewScreen_ViewBinding implements Unbinder {
  /**
   * Non-null from the end of the constructor until the first unbind call. unbind reads it as its
   * only "still bound" flag.
   */
  private AccountOverviewScreen target;

  /**
   * Kept only so unbind can reach this view and remove its listener. The screen's own button field
   * is nulled separately, so this class needs its own reference. The other View fields below serve
   * the same purpose for their views.
   */
  private View payNowView;

  private View accountDetailsView;

  private View homeView;

  private View paymentRemainingPayNowView;

  private View paymentSchedulePayNowView;

  private View pastDuePayNowView;

  private View globalAlertPayNowView;

  private View addAccountView;

  private View overviewCarView;

  private View overviewActivityView;

  private View lowMileAlertView;

  /**
   * The settings icon is bound only for its click, and the screen gets no field for it. This is
   * the only reference to it, so unbind depends on it to detach the listener.
   */
  private View settingsView;

  /**
   * Butter Knife's UiThread annotation marks this constructor for the main thread, because it
   * touches views and sets listeners on them.
   */
  @UiThread
  public AccountOverviewScreen_ViewBinding(final AccountOverviewScreen target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field and the handler tied to this id. Butter Knife puts it in the
    // exception message when the view is missing, so a failed bind names the member it was
    // filling.
    view = Utils.findRequiredView(source, R.id.activity_account_overview_paynowbtn, "field 'btn_activity_account_overview_paynow' and method 'callMakeAPaymentScreen'");
    // castView checks the view found above against Button. A wrong type fails here with the same
    // descriptive text, not later as a ClassCastException inside the screen.
    target.btn_activity_account_overview_paynow = Utils.castView(view, R.id.activity_account_overview_paynowbtn, "field 'btn_activity_account_overview_paynow'", Button.class);
    payNowView = view;
    // Butter Knife's DebouncingOnClickListener blocks further debounced clicks until the main
    // thread runs the re-enable it posts. Two taps in quick succession, even on different buttons
    // of this screen, trigger only the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the final constructor parameter captured by the anonymous class, not this.target.
        // Clearing the field in unbind therefore does not stop these calls, which is why unbind
        // also removes each listener.
        target.callMakeAPaymentScreen();
      }
    });
    // findRequiredViewAsType combines the lookup and the type check for views that need no
    // listener. No View reference is kept for these, since unbind only has to null the screen's
    // field.
    target.txttitlePaymentRemaining = Utils.findRequiredViewAsType(source, R.id.titlePaymentRemainingTV, "field 'txttitlePaymentRemaining'", TextView.class);
    target.ll_paymentremaining = Utils.findRequiredViewAsType(source, R.id.paymentremainingLL, "field 'll_paymentremaining'", LinearLayout.class);
    target.payNowBottomLL = Utils.findRequiredViewAsType(source, R.id.payNowBottomLL, "field 'payNowBottomLL'", LinearLayout.class);
    target.rl_item1 = Utils.findRequiredViewAsType(source, R.id.rl_item1, "field 'rl_item1'", RelativeLayout.class);
    target.img_carImagePaymentRemaining = Utils.findRequiredViewAsType(source, R.id.carImagePaymentRemainingIV, "field 'img_carImagePaymentRemaining'", ImageView.class);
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
    target.paymentSubmittedIV = Utils.findRequiredViewAsType(source, R.id.paymentSubmittedIV, "field 'paymentSubmittedIV'", ImageView.class);
    target.rl_paymentLate = Utils.findRequiredViewAsType(source, R.id.paymentLateRR, "field 'rl_paymentLate'", RelativeLayout.class);
    target.txt_titlePaymentlate = Utils.findRequiredViewAsType(source, R.id.titlePaymentlateTV, "field 'txt_titlePaymentlate'", TextView.class);
    target.txt_primaryTextPaymentLate = Utils.findRequiredViewAsType(source, R.id.primaryTextPaymentLateTV, "field 'txt_primaryTextPaymentLate'", TextView.class);
    target.txt_secondaryTextPaymentLate = Utils.findRequiredViewAsType(source, R.id.secondaryTextPaymentLateTV, "field 'txt_secondaryTextPaymentLate'", TextView.class);
    target.img_carImagePaymentLate = Utils.findRequiredViewAsType(source, R.id.carImagePaymentLateIV, "field 'img_carImagePaymentLate'", ImageView.class);
    target.paymentSubmittedImage = Utils.findRequiredViewAsType(source, R.id.paymentSubmittedImage, "field 'paymentSubmittedImage'", ImageView.class);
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
    // The ids are case-sensitive layout names. The screen field is pastDueImage, but the lookup
    // uses the id spelled PastDueImage.
    target.pastDueImage = Utils.findRequiredViewAsType(source, R.id.PastDueImage, "field 'pastDueImage'", ImageView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollviewAccountOverview, "field 'scrollview'", ScrollView.class);
    target.footerLayout = Utils.findRequiredViewAsType(source, R.id.footerLayout, "field 'footerLayout'", LinearLayout.class);
    target.dueDateTextView = Utils.findRequiredViewAsType(source, R.id.dueDateTextView, "field 'dueDateTextView'", TextView.class);
    target.dueDateValueTextView = Utils.findRequiredViewAsType(source, R.id.dueDateValueTextView, "field 'dueDateValueTextView'", TextView.class);
    target.currentPaymentDueTextView = Utils.findRequiredViewAsType(source, R.id.currentPaymentDueTextView, "field 'currentPaymentDueTextView'", TextView.class);
    target.currentPaymentDueValueTextView = Utils.findRequiredViewAsType(source, R.id.currentPaymentDueValueTextView, "field 'currentPaymentDueValueTextView'", TextView.class);
    target.totalDueTextView = Utils.findRequiredViewAsType(source, R.id.totalDueTextView, "field 'totalDueTextView'", TextView.class);
    target.totalDueValueTextView = Utils.findRequiredViewAsType(source, R.id.totalDueValueTextView, "field 'totalDueValueTextView'", TextView.class);
    target.pastDuePaymentTextView = Utils.findRequiredViewAsType(source, R.id.pastDuePaymentTextView, "field 'pastDuePaymentTextView'", TextView.class);
    target.pastDuePaymentValueTextView = Utils.findRequiredViewAsType(source, R.id.pastDuePaymentValueTextView, "field 'pastDuePaymentValueTextView'", TextView.class);
    target.lateFeesTextView = Utils.findRequiredViewAsType(source, R.id.lateFeesTextView, "field 'lateFeesTextView'", TextView.class);
    target.lateFeesValueTextView = Utils.findRequiredViewAsType(source, R.id.lateFeesValueTextView, "field 'lateFeesValueTextView'", TextView.class);
    target.miscFeesTextView = Utils.findRequiredViewAsType(source, R.id.miscFeesTextView, "field 'miscFeesTextView'", TextView.class);
    target.miscFeesValueTextView = Utils.findRequiredViewAsType(source, R.id.miscFeesValueTextView, "field 'miscFeesValueTextView'", TextView.class);
    target.paidToDateTextView = Utils.findRequiredViewAsType(source, R.id.paidToDateTextView, "field 'paidToDateTextView'", TextView.class);
    target.paidToDateValueTextView = Utils.findRequiredViewAsType(source, R.id.paidToDateValueTextView, "field 'paidToDateValueTextView'", TextView.class);
    target.projectedPayoffTextView = Utils.findRequiredViewAsType(source, R.id.projectedPayoffTextView, "field 'projectedPayoffTextView'", TextView.class);
    target.projectedPayoffValueTextView = Utils.findRequiredViewAsType(source, R.id.projectedPayoffValueTextView, "field 'projectedPayoffValueTextView'", TextView.class);
    // The wrapper, the custom CircleProgressBar and the two percentage labels are bound
    // separately. The screen can then show or hide the whole block through progressBarRL and still
    // write the number and the sign into different views.
    target.progressBarRL = Utils.findRequiredViewAsType(source, R.id.progressBarRL, "field 'progressBarRL'", RelativeLayout.class);
    // The type check is against the custom CircleProgressBar class from the tools package. A
    // layout that puts a plain ProgressBar under this id fails the bind.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", CircleProgressBar.class);
    target.actualPercentageTv = Utils.findRequiredViewAsType(source, R.id.actualPercentageTv, "field 'actualPercentageTv'", TextView.class);
    target.percentageSignTv = Utils.findRequiredViewAsType(source, R.id.percentageSignTv, "field 'percentageSignTv'", TextView.class);
    // The account details button is both stored on the screen and wired to
    // onAccountDetailsClicked. A single lookup serves both purposes, and the result also goes into
    // accountDetailsView for unbind.
    view = Utils.findRequiredView(source, R.id.goToAccountDetailsButton, "field 'goToAccountDetailsButton' and method 'onAccountDetailsClicked'");
    target.goToAccountDetailsButton = Utils.castView(view, R.id.goToAccountDetailsButton, "field 'goToAccountDetailsButton'", Button.class);
    accountDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAccountDetailsClicked();
      }
    });
    target.textUnderPercentageTv = Utils.findRequiredViewAsType(source, R.id.textUnderPercentageTv, "field 'textUnderPercentageTv'", TextView.class);
    // The title text view and the left and right icons are looked up under the same source as the
    // rest of the screen. A header layout that lacks any of them stops the whole bind.
    target.screenTitleTv = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'screenTitleTv'", TextView.class);
    // The left icon is cast to ImageView and its taps go to handleHomeBtnClick. Any tap target
    // that is an ImageView can carry a listener.
    view = Utils.findRequiredView(source, R.id.left_image_icon, "field 'leftImageIcon' and method 'handleHomeBtnClick'");
    target.leftImageIcon = Utils.castView(view, R.id.left_image_icon, "field 'leftImageIcon'", ImageView.class);
    homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleHomeBtnClick();
      }
    });
    // Each pay-now row is bound twice: a LinearLayout wrapper with no listener, and a clickable
    // TextView inside it. The screen can hide the wrapper to remove the whole row, and only taps
    // on the text start a payment.
    target.payNowButtonPaymentRemainingLL = Utils.findRequiredViewAsType(source, R.id.payNowButtonPaymentRemainingLL, "field 'payNowButtonPaymentRemainingLL'", LinearLayout.class);
    // The pay-now entries for the remaining, scheduled and past-due states each call their own
    // handler. The screen can therefore tell which card the tap came from, even though all three
    // lead to a payment screen.
    view = Utils.findRequiredView(source, R.id.payNow_PaymentRemainingtextbtn, "field 'payNow_PaymentRemainingtextbtn' and method 'callMakAPaymentScreenFromRemaining'");
    target.payNow_PaymentRemainingtextbtn = Utils.castView(view, R.id.payNow_PaymentRemainingtextbtn, "field 'payNow_PaymentRemainingtextbtn'", TextView.class);
    paymentRemainingPayNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.callMakAPaymentScreenFromRemaining();
      }
    });
    target.payNowButtonPaymentScheduleLL = Utils.findRequiredViewAsType(source, R.id.payNowButtonPaymentScheduleLL, "field 'payNowButtonPaymentScheduleLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.payNow_PaymentScheduletextbtn, "field 'payNow_PaymentScheduletextbtn' and method 'callMakAPaymentScreenFromSchedule'");
    target.payNow_PaymentScheduletextbtn = Utils.castView(view, R.id.payNow_PaymentScheduletextbtn, "field 'payNow_PaymentScheduletextbtn'", TextView.class);
    paymentSchedulePayNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.callMakAPaymentScreenFromSchedule();
      }
    });
    target.payNowButtonPastDueLL = Utils.findRequiredViewAsType(source, R.id.payNowButtonPastDueLL, "field 'payNowButtonPastDueLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.payNow_PastDuetextbtn, "field 'payNow_PastDuetextbtn' and method 'callMakAPaymentScreenFromPast'");
    target.payNow_PastDuetextbtn = Utils.castView(view, R.id.payNow_PastDuetextbtn, "field 'payNow_PastDuetextbtn'", TextView.class);
    pastDuePayNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.callMakAPaymentScreenFromPast();
      }
    });
    // The global alert is bound as a container, a message text and a pay-now TextView. Only the
    // pay-now view gets a listener.
    target.ll_global_alert = Utils.findRequiredViewAsType(source, R.id.global_alerts_LL, "field 'll_global_alert'", LinearLayout.class);
    target.global_alerts_textview = Utils.findRequiredViewAsType(source, R.id.global_alerts_textview, "field 'global_alerts_textview'", TextView.class);
    // Taps on this global alert pay-now view go to callMakeAPaymentScreenFromGlobalAlertButton.
    // This is separate from the other pay-now handlers above.
    view = Utils.findRequiredView(source, R.id.GbAlertPayNowBtn, "field 'GbAlertPayNowBtn' and method 'callMakeAPaymentScreenFromGlobalAlertButton'");
    target.GbAlertPayNowBtn = Utils.castView(view, R.id.GbAlertPayNowBtn, "field 'GbAlertPayNowBtn'", TextView.class);
    globalAlertPayNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.callMakeAPaymentScreenFromGlobalAlertButton();
      }
    });
    target.duedateshowPastDue = Utils.findRequiredViewAsType(source, R.id.duedateshowPastDue, "field 'duedateshowPastDue'", TextView.class);
    // addAnAccountLayout has no listener. The clickable area is the separate
    // add_an_account_btn_layout bound just below, so hiding this layout also hides the clickable
    // area if the clickable area sits inside it.
    target.addAnAccountLayout = Utils.findRequiredViewAsType(source, R.id.addAnAccountLayout, "field 'addAnAccountLayout'", LinearLayout.class);
    // The clickable element is a LinearLayout, so a tap anywhere inside its bounds triggers
    // navigateToAddDalreLor.
    view = Utils.findRequiredView(source, R.id.add_an_account_btn_layout, "field 'add_an_account_btn_layout' and method 'navigateToAddDalreLor'");
    target.add_an_account_btn_layout = Utils.castView(view, R.id.add_an_account_btn_layout, "field 'add_an_account_btn_layout'", LinearLayout.class);
    addAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.navigateToAddDalreLor();
      }
    });
    // The car and activity entries are LinearLayouts cast as such. Their listeners call
    // bottomDetailsButton and gotoActivitiesScreen, and their views are kept for unbind like the
    // other clickable ones.
    view = Utils.findRequiredView(source, R.id.llact_overview_car, "field 'llact_overview_car' and method 'bottomDetailsButton'");
    target.llact_overview_car = Utils.castView(view, R.id.llact_overview_car, "field 'llact_overview_car'", LinearLayout.class);
    overviewCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bottomDetailsButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.llact_overview_activity, "field 'llact_overview_activity' and method 'gotoActivitiesScreen'");
    target.llact_overview_activity = Utils.castView(view, R.id.llact_overview_activity, "field 'llact_overview_activity'", LinearLayout.class);
    overviewActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoActivitiesScreen();
      }
    });
    // The pencil image, the details text and the add-account label are bound for display only.
    // Changing their text or visibility does not affect the click areas bound above.
    target.white_pencil = Utils.findRequiredViewAsType(source, R.id.white_pencil, "field 'white_pencil'", ImageView.class);
    target.detailsactivity = Utils.findRequiredViewAsType(source, R.id.detailsactivity, "field 'detailsactivity'", TextView.class);
    target.addAnAccountBtnTV = Utils.findRequiredViewAsType(source, R.id.addAnAccountBtnTV, "field 'addAnAccountBtnTV'", TextView.class);
    target.emerNotif_LL = Utils.findRequiredViewAsType(source, R.id.emerNotif_LL, "field 'emerNotif_LL'", LinearLayout.class);
    // The field name says webview and the id says textview, but the cast is to WebView. The layout
    // must declare a WebView under emerNotif_textview, or the bind fails here.
    target.emerNotif_webview = Utils.findRequiredViewAsType(source, R.id.emerNotif_textview, "field 'emerNotif_webview'", WebView.class);
    target.global_alerts_LL_EOL = Utils.findRequiredViewAsType(source, R.id.global_alerts_LL_EOL, "field 'global_alerts_LL_EOL'", LinearLayout.class);
    target.global_alerts_EOL_textview = Utils.findRequiredViewAsType(source, R.id.global_alerts_EOL_textview, "field 'global_alerts_EOL_textview'", TextView.class);
    // Unlike GbAlertPayNowBtn, this second global alert pay-now view gets no listener in this
    // class. Any click handling for it must be attached by the screen itself, and unbind does not
    // remove it.
    target.GbAlertPayNowBtnEOL = Utils.findRequiredViewAsType(source, R.id.GbAlertPayNowBtnEOL, "field 'GbAlertPayNowBtnEOL'", TextView.class);
    // The low-mile alert follows the same layout-plus-label-plus-action pattern as the global
    // alert. Its action view is wired below to onLowMilesGlobalAlertClicked.
    target.layLowMileGlobalAlert = Utils.findRequiredViewAsType(source, R.id.layLowMileGlobalAlert, "field 'layLowMileGlobalAlert'", LinearLayout.class);
    target.lblInfoLowMileGlobalAlert = Utils.findRequiredViewAsType(source, R.id.lblInfoLowMileGlobalAlert, "field 'lblInfoLowMileGlobalAlert'", TextView.class);
    // Taps on btnLowMileGlobalAlert go to onLowMilesGlobalAlertClicked. The view is kept in
    // lowMileAlertView for unbind.
    view = Utils.findRequiredView(source, R.id.btnLowMileGlobalAlert, "field 'btnLowMileGlobalAlert' and method 'onLowMilesGlobalAlertClicked'");
    target.btnLowMileGlobalAlert = Utils.castView(view, R.id.btnLowMileGlobalAlert, "field 'btnLowMileGlobalAlert'", TextView.class);
    lowMileAlertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLowMilesGlobalAlertClicked();
      }
    });
    // The only view cast to ConstraintLayout. The layout must use that container class for
    // layPrivaTroInfo, not a LinearLayout or RelativeLayout.
    target.layPrivaTroInfo = Utils.findRequiredViewAsType(source, R.id.layPrivaTroInfo, "field 'layPrivaTroInfo'", ConstraintLayout.class);
    target.lblLowMileInfoValues = Utils.findRequiredViewAsType(source, R.id.lblLowMileInfoValues, "field 'lblLowMileInfoValues'", TextView.class);
    // The Siebel and defi containers and the current and past rows are LinearLayouts. The screen
    // can toggle between the two sets of amount views without rebinding.
    target.linearLayout_Siebel = Utils.findRequiredViewAsType(source, R.id.Linear_Siebel, "field 'linearLayout_Siebel'", LinearLayout.class);
    target.Linear_defiView = Utils.findRequiredViewAsType(source, R.id.linear_defiView, "field 'Linear_defiView'", LinearLayout.class);
    target.linearLayout_Current = Utils.findRequiredViewAsType(source, R.id.Linear_current, "field 'linearLayout_Current'", LinearLayout.class);
    target.linearLayout_past = Utils.findRequiredViewAsType(source, R.id.Linear_Past, "field 'linearLayout_past'", LinearLayout.class);
    target.textView_disclaimer = Utils.findRequiredViewAsType(source, R.id.Credit_disclaimer, "field 'textView_disclaimer'", TextView.class);
    // The defi amount views are separate TextViews from the currentPaymentDue and pastDuePayment
    // views bound earlier, so each set can be written independently. Each field takes the id named
    // in its own lookup, so renaming an id here moves that field to a different view.
    target.Current_amount_Text = Utils.findRequiredViewAsType(source, R.id.currentPaymentDueTextView_defi, "field 'Current_amount_Text'", TextView.class);
    target.Current_amount_value = Utils.findRequiredViewAsType(source, R.id.currentPaymentDueValueTextView_defi, "field 'Current_amount_value'", TextView.class);
    target.Past_amount_value = Utils.findRequiredViewAsType(source, R.id.pastDuePaymentValueTextView_defi, "field 'Past_amount_value'", TextView.class);
    target.Past_amount_text = Utils.findRequiredViewAsType(source, R.id.pastDuePaymentValue_defi, "field 'Past_amount_text'", TextView.class);
    // The description text names only the method, because no screen field is filled for this icon.
    // The view is not cast: setting a listener works on any View.
    view = Utils.findRequiredView(source, R.id.right_image_icon, "method 'handleSettingsBtnClick'");
    settingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleSettingsBtnClick();
      }
    });
  }

  /**
   * Releases the screen's view references and detaches every listener that the constructor
   * attached. It must run once, after the constructor has succeeded.
   */
  @Override
  public void unbind() {
    // Copying the field to a local lets the code clear this.target first and still reach the
    // screen to null its fields.
    AccountOverviewScreen target = this.target;
    // A second call finds this.target already null and throws. Any caller that might unbind twice
    // must keep track of that itself.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeat call fails at the check above even if a later step
    // threw partway through.
    this.target = null;

    // Nulling each field on the screen drops its hold on the view tree. Code in the screen that
    // runs after unbind will see null in these fields and must check before using them.
    target.btn_activity_account_overview_paynow = null;
    target.txttitlePaymentRemaining = null;
    target.ll_paymentremaining = null;
    target.payNowBottomLL = null;
    target.rl_item1 = null;
    target.img_carImagePaymentRemaining = null;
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
    target.paymentSubmittedIV = null;
    target.rl_paymentLate = null;
    target.txt_titlePaymentlate = null;
    target.txt_primaryTextPaymentLate = null;
    target.txt_secondaryTextPaymentLate = null;
    target.img_carImagePaymentLate = null;
    target.paymentSubmittedImage = null;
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
    target.currentPaymentDueTextView = null;
    target.currentPaymentDueValueTextView = null;
    target.totalDueTextView = null;
    target.totalDueValueTextView = null;
    target.pastDuePaymentTextView = null;
    target.pastDuePaymentValueTextView = null;
    target.lateFeesTextView = null;
    target.lateFeesValueTextView = null;
    target.miscFeesTextView = null;
    target.miscFeesValueTextView = null;
    target.paidToDateTextView = null;
    target.paidToDateValueTextView = null;
    target.projectedPayoffTextView = null;
    target.projectedPayoffValueTextView = null;
    target.progressBarRL = null;
    target.progressBar = null;
    target.actualPercentageTv = null;
    target.percentageSignTv = null;
    target.goToAccountDetailsButton = null;
    target.textUnderPercentageTv = null;
    target.screenTitleTv = null;
    target.leftImageIcon = null;
    target.payNowButtonPaymentRemainingLL = null;
    target.payNow_PaymentRemainingtextbtn = null;
    target.payNowButtonPaymentScheduleLL = null;
    target.payNow_PaymentScheduletextbtn = null;
    target.payNowButtonPastDueLL = null;
    target.payNow_PastDuetextbtn = null;
    target.ll_global_alert = null;
    target.global_alerts_textview = null;
    target.GbAlertPayNowBtn = null;
    target.duedateshowPastDue = null;
    target.addAnAccountLayout = null;
    target.add_an_account_btn_layout = null;
    target.llact_overview_car = null;
    target.llact_overview_activity = null;
    target.white_pencil = null;
    target.detailsactivity = null;
    target.addAnAccountBtnTV = null;
    target.emerNotif_LL = null;
    target.emerNotif_webview = null;
    target.global_alerts_LL_EOL = null;
    target.global_alerts_EOL_textview = null;
    target.GbAlertPayNowBtnEOL = null;
    target.layLowMileGlobalAlert = null;
    target.lblInfoLowMileGlobalAlert = null;
    target.btnLowMileGlobalAlert = null;
    target.layPrivaTroInfo = null;
    target.lblLowMileInfoValues = null;
    target.linearLayout_Siebel = null;
    target.Linear_defiView = null;
    target.linearLayout_Current = null;
    target.linearLayout_past = null;
    target.textView_disclaimer = null;
    target.Current_amount_Text = null;
    target.Current_amount_value = null;
    target.Past_amount_value = null;
    target.Past_amount_text = null;

    // No null checks are needed: the constructor either assigned all twelve click views or threw,
    // in which case no binder exists to unbind. Removing the listeners also breaks the link from
    // the views back to the screen captured in each anonymous listener.
    payNowView.setOnClickListener(null);
    payNowView = null;
    accountDetailsView.setOnClickListener(null);
    accountDetailsView = null;
    homeView.setOnClickListener(null);
    homeView = null;
    paymentRemainingPayNowView.setOnClickListener(null);
    paymentRemainingPayNowView = null;
    paymentSchedulePayNowView.setOnClickListener(null);
    paymentSchedulePayNowView = null;
    pastDuePayNowView.setOnClickListener(null);
    pastDuePayNowView = null;
    globalAlertPayNowView.setOnClickListener(null);
    globalAlertPayNowView = null;
    addAccountView.setOnClickListener(null);
    addAccountView = null;
    overviewCarView.setOnClickListener(null);
    overviewCarView = null;
    overviewActivityView.setOnClickListener(null);
    overviewActivityView = null;
    lowMileAlertView.setOnClickListener(null);
    lowMileAlertView = null;
    // The settings icon is released last. Its only reference is this field, so after this line
    // nothing in this class still points into the layout.
    settingsView.setOnClickListener(null);
    settingsView = null;
  }
}
