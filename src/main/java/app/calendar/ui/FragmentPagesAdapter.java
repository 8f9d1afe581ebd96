/*
 * Pager adapter with one page per CalendarDay in items. Each page is a new CategoryDataFragment
 * whose arguments carry that day's dayList and the shared title. The page count is items.size(),
 * so the list must be non-null before the pager asks for pages.
 */
package app.calendar.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.model.CalendarDay;
import java.util.ArrayList;

public final class FragmentPagesAdapter extends FragmentStateAdapter {
    /**
     * The constructor replaces this with the caller's list by reference, so later changes to that
     * list change the page count.
     */
    public ArrayList<CalendarDay> items = new ArrayList<>();
    public String title = "";

    public FragmentPagesAdapter(FragmentActivity activity, ArrayList<CalendarDay> items, String title) {
        super(activity);

        this.items = items;
        this.title = title;
    }

    @Override
    public final int getItemCount() {
       // A null list passed to the constructor makes this call throw a NullPointerException.
       return items.size();
    }

    /**
     * A CategoryDataFragment holding that page's days under "arrayList" and the title as "tag".
     */
    @Override
    public final Fragment createFragment(int position) {
        Bundle args = new Bundle();
        // Readers of these arguments must use the same keys, "arrayList" and "tag".
        args.putParcelableArrayList("arrayList", items.get(position).dayList);
        args.putString("tag", title);
        CategoryDataFragment fragment = new CategoryDataFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
