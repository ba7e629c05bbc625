/*
 * Sets up the process-wide integrations once, in onCreate. It registers an Adobe Mobile callback
 * that caches lifecycle and acquisition data, and starts deep-link handling with primaryAppId and
 * primaryAppUrl from RemediationSecrets. It creates a notification channel and starts Salesforce
 * Marketing Cloud with providers for the launch intent and channel of each notification. It then
 * initializes the Salesforce native SDK with SettingsScreenActivity and builds the chat event
 * handler. Marketing Cloud credentials come from ConfigLookup by key, and the static weak instance
 * is assigned only after every earlier step has returned.
 */
package com.welvavan;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adobe.mobile.Config;
import com.example.remediationutils.RemediationSecrets;
import com.nissan.welvavan.R;
import com.welvavan.settingsscreen.SettingsScreenActivity;
import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.marketingcloud.InitializationStatus;
import com.salesforce.marketingcloud.MCLogListener;
import com.salesforce.marketingcloud.MarketingCloudConfig;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions;
import com.salesforce.marketingcloud.notifications.NotificationMessage;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Map;
import java.util.Random;

import com.google.android.gms.common.GoogleApiAvailability;

import paymentItems.DeepLinkError;
import paymentItems.DeepLinkHandler;
import paymentItems.DeepLinkResult;

import app.crypto.ConfigLookup;
import app.livechat.ChatEventHandler;

public class App extends Application {

    /**
     * Built near the end of onCreate from the application context. It stays null before that, and
     * getManager returns it as is.
     */
    ChatEventHandler manager;
    /**
     * Must match in two places: the channel created in onCreate on API 26 and above, and the id
     * returned for notifications whose message has a URL.
     */
    final String channelId = "my_custom_channel";
    public String appName;
    /** Authorization code of the last sign-in; written by LoginActivity. */
    public String authCode;
    /**
     * Held weakly, so this static reference does not by itself keep the Application reachable. It
     * is set as the last step of onCreate.
     */
    private static WeakReference<Application> instance;
    /**
     * Holds the latest map passed to the Adobe callback for lifecycle events. It is null until the
     * first such event and is replaced whole on each one.
     */
    private Map<String, Object> lifecycleData = null;
    private Map<String, Object> acquisitionData = null;

