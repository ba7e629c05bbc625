/*
 * Loads message entries for a user and hands them, or an error, to the MessageView it was built
 * with. It creates a MessagePresenter and registers itself as all three of that presenter's
 * callbacks. fetchMessages shows a blocking progress dialog and starts the request, and the
 * callbacks dismiss the dialog and pass the outcome to the view.
 */
package app.message;

import android.app.ProgressDialog;
import android.content.Context;

import com.nissan.welvavan.R;

import java.util.List;

import app.api.DataView;
import app.session2.BaseDialogFragment;
import app.config.AppConfig;
import api.model.MessageCenterDetail;
import app.payoff.model2.PayOffQuote;

public class MessageActivity extends BaseDialogFragment implements MessageListener, DataView, app.api.MessageView {
    MessagePresenter presenter;
    private Context context;
    private MessageView messageView;
    private ProgressDialog progressDialog;

    public MessageActivity(Context context, MessageView messageView) {
        this.context = context;
        this.messageView = messageView;
        // Passing this three times makes this object the presenter's navigator, its error handler
        // and its result listener.
        presenter = new MessagePresenter(context, this, this, this);
    }

    /**
     * The dialog is not cancelable, so it stays on screen until onMessagesLoaded or showMessage
     * dismisses it.
     */
    private void showProgress(Context context) {
        progressDialog = new ProgressDialog(context, R.style.AppCompatAlertDialogStyle);
        progressDialog.setMessage("Please wait...");
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void fetchMessages(String userId) {
        showProgress(context);
        presenter.loadMessages(userId);
    }

    @Override
    public void onMessagesLoaded(List<MessageCenterDetail> messageList) {
        // progressDialog is created only in fetchMessages, so this callback relies on
        // fetchMessages having run first.
        progressDialog.dismiss();
        messageView.showMessages(messageList);
    }

    @Override
    public void showMessage(Object error, String message) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // The dialog gets an empty title and a single OK button; loading is hidden afterwards
        // whether or not a progress dialog existed.
        messageView.showDialog("", message, "OK");
        messageView.hideLoading();
    }

    @Override
    public void showData(String event, Object data) {
        // The cast runs before the event check, so data must be a PayOffQuote or null for every
        // event. Only navPayoffBalance reaches the view.
        PayOffQuote payOffQuote = (PayOffQuote) data;
        if (event.equals(AppConfig.navPayoffBalance)) {
            messageView.showAccountDetails(payOffQuote);
            messageView.hideLoading();
        }
    }

    @Override
    public void onResponse(Object arg) {
        messageView.hideLoading();
}
}
