package app.ads;

import android.content.DialogInterface;

/**
 * No-operation click listener for dialogs.
 */
public final class NoOpClickListener implements DialogInterface.OnClickListener {

    /**
     * Ignores both the dialog and the button index, so pressing the button only closes the dialog.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // No action needed for dialog dismissal
    }
}
