/*
 * Chat client that routes listener registration to a per-session ChatEventBroadcaster and outbound
 * actions to a service object, returning the service's AsyncResult unchanged. The session also
 * listens to its own broadcaster for action events, which is how it keeps connectionState current
 * and logs errors to analytics. Instances come only from ChatSessionFactory.create, since the
 * constructor is private.
 */
package app.chat.session;

import com.salesforce.android.chat.core.internal.service.c;
import com.salesforce.android.chat.core.internal.service.d_2;

import async.AsyncResult;

import chatmodel.ActionMenu;
import chatmodel.CommandMenu;
import com.salesforce.android.chat.core.model.ChatEndReason;
import chatmodel.SendReceipt;
import com.salesforce.android.chat.core.model.ChatSessionState;
import chatmodel.TextMenu;

import chatclient.ActionListener;
import chatclient.AgentListener;
import chatclient.ChatAnalytics;
import chatclient.ChatClient;
import chatclient.ChatSessionListener;
import chatclient.MenuListener;
import chatclient.QueueListener;
import chatclient.TypingListener;

public class ChatSession implements ChatClient, ActionListener {

	private final ChatEventBroadcaster eventBroadcaster;

	private final c chatService;
	private final d_2 serviceClient;

	/**
	 * Starts as Ready and changes only in onStateChanged, so getSessionState reports Ready until
	 * the first state event arrives.
	 */
	private ChatSessionState connectionState = ChatSessionState.Ready;

	private ChatSession(
			c chatService,
			d_2 serviceClient,
			ChatEventBroadcaster eventBroadcaster
	) {
		this.chatService = chatService;
		this.serviceClient = serviceClient;
		this.eventBroadcaster = eventBroadcaster;

		// Registering before the broadcaster is passed to the two service objects puts this
		// session in the action set before either can deliver through it.
		this.eventBroadcaster.registerActionListener(this);

		this.chatService.d(this.eventBroadcaster);
		this.serviceClient.x(this.eventBroadcaster);
	}

	@Override
	public ChatSessionState getSessionState() {
		return this.connectionState;
	}

	// Chat Session

	@Override
	public ChatClient addSessionListener(ChatSessionListener listener) {
		// Every add method returns this session so registrations can be chained, e.g.
		// addSessionListener(a).addQueueListener(b).
		eventBroadcaster.registerSessionListener(listener);
		return this;
	}

	@Override
	public ChatClient addActionListener(ActionListener listener) {
		eventBroadcaster.registerActionListener(listener);
		return this;
	}

	@Override
	public ChatClient addTypingListener(TypingListener listener) {
		eventBroadcaster.registerTypingListener(listener);
		return this;
	}

	@Override
	public ChatClient addQueueListener(QueueListener listener) {
		eventBroadcaster.registerQueueListener(listener);
		return this;
	}

	@Override
	public ChatClient addAgentListener(AgentListener listener) {
		eventBroadcaster.registerAgentListener(listener);
		return this;
	}

	@Override
	public ChatClient addMenuListener(MenuListener listener) {
		eventBroadcaster.registerMenuListener(listener);
		return this;
	}

	@Override
	public void endSession() {
		ChatAnalytics.logSessionEnd();
		// The end is logged before the service client is called; connectionState is not changed
		// here and only moves when a state event comes back.
		serviceClient.p();
	}

	@Override
	public AsyncResult<SendReceipt> sendVisitorName(String visitorName) {
		ChatAnalytics.logVisitorNameSent();
		return serviceClient.t(visitorName);
	}

	@Override
	public AsyncResult<Void> selectTextItem(TextMenu.Item message) {
		// The menu item's value travels as the third argument, sId, of sendTextMessage;
		// selectCommand and selectAction likewise pass index and value.
		return sendTextMessage(message.getIndex(), message.getText(), message.getValue());
	}

	@Override
	public AsyncResult<Void> selectCommand(CommandMenu.Item command) {
		return sendCommand(command.getIndex(),command.getValue());
	}
	@Override
	public AsyncResult<Void> selectAction(ActionMenu.Item action) {
		return sendAction(action.getIndex(), action.getValue());
	}

	public AsyncResult<Void> sendTextMessage(int index,String message,String sId) {
		return serviceClient.u(index,message,sId);
	}

	public AsyncResult<Void> sendCommand(int index,String appData) {
		return serviceClient.s(index,appData);
	}

	public AsyncResult<Void> sendAction(int index,String actionData) {
		return serviceClient.v(index,actionData);
	}

	@Override
	public AsyncResult<Void> sendIdentifier(String identifier) {
		return serviceClient.w(identifier);
	}

	@Override
	public AsyncResult<Void> setActive(boolean value) {
		// Analytics records the activate or deactivate event before the request is made, so it is
		// logged whatever the returned result turns out to be.
		if (value) {
			ChatAnalytics.logActivated();
		} else {
			ChatAnalytics.logDeactivated();
		}
		return serviceClient.y(value);
	}

	// Action Listener

	@Override
	public void onSessionError(ChatEndReason errorInfo) {
		ChatAnalytics.logError(errorInfo);
	}

	@Override
	public void onStateChanged(ChatSessionState serviceResult) {
		// Logging comes before the assignment so analytics receives both the incoming state and
		// the previous one; on the first event the previous state passed is Ready.
		ChatAnalytics.logStateChange(serviceResult,connectionState);

		this.connectionState = serviceResult;

		// On disconnect, notify the chat service
		if(this.connectionState == ChatSessionState.Disconnected) {
			chatService.e(this.serviceClient.r());
		}
	}



	// Chat Session Construction
	public static class ChatSessionFactory {

		/**
		 * The broadcaster of the session created last. Each session gets its own, so a session
		 * hears only its own service's events.
		 */
		private ChatEventBroadcaster eventDispatcher = null;

		public ChatSession create(
				c chatService,
				d_2 serviceClient
		) {
			// A new one on every create call.
			this.eventDispatcher = new ChatEventBroadcaster();

			return new ChatSession(
					chatService,
					serviceClient,
					this.eventDispatcher);
		}

	}
}
