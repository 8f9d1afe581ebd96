/*
 * Lists the file paths of images in external media storage, one per row of the MediaStore query,
 * in the order the provider returns them.
 */
package app.ui;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import java.util.ArrayList;

public final class ImageScanner {
    public final Activity activity;

    public ImageScanner(Activity activity) {
        this.activity = activity;
    }

    public final ArrayList queryImagePaths() {
        ArrayList imagePaths = new ArrayList();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // DATA holds each image's file path, which is the value the loop collects.
        String[] projection = new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null);
        int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        while (cursor.moveToNext()) {
            String absolutePathOfImage = cursor.getString(columnIndex);
            // Logs the column index, which is the same value for every row.
            Log.i("GETIMAGESSS", String.valueOf(columnIndex));
            imagePaths.add(absolutePathOfImage);
        }
        cursor.close();
        // The list is empty when the query returns no rows.
        return imagePaths;
    }
}
