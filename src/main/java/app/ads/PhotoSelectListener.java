/*
 * Receives the resource id that SourceSelectListener's bundled-image adapter reports and
 * overwrites selectedImageId with it, replacing any earlier pick.
 */
package app.ads;

import com.galdavio.mexicocalendar.Activities.NewCountdownActivity;

import app.adapter.PhotoGalleryAdapter;

/**
 * Stores the drawable picked from the bundled image list.
 */
public final class PhotoSelectListener implements PhotoGalleryAdapter.OnPhotoSelectedListener {

    public final NewCountdownActivity activity;

    public PhotoSelectListener(NewCountdownActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPhotoSelected(int resourceId) {
        activity.selectedImageId = resourceId;
    }
}
