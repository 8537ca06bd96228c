package app.prophets;

import android.content.DialogInterface;

/**
 * "Later": the welcome dialog waits another 20 launches and 15 days.
 */
public class WelcomeDialogNeutralListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Reuses the rating prompt's postpone on the welcome dialog's preferences and editor.
        AppRater.postpone(WelcomeDialog.prefs, WelcomeDialog.editor);
        dialog.dismiss();
    }
}
