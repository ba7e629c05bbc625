/*
 * Screen-side contract that the payment account view reports back to, covering navigation,
 * finishing, dialogs and the two kinds of account lists.
 */
package payment4;

import java.util.List;

import app.payment.PaymentAccount;
import app.session2.SessionView;
import payment5.PaymentStatusResponse;

public interface PaymentAccountCallback extends SessionView {
    /**
     * PaymentAccountView calls this with index 2 after a save whose title is not "delete".
     */
    void navigate(int index);

    void finishAccountUpdate();

    @Override
    void showDialog(String title, String message, String positiveButton);

    void showAccounts(String title, List<PaymentStatusResponse> accounts);

    void showUpdatedAccounts(String title, List<PaymentAccount> accounts);
}
