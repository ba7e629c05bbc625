// Stand-in for the Salesforce Marketing Cloud MobilePush SDK (com.salesforce.marketingcloud),
// which is not served from a public repository. Shows Marketing Cloud pushes on the device.
package com.salesforce.marketingcloud.messages.push;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import com.google.firebase.messaging.RemoteMessage;
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions;
import com.salesforce.marketingcloud.notifications.NotificationMessage;

import java.util.Map;

/**
 * Recognises Marketing Cloud pushes, keeps the push token, and posts each push as a notification
 * through the app's {@link NotificationCustomizationOptions} hooks.
 */
public class PushMessageManager {

    private final Context context;
    private final NotificationCustomizationOptions options;
    private String pushToken;
    private int nextNotificationId = 1;

    public PushMessageManager(Context context, NotificationCustomizationOptions options) {
        this.context = context;
        this.options = options;
    }

    /** A Marketing Cloud push carries "_sid" = "SFMC" in its data. */
    public static boolean isMarketingCloudPush(RemoteMessage message) {
        Map<String, String> data = message == null ? null : message.getData();
        return data != null && "SFMC".equals(data.get("_sid"));
    }

    public synchronized void setPushToken(String token) {
        this.pushToken = token;
    }

    /**
     * Posts the push as a notification; false when it is not a Marketing Cloud push or has no
     * text.
     */
    public boolean handleMessage(RemoteMessage message) {
        if (!isMarketingCloudPush(message)) {
            return false;
        }
        NotificationMessage msg = new NotificationMessage(message.getData());
        if (msg.alert() == null || msg.alert().isEmpty()) {
            return false;
        }
        String channelId = options.channelIdProvider().getNotificationChannelId(context, msg);
        PendingIntent intent = options.launchIntentProvider().getNotificationPendingIntent(context, msg);
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, channelId)
                : new Notification.Builder(context);
        builder.setSmallIcon(options.smallIconResId())
                .setContentTitle(msg.title())
                .setContentText(msg.alert())
                .setContentIntent(intent)
                .setAutoCancel(true);
        android.app.NotificationManager manager =
                (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        int id;
        synchronized (this) {
            id = nextNotificationId++;
        }
        manager.notify(id, builder.build());
        return true;
    }
}
