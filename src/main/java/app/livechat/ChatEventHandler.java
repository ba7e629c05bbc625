/*
 * Reacts to live chat session events. When a session ends, it opens a screen chosen by the end
 * reason. On each state change, it stores the state's text and, on disconnect, clears the shared
 * token flag in AppConfig. All screens are started from the Context passed to the constructor.
 */
package app.livechat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.welvavan.liveAgentChat.AgentsNotAvailableDialogActivity;
import com.welvavan.liveAgentChat.ErrorDialogActivity;

import app.config.AppConfig;

import com.salesforce.android.chat.core.model.ChatEndReason;
import com.salesforce.android.chat.core.model.ChatSessionState;

import com.salesforce.android.chat.core.SessionStateListener;

public class ChatEventHandler implements SessionStateListener {

    private Context context;
    /**
     * Text of the most recent session state, overwritten on every change.
     */
    String lastStatus;

    public ChatEventHandler(Context context) {
        this.context = context;
    }

    private void showAgentsUnavailable(){
        Intent agentsUnavailableIntent = new Intent(context, AgentsNotAvailableDialogActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a Context that is not
        // an Activity, such as the application context.
        agentsUnavailableIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(agentsUnavailableIntent);
    }

    private void openWebPage(){
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.getSurveyChatUrl()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Only this start is guarded: if no app can handle the survey URL, the exception is
        // printed and the chat end goes on without a screen.
        try {
            context.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void showErrorDialog(String msg){
        Intent errorDialogIntent = new Intent(context, ErrorDialogActivity.class);
        errorDialogIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(errorDialogIntent);
    }

    @Override
    public void onSessionEnded( ChatEndReason errorInfo ) {
        // The error reasons share one dialog, no available agents gets its own dialog, and a
        // normal end by either side opens the survey page.
        switch ( errorInfo ){

            case NetworkError :
            case LiveAgentTimeout :
            case VerificationError :
            case Unknown :
                showErrorDialog(errorInfo.toString());
                break;

            case NoAgentsAvailable :
                showAgentsUnavailable();
                break;

            case EndedByAgent :
            case EndedByClient :
                openWebPage();
                break;

            // Any other end reason shows nothing.
            default :
                break;
        }
    }

    @Override
    public void onSessionStateChange( ChatSessionState serviceResult ) {
        lastStatus = serviceResult.toString();
        // This compares text, so it only works while ChatSessionState.toString() yields
        // "Disconnected". The flag is cleared here and never set back to true.
        if (lastStatus.equalsIgnoreCase("Disconnected")){
            AppConfig.tokenValidFlag = Boolean.FALSE;
        }
    }
}
