package app.prophets;

import android.content.DialogInterface;

import com.elrevio.prophetssalat.MainActivity;

/**
 * Button of the push message dialog: closes it.
 */
public class MessageDialogListener implements DialogInterface.OnClickListener {

    /**
     * The activity is not kept. The button needs nothing from it.
     */
    public MessageDialogListener(MainActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
