/*
 * Forwards a tap on a gallery image to that row's check box, so the image and the box share one
 * selection handler.
 */
package app.adapter;

import android.view.View;

public final class GalleryCheckClickListener implements View.OnClickListener {
    public final GalleryAdapter.GalleryViewHolder holder;

    public GalleryCheckClickListener(GalleryAdapter.GalleryViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.checkBox.performClick();
    }
}
