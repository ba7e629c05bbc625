/*
 * Callback that hands a loaded list of account details to its receiver, with a status and a source
 * string.
 */
package app.dashboard;

import java.util.List;

import app.account.AccountDetails;

public interface VehicleDataListener {
    void onVehicleDataLoaded(String status, List<AccountDetails> result, String source);
}
