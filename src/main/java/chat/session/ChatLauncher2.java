/*
 * Runs one chat session through the Salesforce chat UI SDK. ChatLauncherBuilder fills every
 * collaborator with a default, and the constructor wires the configured event listener and the
 * pre-chat controller. startChatSession refuses while ChatCore has a session and retires the
 * launcher held in the static weak reference. It then builds the chat UI, runs or skips the
 * pre-chat form, and creates the ChatService client that the hub, UI, stores and pre-chat config
 * receive. The activity callbacks c and d put the chat feed view into feedHolder, which sendText
 * and clearFeed use. endSession ends the client and tears down the feed and stores.
 */
package chat.session;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.android.chat.ui.internal.chatfeed.ChatFeedActivity;

import d8.c;

import java.lang.ref.WeakReference;

import app.chat.ui.ChatConnectionHub;
import app.chat.ui.ChatIconCache;
import com.salesforce.android.chat.core.ChatCore;
import com.salesforce.android.chat.ui.ChatEventListener;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.BasicAsync;

import r9.b_2;

import com.salesforce.android.chat.ui.ChatUIClient;
import com.salesforce.android.chat.ui.ChatUIConfiguration;

import v9.f_2;

import connection.ChatService;
import com.salesforce.android.chat.core.SessionStateListener;

/**
 * Chat UI client that connects the chat session, the pre-chat form and the chat feed.
 * Only one instance may run a chat at a time.
 */
public class ChatLauncher2 implements ChatUIClient, b_2.b_3, b_2.c {

    /**
     * Points at the launcher that last started a session. Because it is weak, it does not keep a
     * finished launcher alive; it is read only when the next start retires that launcher's chat
     * UI.
     */
    private static WeakReference<ChatLauncher2> instance;

    /**
     * Always the application context, taken in the constructor, so the launcher holds no Activity
     * between sessions; openChatFeed also starts activities from it.
     */
    private final Context context;
    private final ChatCore services;
    private final ChatUIConfiguration sessionConfig;
    private final f_2 provider;

    /**
     * Stays null until createClient succeeds in startChatSession; endSession checks it, so a
     * refused pre-chat form can end without a client.
     */
    @Nullable
    private ChatService activeSession;


    private e8.d_2 chatStateStore;
    private e8.e_2 chatEventStore;
    private r8.e_2.b_2 messageBuilder;
    private ChatIconCache iconCache;
    private o8.c feedConfig;
    private com.salesforce.android.chat.ui.internal.prechat.c prechatController;
    private b_2 activityHost;
    private v9.b_2 authManager;
    private t7.e_2 navigation;
    private t7.c layout;
    private c cachedTheme;
    private f8.a_2 chatUi;
    private ChatConnectionHub connectionHub;
    private z7.d_2 prechatConfig;
    /**
     * Starts out wrapping null and is replaced in d(Activity) by a holder of the chat feed view;
     * sendText and clearFeed act through whichever holder is current.
     */
    private t9.d_2<com.salesforce.android.chat.ui.internal.chatfeed.c> feedHolder = new t9.d_2<>(null);

    /**
     * Private, so only ChatLauncherBuilder.build() creates launchers, and only after it has filled
     * every collaborator copied here.
     */
    private ChatLauncher2(ChatLauncherBuilder messagingSessionBuilder) {


        context = messagingSessionBuilder.context.getApplicationContext();
        services = messagingSessionBuilder.services;
        sessionConfig = messagingSessionBuilder.sessionConfig;
        provider = messagingSessionBuilder.provider;
        chatStateStore = messagingSessionBuilder.chatStateStore;
        chatEventStore = messagingSessionBuilder.chatEventStore;
        messageBuilder = messagingSessionBuilder.messageBuilder;
        activityHost = messagingSessionBuilder.activityHost;
        prechatConfig = messagingSessionBuilder.prechatConfig;
        authManager = messagingSessionBuilder.authManager;
        navigation = messagingSessionBuilder.navigation;
        layout = messagingSessionBuilder.layout;

        // The listener placed in the UI configuration by ChatConfigFactory.applyChatConfig is
        // shared by both stores.
        final ChatEventListener theme = messagingSessionBuilder.sessionConfig.getChatEventListener();
        chatEventStore.e(theme);
        chatStateStore.k(theme);

        // feedConfig is built with this launcher and must exist before the pre-chat controller,
        // which receives it below.
        feedConfig = messagingSessionBuilder.feedConfigBuilder.d(this).c();
        connectionHub = messagingSessionBuilder.connectionHub;
        iconCache = messagingSessionBuilder.iconCache;

        prechatController = messagingSessionBuilder.prechatBuilder
                .i(sessionConfig.getChatConfiguration().getChatUserData())
                .g(context)
                .j(provider)
                .f(activityHost)
                .k(feedConfig)
                .h();
    }

