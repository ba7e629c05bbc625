/*
 * Receives liability-statement details that AccountPresenter has accepted as found.
 */
package app.payment2;

import app.payment.AccountBalanceDetails;

public interface StatementListener {

void onLiabilityStatement(AccountBalanceDetails details);
}
