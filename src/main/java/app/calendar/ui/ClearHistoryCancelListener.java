/*
 * Dialog button handler that only dismisses the dialog it belongs to and leaves the history alone.
 */
package app.calendar.ui;

import android.content.DialogInterface;

public final class ClearHistoryCancelListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
