/*
 * Screen callbacks the address-update presenter drives: per-field validation errors, verified
 * address suggestions, and returning after a successful update.
 */
package app.address.update;

import java.util.ArrayList;

import app.address.verify.Address;
import app.session2.SessionView;

public interface AddressUpdateView extends SessionView {

    void navigateBack();

    void showAddressError(String error);

    void showCityError(String error);

    void showZipError(String error);

    void showAddressSuggestions(ArrayList<Address> addressesList);

    void showStateError(String error);

}
