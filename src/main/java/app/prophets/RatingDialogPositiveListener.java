package app.prophets;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * "Rate": opens the app's store page and stops the rating prompt.
 */
public class RatingDialogPositiveListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The flag is saved before the store is opened, so it is set whatever the launch of the
        // store page does.
        AppRater.editor.putBoolean("dontshowagain", true).apply();
        // The link carries the package name MainActivity stored.
        AppRater.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + AppRater.appPackageName)));
        dialog.dismiss();
    }
}
