/*
 * Fans chat events out to registered listeners: each callback method walks the set that matches
 * its listener kind and forwards the same arguments to every member, and the register methods fill
 * those sets. ChatSession.ChatSessionFactory creates one broadcaster per session, the session adds
 * itself as an action listener, and then it passes the broadcaster to both of its service objects.
 * The six sets are the only state, shared by whichever threads register listeners and deliver
 * events.
 */
package app.chat.session;

import com.salesforce.android.chat.core.internal.service.c;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import chatmodel.ActionMenu;
import chatmodel.AgentData;
import chatmodel.ChatCompletionState;
import chatmodel.ChatItem;
import chatmodel.CommandMenu;
import com.salesforce.android.chat.core.model.ChatEndReason;
import com.salesforce.android.chat.core.model.ChatSessionState;
import chatmodel.TextMenu;
import chatmodel.TypingIndicator;

import chatclient.ActionListener;
import chatclient.AgentListener;
import chatclient.AgentState;
import chatclient.ChatSessionListener;
import chatclient.MenuListener;
import chatclient.QueueListener;
import chatclient.TypingListener;

public class ChatEventBroadcaster implements ChatSessionListener, MenuListener, ActionListener, TypingListener, QueueListener, AgentListener, c.c_2 {

	/**
	 * Each set is a view over a ConcurrentHashMap, so a listener added while an event is being
	 * delivered does not make the loop throw ConcurrentModificationException, though that event
	 * may or may not reach it. Iteration follows hash order, so listeners are called in no fixed
	 * order.
	 */
	private Set<ChatSessionListener> generalListeners = Collections.newSetFromMap(new ConcurrentHashMap<ChatSessionListener, Boolean>());
	/**
	 * Holds the ActionListener registrations despite its name; state changes and session errors go
	 * here, and the ChatSession that owns this broadcaster is one of its members.
	 */
	private Set<ActionListener> transcriptListeners = Collections.newSetFromMap(new ConcurrentHashMap<ActionListener, Boolean>());
	private Set<TypingListener> typingListeners = Collections.newSetFromMap(new ConcurrentHashMap<TypingListener, Boolean>());
	private Set<QueueListener> queueListeners = Collections.newSetFromMap(new ConcurrentHashMap<QueueListener, Boolean>());
	private Set<AgentListener> agentListeners = Collections.newSetFromMap(new ConcurrentHashMap<AgentListener, Boolean>());
	/**
	 * Holds the MenuListener registrations; all four menu callbacks below use it.
	 */
	private Set<MenuListener> fileListeners = Collections.newSetFromMap(new ConcurrentHashMap<MenuListener, Boolean>());

	public ChatEventBroadcaster() {
	}

	// General Chat Listeners

	@Override
	public void onTranscriptReceived(String transcriptString) {
		// Listeners are called one after another on the delivering thread; if one throws, the loop
		// ends and the listeners after it miss this event.
		for (ChatSessionListener listener : generalListeners) {
			listener.onTranscriptReceived(transcriptString);
		}
	}

	@Override
	public void onSessionEvent() {
		for (ChatSessionListener listener : generalListeners) {
			listener.onSessionEvent();
		}
	}

	@Override
	public void onChatCompleted(ChatCompletionState chatCompletionState) {
		for (ChatSessionListener listener : generalListeners) {
			listener.onChatCompleted(chatCompletionState);
		}
	}

	@Override
	public void onUrlReceived(String url) {
		for (ChatSessionListener listener : generalListeners) {
			listener.onUrlReceived(url);
		}
	}

	@Override
	public void onActiveChanged(boolean isActive) {
		for (ChatSessionListener listener : generalListeners) {
			listener.onActiveChanged(isActive);
		}
	}

	@Override
	public void onItemAdded(ChatItem item) {
		for (ChatSessionListener listener : generalListeners) {
			listener.onItemAdded(item);
		}
	}

	@Override
	public void onItemUpdated(ChatItem item) {
		for (ChatSessionListener listener : generalListeners) {
			listener.onItemUpdated(item);
		}
	}

	// Action Listeners

	@Override
	public void onStateChanged(ChatSessionState serviceResult) {
		for (ActionListener listener : transcriptListeners) {
			listener.onStateChanged(serviceResult);
		}
	}

	@Override
	public void onSessionError(ChatEndReason errorInfo) {
		for (ActionListener listener : transcriptListeners) {
			listener.onSessionError(errorInfo);
		}
	}

	// Service callback, reported to the action listeners as an unknown error
	@Override
	public void g() {
		// Because ChatSession registers itself in this set, this path also reaches its
		// onSessionError, which logs the Unknown reason to analytics.
		onSessionError(ChatEndReason.Unknown);
	}

	// Typing Listeners
	@Override
	public void onTypingIndicator(TypingIndicator indicator) {
		for (TypingListener listener : typingListeners) {
			listener.onTypingIndicator(indicator);
		}
	}

	// Queue Listener

	@Override
	public void onQueuePositionChanged(int position) {
		// Position-only updates and combined estimate-plus-position updates go to the same queue
		// set, so a queue listener receives both kinds.
		for (QueueListener listener : queueListeners) {
			listener.onQueuePositionChanged(position);
		}
	}

	@Override
	public void onQueueUpdate(int estimatedTime, int queuePosition) {
		for (QueueListener listener : queueListeners) {
			listener.onQueueUpdate(estimatedTime, queuePosition);
		}
	}

	// Agent Listener

	@Override
	public void onAgentStateChanged(AgentState agentState) {
		for (AgentListener listener : agentListeners) {
			listener.onAgentStateChanged(agentState);
		}
	}

	@Override
	public void onAgentDataReceived(AgentData agentData) {
		for (AgentListener listener : agentListeners) {
			listener.onAgentDataReceived(agentData);
		}
	}

	// Menu Listener

	@Override
	public void onMenuError(String errorReason) {
		for (MenuListener listener : fileListeners) {
			listener.onMenuError(errorReason);
		}
	}

	@Override
	public void onTextMenu(TextMenu file) {
		for (MenuListener listener : fileListeners) {
			listener.onTextMenu(file);
		}
	}

	@Override
	public void onCommandMenu(CommandMenu file) {
		for (MenuListener listener : fileListeners) {
			listener.onCommandMenu(file);
		}
	}

	@Override
	public void onActionMenu(ActionMenu file) {
		for (MenuListener listener : fileListeners) {
			listener.onActionMenu(file);
		}
	}

	// Listener Management
	void registerSessionListener(ChatSessionListener listener) {
		// Registration is set insertion: adding the same listener twice keeps one entry, so it is
		// notified once per event, and a null listener makes the backing map throw
		// NullPointerException.
		generalListeners.add(listener);
	}

	void registerActionListener(ActionListener listener) {
		transcriptListeners.add(listener);
	}

	void registerTypingListener(TypingListener listener) {
		typingListeners.add(listener);
	}

	void registerQueueListener(QueueListener listener) {
		queueListeners.add(listener);
	}

	void registerAgentListener(AgentListener listener) {
		agentListeners.add(listener);
	}

	void registerMenuListener(MenuListener listener) {
		fileListeners.add(listener);
	}
}
