/*
 * Shares a picture of a CardView: its drawing cache is saved as a PNG in the public Downloads
 * folder, exposed through a FileProvider URI, and sent by ACTION_SEND with a share text and store
 * link.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.galdavio.mexicocalendar.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ScreenshotSharer {
    public final Activity activity;

    public final void shareScreenshot(CardView cardView) {
        // Each call writes the same Screenshot.png, replacing the previous one.
        String uristring = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS) + File.separator + "Screenshot.png";
        File f = new File(uristring);
        cardView.setDrawingCacheEnabled(true);
        Bitmap bitmap = cardView.getDrawingCache();
        try {
            OutputStream outputStream = new FileOutputStream(f);
            // The quality value 100 is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (IOException e) {
            // Without the written image there is nothing to share.
            e.printStackTrace();
            return;
        }
        Uri imageUri;
        Context appContext = activity.getApplicationContext();
        // The authority must match a FileProvider declared as the package name plus ".provider",
        // or getUriForFile throws IllegalArgumentException.
        imageUri = FileProvider.getUriForFile(activity, appContext.getPackageName() + ".provider", new File(uristring));
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_TEXT, activity.getResources().getString(R.string.share_post) + " https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
        // The cache is released only after the file is written; caching itself stays enabled on
        // the card.
        cardView.destroyDrawingCache();
        activity.startActivity(intent);
    }

    public ScreenshotSharer(FragmentActivity activity) {
        this.activity = activity;
    }
}
