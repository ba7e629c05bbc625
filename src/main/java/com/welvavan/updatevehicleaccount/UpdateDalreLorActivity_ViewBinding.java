/*
 * Looks up the views of one screen under a given root view and stores each on a field of the
 * target activity. It attaches a debounced click listener to twenty of them, and each listener
 * calls one no-argument handler on the activity. The constructor does all the lookups in one pass
 * and throws on the first id that is missing or has the wrong widget class. Each view that
 * received a listener is also kept in a field of this object so that unbind() can later remove the
 * listener. Views bound without a listener are stored only on the activity.
 */
package com.welvavan.updatevehicleaccount;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.nissan.welvavan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of UpdateDalreLorActivity's layout to the activity's fields and wires each
 * clickable view to a handler method on it. One instance serves one target, and unbind() releases
 * what the constructor set up.
 */
public class UpdateDalreLorActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(). The click listeners never read this field:
   * they capture the constructor parameter of the same name, so clearing the field does not stop
   * them from calling the activity.
   */
  private UpdateDalreLorActivity target;

  /**
   * Holds the back arrow only so unbind() can remove its listener; the activity's backButton field
   * refers to the same view object.
   */
  private View backButtonView;

  /**
   * Like every other View field here, this holds a view that got a click listener in the
   * constructor, and unbind() sets it back to null.
   */
  private View editNicknameButtonView;

  /**
   * Fifteen swatch fields follow. Each holds the clickable RelativeLayout container of one color,
   * not its image views, because only the container takes a listener.
   */
  private View pearlWhitePalletView;

  private View caspianBluePalletView;

  private View brillianrSilverPalletView;

  private View aspenWhitePalletView;

  private View gunMetallicPalletView;

  private View glacierWhitePalletView;

  private View superBlackPalletView;

  private View monarchOrangePalletView;

  private View scarletEmberPalletView;

  private View blackObsidianPalletView;

  private View graphiteShadowPalletView;

  private View liquidPlatinumPalletView;

  private View magneticredPalletView;

  private View majesticWhitePalletView;

  private View pureWhitePalletView;

  /**
   * The last three fields hold the cancel, update and delete buttons, which are bound as Button
   * rather than as a container.
   */
  private View cancelButtonView;

  private View updateButtonView;

  private View deleteDalreLorButtonView;

  /**
   * Runs on the main thread, as the annotation requires, because it attaches listeners to views.
   * source must contain every id used below. Otherwise the first absent or mistyped one raises an
   * IllegalStateException, and the activity keeps only the fields assigned before that point.
   */
  @UiThread
  public UpdateDalreLorActivity_ViewBinding(final UpdateDalreLorActivity target,
      View source) {
    this.target = target;
    // Reused for each view that needs both a field and a listener. It is looked up as a plain
    // View, cast for the activity's field, then stored uncast for unbind().
    View view;
    // The description string appears only in the exception message when R.id.left_arrow is absent;
    // it names both the field and the handler this view serves.
    view = Utils.findRequiredView(source, R.id.left_arrow, "field 'backButton' and method 'onBackButtonClick'");
    // castView checks that the found view is an ImageView and throws with the given description
    // otherwise, so changing this widget's class in the layout fails here instead of at a later
    // cast.
    target.backButton = Utils.castView(view, R.id.left_arrow, "field 'backButton'", ImageView.class);
    backButtonView = view;
    // DebouncingOnClickListener turns itself off on a click, posts a re-enable to the main thread,
    // then calls doClick. A second tap before that post runs is dropped, so a quick double tap on
    // back calls onBackButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
       // The clicked view is ignored and the handler gets no arguments, so each handler knows its
       // source only by which listener called it.
       target.onBackButtonClick();
      }
    });
    // Views without a handler are found and type-checked in one call. They are not kept in this
    // object, because unbind() has no listener to detach from them.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.screen_header_tv, "field 'titleText'", TextView.class);
    target.accountNumberHint = Utils.findRequiredViewAsType(source, R.id.accountNumberHint, "field 'accountNumberHint'", TextView.class);
    target.account_numberTV = Utils.findRequiredViewAsType(source, R.id.account_numberTV, "field 'account_numberTV'", TextView.class);
    target.accountNickNameHint = Utils.findRequiredViewAsType(source, R.id.accountNickNameHint, "field 'accountNickNameHint'", TextView.class);
    // The only view bound as EditText; a layout that declares this id as a plain TextView fails at
    // this line.
    target.accountNickNameED = Utils.findRequiredViewAsType(source, R.id.account_nickname_editText, "field 'accountNickNameED'", EditText.class);
    // The layout must declare this id as an ImageButton or a subclass of it, or the cast on the
    // next line throws.
    view = Utils.findRequiredView(source, R.id.edit_nicknameButton, "field 'edit_nicknameButton' and method 'onEditNickNameBtnClick'");
    target.edit_nicknameButton = Utils.castView(view, R.id.edit_nicknameButton, "field 'edit_nicknameButton'", ImageButton.class);
    editNicknameButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
       target.onEditNickNameBtnClick();
      }
    });
    // One text view, bound without a listener, used alongside all fifteen swatches below.
    target.colorNameTV = Utils.findRequiredViewAsType(source, R.id.colorNameTV, "field 'colorNameTV'", TextView.class);
    // Each swatch binds three views in the same order. First comes the clickable container, which
    // gets the listener, then its color image and its selected-marker image, which get fields
    // only.
    view = Utils.findRequiredView(source, R.id.pearlWhitePalletRL, "field 'pearlWhitePalletRL' and method 'PearlWhitePalletRLClicked'");
    target.pearlWhitePalletRL = Utils.castView(view, R.id.pearlWhitePalletRL, "field 'pearlWhitePalletRL'", RelativeLayout.class);
    pearlWhitePalletView = view;
    // The debounce flag is shared by every listener of this kind. If two swatches are tapped
    // before the main thread runs the re-enable posted by the first tap, only the first handler
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
       target.PearlWhitePalletRLClicked();
      }
    });
    // The image views are looked up from source, not from the container, so this lookup does not
    // confirm that they sit inside the container above.
    target.pearlWhitePalletIV = Utils.findRequiredViewAsType(source, R.id.pearlWhitePalletIV, "field 'pearlWhitePalletIV'", ImageView.class);
    target.pearlWhitePalletSelectedIV = Utils.findRequiredViewAsType(source, R.id.pearlWhitePalletSelectedIV, "field 'pearlWhitePalletSelectedIV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.caspianBluePalletRL, "field 'caspianBluePalletRL' and method 'caspianBluePalletRLClicked'");
    target.caspianBluePalletRL = Utils.castView(view, R.id.caspianBluePalletRL, "field 'caspianBluePalletRL'", RelativeLayout.class);
    caspianBluePalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
       target.caspianBluePalletRLClicked();
      }
    });
    target.caspianBluePalletIV = Utils.findRequiredViewAsType(source, R.id.caspianBluePalletIV, "field 'caspianBluePalletIV'", ImageView.class);
    target.caspianBluePalletSelectedIV = Utils.findRequiredViewAsType(source, R.id.caspianBluePalletSelectedIV, "field 'caspianBluePalletSelectedIV'", ImageView.class);
    // Same three-step pattern as the swatch above. If this id is missing, the pearl white and
    // caspian blue fields are already set on the activity, but no later field is.
    view = Utils.findRequiredView(source, R.id.brillianrSilverPalletRL, "field 'brillianrSilverPalletRL' and method 'brillianrSilverPalletRLClicked'");
    target.brillianrSilverPalletRL = Utils.castView(view, R.id.brillianrSilverPalletRL, "field 'brillianrSilverPalletRL'", RelativeLayout.class);
    brillianrSilverPalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
       target.brillianrSilverPalletRLClicked();
      }
    });
    target.brillianrSilverPalletIV = Utils.findRequiredViewAsType(source, R.id.brillianrSilverPalletIV, "field 'brillianrSilverPalletIV'", ImageView.class);
    target.brillianrSilverPalletSelectedIV = Utils.findRequiredViewAsType(source, R.id.brillianrSilverPalletSelectedIV, "field 'brillianrSilverPalletSelectedIV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.aspenWhitePalletRL, "field 'aspenWhitePalletRL' and method 'aspenWhitePalletRLClicked'");
    target.aspenWhitePalletRL = Utils.castView(view, R.id.aspenWhitePalletRL, "field 'aspenWhitePalletRL'", RelativeLayout.class);
    aspenWhitePalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
       target.aspenWhitePalletRLClicked();
      }
    });
    target.aspenWhitePalletIV = Utils.findRequiredViewAsType(source, R.id.aspenWhitePalletIV, "field 'aspenWhitePalletIV'", ImageView.class);
    target.aspenWhitePalletSelectedIV = Utils.findRequiredViewAsType(source, R.id.aspenWhitePalletSelectedIV, "field 'aspenWhitePalletSelectedIV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.gunMetallicPalletRL, "field 'gunMetallicPalletRL' and method 'gunMetallicPalletRLClicked'");
    target.gunMetallicPalletRL = Utils.castView(view, R.id.gunMetallicPalletRL, "field 'gunMetallicPalletRL'", RelativeLayout.class);
    gunMetallicPalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
       target.gunMetallicPalletRLClicked();
      }
    });
    target.gunMetallicPalletIV = Utils.findRequiredViewAsType(source, R.id.gunMetallicPalletIV, "field 'gunMetallicPalletIV'", ImageView.class);
    target.gunMetallicPalletSelectedIV = Utils.findRequiredViewAsType(source, R.id.gunMetallicPalletSelectedIV, "field 'gunMetallicPalletSelectedIV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.glacierWhitePalletRL, "field 'glacierWhitePalletRL' and method 'glacierWhitePalletRLClicked'");
    target.glacierWhitePalletRL = Utils.castView(view, R.id.glacierWhitePalletRL, "field 'glacierWhitePalletRL'", RelativeLayout.class);
    glacierWhitePalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
       target.glacierWhitePalletRLClicked();
      }
    });
    target.glacierWhitePalletIV = Utils.findRequiredViewAsType(source, R.id.glacierWhitePalletIV, "field 'glacierWhitePalletIV'", ImageView.class);
    target.glacierWhitePalletSelectedIV = Utils.findRequiredViewAsType(source, R.id.glacierWhitePalletSelectedIV, "field 'glacierWhitePalletSelectedIV'", ImageView.class);
    // The order of swatches here only decides which fields exist when a lookup fails. Handlers are
    // tied to their container by the listener alone, not by position.
    view = Utils.findRequiredView(source, R.id.superBlackPalletRL, "field 'superBlackPalletRL' and method 'superBlackPalletRLClicked'");
    target.superBlackPalletRL = Utils.castView(view, R.id.superBlackPalletRL, "field 'superBlackPalletRL'", RelativeLayout.class);
    superBlackPalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
       target.superBlackPalletRLClicked();
      }
    });
    target.superBlackPalletIV = Utils.findRequiredViewAsType(source, R.id.superBlackPalletIV, "field 'superBlackPalletIV'", ImageView.class);
    target.superBlackPalletSelectedIV = Utils.findRequiredViewAsType(source, R.id.superBlackPalletSelectedIV, "field 'superBlackPalletSelectedIV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.monarchOrangePalletRL, "field 'monarchOrangePalletRL' and method 'monarchOrangePalletRLClicked'");
    target.monarchOrangePalletRL = Utils.castView(view, R.id.monarchOrangePalletRL, "field 'monarchOrangePalletRL'", RelativeLayout.class);
    monarchOrangePalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
       target.monarchOrangePalletRLClicked();
      }
    });
    target.monarchOrangePalletIV = Utils.findRequiredViewAsType(source, R.id.monarchOrangePalletIV, "field 'monarchOrangePalletIV'", ImageView.class);
    target.monarchOrangePalletSelectedIV = Utils.findRequiredViewAsType(source, R.id.monarchOrangePalletSelectedIV, "field 'monarchOrangePalletSelectedIV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.scarletEmberPalletRL, "field 'scarletEmberPalletRL' and method 'scarletEmberPalletRLClicked'");
    target.scarletEmberPalletRL = Utils.castView(view, R.id.scarletEmberPalletRL, "field 'scarletEmberPalletRL'", RelativeLayout.class);
    scarletEmberPalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
       target.scarletEmberPalletRLClicked();
      }
    });
    target.scarletEmberPalletIV = Utils.findRequiredViewAsType(source, R.id.scarletEmberPalletIV, "field 'scarletEmberPalletIV'", ImageView.class);
    target.scarletEmberPalletSelectedIV = Utils.findRequiredViewAsType(source, R.id.scarletEmberPalletSelectedIV, "field 'scarletEmberPalletSelectedIV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.blackObsidianPalletRL, "field 'blackObsidianPalletRL' and method 'blackObsidianPalletRLClicked'");
    target.blackObsidianPalletRL = Utils.castView(view, R.id.blackObsidianPalletRL, "field 'blackObsidianPalletRL'", RelativeLayout.class);
    blackObsidianPalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
       target.blackObsidianPalletRLClicked();
      }
    });
    target.blackObsidianPalletIV = Utils.findRequiredViewAsType(source, R.id.blackObsidianPalletIV, "field 'blackObsidianPalletIV'", ImageView.class);
    target.blackObsidianPalletSelectedIV = Utils.findRequiredViewAsType(source, R.id.blackObsidianPalletSelectedIV, "field 'blackObsidianPalletSelectedIV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.graphiteShadowPalletRL, "field 'graphiteShadowPalletRL' and method 'graphiteShadowPalletRLClicked'");
    target.graphiteShadowPalletRL = Utils.castView(view, R.id.graphiteShadowPalletRL, "field 'graphiteShadowPalletRL'", RelativeLayout.class);
    graphiteShadowPalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
       target.graphiteShadowPalletRLClicked();
      }
    });
    target.graphiteShadowPalletIV = Utils.findRequiredViewAsType(source, R.id.graphiteShadowPalletIV, "field 'graphiteShadowPalletIV'", ImageView.class);
    target.graphiteShadowPalletSelectedIV = Utils.findRequiredViewAsType(source, R.id.graphiteShadowPalletSelectedIV, "field 'graphiteShadowPalletSelectedIV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.liquidPlatinumPalletRL, "field 'liquidPlatinumPalletRL' and method 'liquidPlatinumPalletRLClicked'");
    target.liquidPlatinumPalletRL = Utils.castView(view, R.id.liquidPlatinumPalletRL, "field 'liquidPlatinumPalletRL'", RelativeLayout.class);
    liquidPlatinumPalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
       target.liquidPlatinumPalletRLClicked();
      }
    });
    target.liquidPlatinumPalletIV = Utils.findRequiredViewAsType(source, R.id.liquidPlatinumPalletIV, "field 'liquidPlatinumPalletIV'", ImageView.class);
    target.liquidPlatinumPalletSelectedIV = Utils.findRequiredViewAsType(source, R.id.liquidPlatinumPalletSelectedIV, "field 'liquidPlatinumPalletSelectedIV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.magneticredPalletRL, "field 'magneticredPalletRL' and method 'magneticredPalletRLClicked'");
    target.magneticredPalletRL = Utils.castView(view, R.id.magneticredPalletRL, "field 'magneticredPalletRL'", RelativeLayout.class);
    magneticredPalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
       target.magneticredPalletRLClicked();
      }
    });
    target.magneticredPalletIV = Utils.findRequiredViewAsType(source, R.id.magneticredPalletIV, "field 'magneticredPalletIV'", ImageView.class);
    target.magneticredPalletSelectedIV = Utils.findRequiredViewAsType(source, R.id.magneticredPalletSelectedIV, "field 'magneticredPalletSelectedIV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.majesticWhitePalletRL, "field 'majesticWhitePalletRL' and method 'majesticWhitePalletRLClicked'");
    target.majesticWhitePalletRL = Utils.castView(view, R.id.majesticWhitePalletRL, "field 'majesticWhitePalletRL'", RelativeLayout.class);
    majesticWhitePalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
       target.majesticWhitePalletRLClicked();
      }
    });
    target.majesticWhitePalletIV = Utils.findRequiredViewAsType(source, R.id.majesticWhitePalletIV, "field 'majesticWhitePalletIV'", ImageView.class);
    target.majesticWhitePalletSelectedIV = Utils.findRequiredViewAsType(source, R.id.majesticWhitePalletSelectedIV, "field 'majesticWhitePalletSelectedIV'", ImageView.class);
    // The final swatch. After its two image fields are set, all fifteen containers carry
    // listeners.
    view = Utils.findRequiredView(source, R.id.pureWhitePalletRL, "field 'pureWhitePalletRL' and method 'pureWhitePalletRLClicked'");
    target.pureWhitePalletRL = Utils.castView(view, R.id.pureWhitePalletRL, "field 'pureWhitePalletRL'", RelativeLayout.class);
    pureWhitePalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
       target.pureWhitePalletRLClicked();
      }
    });
    target.pureWhitePalletIV = Utils.findRequiredViewAsType(source, R.id.pureWhitePalletIV, "field 'pureWhitePalletIV'", ImageView.class);
    target.pureWhitePalletSelectedIV = Utils.findRequiredViewAsType(source, R.id.pureWhitePalletSelectedIV, "field 'pureWhitePalletSelectedIV'", ImageView.class);
    // The action buttons are bound as Button and, unlike the swatches, have no companion image
    // fields.
    view = Utils.findRequiredView(source, R.id.cancelButton, "field 'cancelButton' and method 'cancelButtonClicked'");
    target.cancelButton = Utils.castView(view, R.id.cancelButton, "field 'cancelButton'", Button.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
       target.cancelButtonClicked();
      }
    });
    // Shares the same debounce. A tap here that lands before the re-enable posted by an earlier
    // click, on any bound view, is dropped, and updateButtonClicked does not run.
    view = Utils.findRequiredView(source, R.id.updateButton, "field 'updateButton' and method 'updateButtonClicked'");
    target.updateButton = Utils.castView(view, R.id.updateButton, "field 'updateButton'", Button.class);
    updateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
       target.updateButtonClicked();
      }
    });
    // Last lookup. Once it succeeds, the activity has every field bound and all twenty listeners
    // are attached.
    view = Utils.findRequiredView(source, R.id.deleteDalreLorButton, "field 'deleteDalreLorButton' and method 'deleteDalreLorButtonClicked'");
    target.deleteDalreLorButton = Utils.castView(view, R.id.deleteDalreLorButton, "field 'deleteDalreLorButton'", Button.class);
    deleteDalreLorButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
       target.deleteDalreLorButtonClicked();
      }
    });
  }

  /**
   * Dereferences each stored view before clearing it, so it expects a fully constructed instance.
   * It is meant to run once per instance, because the view fields are null after it.
   */
  @Override
  public void unbind() {
    // Detach the click listeners and drop the references to the bound views.
    target = null;
    // Clearing target above does not stop clicks, because each listener holds its own reference to
    // the activity. Replacing the listener with null is what releases that reference.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    editNicknameButtonView.setOnClickListener(null);
    editNicknameButtonView = null;
    pearlWhitePalletView.setOnClickListener(null);
    pearlWhitePalletView = null;
    caspianBluePalletView.setOnClickListener(null);
    caspianBluePalletView = null;
    brillianrSilverPalletView.setOnClickListener(null);
    brillianrSilverPalletView = null;
    aspenWhitePalletView.setOnClickListener(null);
    aspenWhitePalletView = null;
    gunMetallicPalletView.setOnClickListener(null);
    gunMetallicPalletView = null;
    glacierWhitePalletView.setOnClickListener(null);
    glacierWhitePalletView = null;
    superBlackPalletView.setOnClickListener(null);
    superBlackPalletView = null;
    monarchOrangePalletView.setOnClickListener(null);
    monarchOrangePalletView = null;
    scarletEmberPalletView.setOnClickListener(null);
    scarletEmberPalletView = null;
    blackObsidianPalletView.setOnClickListener(null);
    blackObsidianPalletView = null;
    graphiteShadowPalletView.setOnClickListener(null);
    graphiteShadowPalletView = null;
    liquidPlatinumPalletView.setOnClickListener(null);
    liquidPlatinumPalletView = null;
    magneticredPalletView.setOnClickListener(null);
    magneticredPalletView = null;
    majesticWhitePalletView.setOnClickListener(null);
    majesticWhitePalletView = null;
    pureWhitePalletView.setOnClickListener(null);
    pureWhitePalletView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    updateButtonView.setOnClickListener(null);
    updateButtonView = null;
    // The activity's own view fields are left as they are; only this object's references are
    // dropped.
    deleteDalreLorButtonView.setOnClickListener(null);
    deleteDalreLorButtonView = null;
  }
}
