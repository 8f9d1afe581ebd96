package app.calendar.ui;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.mexicocalendar.R;

import activitycompat.PermissionRequestCompat;
import app.ui.ScreenshotSharer;
import app.ui.SwipeButtonsCallback;
import contentcompat.PermissionCompat;

/**
 * Swipe button that shares a history card as a screenshot.
 */
public final class HistoryShareAction implements SwipeButtonsCallback.ButtonClickListener
{
    public final HistoryFragment.HistorySwipeCallback owner;
    public final RecyclerView.b0_2 viewHolder;

    public HistoryShareAction(HistoryFragment.HistorySwipeCallback owner, RecyclerView.b0_2 viewHolder) {
        this.owner = owner;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick()
    {
        HistoryFragment.HistorySwipeCallback callback = this.owner;
        // Sharing needs both storage permissions; a result of 0 means granted.
        if (PermissionCompat.checkSelfPermission(callback.fragment.f(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0 && PermissionCompat.checkSelfPermission(this.owner.fragment.f(), "android.permission.READ_EXTERNAL_STORAGE") == 0) {
            ScreenshotSharer screenshotSharer = new ScreenshotSharer(this.owner.fragment.f());
            View itemView = this.viewHolder.b;
            CardView cardView = itemView.findViewById(R.id.cardview);
            screenshotSharer.shareScreenshot(cardView);
        } else {
            callback = this.owner;
            // The tap only asks for permissions and does not share afterwards, so the user has to
            // tap again once they are granted.
            PermissionRequestCompat.requestPermissions(callback.fragment.f(), new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
        }

    }
}
