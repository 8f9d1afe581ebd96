package app.calendar.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.model.CalendarDay;
import java.util.ArrayList;

/**
 * Page count equals items.size().
 */
public final class FragmentPagesAdapter extends FragmentStateAdapter {
    public ArrayList<CalendarDay> items = new ArrayList<>();
    public String title = "";

    public FragmentPagesAdapter(FragmentActivity activity, ArrayList<CalendarDay> items, String title) {
        super(activity);

        // The list is kept by reference, so caller changes alter the count; null items makes
        // getItemCount throw.
        this.items = items;
        this.title = title;
    }

    @Override
    public final int getItemCount() {
       return items.size();
    }

}
