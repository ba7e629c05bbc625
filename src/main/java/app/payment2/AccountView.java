/*
 * Screen callbacks for payment accounts with a status string and for message-center details, both
 * delivered by AccountFragment.
 */
package app.payment2;

import java.util.List;

import api.model.MessageCenterDetail;
import app.payment.PaymentAccount;
import app.session2.SessionView;

public interface AccountView extends SessionView {
        void showPaymentAccountsWithStatus(String mac_account_found, List<PaymentAccount> paymentAccounts);

        void showLeases(List<MessageCenterDetail> messagesResult);
    }
