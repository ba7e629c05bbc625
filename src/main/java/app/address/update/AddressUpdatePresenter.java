/*
 * Validates an edited address on the device and hands it to UpdateInfoRequester. From there it is
 * either checked by the address-verification service or saved, as one profile update, one update
 * per account, or borrower updates. The presenter passes itself as all three of the requester's
 * callbacks, so every reply comes back through showMessage, showData, onListLoaded or onResponse.
 * Those callbacks clear the loading message that each entry point shows first. The setters must
 * run before any submit: setAddress supplies the record that is validated and sent, and
 * setAddresses and setAddressCount drive the multi-account paths.
 */
package app.address.update;

import android.content.Context;
import android.text.TextUtils;

import com.nissan.welvavan.R;

import app.account2.AccountInfo;
import app.address.verify.Address;
import app.address.verify.AddressVerifyRequest;
import app.api.DataView;
import app.api.ListLoadCallback;
import app.api.MessageView;
import app.config.AppConfig;
import app.session2.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class AddressUpdatePresenter extends BaseDialogFragment implements DataView, MessageView, ListLoadCallback {

    private Context context;
    /**
     * Built once in the constructor with this object as its DataView, ListLoadCallback and
     * MessageView, so replies to every request it sends return to this presenter.
     */
    private final UpdateInfoRequester requester;
    private AddressUpdateView view;
    /**
     * The record that submitAddressUpdate and verifyAddressFields validate and send; it must be
     * set through setAddress before either runs, or the first getter call fails on null.
     */
    private AccountInfo address;
    /**
     * Accounts the multi-account path walks; the requester reads indexes 0 to addressCount-1, so
     * this list must hold at least addressCount entries.
     */
    private List<payment.AccountInfo> addresses;
    private int addressCount;
    private boolean hasChanges;

    public AddressUpdatePresenter(Context context, AddressUpdateView view) {
        this.context = context;
        this.view = view;
        requester = new UpdateInfoRequester(context, this, this, this);
    }

    /**
     * Every validator returns either a user-facing error text or the
     * device_side_validation_success string, and callers tell them apart by comparing with that
     * success string.
     */
    private String validateAddressLine(String addressLine) {
        if (TextUtils.isEmpty(addressLine))
            return "Please enter valid address";
        return context.getString(R.string.device_side_validation_success);
    }

    private String validateCity(String City) {
        if (TextUtils.isEmpty(City))
            return "Please enter City";
        return context.getString(R.string.device_side_validation_success);
    }

    /**
     * A value equal to the placeholder "State", in any case, counts as no selection; the value
     * must not be null because equalsIgnoreCase is called on it.
     */
    private String validateState(String stateValue) {
        if (stateValue.equalsIgnoreCase("State"))
            return "Please select State";
        return context.getString(R.string.device_side_validation_success);
    }

    /**
     * Only emptiness and length are checked: "1234" and "12345-6789" get the 5-digit message,
     * while "12345" passes.
     */
    private String validateZipCode(String zipCode) {
        if (TextUtils.isEmpty(zipCode))
            return "Please enter Zip Code";
        if (zipCode.length() != 5)
            return "Entered ZIP Code is invalid. Please enter a 5 digit Zip Code";
        return context.getString(R.string.device_side_validation_success);
    }


    public void verifyAddress(AddressVerifyRequest request) {
        view.showMessage("Loading...");
        requester.verifyAddress(request);
    }

    public void setAddresses(List<payment.AccountInfo> list) {
        addresses = list;
    }

    public void setAddressCount(int count) {
        addressCount = count;
    }

    public void setHasChanges(boolean b) {
        hasChanges = b;
    }

    public void setAddress(AccountInfo account) {
        address = account;
    }

    /**
     * With the toggle on, an update goes to every qualifying account in the session profile;
     * otherwise one borrower update is sent, with the hash id as the second argument.
     */
    public void submitAddresses(AccountInfo accountInfo) {
        view.showMessage("Loading...");
        if (accountInfo.getToggleState().equals(AppConfig.toggleOn)) {
            requester.submitPhoneUpdates(accountInfo, addresses, addressCount);
        } else {
            requester.submitPhoneUpdate(accountInfo, accountInfo.getHashId());
        }
    }

    /**
     * Fields are checked in the order address line, city, ZIP, state, and only the first failure
     * is shown; hideLoading removes the loading message shown at entry before the field error
     * appears.
     */
    public void submitAddressUpdate(String isAddBillingAddress) {
        view.showMessage("Loading...");
        String is_address_valid = validateAddressLine(address.getAddress1());
        if (context.getString(R.string.device_side_validation_success).equals(is_address_valid)) {
            String is_city_valid = validateCity(address.getCity());
            if (context.getString(R.string.device_side_validation_success).equals(is_city_valid)) {
                String is_zip_code_valid = validateZipCode(address.getZipCode());
                if (context.getString(R.string.device_side_validation_success).equals(is_zip_code_valid)) {
                    String is_state_valid = validateState(address.getState());
                    if (context.getString(R.string.device_side_validation_success).equals(is_state_valid)) {

                        // Fans out only with more than one account and the toggle on; for example
                        // addressCount 3 with toggle on sends one request per updatable account,
                        // while addressCount 1 always takes the single path. isAddBillingAddress
                        // must not be null.
                        if (addressCount > 1 && address.getToggleState().equals(AppConfig.toggleOn)) {
                            requester.submitEachAddress(address, addresses, addressCount, isAddBillingAddress);
                        } else {
                            requester.submitAddressUpdate(address, isAddBillingAddress);
                        }
                    } else {
                        view.hideLoading();
                        view.showStateError(is_state_valid);
                    }
                } else {
                    view.hideLoading();
                    view.showZipError(is_zip_code_valid);
                }
            } else {
                view.hideLoading();
                view.showCityError(is_city_valid);
            }
        } else {
            view.hideLoading();
            view.showAddressError(is_address_valid);
        }
    }

    /**
     * Runs the same validation chain as submitAddressUpdate, but on success asks the verification
     * service for matching addresses instead of saving; the matches arrive in onListLoaded.
     */
    public void verifyAddressFields() {
        view.showMessage("Loading...");
        String is_address_valid = validateAddressLine(address.getAddress1());
        if (context.getString(R.string.device_side_validation_success).equals(is_address_valid)) {
            String is_city_valid = validateCity(address.getCity());
            if (context.getString(R.string.device_side_validation_success).equals(is_city_valid)) {
                String is_zip_code_valid = validateZipCode(address.getZipCode());
                if (context.getString(R.string.device_side_validation_success).equals(is_zip_code_valid)) {
                    String is_state_valid = validateState(address.getState());
                    if (context.getString(R.string.device_side_validation_success).equals(is_state_valid)) {
                        AddressVerifyRequest addressVerifyRequest = new AddressVerifyRequest();
                        addressVerifyRequest.setAddress1(address.getAddress1());
                        addressVerifyRequest.setAddress2(address.getAddress2());
                        addressVerifyRequest.setCity(address.getCity());
                        addressVerifyRequest.setState(address.getState());
                        addressVerifyRequest.setZip(address.getZipCode());
                        // Country is fixed; every other field is copied from the current address
                        // as it stands.
                        addressVerifyRequest.setCountry("USA");
                        verifyAddress(addressVerifyRequest);
                    } else {
                        view.hideLoading();
                        view.showStateError(is_state_valid);
                    }
                } else {
                    view.hideLoading();
                    view.showZipError(is_zip_code_valid);
                }
            } else {
                view.hideLoading();
                view.showCityError(is_city_valid);
            }
        } else {
            view.hideLoading();
            view.showAddressError(is_address_valid);
        }
    }

    /**
     * Every requester failure lands here with display-ready text; the code argument is not used,
     * and the dialog has an empty title.
     */
    @Override
    public void showMessage(Object code, String message) {
        view.hideLoading();
        view.showDialog("", message, "OK");
    }

    @Override
    public void showData(String errorMessage, Object message) {
        view.hideLoading();
    }

    @Override
    public void onListLoaded(ArrayList<Address> data) {
        view.hideLoading();
        view.showAddressSuggestions(data);
    }

    @Override
    public void onResponse(Object object) {
        view.hideLoading();
        // Only the navigation token sent after a successful profile e-mail closes the screen; any
        // other reply just clears the loading message.
        if (AppConfig.navAccountDetails.equals(object)) {
            view.navigateBack();
        }

    }
}
