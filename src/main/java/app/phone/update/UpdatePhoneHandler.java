/*
 * Sits between UpdatePhonePresenter and UpdatePhoneView: each request method shows a loading
 * message and starts the presenter call, and because the handler passes itself to the presenter as
 * its data, message and result callbacks, each reply becomes a hidden loader plus a message, a
 * dialog or back navigation.
 */
package app.phone.update;

import android.content.Context;

import app.account.AccountDetails;
import app.api.DataView;
import app.api.MessageView;
import app.borrower.AccountRequest;
import app.config.AppConfig;
import app.contact.PhoneInfo;
import model.AssetInfo;

public class UpdatePhoneHandler implements DataView, MessageView, DateRangeUtil {

	private UpdatePhonePresenter presenter;
	private Context appContext;
	UpdatePhoneView view;

	public UpdatePhoneHandler(Context ctx, UpdatePhoneView view){
      appContext = ctx;
      this.view = view;
      presenter = new UpdatePhonePresenter(ctx, this, this, this, this);

	}

	public void submitPhoneChange(AssetInfo info, AccountDetails details, String type, String phone, String phone2, String customerId){
		view.showMessage("Loading...");
		presenter.submitPhoneChange(info, details, type, phone, phone2, customerId);
	}

	public void requestUpdatePhone(AccountRequest request, AccountDetails details, String siteName, PhoneInfo contact){
		view.showMessage("Loading...");
        presenter.requestUpdatePhone(request, details, siteName, contact);
	}

	@Override
	public void onRequestResult(String returnCode, String returnMessage) {
		view.hideLoading();
  		view.showMessage(returnCode, returnMessage);
	}

	@Override
	public void showMessage(Object title, String description) {
		view.hideLoading();
		// The title argument is not shown; only the description appears, in a dialog with an empty
		// title and an OK button.
		view.showDialog("", description, "OK");
	}

	@Override
	public void showData(String searchCriteria, Object profile) {
		view.hideLoading();
	}

	@Override
	public void onResponse(Object response) {
		view.hideLoading();
		// Navigation happens only when the response equals AppConfig.navAccountDetails; any other
		// response just hides the loader.
		if (AppConfig.navAccountDetails.equals(response)){
			view.navigateBack();
		}
	}
}
