/*
 * Connects ConfirmDeletePaymentMethodScreen to its inflated layout through ButterKnife. The
 * constructor finds each required view by id and stores it in the screen's field. It also wires
 * the close, confirm and cancel views to dismiss, confirmDelete and cancelButton. It keeps its own
 * references to the clickable views so unbind can detach their listeners and null every field it
 * set.
 */
package com.welvavan.editordeletepayment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.nissan.welvavan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ConfirmDeletePaymentMethodScreen_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the binding as already cleared.
   */
  private ConfirmDeletePaymentMethodScreen target;

  private View closeButtonView;

  private View confirmButtonView;

  private View cancelButtonView;

  @UiThread
  public ConfirmDeletePaymentMethodScreen_ViewBinding(final ConfirmDeletePaymentMethodScreen target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.close_confirm_delete_img, "field 'img_close_confirm_delete' and method 'dismiss'");
    target.img_close_confirm_delete = Utils.castView(view, R.id.close_confirm_delete_img, "field 'img_close_confirm_delete'", ImageView.class);
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dismiss();
      }
    });
    // The title view needs only a field, so it is found and cast in one step with no listener.
    target.txt_confirm_delete_main_text_title_txt = Utils.findRequiredViewAsType(source, R.id.confirm_delete_main_text_title_txt, "field 'txt_confirm_delete_main_text_title_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_confirm_delete_confirmButton, "field 'txt_fragment_confirm_delete_confirmButton' and method 'confirmDelete'");
    target.txt_fragment_confirm_delete_confirmButton = Utils.castView(view, R.id.fragment_confirm_delete_confirmButton, "field 'txt_fragment_confirm_delete_confirmButton'", TextView.class);
    confirmButtonView = view;
    // The debouncing listener ignores repeat taps that arrive before the first one is handled, so
    // a fast double tap does not send two delete requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirmDelete();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_confirm_delete_cancelButton, "field 'txt_fragment_confirm_delete_cancelButton' and method 'cancelButton'");
    target.txt_fragment_confirm_delete_cancelButton = Utils.castView(view, R.id.fragment_confirm_delete_cancelButton, "field 'txt_fragment_confirm_delete_cancelButton'", TextView.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmDeletePaymentMethodScreen target = this.target;
    // A second call to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the screen's view fields so the fragment holds no views after unbinding.
    target.img_close_confirm_delete = null;
    target.txt_confirm_delete_main_text_title_txt = null;
    target.txt_fragment_confirm_delete_confirmButton = null;
    target.txt_fragment_confirm_delete_cancelButton = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the screen.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
