/*
 * Screen callbacks from AccountFragment for a liability statement and for a failure result.
 */
package app.payment2;

import app.payment.AccountBalanceDetails;
import app.session2.SessionView;

public interface StatementView extends SessionView {

    void showResult(String msg);

    void showLiabilityStatement(String liability_statement_found, AccountBalanceDetails balanceDetails);

}
