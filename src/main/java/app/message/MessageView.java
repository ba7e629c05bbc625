/*
 * Extends SessionView so a message screen can also show a payoff quote and a list of messages.
 */
package app.message;

import java.util.List;

import app.session2.SessionView;
import api.model.MessageCenterDetail;
import app.payoff.model2.PayOffQuote;

public interface MessageView extends SessionView {
    void showAccountDetails(PayOffQuote payOffDTO);
    void showMessages(List<MessageCenterDetail> messageList);
    @Override
    void showDialog(String st, String message, String buttonTitle);
}
