package app.adapter;

import android.view.View;

import java.util.ArrayList;

/**
 * Toggles a single selection in GalleryAdapter2 and reports the chosen photo to the adapter's
 * listener.
 */
public final class SelectionClickListener implements View.OnClickListener {

    public final GalleryAdapter2 adapter;
    public final int position;
    public final GalleryAdapter2.GalleryViewHolder holder;

    public SelectionClickListener(GalleryAdapter2 adapter, int position, GalleryAdapter2.GalleryViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int selected = adapter.selectedPosition;
        int position = this.position;
        GalleryAdapter2.GalleryViewHolder holder = this.holder;
        ArrayList<Integer> photos = adapter.photos;
        GalleryAdapter2.OnPhotoSelectedListener listener = adapter.listener;
        // Tapping the selected item clears the selection and reports photos[0] as the fallback
        // choice. An empty photo list throws here.
        if (position == selected) {
            holder.checkBox.setChecked(false);
            listener.onPhotoSelected(photos.get(0).intValue());
            adapter.selectedPosition = -1;
        } else {
            adapter.selectedPosition = position;
            // A full refresh is needed to uncheck the previously selected row's box, because only
            // this holder is updated directly.
            adapter.notifyDataSetChanged();
            holder.checkBox.setChecked(true);
            listener.onPhotoSelected(photos.get(position).intValue());
        }
    }

}
