// Stand-in for the Salesforce Marketing Cloud MobilePush SDK (com.salesforce.marketingcloud),
// which is not served from a public repository. How pushes are shown.
package com.salesforce.marketingcloud.notifications;

/**
 * Small icon plus the app's launch-intent and channel hooks.
 */
public class NotificationCustomizationOptions {

    private final int smallIconResId;
    private final NotificationManager.NotificationLaunchIntentProvider launchIntentProvider;
    private final NotificationManager.NotificationChannelIdProvider channelIdProvider;

    private NotificationCustomizationOptions(int smallIconResId,
                                             NotificationManager.NotificationLaunchIntentProvider launchIntentProvider,
                                             NotificationManager.NotificationChannelIdProvider channelIdProvider) {
        this.smallIconResId = smallIconResId;
        this.launchIntentProvider = launchIntentProvider;
        this.channelIdProvider = channelIdProvider;
    }

    public static NotificationCustomizationOptions create(int smallIconResId,
                                                          NotificationManager.NotificationLaunchIntentProvider launchIntentProvider,
                                                          NotificationManager.NotificationChannelIdProvider channelIdProvider) {
        return new NotificationCustomizationOptions(smallIconResId, launchIntentProvider, channelIdProvider);
    }

    public int smallIconResId() {
        return smallIconResId;
    }

    public NotificationManager.NotificationLaunchIntentProvider launchIntentProvider() {
        return launchIntentProvider;
    }

    public NotificationManager.NotificationChannelIdProvider channelIdProvider() {
        return channelIdProvider;
    }
}
