/*
 * Forwards a tap on a gallery photo to that row's checkbox, so the image and the box share one
 * selection path.
 */
package app.adapter;

import android.view.View;

public final class PhotoClickListener implements View.OnClickListener {

    public final PhotoGalleryAdapter.GalleryViewHolder holder;

    public PhotoClickListener(PhotoGalleryAdapter.GalleryViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.checkBox.performClick();
    }
}
