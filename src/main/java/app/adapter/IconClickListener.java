/*
 * Records the tapped icon's name as the IconAdapter selection and rebinds the rows, so only that
 * icon carries the highlight background.
 */
package app.adapter;

import android.view.View;

public final class IconClickListener implements View.OnClickListener {
    public final IconAdapter adapter;
    public final int position;

    public IconClickListener(IconAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The name is taken from the list when tapped, so it follows whatever entry is at that
        // position at that moment.
        adapter.selected = adapter.icons.get(position);
        adapter.notifyDataSetChanged();
    }
}
