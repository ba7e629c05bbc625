/*
 * Binds the profile-badges layout: a FrameLayout root holding six icons, six text views, seven
 * ConstraintLayouts, a title row with an included header, and six plain views. inflate builds the
 * view tree from the layout resource and hands the root to bind. bind resolves each child by id
 * and calls the private constructor only when every one is found; otherwise it throws a
 * NullPointerException naming the first missing id. The header is bound by HeaderBinding.bind, so
 * missing views inside it throw from that call instead. getRoot and frameLayout return the same
 * object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nissan.welvavan.R;

public final class ProfileBadgesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView contactInfoIcon;

  @NonNull
  public final AppCompatImageView emailPreferencesIcon;

  @NonNull
  public final AppCompatImageView goPaperlessIcon;

  @NonNull
  public final AppCompatImageView registerVehicleIcon;

  @NonNull
  public final AppCompatImageView scheduleRecurringIcon;

  @NonNull
  public final AppCompatImageView textPreferencesIcon;

  /**
   * Unlike the six other containers, badgeLayout has no matching icon or text view.
   */
  @NonNull
  public final ConstraintLayout badgeLayout;

  @NonNull
  public final ConstraintLayout contactInfoLayout;

  @NonNull
  public final ConstraintLayout emailPreferencesLayout;

  @NonNull
  public final ConstraintLayout goPaperlessLayout;

  @NonNull
  public final ConstraintLayout registerVehicleLayout;

  @NonNull
  public final ConstraintLayout scheduleRecurringLayout;

  @NonNull
  public final ConstraintLayout textPreferencesLayout;

  /**
   * This is the root itself, obtained by a cast rather than a lookup, so it can never be the
   * missing view.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout titleLinearLayout;

  /**
   * A nested binding, not a view; its leftArrow, screenHeaderText and titleLayout fields reach the
   * views inside the header.
   */
  @NonNull
  public final HeaderBinding titleLayout;

  @NonNull
  public final AppCompatTextView tvContactInfo;

  @NonNull
  public final AppCompatTextView tvEmailPreferences;

  @NonNull
  public final AppCompatTextView tvGoPaperless;

  @NonNull
  public final AppCompatTextView tvRegisterVehicleAcc;

  @NonNull
  public final AppCompatTextView tvScheduleRecurringPayment;

  @NonNull
  public final AppCompatTextView tvTextPreferences;

  /**
   * view1 to view6 are typed as plain View, so bind only checks that they exist, not what class
   * they are.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded; the constructor
   * stores the references without checking them.
   */
  private ProfileBadgesBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView contactInfoIcon, @NonNull AppCompatImageView emailPreferencesIcon,
      @NonNull AppCompatImageView goPaperlessIcon, @NonNull AppCompatImageView registerVehicleIcon,
      @NonNull AppCompatImageView scheduleRecurringIcon,
      @NonNull AppCompatImageView textPreferencesIcon, @NonNull ConstraintLayout badgeLayout,
      @NonNull ConstraintLayout contactInfoLayout, @NonNull ConstraintLayout emailPreferencesLayout,
      @NonNull ConstraintLayout goPaperlessLayout,
      @NonNull ConstraintLayout registerVehicleLayout,
      @NonNull ConstraintLayout scheduleRecurringLayout,
      @NonNull ConstraintLayout textPreferencesLayout, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout titleLinearLayout, @NonNull HeaderBinding titleLayout,
      @NonNull AppCompatTextView tvContactInfo, @NonNull AppCompatTextView tvEmailPreferences,
      @NonNull AppCompatTextView tvGoPaperless, @NonNull AppCompatTextView tvRegisterVehicleAcc,
      @NonNull AppCompatTextView tvScheduleRecurringPayment,
      @NonNull AppCompatTextView tvTextPreferences, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull View view4, @NonNull View view5, @NonNull View view6) {
    this.rootView = rootView;
    this.contactInfoIcon = contactInfoIcon;
    this.emailPreferencesIcon = emailPreferencesIcon;
    this.goPaperlessIcon = goPaperlessIcon;
    this.registerVehicleIcon = registerVehicleIcon;
    this.scheduleRecurringIcon = scheduleRecurringIcon;
    this.textPreferencesIcon = textPreferencesIcon;
    this.badgeLayout = badgeLayout;
    this.contactInfoLayout = contactInfoLayout;
    this.emailPreferencesLayout = emailPreferencesLayout;
    this.goPaperlessLayout = goPaperlessLayout;
    this.registerVehicleLayout = registerVehicleLayout;
    this.scheduleRecurringLayout = scheduleRecurringLayout;
    this.textPreferencesLayout = textPreferencesLayout;
    this.frameLayout = frameLayout;
    this.titleLinearLayout = titleLinearLayout;
    this.titleLayout = titleLayout;
    this.tvContactInfo = tvContactInfo;
    this.tvEmailPreferences = tvEmailPreferences;
    this.tvGoPaperless = tvGoPaperless;
    this.tvRegisterVehicleAcc = tvRegisterVehicleAcc;
    this.tvScheduleRecurringPayment = tvScheduleRecurringPayment;
    this.tvTextPreferences = tvTextPreferences;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to resolve
   * against, and the result is returned unattached.
   */
  @NonNull
  public static ProfileBadgesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, but still passes parent so that its layout params apply to the
    // root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_profile_badges, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so a missing view throws while the root is already
    // inside parent.
    return bind(root);
  }

  /**
   * Lookups follow a fixed order: icons, containers, the root cast, the title row, the header, the
   * texts, then view1 to view6. The first miss ends the search.
   */
  @NonNull
  public static ProfileBadgesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step writes id before searching, so after a break, id still names the view that was
      // not found.
      id = R.id.img_contact_info;
      AppCompatImageView contactInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoIcon == null) {
        break missingId;
      }

      id = R.id.img_email_preferences;
      AppCompatImageView emailPreferencesIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailPreferencesIcon == null) {
        break missingId;
      }

      id = R.id.img_go_paperless;
      AppCompatImageView goPaperlessIcon = ViewBindings.findChildViewById(rootView, id);
      if (goPaperlessIcon == null) {
        break missingId;
      }

      id = R.id.img_register_vehicle_acc;
      AppCompatImageView registerVehicleIcon = ViewBindings.findChildViewById(rootView, id);
      if (registerVehicleIcon == null) {
        break missingId;
      }

      id = R.id.img_schedule_recurring_payment;
      AppCompatImageView scheduleRecurringIcon = ViewBindings.findChildViewById(rootView, id);
      if (scheduleRecurringIcon == null) {
        break missingId;
      }

      id = R.id.img_text_preferences;
      AppCompatImageView textPreferencesIcon = ViewBindings.findChildViewById(rootView, id);
      if (textPreferencesIcon == null) {
        break missingId;
      }

      id = R.id.layout_badge;
      ConstraintLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (badgeLayout == null) {
        break missingId;
      }

      id = R.id.layout_contact_info;
      ConstraintLayout contactInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoLayout == null) {
        break missingId;
      }

      id = R.id.layout_email_preferences;
      ConstraintLayout emailPreferencesLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailPreferencesLayout == null) {
        break missingId;
      }

      id = R.id.layout_go_paperless;
      ConstraintLayout goPaperlessLayout = ViewBindings.findChildViewById(rootView, id);
      if (goPaperlessLayout == null) {
        break missingId;
      }

      id = R.id.layout_register_vehicle_acc;
      ConstraintLayout registerVehicleLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerVehicleLayout == null) {
        break missingId;
      }

      id = R.id.layout_schedule_recurring_payment;
      ConstraintLayout scheduleRecurringLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduleRecurringLayout == null) {
        break missingId;
      }

      id = R.id.layout_text_preferences;
      ConstraintLayout textPreferencesLayout = ViewBindings.findChildViewById(rootView, id);
      if (textPreferencesLayout == null) {
        break missingId;
      }

      // The root is cast, not searched, so a root that is not a FrameLayout throws
      // ClassCastException here, after the earlier lookups have succeeded.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.titleLL;
      LinearLayout titleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLinearLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Looked up as a plain View because HeaderBinding.bind does the typed lookups inside it.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // A missing arrow, header text or title container inside the header throws from
      // HeaderBinding.bind itself, with its own message, before any text view below is checked.
      HeaderBinding binding_titleLayout = HeaderBinding.bind(titleLayout);

      id = R.id.tv_contact_info;
      AppCompatTextView tvContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvContactInfo == null) {
        break missingId;
      }

      id = R.id.tv_email_preferences;
      AppCompatTextView tvEmailPreferences = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailPreferences == null) {
        break missingId;
      }

      id = R.id.tv_go_paperless;
      AppCompatTextView tvGoPaperless = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPaperless == null) {
        break missingId;
      }

      id = R.id.tv_register_vehicle_acc;
      AppCompatTextView tvRegisterVehicleAcc = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterVehicleAcc == null) {
        break missingId;
      }

      id = R.id.tv_schedule_recurring_payment;
      AppCompatTextView tvScheduleRecurringPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleRecurringPayment == null) {
        break missingId;
      }

      id = R.id.tv_text_preferences;
      AppCompatTextView tvTextPreferences = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPreferences == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // The cast root and frameLayout are the same object, passed to the constructor twice.
      return new ProfileBadgesBinding((FrameLayout) rootView, contactInfoIcon, emailPreferencesIcon,
          goPaperlessIcon, registerVehicleIcon, scheduleRecurringIcon, textPreferencesIcon,
          badgeLayout, contactInfoLayout, emailPreferencesLayout, goPaperlessLayout,
          registerVehicleLayout, scheduleRecurringLayout, textPreferencesLayout, frameLayout,
          titleLinearLayout, binding_titleLayout, tvContactInfo, tvEmailPreferences, tvGoPaperless,
          tvRegisterVehicleAcc, tvScheduleRecurringPayment, tvTextPreferences, view1, view2, view3,
          view4, view5, view6);
    }
    // Reached only through a break. The id of the failed lookup becomes its full resource name, so
    // a missing view3 yields a message that ends in view3's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
