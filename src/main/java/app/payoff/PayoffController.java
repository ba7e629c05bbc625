/*
 * Connects a payoff screen to PayoffPresenter. Each request method first shows either a blocking
 * progress dialog (accounts, messages) or the view's loading state (quotes, payoff), then passes
 * the request to the presenter. The presenter answers through this object's PayoffCallback,
 * DataView and MessageView methods. Those methods dismiss the dialog or hide the loading state and
 * pass the result on to PayoffView. Errors arrive in showMessage, which chooses between the
 * no-accounts path and a plain alert.
 */
package app.payoff;

import android.app.ProgressDialog;
import android.content.Context;

import com.nissan.welvavan.R;

import java.util.List;

import app.api.DataView;
import app.api.MessageView;
import app.config.AppConfig;
import app.config.StatusCodes;
import app.payment.PaymentAccount;
import app.payoff.model2.AccountUpdateRequest;
import app.payoff.model2.PayOffQuote;
import app.payoff2.PayoffRequest;
import app.session2.BaseDialogFragment;
import api.model.MessageCenterDetail;

public class PayoffController extends BaseDialogFragment implements PayoffCallback, DataView, MessageView {

	PayoffPresenter presenter;
	private Context context;
	private PayoffView view;
	private ProgressDialog progressDialog;

	public PayoffController(final Context context, final PayoffView view) {

		this.context = context;
		this.view = view;
		// The same object is passed as the presenter's DataView, MessageView and PayoffCallback,
		// so every reply comes back to this class.
		this.presenter = new PayoffPresenter(context, this, this, this);
	}

	private void showProgress(Context context) {

		// Each call dismisses a dialog still showing and builds a new one. It cannot be
		// cancelled, so only onPaymentAccounts, onMessages or showMessage dismiss it.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		progressDialog = new ProgressDialog(context, R.style.AppCompatAlertDialogStyle);
		progressDialog.setMessage("Please wait...");
		progressDialog.setIndeterminate(true);
		progressDialog.setCancelable(false);
		progressDialog.show();
	}

	public void requestMessages(final String userId) {
		showProgress(context);
		presenter.requestMessages(userId);
	}

	public void requestPayoffQuote(final PayoffRequest requestPayoff) {

		view.showLoading("Loading...");
		presenter.requestPayoffQuote(requestPayoff);
	}

	public void requestPaymentAccount(String userId) {
		showProgress(context);
		presenter.requestPaymentAccount(userId);
	}

	public void requestPayoff(final AccountUpdateRequest paymentAccount) {

		view.showLoading("Loading...");
		presenter.requestPayoff(paymentAccount);
	}

	@Override
	public void onPaymentAccounts(List<PaymentAccount> payments) {
		// Depends on showProgress having run first, since progressDialog is created only there,
		// through requestPaymentAccount or requestMessages.
		progressDialog.dismiss();
		view.onPaymentAccountsLoaded("SUCCESS",payments);
	}

	@Override
	public void onMessages(List<MessageCenterDetail> mMessageCenterDetail) {
		progressDialog.dismiss();
		view.onMessagesLoaded(mMessageCenterDetail);
	}

	@Override
	public void showMessage(final Object title, final String message) {

		view.hideLoading();
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		// A title equal to StatusCodes.failed leads to the no-accounts state. Any other title,
		// such as the generic error code or a return code passed by the presenter, shows an alert
		// with an empty title.
		if (title.equals(StatusCodes.failed)) {
			view.onNoPaymentAccounts("FAILED");
		} else {
			view.showAlert("", message, "OK");
		}
	}

	@Override
	public void showData(final String name, final Object data) {

		// The cast runs before the name check, so data must be a PayOffQuote whatever name is
		// passed.
		PayOffQuote payoffQuote = (PayOffQuote) data;

		if (name.equals(AppConfig.navPayoffBalance)) {
			view.onPayoffQuoteLoaded(payoffQuote);
			view.hideLoading();
		}
	}

	@Override
	public void onResponse(final Object responseData) {

		view.hideLoading();
	}
}
