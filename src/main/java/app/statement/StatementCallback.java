/*
 * Callbacks the statement presenter fires once a request is answered. Each one passes the reply's
 * return code, where there is one, and the loaded items or message text.
 */
package app.statement;

import app.billing.model.MailingAddressResponse;
import app.billing.model.StatementResponse;
import app.model.account.UserProfile;

import java.util.List;

public interface StatementCallback {

    void onStatementsLoaded(String responseCode, List<StatementResponse> statements);

    void onAlert(String responseCode, String response);

    void onUserProfilesLoaded(String returnCode, List<UserProfile> userProfile);

    void onMailAddressLoaded(List<MailingAddressResponse> response);

    void onMessage(String responseCode, String response);

    void onStatementDefinitionsLoaded(String returnCode, List<app.statement2.StatementResponse> statementResponse);

}