    /**
     * Runs on every startChatSession before the activity is handed over. It registers this
     * launcher for both activity-host callbacks, c and d, and then builds a fresh chatUi, which
     * stays null until the first start.
     */
    private void initComponents() {
        authManager.i();
        activityHost.c(this).d(this);

        activityHost.h(context);

        chatUi = new f8.a_2.b_2()
                .l(this)
                .j(sessionConfig)
                .h(activityHost)
                .n(messageBuilder.c(iconCache).d())
                .m(feedConfig)
                .k(sessionConfig.isDefaultToMinimized())
                .i();
    }

    /**
     * True when the config skips pre-chat or carries no pre-chat user data. In that case
     * startChatSession treats the form as accepted without running prechatController; with user
     * data present and skipping off, the form runs.
     */
    private boolean shouldShowPrechat() {
        return sessionConfig.isPrechatSkipped() || sessionConfig.getChatConfiguration().getChatUserData().isEmpty();
    }

    public String getUserName() {
        return sessionConfig.getUserName();
    }

    public int getChatRequestId() {
        return sessionConfig.getChatRequestId();
    }

    public e8.d_2 getChatStateStore() {
        return chatStateStore;
    }

    public e8.e_2 getChatEventStore() {
        return chatEventStore;
    }

    public int getSessionMode() {
        return sessionConfig.getSessionMode();
    }

    public s8.d_2 getSessionDetails() {
        return sessionConfig.getSessionDetails();
    }

    public ChatConnectionHub getConnectionHub() {
        return connectionHub;
    }

    public f8.a_2 getChatUi() {
        return this.chatUi;
    }

    public boolean isAnonymous() {
        return sessionConfig.isAnonymous();
    }

    public boolean isOfflineAllowed() {
        return sessionConfig.isOfflineAllowed();
    }

    public void openChatFeed() {
        final Intent feed = com.salesforce.android.chat.ui.internal.chatfeed.c.d(
                context, provider);

        context.startActivity(feed);
    }

    /**
     * Observers are kept by connectionHub, which startChatSession later connects to the created
     * client.
     */
    public ChatUIClient removeObserver(SessionStateListener actionListener) {
        connectionHub.removeObserver(actionListener);
        return this;
    }

    @Override
    public ChatUIClient addSessionStateListener(SessionStateListener actionListener) {
        connectionHub.addObserver(actionListener);
        return this;
    }

