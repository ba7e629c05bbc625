/*
 * Screen operations StatementView drives after hiding the loading state. It shows statements,
 * statement definitions, profiles or addresses as lists, an alert or message with code and text,
 * or a general error.
 */
package app.statement;

import app.billing.model.MailingAddressResponse;
import app.billing.model.StatementResponse;
import app.model.account.UserProfile;
import app.session2.SessionView;

import java.util.List;

public interface StatementViewContract extends SessionView {

    void showStatements(List<StatementResponse> statements);

    void showError();

    void showAlert(String responseCode, String response);

    void showUserProfiles(List<UserProfile> userProfiles);

    void showMessage(String responseCode, String response);

    void showMailAddresses(List<MailingAddressResponse> response);

    void showStatementDefinitions(List<app.statement2.StatementResponse> statementResponse);
}
