/*
 * Runs when the clear is confirmed. It deletes every row of historyTable, closes that database,
 * shows a short toast and dismisses the dialog. The fragment is reached through the click listener
 * that built the dialog.
 */
package app.calendar.ui;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import app.db.HistoryDbHelper;
import com.galdavio.mexicocalendar.R;

public final class ClearHistoryConfirmListener implements DialogInterface.OnClickListener {
    public final ClearHistoryClickListener clickListener;
    public final HistoryDbHelper historyDb;

    public ClearHistoryConfirmListener(ClearHistoryClickListener clickListener, HistoryDbHelper historyDb) {
        this.clickListener = clickListener;
        this.historyDb = historyDb;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SQLiteDatabase db = this.historyDb.getReadableDatabase();
        db.execSQL("DELETE FROM historyTable");
        // Closed right after the single statement, so the next get call on this helper opens it
        // again.
        db.close();

        // The toast context and text both come from the fragment held by the click listener.
        Toast.makeText(this.clickListener.fragment.getActivity(), this.clickListener.fragment.getResources().getString(R.string.clear_history), Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }
}