    @Override
    public Async<Boolean> startChatSession(Activity activity) {
        // When ChatCore already reports a session, the caller gets a failed Async holding
        // IllegalStateException and nothing below runs.
        if (ChatCore.hasActiveSession()) {
            // send error
            return BasicAsync.error(new IllegalStateException("Only one Chat instance may exist at a time."));
        }

        // If the launcher from the previous start is still reachable, b() is called on its chat UI
        // before this launcher takes its place.
        ChatLauncher2 prev = instance == null ? null : instance.get();
        if (prev != null) {
            prev.chatUi.b();
        }

        instance = new WeakReference<>(this);

        // Must come before activityHost.l and chatUi.a, because this call creates chatUi.
        initComponents();

        activityHost.l(activity);
        chatUi.a(activity);

        feedConfig.b(1);
        // check preChat form
        Async<Boolean> prechatTask = shouldShowPrechat()
                ?
                BasicAsync.immediate(true) : prechatController.g();

        // This is the caller's Async; the nested callbacks below complete it, not this method.
        final BasicAsync<Boolean> source = new BasicAsync<>();
        prechatTask.onResult(new Async.ResultHandler<Boolean>() {

            @Override
            public void handleResult(Async<?> task, @NonNull Boolean result) {
                // A refused pre-chat form completes the caller with false and tears down through
                // endSession. On a first start activeSession is still null here, so no client is
                // ended.
                if (!result) {
                    source.setResult(false).complete();
                    endSession();
                    return;
                }


                services.createClient(context).onResult(
                        new Async.ResultHandler<ChatService>() {
                            @Override
                            public void handleResult(Async<?> task, @NonNull ChatService session) {
                                // The client is stored before it is shared, so a later endSession
                                // can end it. The caller's Async completes with true only after
                                // the hub, UI, both stores and the pre-chat config have the
                                // client.
                                activeSession = session;
                                connectionHub.connectTo(activeSession);
                                chatUi.f(activeSession);
                                chatStateStore.z(activeSession);
                                chatEventStore.n(activeSession);
                                activeSession.addStateObserver(prechatConfig);
                                source.setResult(true).complete();
                            }
                        }).onError(new Async.ErrorHandler() {

                    @Override
                    public void handleError(Async<?> task, @NonNull Throwable error) {
                        // A failed client creation passes its error on to the caller.
                        source.setError(error);
                    }
                });
            }
        });

        return source;
    }

    @Override
    public void c(Activity activity) {
        // Only a ChatFeedActivity's feed view goes to the current holder; other activities are
        // ignored.
        if (activity instanceof ChatFeedActivity) {
            feedHolder.a(((ChatFeedActivity) activity).h1());
        }
    }

    @Override
    public void d(Activity activity) {
        // Binds feedConfig to the new feed view and swaps in a holder for it, so later sendText
        // and clearFeed reach this view.
        if (activity instanceof ChatFeedActivity) {
            final com.salesforce.android.chat.ui.internal.chatfeed.c feedView = ((ChatFeedActivity) activity).h1();
            feedView.x(feedConfig);
            feedHolder = new t9.d_2<>(feedView);
        }
    }

    public void sendText(final CharSequence text) {
        feedHolder.b(new t9.a_2<com.salesforce.android.chat.ui.internal.chatfeed.c>() {
            @Override
            public void a(com.salesforce.android.chat.ui.internal.chatfeed.c feedView) {
                feedView.a(text);
            }
        });
    }

    public void clearFeed() {
        feedHolder.b(new t9.a_2<com.salesforce.android.chat.ui.internal.chatfeed.c>() {
            @Override
            public void a(com.salesforce.android.chat.ui.internal.chatfeed.c feedView) {
                // Clearing resets both the feed view and chatUi inside the holder's callback.
                feedView.e();
                chatUi.e();
            }
        });
    }

    /**
     * Works with or without a client: the client is ended only if one exists. Then the feed is
     * cleared and authManager.j, chatStateStore.o and chatEventStore.g run, in that order.
     */
    public void endSession() {
        if (null != activeSession) {
            activeSession.endSession();
        }

        clearFeed();


        authManager.j();

        chatStateStore.o();
        chatEventStore.g();
    }

    public s7.b_2 prepareSession() {
        sessionConfig.getSessionInfo();
        return null;
    }

    @NonNull
    public t7.a_2 getChatTheme() {
        // Rebuilt from the theme resource on each call, replacing cachedTheme.
        cachedTheme = c.b(sessionConfig.getThemeRes());
        return cachedTheme;
    }

    public Context getContext() {
        return context;
    }

    public ChatIconCache getIconCache() {
        return iconCache;
    }

    public v9.b_2 getAuthManager() {
        return authManager;
    }

    @DrawableRes
    public int getLauncherIcon() {
        return sessionConfig.getChatBotAvatar();
    }

    @LayoutRes
    public int getLayoutRes() {
        return sessionConfig.getLayoutRes();
    }

