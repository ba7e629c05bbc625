package messagedetail;

import app.message2.Message;
import app.session2.SessionView;

/**
 * Screen side of {@link MessageDetailsPresenter}: one message-centre e-mail and what became of a
 * delete.
 */
public interface MessageDetailsView extends SessionView {

    /** The full message, with its HTML body. */
    void onMessageLoaded(Message message);

    /**
     * The answer to a delete.
     *
     * @param statusCode the server's return code ("200" when the message is gone)
     * @param message    the server's return message
     */
    void onMessageAction(String statusCode, String message);

    /** Back to the message list, which the screen opens when {@code code} is "200". */
    void navigateToMessages(String statusCode, String code);
}
