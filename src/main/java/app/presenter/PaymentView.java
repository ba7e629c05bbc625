/*
 * Screen callbacks for loaded payment accounts, loaded payment statuses, and success after
 * deleting or after editing or creating a recurring payment.
 */
package app.presenter;

import java.util.List;

import app.payment.PaymentAccount;
import app.session2.SessionView;
import payment5.PaymentStatusResponse;

public interface PaymentView extends SessionView {
   void onAccountsUpdated(String result, List<PaymentAccount> accounts);
   void onPaymentsLoaded(String result, List<PaymentStatusResponse> payments);
   void onDeleteSuccess();
   void onEditSuccess();
}
