/*
 * Dialog button listener that dismisses its dialog on any click, whatever button was pressed; it
 * holds no state.
 */
package app.dialog;

import android.content.DialogInterface;

import com.elrevio.prophetssalat.pagerview.PagerView;

public class PagerCloseListener implements DialogInterface.OnClickListener {

    public PagerCloseListener(PagerView pagerView) {
        super();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
