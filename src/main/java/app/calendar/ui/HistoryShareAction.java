/*
 * Handles the share button under a swiped history row. When both storage permissions are granted,
 * it passes the row's card view to ScreenshotSharer; otherwise it only asks for the permissions.
 * Nothing here retries the share after the request, so the user taps share again once they are
 * granted.
 */
package app.calendar.ui;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.mexicocalendar.R;

import androidx.core.app.ActivityCompat;
import app.ui.ScreenshotSharer;
import app.ui.SwipeButtonsCallback;
import androidx.core.content.ContextCompat;

public final class HistoryShareAction implements SwipeButtonsCallback.ButtonClickListener
{
    public final HistoryFragment.HistorySwipeCallback owner;
    public final RecyclerView.ViewHolder viewHolder;

    public HistoryShareAction(HistoryFragment.HistorySwipeCallback owner, RecyclerView.ViewHolder viewHolder) {
        this.owner = owner;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick()
    {
        HistoryFragment.HistorySwipeCallback callback = this.owner;
        // 0 is PackageManager.PERMISSION_GRANTED; write and read must both be granted, or the
        // request branch runs.
        if (ContextCompat.checkSelfPermission(callback.fragment.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0 && ContextCompat.checkSelfPermission(this.owner.fragment.getActivity(), "android.permission.READ_EXTERNAL_STORAGE") == 0) {
            ScreenshotSharer screenshotSharer = new ScreenshotSharer(this.owner.fragment.getActivity());
            View itemView = this.viewHolder.itemView;
            // The card is looked up inside the swiped row's item view, so the captured image shows
            // that one row only.
            CardView cardView = itemView.findViewById(R.id.cardview);
            screenshotSharer.shareScreenshot(cardView);
        } else {
            callback = this.owner;
            // Both permissions are requested together under the SettingsFragment request code, and
            // the result is delivered to the activity.
            ActivityCompat.requestPermissions(callback.fragment.getActivity(), new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, SettingsFragment.DEFAULT_CODE);
        }

    }
}
