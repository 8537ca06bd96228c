package app.prophets;

import android.content.DialogInterface;

/**
 * "Never": stops the rating prompt for good.
 */
public class RatingDialogNegativeListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // apply saves in the background, and the preferences object sees the flag at once.
        AppRater.editor.putBoolean("dontshowagain", true).apply();
        dialog.dismiss();
    }
}
