package app.prophets;

import android.content.DialogInterface;

/**
 * "Don't show again": stops the welcome dialog for good.
 */
public class WelcomeDialogNegativeListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Same key as the rating prompt's, but written to the welcome dialog's own preferences.
        WelcomeDialog.editor.putBoolean("dontshowagain", true).apply();
        dialog.dismiss();
    }
}
