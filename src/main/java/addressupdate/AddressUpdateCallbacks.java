/*
 * Declares the callbacks a host screen implements so the address-update dialog can report lookup
 * matches, field errors, validation failures and a finished update.
 */
package addressupdate;

import java.util.List;

import app.session2.SessionView;
import model.CountyInfo;

public interface AddressUpdateCallbacks extends SessionView {
    void navigateBack();

    void showSingleMatch(String city, CountyInfo response);

    void showMatches(List<CountyInfo> response, int type);

    void showValidationError(String message);

    void showAddressError(String message);

    void showZipError(String message);

    void showStateError(String message);
}
