/*
 * Connects a DashboardPresenter to a VehicleView. The constructor hands itself to the presenter
 * for every listener slot, so the presenter's results and errors come back through these
 * callbacks. loadDetails puts up a blocking progress dialog before asking the presenter, and
 * loadVehicles shows a text message before loading the profile. The callbacks that end a request
 * close the dialog, hide the view's loading state and pass results or a message on to the view.
 */
package app.dashboard;

import android.app.ProgressDialog;
import android.content.Context;

import com.nissan.welvavan.R;

import java.util.List;

import app.account.AccountDetails;
import app.api.DataView;
import app.api.MessageView;
import app.session2.BaseDialogFragment;
import api.model.MessageCenterDetail;

public class VehicleImageLoader extends BaseDialogFragment implements VehicleDataListener, DataView, MessageView {

    private VehicleView view;
    private Context context;
    private DashboardPresenter presenter;
    /**
     * Created anew by each loadDetails call and closed by the callbacks; it stays null until the
     * first loadDetails.
     */
    private ProgressDialog progressDialog;

    private void showProgressDialog(Context context){
        progressDialog = new ProgressDialog(context, R.style.AppCompatAlertDialogStyle);
        progressDialog.setMessage("Please wait...");
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    private void dismissProgressDialog(){
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public VehicleImageLoader(Context context, VehicleView view) {
        this.context = context;
        this.view = view;
        this.presenter = new DashboardPresenter(context, this, this, this, this);
    }

    public void showVehicleDetail2(String key, AccountDetails accountDetails){
        view.hideLoading();
        view.showVehicleDetail(key, accountDetails);
    }

    public void loadDetails(String key){
        // This dialog is dismissed in showVehicles and in the other callbacks that end the request.
        showProgressDialog(context);
        presenter.requestMessageControl(key);
    }

    public void onEmptyResult() {
        dismissProgressDialog();
        view.hideLoading();
        view.showNoResults();
    }

    public void loadVehicles(String key){
        view.showMessage("Loading...");
        presenter.loadProfile(key);
    }

    @Override
    public void onVehicleDataLoaded(String status, List<AccountDetails> result, String accountId) {
        // Passes "success" to the view whatever status arrived.
        view.onVehicleListLoaded("success", result, accountId);
    }

    public void showVehicles(List<MessageCenterDetail> items){
        // Dismisses without a null check, so loadDetails must have run first.
        progressDialog.dismiss();
        view.showVehicles(items);
    }

    @Override
    public void showMessage(Object o, String message) {
        dismissProgressDialog();
        view.hideLoading();
        // Shown with an empty title and a single OK button.
        view.showDialog("", message,"OK");
    }

    @Override
    public void showData(String accountId, Object o) {
        dismissProgressDialog();
        view.hideLoading();
    }

    @Override
    public void onResponse(Object o) {
        dismissProgressDialog();
        view.hideLoading();
    }
}
