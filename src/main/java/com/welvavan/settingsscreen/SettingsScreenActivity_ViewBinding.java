/*
 * Wires the settings screen's views into SettingsScreenActivity and sends their clicks to its
 * handler methods. The constructor finds each required view in the source hierarchy by resource id
 * and stores it in the activity's matching field. For each clickable row or button it also keeps a
 * private reference and attaches a debouncing click listener that calls one activity method.
 * unbind reverses this: it clears the activity's fields, then removes each listener through the
 * kept references. The constructor runs on the UI thread against an inflated layout, and unbind
 * may be called only once.
 */
package com.welvavan.settingsscreen;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.nissan.welvavan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * One instance binds one activity. The private View fields exist only so unbind can detach the
 * listeners set here, because the activity's own fields are nulled before the listeners are
 * removed.
 */
public class SettingsScreenActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks the binding as already cleared.
   */
  private SettingsScreenActivity target;

  /**
   * Each of these View fields holds the same object as the matching activity field, typed as a
   * plain View; they are set in the constructor and read only in unbind.
   */
  private View profileItemView;

  private View dalreLorItemView;

  private View messagesAndAlertsItemView;

  private View helpItemView;

  private View paymentMethodsItemView;

  private View leftArrowView;

  private View logoutButtonView;

  private View termsConditionsItemView;

  private View privacyItemView;

  private View contactUsItemView;

  private View chatWithUsItemView;

  private View deleteProfileItemView;

  private View profileBadgeItemView;

  /**
   * Binding fails fast: findRequiredView throws IllegalStateException quoting the description
   * string if an id is absent from source, and castView throws if the view has another class. A
   * layout change that drops or retypes any of these ids therefore breaks the screen at creation
   * rather than at first use.
   */
  @UiThread
  public SettingsScreenActivity_ViewBinding(SettingsScreenActivity target, View source) {
    this.target = target;

    // Display-only views are bound straight to their type, with no listener and no private
    // reference.
    target.settingsScreenUsernameTextView = Utils.findRequiredViewAsType(source, R.id.settings_screen_username_tv, "field 'settingsScreenUsernameTextView'", TextView.class);
    target.settingsScreenProfileLabelTextView = Utils.findRequiredViewAsType(source, R.id.profile_label_tv, "field 'settingsScreenProfileLabelTextView'", TextView.class);
    target.settingsProfileBadge = Utils.findRequiredViewAsType(source, R.id.profile_badge_tv, "field 'settingsProfileBadge'", TextView.class);
    target.settingsScreenDalreLorLabelTextView = Utils.findRequiredViewAsType(source, R.id.vehicle_account_label_tv, "field 'settingsScreenDalreLorLabelTextView'", TextView.class);
    target.settingsScreenPaymentMethodsLabelTextView = Utils.findRequiredViewAsType(source, R.id.payment_methods_label_tv, "field 'settingsScreenPaymentMethodsLabelTextView'", TextView.class);
    target.settingsScreenMessagesAndAlertLabelTextView = Utils.findRequiredViewAsType(source, R.id.messages_and_alerts_label_tv, "field 'settingsScreenMessagesAndAlertLabelTextView'", TextView.class);
    target.settingsScreenHelpLabelTextView = Utils.findRequiredViewAsType(source, R.id.help_label_tv, "field 'settingsScreenHelpLabelTextView'", TextView.class);
    // view is reused for each clickable item. It is looked up untyped first so the same object can
    // be cast into the activity field and also kept here for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.profile_ll_item, "field 'profileLinearLayout' and method 'onProfileLinearLayoutClick'");
    target.profileLinearLayout = Utils.castView(view, R.id.profile_ll_item, "field 'profileLinearLayout'", LinearLayout.class);
    profileItemView = view;
    // The library's DebouncingOnClickListener suppresses further clicks until its re-enable task
    // runs on the main thread, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onProfileLinearLayoutClick();
      }
    });
    // Field name and handler name differ here (vehicle_account_ll_item and
    // onDalreLorLinearLayoutClick). The description string names both, so a failed lookup reports
    // which field and method expected this id.
    view = Utils.findRequiredView(source, R.id.vehicle_account_ll_item, "field 'vehicle_account_ll_item' and method 'onDalreLorLinearLayoutClick'");
    target.vehicle_account_ll_item = Utils.castView(view, R.id.vehicle_account_ll_item, "field 'vehicle_account_ll_item'", LinearLayout.class);
    dalreLorItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDalreLorLinearLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.messages_and_alerts_ll_item, "field 'messages_and_alerts_ll_item' and method 'onMessageAlertsLinearLayoutClick'");
    target.messages_and_alerts_ll_item = Utils.castView(view, R.id.messages_and_alerts_ll_item, "field 'messages_and_alerts_ll_item'", LinearLayout.class);
    messagesAndAlertsItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMessageAlertsLinearLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.help_ll_item, "field 'help_ll_item' and method 'helpWebPageLink'");
    target.help_ll_item = Utils.castView(view, R.id.help_ll_item, "field 'help_ll_item'", LinearLayout.class);
    helpItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.helpWebPageLink();
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_methods_ll_item, "field 'payment_methods_ll_item' and method 'paymentMethodNavigation'");
    target.payment_methods_ll_item = Utils.castView(view, R.id.payment_methods_ll_item, "field 'payment_methods_ll_item'", LinearLayout.class);
    paymentMethodsItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.paymentMethodNavigation();
      }
    });
    // The back arrow is bound as an ImageView, not a LinearLayout. castView checks the class, so
    // changing its type in the layout means changing this class argument and the activity field
    // together.
    view = Utils.findRequiredView(source, R.id.left_arrow_with_logout_button, "field 'left_arrow_with_logout_button' and method 'navigationTo'");
    target.left_arrow_with_logout_button = Utils.castView(view, R.id.left_arrow_with_logout_button, "field 'left_arrow_with_logout_button'", ImageView.class);
    leftArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.navigationTo();
      }
    });
    // The screen image beside the arrow is bound but gets no click listener.
    target.screen_image_with_logout_button = Utils.findRequiredViewAsType(source, R.id.screen_image_with_logout_button, "field 'screen_image_with_logout_button'", ImageView.class);
    // The logout control is a TextView that acts as a button through the listener below.
    view = Utils.findRequiredView(source, R.id.logoutButton, "field 'logoutButton' and method 'logoutCall'");
    target.logoutButton = Utils.castView(view, R.id.logoutButton, "field 'logoutButton'", TextView.class);
    logoutButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.logoutCall();
      }
    });
    // cart_badge is display only, so it has no kept reference and nothing to detach in unbind.
    target.cart_badge = Utils.findRequiredViewAsType(source, R.id.cart_badge, "field 'cart_badge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.termsConditions_ll_item, "field 'termsConditions_ll_item' and method 'onTermsConditionClick'");
    target.termsConditions_ll_item = Utils.castView(view, R.id.termsConditions_ll_item, "field 'termsConditions_ll_item'", LinearLayout.class);
    termsConditionsItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTermsConditionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_ll_item, "field 'privacy_ll_item' and method 'onPrivacyClick'");
    target.privacy_ll_item = Utils.castView(view, R.id.privacy_ll_item, "field 'privacy_ll_item'", LinearLayout.class);
    privacyItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPrivacyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.contactUs_ll_item, "field 'contactUs_ll_item' and method 'onContactUsClick'");
    target.contactUs_ll_item = Utils.castView(view, R.id.contactUs_ll_item, "field 'contactUs_ll_item'", LinearLayout.class);
    contactUsItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContactUsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.chatWithUs_ll_item, "field 'chatWithUs_ll_item' and method 'onChatWithUsClick'");
    target.chatWithUs_ll_item = Utils.castView(view, R.id.chatWithUs_ll_item, "field 'chatWithUs_ll_item'", LinearLayout.class);
    chatWithUsItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChatWithUsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteprofile_ll_item, "field 'deleteprofile_ll_item' and method 'navigateToDeleteprofile'");
    target.deleteprofile_ll_item = Utils.castView(view, R.id.deleteprofile_ll_item, "field 'deleteprofile_ll_item'", LinearLayout.class);
    deleteProfileItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.navigateToDeleteprofile();
      }
    });
    target.deleteprofile_label_tv = Utils.findRequiredViewAsType(source, R.id.deleteprofile_label_tv, "field 'deleteprofile_label_tv'", TextView.class);
    target.termsAndcondition_label_tv = Utils.findRequiredViewAsType(source, R.id.termsAndcondition_label_tv, "field 'termsAndcondition_label_tv'", TextView.class);
    target.privacy_label_tv = Utils.findRequiredViewAsType(source, R.id.privacy_label_tv, "field 'privacy_label_tv'", TextView.class);
    target.contactUs_label_tv = Utils.findRequiredViewAsType(source, R.id.contactUs_label_tv, "field 'contactUs_label_tv'", TextView.class);
    target.chatWithUs_label_tv = Utils.findRequiredViewAsType(source, R.id.chatWithUs_label_tv, "field 'chatWithUs_label_tv'", TextView.class);
    // The profile badge row has its own handler, profileBadgeNavigation, separate from
    // onProfileLinearLayoutClick on profile_ll_item.
    view = Utils.findRequiredView(source, R.id.profile_badge_ll_item, "field 'profileBadgellItem' and method 'profileBadgeNavigation'");
    target.profileBadgellItem = Utils.castView(view, R.id.profile_badge_ll_item, "field 'profileBadgellItem'", LinearLayout.class);
    profileBadgeItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.profileBadgeNavigation();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsScreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding the view hierarchy after unbinding.
    // Every field set in the constructor is cleared here, so a new binding needs a matching line
    // in both places.
    target.settingsScreenUsernameTextView = null;
    target.settingsScreenProfileLabelTextView = null;
    target.settingsProfileBadge = null;
    target.settingsScreenDalreLorLabelTextView = null;
    target.settingsScreenPaymentMethodsLabelTextView = null;
    target.settingsScreenMessagesAndAlertLabelTextView = null;
    target.settingsScreenHelpLabelTextView = null;
    target.profileLinearLayout = null;
    target.vehicle_account_ll_item = null;
    target.messages_and_alerts_ll_item = null;
    target.help_ll_item = null;
    target.payment_methods_ll_item = null;
    target.left_arrow_with_logout_button = null;
    target.screen_image_with_logout_button = null;
    target.logoutButton = null;
    target.cart_badge = null;
    target.termsConditions_ll_item = null;
    target.privacy_ll_item = null;
    target.contactUs_ll_item = null;
    target.chatWithUs_ll_item = null;
    target.deleteprofile_ll_item = null;
    target.deleteprofile_label_tv = null;
    target.termsAndcondition_label_tv = null;
    target.privacy_label_tv = null;
    target.contactUs_label_tv = null;
    target.chatWithUs_label_tv = null;
    target.profileBadgellItem = null;

    // Listeners are removed through the kept references because the activity fields were already
    // nulled above. Each listener captures target, so leaving it attached would keep the activity
    // reachable from its view.
    profileItemView.setOnClickListener(null);
    profileItemView = null;
    dalreLorItemView.setOnClickListener(null);
    dalreLorItemView = null;
    messagesAndAlertsItemView.setOnClickListener(null);
    messagesAndAlertsItemView = null;
    helpItemView.setOnClickListener(null);
    helpItemView = null;
    paymentMethodsItemView.setOnClickListener(null);
    paymentMethodsItemView = null;
    leftArrowView.setOnClickListener(null);
    leftArrowView = null;
    logoutButtonView.setOnClickListener(null);
    logoutButtonView = null;
    termsConditionsItemView.setOnClickListener(null);
    termsConditionsItemView = null;
    privacyItemView.setOnClickListener(null);
    privacyItemView = null;
    contactUsItemView.setOnClickListener(null);
    contactUsItemView = null;
    chatWithUsItemView.setOnClickListener(null);
    chatWithUsItemView = null;
    deleteProfileItemView.setOnClickListener(null);
    deleteProfileItemView = null;
    profileBadgeItemView.setOnClickListener(null);
    profileBadgeItemView = null;
  }
}
