/*
 * Handles the image-source spinner on the countdown screen by filling galleryRecycler with one of
 * two adapters. Position 0 shows the 21 bundled drawables through PhotoGalleryAdapter, and picks
 * are reported to PhotoSelectListener. Position 1 lists device image paths from galleryLoader
 * through GalleryAdapter with FileSelectListener, but only when both storage permissions are
 * granted; otherwise it shows a dialog whose OK button requests them. Any other position returns
 * at once, while positions 0 and 1 then hide the search views.
 */
package app.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.mexicocalendar.Activities.NewCountdownActivity;
import com.galdavio.mexicocalendar.R;

import java.io.File;
import java.util.ArrayList;

import app.adapter.GalleryAdapter;
import app.adapter.PhotoGalleryAdapter;
import androidx.core.content.ContextCompat;
import app.ui.ImageScanner;

/**
 * Listener for source selection in countdown activity.
 */
public final class SourceSelectListener implements AdapterView.OnItemSelectedListener {

    public final NewCountdownActivity activity;

    public SourceSelectListener(NewCountdownActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, final int i, long j) {
        LinearLayoutManager layoutManager;
        if (i == 0) {
            // sourceOptions must hold at least two entries, because each branch indexes it
            // directly.
            activity.selectedSource = activity.sourceOptions[0];

            ImageScanner imageScanner = activity.galleryLoader;
            ArrayList<Integer> images = new ArrayList<Integer>();
            // Collects the ids of the 21 bundled drawables
            for (int index = 0; index < 21; index++) {
                Context context = imageScanner.activity;
                // Looks up drawables named a0 to a20; getIdentifier returns 0 for a name that does
                // not exist, and that 0 is still added to the list.
                images.add(context.getResources().getIdentifier("a" + index, "drawable", context.getPackageName()));
            }

            PhotoGalleryAdapter imageAdapter = new PhotoGalleryAdapter(activity, images, new PhotoSelectListener(activity));
            activity.galleryRecycler.setAdapter(imageAdapter);
            // A span count of 1 makes the grid a single vertical column.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 1);
            gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
            layoutManager = gridLayoutManager;
            activity.galleryRecycler.setLayoutManager(layoutManager);

        } else if (i == 1) {
            activity.selectedSource = activity.sourceOptions[1];
            // Both read and write storage permissions must be granted; if only one is granted, the
            // dialog is shown. selectedSource has already been set by this point either way.
            if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                ArrayList<String> queriedImages = activity.galleryLoader.queryImagePaths();
                GalleryAdapter galleryAdapter = new GalleryAdapter(activity, queriedImages, new FileSelectListener(activity));
                activity.galleryRecycler.setAdapter(galleryAdapter);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 1);
                gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
                layoutManager = gridLayoutManager;
                activity.galleryRecycler.setLayoutManager(layoutManager);

            } else {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity, R.style.AlertDialogCustom);
                // The dialog cannot be cancelled, so the only way out is OK, which always sends
                // the permission request.
                alertDialog.setCancelable(false);
                alertDialog.setIcon(R.drawable.vec_perm_gallery);
                alertDialog.setTitle(activity.getResources().getString(R.string.draw_permision));
                alertDialog.setMessage(activity.getResources().getString(R.string.read_write_permission));
                alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                    @Override
                    public final void onClick(DialogInterface dialogInterface, int i2) {
                        // Request code 1 is what the activity's permission result will carry.
                        // Nothing here reloads the list after a grant, and this branch runs again
                        // only on the next onItemSelected call.
                        ActivityCompat.requestPermissions(SourceSelectListener.this.activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    }
                });
                alertDialog.create().show();
            }
        } else {
            // Positions beyond 1 leave the recycler and the search views untouched.
            return;
        }
        // Reached for positions 0 and 1, including when the permission dialog was shown instead of
        // a list.
        activity.searchLine.setVisibility(View.GONE);
        activity.searchLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
