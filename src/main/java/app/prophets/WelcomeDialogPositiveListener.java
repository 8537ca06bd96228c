package app.prophets;

import android.content.DialogInterface;

/**
 * "OK": the welcome has been read, so the dialog stops.
 */
public class WelcomeDialogPositiveListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Same effect as "Don't show again": both only set dontshowagain.
        WelcomeDialog.editor.putBoolean("dontshowagain", true).apply();
        dialog.dismiss();
    }
}