    public z7.d_2 getPrechatConfig() {
        return prechatConfig;
    }

    @NonNull
    public t7.c getLayout() {
        // Rebuilt from the layout style on each call, overwriting the value the builder supplied.
        layout = d8.f_2.b(sessionConfig.getLayoutStyle());
        return layout;
    }

    @NonNull
    public t7.e_2 getNavigation() {
        // Rebuilt from the navigation style on each call, like getLayout.
        navigation = d8.g_2.b(sessionConfig.getNavigationStyle());
        return navigation;
    }

    /**
     * Only context and sessionConfig have setters; build() creates every other collaborator.
     */
    public static class ChatLauncherBuilder {
        private Context context;
        private ChatCore services;
        private ChatUIConfiguration sessionConfig;
        private f_2 provider;
        private ChatConnectionHub connectionHub;
        private ChatIconCache iconCache;
        private e8.d_2 chatStateStore;
        private e8.e_2 chatEventStore;
        private o8.c.b_2 feedConfigBuilder;
        private r8.e_2.b_2 messageBuilder;
        private b_2 activityHost;
        private f8.a_2.b_2 chatUiBuilder;
        private l8.a_2 transcript;
        private z7.d_2 prechatConfig;
        private com.salesforce.android.chat.ui.internal.prechat.c.b_2 prechatBuilder;
        private v9.b_2 authManager;
        private t7.e_2 navigation;
        private t7.c layout;
        private t7.a_2 theme;

        public ChatLauncher2 build() {
            // Context and sessionConfig are required, since the defaults below read from them.
            ea.Validator.requireNonNull(context);
            ea.Validator.requireNonNull(sessionConfig);

            if (provider == null) {
                provider = new f_2();
            }
            if (services == null) {
                // The core service is configured from the chat configuration nested in
                // sessionConfig.
                services = ChatCore.configure(sessionConfig.getChatConfiguration());
            }

            if (connectionHub == null) {
                connectionHub = new ChatConnectionHub();
            }

            if (iconCache == null) {
                iconCache = new ChatIconCache(context);
            }

            if (chatStateStore == null) {
                chatStateStore = new e8.d_2();
            }

            // Built on chatStateStore, so the state store default above must be set first.
            if (chatEventStore == null) {
                chatEventStore = new e8.e_2.b_2()
                        .d(chatStateStore)
                        .c();
            }

            if (feedConfigBuilder == null) {
                feedConfigBuilder = new o8.c.b_2();
            }

            if (messageBuilder == null) {
                messageBuilder = new r8.e_2.b_2();
            }

            if (activityHost == null) {
                activityHost = new b_2();
            }

            if (chatUiBuilder == null) {
                chatUiBuilder = new f8.a_2.b_2();
            }

            if (prechatBuilder == null) {
                prechatBuilder = new com.salesforce.android.chat.ui.internal.prechat.c.b_2();
            }

            if (authManager == null) {
                // Derived from activityHost, which is defaulted just before it.
                authManager = v9.b_2.d(activityHost);
            }

            // A transcript is made only when sessionConfig enables it.
            if (transcript == null && sessionConfig.isTranscriptEnabled()) {
                transcript = new l8.a_2.b_2()
                        .j(chatStateStore)
                        .h(activityHost)
                        .k(context)
                        .i();
            }

            if (prechatConfig == null) {
                prechatConfig = new z7.d_2.b_2()
                        .g(context)
                        .f(sessionConfig.getPrechatMode())
                        .e();
            }

            if (navigation == null) {
                navigation = d8.g_2.b(sessionConfig.getNavigationStyle());
            }

            if (layout == null) {
                layout = d8.f_2.b(sessionConfig.getLayoutStyle());
            }

            if (theme == null) {
                theme = c.b(sessionConfig.getThemeRes());
            }

            return new ChatLauncher2(this);
        }

        public ChatLauncherBuilder setSessionConfig(ChatUIConfiguration sessionConfig) {
            this.sessionConfig = sessionConfig;
            return this;
        }

        public ChatLauncherBuilder setContext(Context context) {
            this.context = context;
            return this;
        }
    }

}
