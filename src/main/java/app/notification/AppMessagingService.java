package app.notification;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.elrevio.prophetssalat.MainActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * Receives the app's pushes: a new token is announced to MainActivity, which subscribes to the
 * "global" topic; a message goes to MainActivity's dialog while the app is in front, else to a
 * notification.
 */
public class AppMessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        // The token itself is not passed on. The broadcast only tells its receivers that
        // registration is done.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("registrationComplete"));
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        // The map gives null for a missing key, so message, title, timestamp and image may each be
        // null and are passed on as they are.
        String message = data.get("message");
        if (!NotificationHelper.isAppInBackground(this)) {
            // A local broadcast reaches only receivers registered in this process for
            // "pushNotification".
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("pushNotification").putExtra("message", message));
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("message", message);
            new NotificationHelper(this).showNotification(data.get("title"), message, data.get("timestamp"), intent, data.get("image"));
        }
    }
}
