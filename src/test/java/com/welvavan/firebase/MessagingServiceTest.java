/*
 * Runs the Firebase messaging service under Robolectric and hands it the intents the messaging
 * library delivers: one for an incoming push and one for a new registration token. The first test
 * reads the posted notification back through the shadow notification manager and follows its
 * pending intent to the login screen. The second test checks where the token lands in the session
 * store.
 */
package com.welvavan.firebase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.welvavan.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.session.SessionStore;

@RunWith(RobolectricTestRunner.class)
public class MessagingServiceTest {

    @Test
    public void pushPostsANotificationThatOpensLogin() {
        // The gcm.notification extras are the keys FCM uses for a notification message's title and
        // body, so the service treats this intent as a push that carries a notification.
        Intent push = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .putExtra("gcm.notification.title", "Payment received")
                .putExtra("gcm.notification.body", "Thank you for your payment.");
        // Calling create and then startCommand (flags 0, start id 1) sends the intent down the
        // service's normal start path, and that path dispatches the message.
        MessagingService service = Robolectric.buildService(MessagingService.class, push).create().startCommand(0, 1).get();

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // Index 0 is taken on the assumption that this push is the only notification posted during
        // the test.
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Payment received", shadowOf(shown).getContentTitle());
        assertEquals("Thank you for your payment.", shadowOf(shown).getContentText());
        // The test checks the component class name of the intent saved inside the content
        // PendingIntent, so tapping the notification has to start LoginActivity.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void newTokenIsStoredWhereSignInReadsIt() {
        Intent token = new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra(FirebaseMessagingService.EXTRA_TOKEN, "tok-42");
        Robolectric.buildService(MessagingService.class, token).create().startCommand(0, 1);

        // The token is read back through getCity, the session store getter this test expects it
        // under.
        assertEquals("tok-42", SessionStore.getInstance().getCity());
    }
}
