/*
 * Gallery callback that stores the chosen image file on the countdown activity; each new pick
 * overwrites the earlier one.
 */
package app.ads;

import com.galdavio.mexicocalendar.Activities.NewCountdownActivity;

import java.io.File;

import app.adapter.GalleryAdapter.GallerySelectionListener;

/**
 * Listener for file selection in gallery.
 */
public final class FileSelectListener implements GallerySelectionListener {

    public final NewCountdownActivity activity;

    public FileSelectListener(NewCountdownActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onImageSelected(File file) {
        activity.selectedImageFile = file;
    }
}
