/*
 * Handles the share button under a swiped countdown row on the home screen, the same way
 * HistoryShareAction does for history rows. When both storage permissions are granted, it hands
 * the row's card view to ScreenshotSharer; otherwise it requests them. Nothing here retries the
 * share after the request, so the user taps share again once the permissions are granted.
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

public final class HomeShareAction implements SwipeButtonsCallback.ButtonClickListener 
{

    public final HomeFragment.HomeSwipeCallback owner;
    public final RecyclerView.ViewHolder viewHolder;

    public HomeShareAction(HomeFragment.HomeSwipeCallback owner, RecyclerView.ViewHolder viewHolder) {
        this.owner = owner;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick() {
        
        HomeFragment.HomeSwipeCallback buttonsCallback = this.owner;

        // Both checks compare against 0, the granted value; a missing write or read permission
        // sends control to the request branch.
        if (ContextCompat.checkSelfPermission(buttonsCallback.fragment.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0 && ContextCompat.checkSelfPermission(this.owner.fragment.getActivity(), "android.permission.READ_EXTERNAL_STORAGE") == 0) {
            ScreenshotSharer screenshotSharer = new ScreenshotSharer(this.owner.fragment.getActivity());
            View itemView = this.viewHolder.itemView;
            // R.id.cardview is looked up inside this row's item view, so only that card is
            // captured.
            CardView cardView = itemView.findViewById(R.id.cardview);
            screenshotSharer.shareScreenshot(cardView);
        } else {
            buttonsCallback = this.owner;
            // Read and write are requested together under the SettingsFragment request code, and
            // the outcome is delivered to the activity.
            ActivityCompat.requestPermissions(buttonsCallback.fragment.getActivity(), new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, SettingsFragment.DEFAULT_CODE);
        }
    }
}
