/*
 * Dismisses the dialog whenever any of its buttons is clicked; the which argument is ignored and
 * nothing is stored.
 */
package app.dialog;

import android.content.DialogInterface;

import com.elrevio.prophetssalat.pagerview.PagerView;

public class PagerDismissListener implements DialogInterface.OnClickListener {

    public PagerDismissListener(PagerView pagerView) {
        super();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

    }

}
