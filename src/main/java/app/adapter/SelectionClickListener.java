/*
 * Handles a tick on a gallery checkbox by reading and writing the adapter's selectedPosition.
 * Tapping the ticked row clears the selection, and tapping any other row selects it and rebinds
 * every row.
 */
package app.adapter;

import android.view.View;

import java.util.ArrayList;

/**
 * Toggles a single selection in PhotoGalleryAdapter and reports the chosen photo to the adapter's
 * listener.
 */
public final class SelectionClickListener implements View.OnClickListener {

    public final PhotoGalleryAdapter adapter;
    public final int position;
    public final PhotoGalleryAdapter.GalleryViewHolder holder;

    public SelectionClickListener(PhotoGalleryAdapter adapter, int position, PhotoGalleryAdapter.GalleryViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int selected = adapter.selectedPosition;
        int position = this.position;
        PhotoGalleryAdapter.GalleryViewHolder holder = this.holder;
        ArrayList<Integer> photos = adapter.photos;
        PhotoGalleryAdapter.OnPhotoSelectedListener listener = adapter.listener;
        // CheckBox toggles itself before this listener runs, so both branches set the box
        // explicitly. Deselecting reports photos[0] as the fallback, which throws if the list is
        // empty.
        if (position == selected) {
            holder.checkBox.setChecked(false);
            listener.onPhotoSelected(photos.get(0).intValue());
            adapter.selectedPosition = -1;
        } else {
            adapter.selectedPosition = position;
            // Rebinding every row unticks the old selection, since each bind reads
            // selectedPosition.
            adapter.notifyDataSetChanged();
            holder.checkBox.setChecked(true);
            listener.onPhotoSelected(photos.get(position).intValue());
        }
    }

}
