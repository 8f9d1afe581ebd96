/*
 * Handles taps on a gallery check box by toggling single selection in GalleryAdapter and telling
 * its listener which file was chosen.
 */
package app.adapter;

import android.view.View;

import java.io.File;

public final class GalleryItemClickListener implements View.OnClickListener {
    public final GalleryAdapter adapter;
    public final int position;
    public final GalleryAdapter.GalleryViewHolder holder;

    public GalleryItemClickListener(GalleryAdapter adapter, int position, GalleryAdapter.GalleryViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int selected = adapter.selectedPosition;
        int position = this.position;
        GalleryAdapter.GalleryViewHolder holder = this.holder;
        GalleryAdapter.GallerySelectionListener listener = adapter.listener;

        // Tapping the already selected image clears the selection
        if (position == selected) {
            // No rebind is needed here, because only this row's box was ticked; the tick is set
            // explicitly after the box's own toggle.
            holder.checkBox.setChecked(false);
            listener.onImageSelected(null);
            adapter.selectedPosition = -1;
            return;
        }

        // Selecting a new position rebinds every row so the previous box clears. Then this box is
        // ticked and the listener gets a File built from the path string.
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        holder.checkBox.setChecked(true);
        listener.onImageSelected(new File(adapter.paths.get(position)));
    }
}
