/*
 * Screen contract for the dashboard vehicle flow, adding callbacks for vehicle lists, one
 * vehicle's detail, message items and empty results.
 */
package app.dashboard;

import java.util.List;

import app.account.AccountDetails;
import api.model.MessageCenterDetail;
import app.session2.SessionView;

public interface VehicleView extends SessionView {
    void onVehicleListLoaded(String status, List<AccountDetails> result, String source);
    void showVehicleDetail(String vehicleImageId, AccountDetails accountDetail);
    void showVehicles(List<MessageCenterDetail> items);
    void showNoResults();
}
