/*
 * Builds and posts notifications from a title, a message, a timestamp string, a target intent and
 * an optional image link. showNotification wraps the intent in a pending intent. It then either
 * downloads the image and posts a big-picture notification with ID 101, or falls back to
 * showTextNotification, which posts an inbox-style notification with ID 100. Both paths use a raw
 * sound resource from the app package and take their displayed time from parseTimestamp. The
 * context field supplies resources, the package name and the notification service, while the two
 * static helpers work without an instance.
 */
package app.notification;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.core.app.NotificationCompat;

import com.elrevio.prophetssalat.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NotificationHelper {
    public Context context;

    public NotificationHelper(Context context) {
        this.context = context;
    }

    /**
     * Parses the string with the pattern year-month-day hours:minutes:seconds in the device's
     * default time zone and returns milliseconds since the epoch. A string that does not fit the
     * pattern is logged and yields 0, so the notification gets 0 as its time instead of failing.
     */
    public static long parseTimestamp(String timestampString) {
        // DateFormat
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // timestampString
            Date date = sdf.parse(timestampString);
            // dateInMillis
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();

            return 0;
        }
    }

    /**
     * Returns false only when some process with foreground importance lists this app's package
     * among its packages; in every other case the initial true is kept.
     */
    public static boolean isAppInBackground(Context context) {
        boolean isInBackground = true;

        // ActivityManager
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        // runningApps
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {

            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {

                for (String activeProcess : processInfo.pkgList) {
                    if (activeProcess.equals(context.getPackageName())) {
                        isInBackground = false;
                    }
                }
            }
        }

        return isInBackground;
    }

    /**
     * Plays the system default notification ringtone through a Ringtone, apart from any
     * notification; any exception on the way is printed and swallowed, so callers never see a
     * failure.
     */
    public void playDefaultSound() {
        // defaultSound
        try {
            Uri.parse("android.resource://" + context.getPackageName() + "/raw/notification");
            Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone ringTone = RingtoneManager.getRingtone(context, defaultSound);
            ringTone.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets CLEAR_TOP and SINGLE_TOP on the caller's intent, so a running instance of the target
     * activity is brought forward rather than stacked again. The intent is wrapped with request
     * code 0 and FLAG_CANCEL_CURRENT, which cancels an earlier matching pending intent first, and
     * the builder uses the channel ID firebaseNotification.
     */
    public void showNotification(String title, String message, String timestamp, Intent intent, String imageUrl) {
        // An empty or null message returns here, before the caller's intent is touched or anything
        // is posted.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // intentFlags
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // pendingIntent
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        // builder
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "firebaseNotification");
        // defaultSound
        String defaultSoundURI = "android.resource://" + context.getPackageName() + "/raw/notification";
        // This raw resource named notification is set as the sound on every path; only the
        // no-image branch below also calls playDefaultSound, so the ringtone can play on top of
        // it.
        Uri defaultSound = Uri.parse(defaultSoundURI);

        // isSentWithImage
        if (TextUtils.isEmpty(imageUrl)) {
            showTextNotification(builder, R.mipmap.ic_launcher, title, message, timestamp, pendingIntent, defaultSound);
            playDefaultSound();

        } else {
            // UrlPattern
            if (imageUrl != null && imageUrl.length() > 4 && Patterns.WEB_URL.matcher(imageUrl).matches()) {
                // The link must be longer than 4 characters and match the platform web URL
                // pattern. The image is then fetched over HTTP on the calling thread, which blocks
                // until the stream is read.
                Bitmap bitmap = null;
                // An IOException leaves bitmap null, and decodeStream also returns null for data
                // it cannot decode; either way the text fallback below is used.
                try {
                    // bitmap
                    URL url = new URL(imageUrl);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setDoInput(true);
                    connection.connect();
                    InputStream input = connection.getInputStream();
                    bitmap = BitmapFactory.decodeStream(input);
                    input.close();
                    connection.disconnect();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // notification = BigPictureStyle
                if (bitmap != null) {
                    // bigPictureStyle
                    NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
                    // The expanded view shows the message with its HTML markup stripped through
                    // Html.fromHtml, while the collapsed content text set below keeps the message
                    // as given.
                    bigPictureStyle.setBigContentTitle(title);
                    bigPictureStyle.setSummaryText(Html.fromHtml(message).toString());
                    bigPictureStyle.bigPicture(bitmap);

                    // builder
                    builder.setSmallIcon(R.mipmap.ic_launcher);
                    builder.setTicker(title);
                    // Placeholder only; the parsed timestamp replaces it a few lines further down.
                    builder.setWhen(0L);
                    builder.setAutoCancel(true);
                    builder.setContentTitle(title);
                    builder.setContentIntent(pendingIntent);
                    builder.setSound(defaultSound);
                    builder.setStyle(bigPictureStyle);

                    {
                        // dateInMillis
                        long dateInMillis = parseTimestamp(timestamp);
                        builder.setWhen(dateInMillis);
                        builder.setSmallIcon(R.mipmap.ic_launcher);
                        Bitmap icons = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
                        builder.setLargeIcon(icons);
                        builder.setContentText(message);
                    }
                    final Notification notification = builder.build();
                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    // Picture notifications always use ID 101, so each one replaces the previous
                    // picture notification but never a text notification.
                    notificationManager.notify(101, notification);

                } else { // the image could not be loaded, so show a text notification
                    showTextNotification(builder, R.mipmap.ic_launcher, title, message, timestamp, pendingIntent, defaultSound);
                }
            } else { // the image link is not a web URL, so show a text notification
                showTextNotification(builder, R.mipmap.ic_launcher, title, message, timestamp, pendingIntent, defaultSound);
            }
        }
    }

    /**
     * Fills the caller's builder with an inbox style whose only line is the message, plus the
     * title, pending intent and sound, then posts it with ID 100, replacing any earlier text
     * notification. The small icon from the icon argument is overwritten by the launcher icon
     * below, so icon decides only the large icon.
     */
    public final void showTextNotification(NotificationCompat.Builder builder, int icon, String title, String message, String timeStamp, PendingIntent resultPendingIntent, Uri alarmSound) {
        // inboxStyle
        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        inboxStyle.addLine(message);

        // builder
        builder.setSmallIcon(icon);
        builder.setTicker(title);
        // Overwritten by the parsed timestamp below; a timestamp that fails to parse leaves it at
        // 0.
        builder.setWhen(0L);
        builder.setAutoCancel(true);
        builder.setContentTitle(title);
        builder.setContentIntent(resultPendingIntent);
        builder.setSound(alarmSound);
        builder.setStyle(inboxStyle);
        {
            // parseTimestamp
            long dateInMillis = parseTimestamp(timeStamp);
            builder.setWhen(dateInMillis);
            builder.setSmallIcon(R.mipmap.ic_launcher);
            Bitmap icons = BitmapFactory.decodeResource(context.getResources(), icon);
            builder.setLargeIcon(icons);
            builder.setContentText(message);
        }
        final Notification notification = builder.build();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(100, notification);
    }
}
