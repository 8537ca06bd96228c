/*
 * Drives the app's push service with intents, the way a push would arrive, and checks what the
 * user sees. The helpers build and start the service, then drain the main looper so any work it
 * posts to the UI has run. One test covers the foreground case: a new token and an in-app dialog.
 * The other covers the background case: a notification channel, text notifications, and
 * notifications that fetch a picture.
 */
package com.elrevio.prophetssalat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.notification.AppMessagingService;
import app.notification.NotificationHelper;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class PushTest extends AppTestBase {

    /**
     * Creating the service and calling startCommand reaches the messaging base's onStartCommand.
     * That sends a NEW_TOKEN action to onNewToken and any other intent to onMessageReceived.
     * Idling the main looper afterwards lets a dialog or notification posted from the service
     * appear before the caller asserts on it.
     */
    static void push(Intent intent) {
        Robolectric.buildService(AppMessagingService.class, intent).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A null image still goes in as an extra, but RemoteMessage skips null values, so the service
     * sees no "image" key at all.
     */
    static Intent message(String message, String image) {
        return new Intent().putExtra("title", "Title").putExtra("message", message).putExtra("timestamp", "2026-12-01 10:30:00").putExtra("image", image);
    }

    @Test
    public void foregroundPushShowsTheMessageAndANewTokenSubscribesToGlobal() {
        MainActivity activity = start();
        push(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "token-1"));
        assertTrue(FirebaseMessaging.getInstance().subscribedTopics.contains("global"));

        // The app is in the foreground, so the message shows up as a dialog rather than a
        // notification.
        push(message("Hello", null));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Hello", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(activity.getString(R.string.jazakallah), dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backgroundPushPostsNotifications() throws Exception {
        MainActivity activity = start();
        // Marking the app's own process as cached makes the service see the app as in the
        // background, so pushes become notifications.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(activity.getPackageName(), 1, new String[] {activity.getPackageName()});
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager notifications = shadowOf(manager);
        assertNotNull(manager.getNotificationChannel("firebaseNotification"));

        // A message with empty text must post nothing, so the count stays 0.
        push(message("", null));
        assertEquals(0, notifications.size());

        // Text-only messages use notification id 100 with the inbox style. Their time is the
        // parsed timestamp extra, and a timestamp that doesn't parse gives 0.
        push(message("Text only", null));
        Notification text = notifications.getNotification(100);
        assertEquals("firebaseNotification", text.getChannelId());
        assertEquals(Notification.InboxStyle.class.getName(), text.extras.getString(Notification.EXTRA_TEMPLATE));
        assertEquals(NotificationHelper.parseTimestamp("2026-12-01 10:30:00"), text.when);
        assertEquals(0, NotificationHelper.parseTimestamp("1 December"));

        // Nothing listens on port 1, so the image fetch fails. The push still falls back to a text
        // notification at id 100 and posts nothing at 101.
        push(message("Broken image", "http://127.0.0.1:1/missing.png"));
        assertEquals("Broken image", notifications.getNotification(100).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNull(notifications.getNotification(101));

        byte[] png = Files.readAllBytes(Paths.get("src/main/res/mipmap-mdpi/ic_launcher.png"));
        // Port 0 lets the system choose a free port, which is read back when the URL is built. The
        // handler serves the launcher icon as a real PNG.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/picture.png", exchange -> {
            exchange.sendResponseHeaders(200, png.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(png);
            }
        });
        server.start();
        try {
            push(message("With image", "http://127.0.0.1:" + server.getAddress().getPort() + "/picture.png"));
        } finally {
            server.stop(0);
        }
        Notification picture = notifications.getNotification(101);
        assertEquals(Notification.BigPictureStyle.class.getName(), picture.extras.getString(Notification.EXTRA_TEMPLATE));
        // Only two notifications remain: the text one at 100, which each later text push replaced,
        // and the picture at 101.
        assertEquals(2, notifications.size());
    }
}
