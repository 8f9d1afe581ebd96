package app.ui;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Helpers for the picked gallery image: its file extension and its turn to the EXIF orientation.
 */
public final class ImageUtils {

    /**
     * The text after the last dot, such as "png" for "photo.png"; a name without a dot gives "".
     */
    public static String getExtension(String name) {
        // The last dot wins, so "a.b.png" gives "png" and a trailing dot gives "".
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    /**
     * A copy of the bitmap turned clockwise by the given degrees.
     */
    public static Bitmap rotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        // A 90-degree turn swaps width and height; filtering is on for smoother output.
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }
}
