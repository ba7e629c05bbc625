/*
 * Drives the lease-closed screen's message list. It creates a LeaseClosedRequester and passes
 * itself as all three of the requester's listeners, so every result and error comes back to this
 * class. Here the progress dialog is dismissed and the LeaseClosedView is updated. Start a request
 * with loadLeases; onLeasesLoaded relies on the dialog that call created.
 */
package com.welvavan.leaseclosed;

import android.app.ProgressDialog;
import android.content.Context;

import com.nissan.welvavan.R;

import java.util.List;

import api.model.MessageCenterDetail;

import app.api.DataView;
import app.api.MessageView;
import app.config.AppConfig;
import app.payoff.model2.PayOffQuote;
import app.session2.BaseDialogFragment;

public class LeaseClosedPresenter extends BaseDialogFragment implements LeaseListCallback, DataView, MessageView {
    LeaseClosedRequester requester;
    private Context context;
    private LeaseClosedView view;
    private ProgressDialog progressDialog;

	public LeaseClosedPresenter(Context context, LeaseClosedView view) {
        this.context = context;
        this.view = view;
        requester = new LeaseClosedRequester(context, this, this, this);
    }

    /**
     * Shows a modal, non-cancelable spinner that stays until a result or error dismisses it. Each
     * call replaces progressDialog with a new dialog.
     */
    private void showProgress(Context context){
        progressDialog=new ProgressDialog(context, R.style.AppCompatAlertDialogStyle);
        progressDialog.setMessage("Please wait...");
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void loadLeases(String userID){
        showProgress(context);
        requester.requestMessageControl(userID);
    }

    @Override
    public void onLeasesLoaded(List<MessageCenterDetail> leases) {
        progressDialog.dismiss();
        view.showLeases(leases);
    }

    @Override
    public void showMessage(Object status, String message) {
        // progressDialog is still null if an error arrives before any loadLeases call, so the
        // dismiss is guarded.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        view.showDialog("",message,"OK");
        view.hideLoading();
    }

    @Override
    public void showData(String requestKey, Object data) {
        PayOffQuote payoffQuote = (PayOffQuote)data;
        // Only a payoff-balance result hides the loading indicator; data under any other key is
        // ignored.
        if (requestKey.equals(AppConfig.navPayoffBalance)) {
           view.hideLoading();
        }
    }

    @Override
    public void onResponse(Object response) {
        view.hideLoading();
    }
}