    @Override
    public void onCreate() {
        super.onCreate();
        // Mobile Adobe Analytics

        Config.setContext(getApplicationContext());
        Config.registerAdobeDataCallback(new Config.AdobeDataCallback() {
            @Override
            public void call(Config.MobileDataEvent eventType,
                             Map<String, Object> map) {
                // Lifecycle events replace lifecycleData. Both acquisition kinds, launch and
                // install, write the same acquisitionData field, and every other event type is
                // ignored.
                switch (eventType) {
                    case MOBILE_EVENT_LIFECYCLE:
                        lifecycleData = map;
                        break;
                    case MOBILE_EVENT_ACQUISITION_LAUNCH:
                    case MOBILE_EVENT_ACQUISITION_INSTALL:
                        acquisitionData = map;
                        break;
                    default:
                        break;
                }
            }
        });
        // Deeplink

        DeepLinkHandler.init(this,
                RemediationSecrets.primaryAppId,
                Arrays.asList("links.example"),
                Arrays.asList(RemediationSecrets.primaryAppUrl),
                new DeepLinkHandler.Callback() {
                    // Both callbacks are empty, so deep-link results and errors are not acted on
                    // here. SplashScreen passes its launch intent to DeepLinkHandler.handleIntent.
                    @Override
                    public void onSuccess(DeepLinkResult deepLinkResult) {
                    }

                    @Override
                    public void onFailure(DeepLinkError deepLinkError) {
                    }
                });
        // Salesforce

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // NotificationChannel exists only from API 26 (O), hence the version check. Calling
            // createNotificationChannel with the same id on every process start reuses the
            // existing channel instead of adding another.
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = new NotificationChannel(channelId, "Marketing Messages", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(notificationChannel);

        }

        // Registration is not delayed until a contact key is set. Application id, access token and
        // sender id are read from ConfigLookup by key, while the server URL and MID are literal
        // strings.
        MarketingCloudSdk.init(this, MarketingCloudConfig.builder()
                .setDelayRegistrationUntilContactKeyIsSet(false)
                .setApplicationId(ConfigLookup.lookup("21"))
                .setAccessToken(ConfigLookup.lookup("22"))
                .setSenderId(ConfigLookup.lookup("20"))
                .setMarketingCloudServerUrl("https://YOUR_TENANT_SUBDOMAIN.device.marketingcloudapis.com/")

                .setMid("YOUR_MID")
                .setNotificationCustomizationOptions(NotificationCustomizationOptions.create(R.drawable.nmac_notification, new com.salesforce.marketingcloud.notifications.NotificationManager.NotificationLaunchIntentProvider() {
                    @Nullable
                    @Override
                    public PendingIntent getNotificationPendingIntent(@NonNull Context context, @NonNull NotificationMessage message) {

                        // Messages without a URL open SplashScreen, and others open their URL
                        // through an ACTION_VIEW intent. Each PendingIntent gets a random request
                        // code, so FLAG_UPDATE_CURRENT does not overwrite an earlier
                        // notification's PendingIntent that has an equal intent; two notifications
                        // share one only if both random ints happen to be equal.
                        if (TextUtils.isEmpty(message.url())) {
                            Random rand = new Random();

                            PendingIntent contentIntent = PendingIntent.getActivity(context, rand.nextInt(),
                                    new Intent(context, com.welvavan.launchscreen.SplashScreen.class), PendingIntent.FLAG_UPDATE_CURRENT);
                            return contentIntent;
                        } else {
                            Random rand = new Random();
                            PendingIntent contentIntent = PendingIntent.getActivity(context, rand.nextInt(),
                                    (new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(message.url()))), PendingIntent.FLAG_UPDATE_CURRENT);
                            return contentIntent;
                        }
                    }
                }, new com.salesforce.marketingcloud.notifications.NotificationManager.NotificationChannelIdProvider() {
                    @NonNull
                    @Override
                    public String getNotificationChannelId(@NonNull Context context, @NonNull NotificationMessage message) {

                        // Notifications carrying a URL are posted to the channel created in onCreate.
                        // All others use the SDK default channel, which is created on demand.
                        if (TextUtils.isEmpty(message.url()) ) {
                            String channel = com.salesforce.marketingcloud.notifications.NotificationManager.createDefaultNotificationChannel(context);
                            return channel;
                        } else {
                            return channelId;
                        }
                    }
                }))
                .build(this), new MarketingCloudSdk.InitializationListener() {

            @Override
            public void complete(@NonNull InitializationStatus status) {

                // Only COMPLETED_WITH_DEGRADED_FUNCTIONALITY is handled, and every other status
                // leaves the switch untouched. For a locations error, Google Play services posts
                // its error notification for the code in status.playServicesStatus().
                switch (status.status()) {
                    case COMPLETED_WITH_DEGRADED_FUNCTIONALITY:

                        if(status.locationsError()) {
                            GoogleApiAvailability.getInstance().showErrorNotification(App.this, status.playServicesStatus());
                        } else if(status.messagingPermissionError()) {
                            // A missing messaging permission is not acted on.
                        }
                        break;
                }
            }
        });

        // Registers a listener for when the SDK instance is ready. The listener does nothing with
        // the instance it receives.
        MarketingCloudSdk.requestSdk(new MarketingCloudSdk.WhenReadyListener() {
            @Override
            public void ready(@NonNull MarketingCloudSdk marketingCloudSdk) {
            }
        });

        // Sets the SDK log level to 2 and installs a listener whose out method ignores all its
        // arguments.
        MarketingCloudSdk.setLogLevel(2);
        MarketingCloudSdk.setLogListener(new MCLogListener() {
            @Override
            public void out(int i, @NonNull String s, @NonNull String s1, @Nullable Throwable throwable) {

            }
        });
        // Salesforce
        setMainActivity(SettingsScreenActivity.class);
        manager = new ChatEventHandler(this.getApplicationContext());

        instance = new WeakReference<Application>(this);
    }

    /**
     * Passes the application context and the given activity class to
     * SalesforceSDKManager.initNative. Its only caller passes SettingsScreenActivity.
     */
    private void setMainActivity(Class<? extends Activity> mainActivity) {
        SalesforceSDKManager.initNative(this.getApplicationContext(), mainActivity);
    }

    /**
     * Returns null if called before onCreate has reached the ChatEventHandler construction.
     */
    public ChatEventHandler getManager() {
        return manager;
    }
}
