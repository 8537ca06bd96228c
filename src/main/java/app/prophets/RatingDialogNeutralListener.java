package app.prophets;

import android.content.DialogInterface;

/**
 * "Later": the rating prompt waits another 10 launches and 5 days.
 */
public class RatingDialogNeutralListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Needs AppRater.prefs and AppRater.editor set by MainActivity before the dialog shows.
        AppRater.postpone(AppRater.prefs, AppRater.editor);
        dialog.dismiss();
    }
}
