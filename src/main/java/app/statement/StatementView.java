/*
 * Connects a StatementViewContract screen to StatementPresenter. It creates the presenter with
 * itself as data view, message view and callback, then forwards load calls to it. Each callback
 * becomes hideLoading followed by the matching show call. loadUserProfile, loadPaperless and
 * loadStatement first show a loading message; loadMailAddress and updateProfile do not.
 */
package app.statement;

import android.content.Context;

import app.account.AccountDetails;
import app.api.DataView;
import app.api.MessageView;
import app.billing.model.ContactRequest;
import app.billing.model.MailingAddressResponse;
import app.billing.model.StatementResponse;
import app.model.account.UserProfile;

import java.util.List;

public class StatementView implements DataView, MessageView, StatementCallback {

    private final Context context;
    private StatementPresenter presenter;

    private StatementViewContract view;

    public StatementView(Context context, StatementViewContract view) {
        this.context = context;
        this.view = view;

        // The same object fills all three roles, so presenter successes and failures both end in
        // this class.
        this.presenter = new StatementPresenter(context, this, this, this);
    }

    public void loadUserProfile(String channelCode, String pin, String userId) {
        view.showMessage("Loading...");
        presenter.fetchUserProfile(channelCode, pin, userId);
    }

    /**
     * Left empty; the presenter shown here never calls it.
     */
    @Override
    public void showData(String responseCode, Object response) {

    }

    @Override
    public void onStatementsLoaded(String responseCode, List<StatementResponse> statements) {
        view.hideLoading();
        view.showStatements(statements);
    }

    @Override
    public void onAlert(String responseCode, String response) {
        view.hideLoading();
        view.showAlert(responseCode, response);
    }

    @Override
    public void onUserProfilesLoaded(String responseCode, List<UserProfile> userProfiles) {
        view.hideLoading();
        view.showUserProfiles(userProfiles);
    }

    /**
     * Every presenter failure ends here. Only ERR_043 gets the no-statements dialog, and every
     * other code, including the generic one, calls showError. The message text is not used, and a
     * null responseCode would throw.
     */
    @Override
    public void showMessage(Object responseCode, String response) {
        view.hideLoading();
        if (responseCode.equals("ERR_043")) {
            view.showDialog("", "No Statements Available", "OK");
        } else {
            view.showError();
        }
    }

    @Override
    public void onMailAddressLoaded(List<MailingAddressResponse> response) {
        view.hideLoading();
        view.showMailAddresses(response);
    }

    @Override
    public void onMessage(String responseCode, String response) {
        view.hideLoading();
        view.showMessage(responseCode, response);
    }

    @Override
    public void onStatementDefinitionsLoaded(String responseCode, List<app.statement2.StatementResponse> statementResponse) {
        view.hideLoading();
        view.showStatementDefinitions(statementResponse);
    }

    public void updateProfile(app.billing.model.UserProfile userProfile2, AccountDetails account, String accountNumber, String toDate, String fromDate, String customerId) {
        presenter.updateProfileSfdc(userProfile2, account, accountNumber, toDate, fromDate, customerId);
    }

    public void loadPaperless(ContactRequest contactRequest, AccountDetails account, String accountNumber, String toDate, String fromDate, String customerId) {
        view.showMessage("Loading...");
        presenter.fetchPaperless(contactRequest, account, accountNumber, toDate, fromDate, customerId);
    }

    @Override
    public void onResponse(Object response) {

    }

    public void loadMailAddress(String zipCodeText, String stateText, String cityText, String streetText) {
        presenter.fetchMailAddress(zipCodeText, stateText, cityText, streetText);
    }

    /**
     * bankCode must not be null, since its length picks the service. A four-character code goes to
     * fetchStatement and its result comes back through onStatementsLoaded. A ten-character one
     * comes back through onStatementDefinitionsLoaded.
     */
    public void loadStatement(String bankCode, String branchCode, String accountType, String currency, String customerId) {
        view.showMessage("Loading...");
        // a ten-character first value is served by the statement definition service
        if(bankCode.length()!=10){
            presenter.fetchStatement(bankCode, branchCode, accountType, currency, customerId);
        }else{
            presenter.fetchStatementDefinition(bankCode, branchCode, accountType, currency, customerId);
        }
    }
}
