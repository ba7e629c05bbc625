/*
 * Binds MessagesAlertAccountsListScreen's user name text view and recycler view from its layout.
 * There are no click listeners, so unbind only sets the two fields to null.
 */
package com.welvavan.settingsscreen;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.nissan.welvavan.R;

import butterknife.internal.Utils;

public class MessagesAlertAccountsListScreen_ViewBinding implements Unbinder {
  private MessagesAlertAccountsListScreen target;

  @UiThread
  public MessagesAlertAccountsListScreen_ViewBinding(MessagesAlertAccountsListScreen target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time if its id is missing from the layout or the view has a
    // different type.
    target.messagesAndAlertsAccountListScreenUsernameTextView = Utils.findRequiredViewAsType(source, R.id.messages_and_Alerts_Account_List_UserName_tv, "field 'messagesAndAlertsAccountListScreenUsernameTextView'", TextView.class);
    target.messagesAndAlertsAccountListRecyclerView = Utils.findRequiredViewAsType(source, R.id.messages_and_Alerts_Account_List_RecyclerView, "field 'messagesAndAlertsAccountListRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessagesAlertAccountsListScreen target = this.target;
    // A second call throws here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messagesAndAlertsAccountListScreenUsernameTextView = null;
    target.messagesAndAlertsAccountListRecyclerView = null;
  }
}
