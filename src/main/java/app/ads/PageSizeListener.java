package app.ads;

import com.galdavio.mexicocalendar.Activities.NewCountdownActivity;

import app.adapter.GalleryAdapter2;

/**
 * Stores the drawable picked from the bundled image list.
 */
public final class PageSizeListener implements GalleryAdapter2.OnPhotoSelectedListener {

    public final NewCountdownActivity activity;

    public PageSizeListener(NewCountdownActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPhotoSelected(int resourceId) {
        // Stores the drawable resource id of the chosen bundled image.
        activity.selectedImageId = resourceId;
    }
}
