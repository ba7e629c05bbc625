/*
 * Connects the fragment's four view fields to views in its layout by id. It routes Select All and
 * Delete All clicks to selectAllClick and deleteAll through debouncing listeners. The constructor
 * throws if a required view is missing from the layout. unbind nulls the fields and removes the
 * listeners, and a second unbind throws.
 */
package com.welvavan.messageandalertscreen.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.nissan.welvavan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MessagesFragmentMessageAndAlertScreen_ViewBinding implements Unbinder {
  private MessagesFragmentMessageAndAlertScreen target;

  /**
   * Kept so unbind can remove the click listeners set on these views.
   */
  private View viewSelectAll;

  private View viewDeleteAll;

  @UiThread
  public MessagesFragmentMessageAndAlertScreen_ViewBinding(
      final MessagesFragmentMessageAndAlertScreen target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using this description, if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.selectAll, "field 'selectAll' and method 'selectAllClick'");
    target.selectAll = Utils.castView(view, R.id.selectAll, "field 'selectAll'", TextView.class);
    viewSelectAll = view;
    // The debouncing listener ignores clicks that come too quickly after an accepted one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAllClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteAll, "field 'deleteAll' and method 'deleteAll'");
    target.deleteAll = Utils.castView(view, R.id.deleteAll, "field 'deleteAll'", TextView.class);
    viewDeleteAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteAll();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.messageRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layout_loading_progress = Utils.findRequiredViewAsType(source, R.id.layout_loading_progress, "field 'layout_loading_progress'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessagesFragmentMessageAndAlertScreen target = this.target;
    // Unbinding twice is an error, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectAll = null;
    target.deleteAll = null;
    target.recyclerView = null;
    target.layout_loading_progress = null;

    // Listeners are removed so the views no longer reference the fragment.
    viewSelectAll.setOnClickListener(null);
    viewSelectAll = null;
    viewDeleteAll.setOnClickListener(null);
    viewDeleteAll = null;
  }
}
