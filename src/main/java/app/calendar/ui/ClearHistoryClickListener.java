/*
 * Shows a confirmation dialog when the clear-history row is tapped. The confirm button gets a
 * fresh database helper and this listener, through which it reaches the fragment. The cancel
 * button only dismisses the dialog.
 */
package app.calendar.ui;

import android.app.AlertDialog;
import android.view.View;

import app.db.HistoryDbHelper;
import com.galdavio.mexicocalendar.R;

public final class ClearHistoryClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public ClearHistoryClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {

        // A new helper is built on every tap, before the user chooses a button, and only the
        // confirm handler uses it.
        HistoryDbHelper historyDb = new HistoryDbHelper(fragment.getActivity());

        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity(), R.style.AlertDialogCustom);
        // With cancel turned off, back presses and taps outside don't close the dialog, so one of
        // the two buttons must be pressed.
        builder.setCancelable(false);
        builder.setIcon(R.drawable.vec_delete);
        builder.setTitle(fragment.getResources().getString(R.string.celar_history));
        builder.setMessage(fragment.getResources().getString(R.string.delete_all_pass));
        // The button labels are literal strings, while the title and message come from resources.
        builder.setPositiveButton("Clear", new ClearHistoryConfirmListener(this, historyDb));
        builder.setNegativeButton("Cancel", new ClearHistoryCancelListener());
        android.app.AlertDialog dialog = builder.create();
        dialog.show();
    }
}
