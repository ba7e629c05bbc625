/*
 * A dialog fragment that checks address input on the device, passes valid input to an
 * AddressUpdatePresenter, and turns the presenter's results into AddressUpdateCallbacks calls. It
 * is both the presenter's DataView and its MessageView, so all lookup data, messages and
 * navigation signals come back through its showData, showMessage and onResponse. setAddress must
 * be called before submit, because submit reads the stored address. The progress dialog is created
 * only by searchByZip, and each result path hides the host's loading state.
 */
package addressupdate;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;

import com.nissan.welvavan.R;

import java.util.List;

import app.account2.AccountInfo;
import app.api.DataView;
import app.api.MessageView;
import app.config.AppConfig;
import app.session2.BaseDialogFragment;
import model.CountyInfo;

public class AddressUpdateView extends BaseDialogFragment implements DataView, MessageView {

    private Context context;
    private final AddressUpdatePresenter presenter;
    private AddressUpdateCallbacks view;
    private ProgressDialog progressDialog;
    private AccountInfo address;
    private int mode;
    private boolean isLoading;
    private List<payment.AccountInfo> states;

    public AddressUpdateView(Context context, AddressUpdateCallbacks view) {
        this.context = context;
        this.view = view;
        presenter = new AddressUpdatePresenter(context, this, this);
    }

    private void showProgressDialog(Context context) {
        progressDialog = new ProgressDialog(context, R.style.AppCompatAlertDialogStyle);
        progressDialog.setMessage("Please wait...");
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Each validator returns the success string resource when the value passes, or a message when
     * it fails. Callers compare the result to that resource.
     */
    private String validateAddress(String address) {
        if(TextUtils.isEmpty(address)) {
            return "Please enter valid address";
        } else {
            return context.getString(R.string.device_side_validation_success);
        }
    }

    private String validateCity(String city) {
        if(TextUtils.isEmpty(city)) {
            return "Please enter City";
        } else {
            return context.getString(R.string.device_side_validation_success);
        }
    }

    /**
     * A zip passes only at exactly 5 characters: "1234" and "123456" both fail. searchByZip is
     * looser and accepts any length of 5 or more.
     */
    private String validateZip(String zip) {
        if(TextUtils.isEmpty(zip)) {
            return "Please enter Zip Code";
        }else if(zip.length() != 5) {
            return "Entered ZIP Code is invalid. Please enter a 5 digit Zip Code";
        } else {
            return context.getString(R.string.device_side_validation_success);
        }
    }

    public void setStates(List<payment.AccountInfo> states) {
        this.states = states;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLoading(boolean flag) {
        this.isLoading = flag;
    }

    public void setAddress(AccountInfo accountDetails) {
        address = accountDetails;
    }

    public void submit(String code) {
        view.showMessage("Loading...");

        String message = validateAddress(address.getAddress1());
        if(context.getString(R.string.device_side_validation_success).equals(message)) {
            message = validateCity(address.getCity());
            if(context.getString(R.string.device_side_validation_success).equals(message)) {
                message = validateZip(address.getZipCode());
                if(context.getString(R.string.device_side_validation_success).equals(message)) {
                    presenter.submitAddressUpdate(address, code);
                } else {
                    view.hideLoading();
                    view.showZipError(message);
                }
            } else {
                view.hideLoading();
                view.showAddressError(message);
            }
        } else {
            view.hideLoading();
            view.showValidationError(message);
        }
    }

    /**
     * An empty state, or the literal "STATE" in any case, is rejected before the zip is checked. A
     * zip of 5 or more characters passes, so "12345-6789" is looked up. The lookup sends a new
     * AccountInfo with only zip, state and hash id, in mode 2, after the progress dialog is shown.
     */
    public void searchByZip(String state, String zipCode, String hashId) {
        String message;

        if(!TextUtils.isEmpty(state) && !state.equalsIgnoreCase("STATE")) {
            if(TextUtils.isEmpty(zipCode)) {
                message = "Please enter Zip Code";
                view.showZipError(message);
            } else {
                if(zipCode.length() >= 5) {
                    AccountInfo request = new AccountInfo();
                    request.setZipCode(zipCode);
                    request.setState(state);
                    request.setHashId(hashId);

                    showProgressDialog(context);

                    presenter.searchGeoCode(request, 2);
                } else {
                    message = "Entered ZIP Code is invalid. Please enter a 5 digit Zip Code";
                    view.showZipError(message);
                }
            }
        } else {
            message = "Please select a State";
            view.showStateError(message);
        }
    }

    /**
     * The message id is ignored. Every message appears in an OK dialog, and the progress dialog is
     * dismissed only if one was created.
     */
    @Override
    public void showMessage(Object messageId, String message) {
        view.hideLoading();
        view.showDialog("", message, "OK");
        if(progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Multiple matches open the match list with type 1. A single match is reduced to the city
     * name, which is the text after the last comma of the county description: "ORANGE,IRVINE"
     * gives "IRVINE", and a description with no comma gives the whole string, since lastIndexOf
     * returns -1.
     */
    @Override
    public void showData(String category, Object content) {
        view.hideLoading();
        if(AppConfig.showGeoCodeDialogKey.equals(category)) {
            List<CountyInfo> dataView = (List<CountyInfo>) content;
            view.showMatches(dataView, 1);
        } else if(AppConfig.populateCityKey.equals(category)) {
            List<CountyInfo> response = (List<CountyInfo>) content;
            boolean flag = false;
            String data = "";
            if(response.size() == 1) {
                data = response.get(0).getCountyDescription();
                flag = true;
            }
            if(flag) {
                String city = data.substring(data.lastIndexOf(",") + 1);
                view.showSingleMatch(city, response.get(0));
            } else {
                view.showMatches(response, 2);
            }
        }
        progressDialog.dismiss();
    }

    /**
     * The parameter shadows the context field. Only navAccountDetails causes navigation, while the
     * loading state is cleared for every value.
     */
    @Override
    public void onResponse(Object context) {
        view.hideLoading();
        if(progressDialog != null) {
            progressDialog.dismiss();
        }
        if(AppConfig.navAccountDetails.equals(context)) {
            view.navigateBack();
        }
    }
}
