/*
 * Handles incoming push messages and new push tokens. A message is checked first: Marketing Cloud
 * pushes go to that SDK's push manager, and every other message becomes a local notification that
 * opens the login screen. A new token is written to the session store before saveToken is called.
 */
package com.welvavan.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import app.session.SessionStore;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.nissan.welvavan.R;
import com.welvavan.App;
import com.welvavan.login.LoginActivity;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.messages.push.PushMessageManager;

public class MessagingService extends FirebaseMessagingService
{

    @Override
    public void onMessageReceived(@NonNull RemoteMessage message)
    {
        App app = new App();
        // The Marketing Cloud SDK may not be initialised yet, so handling runs in its ready
        // callback rather than directly here.
        if (PushMessageManager.isMarketingCloudPush(message))
        {
            MarketingCloudSdk.requestSdk(new MarketingCloudSdk.WhenReadyListener()
            {
                @Override
                public void ready(@NonNull MarketingCloudSdk sdk)
                {
                    sdk.getPushMessageManager().handleMessage(message);
                }
            });
        }
        else
        {
            showNotification(message);
        }

    }

    @Override
    public void onNewToken(String token)
    {
        super.onNewToken(token);
        // The token is stored through the session store's setCity setter, so any reader of that
        // value gets the latest push token.
        SessionStore.getInstance().setCity(token);
        saveToken(token);


    }

    private void saveToken(String token)
    {
    }

    private void showNotification(RemoteMessage message)
    {
        Intent intent = new Intent(this, LoginActivity.class);
        // If LoginActivity is already in the task, the activities above it are cleared instead of
        // a second copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets this pending intent fire only once; request code 0 is reused for
        // every notification.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this,
                0 /* Request code */,
                intent,
                PendingIntent.FLAG_ONE_SHOT
        );
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Data-only messages carry no notification payload, so title and body are passed as null
        // in that case.
        RemoteMessage.Notification notification = message.getNotification();
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "fcm_default_channel")
                .setSmallIcon(R.drawable.nmac_notification)
                .setContentTitle(notification != null ? notification.getTitle() : null)
                .setContentText(notification != null ? notification.getBody() : null)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // On Android O and later a notification is dropped unless its channel exists, so the
        // channel id here must match the one given to the builder above.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            NotificationChannel channel = new NotificationChannel("fcm_default_channel", "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
                    notificationManager.createNotificationChannel(channel);
         }
        // The fixed id 0 makes each new notification replace the previous one instead of stacking.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }
}
