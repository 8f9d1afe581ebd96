/*
 * Copies an image's properties from a remote NativeAdSource once, at construction, into final
 * fields that the AdImage getters return. Each remote read has its own try block, so a failing
 * call is logged at error level and replaced by a default without stopping the other reads.
 */
package ads.client;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.IObjectWrapper;
import formats.AdImage;

public final class NativeAdImageWrapper extends AdImage {
    public final Drawable drawable;
    public final NativeAdSource source;
    public final double scale;
    public final Uri uri;
    public final int sampleSize;
    public final int rotation;

    public NativeAdImageWrapper(NativeAdSource nativeAdSource) {
        Drawable drawable;
        double scale;
        int rotation;
        // Starts at -1 and keeps that value if the last remote read throws.
        int sampleSize = -1;
        source = nativeAdSource;
        Uri uri = null;
        try {
            IObjectWrapper wrapped = nativeAdSource.getDrawableWrapper();
            // A null wrapper gives a null drawable without calling unwrap; the unwrapped object is
            // cast to Drawable, so any other type throws ClassCastException.
            drawable = (Drawable) (wrapped != null ? ObjectWrapper.unwrap(wrapped) : null);
        } catch (RemoteException e) {
            AdsLog.errorWithCause("", e);
            drawable = null;
        }
        this.drawable = drawable;
        try {
            uri = source.getUri();
        } catch (RemoteException e2) {
            AdsLog.errorWithCause("", e2);
        }
        this.uri = uri;
        try {
            scale = source.getScale();
        } catch (RemoteException e3) {
            AdsLog.errorWithCause("", e3);
            // Falls back to a scale of 1.0 when the source cannot be reached.
            scale = 1.0;
        }
        this.scale = scale;
        try {
            rotation = source.getWidth();
        } catch (RemoteException e4) {
            AdsLog.errorWithCause("", e4);
            // -1 is the fallback for this field when its read fails.
            rotation = -1;
        }
        this.rotation = rotation;
        try {
            sampleSize = source.getHeight();
        } catch (RemoteException e5) {
            AdsLog.errorWithCause("", e5);
        }
        this.sampleSize = sampleSize;
    }

    @Override
    public final Drawable getDrawable() {
        return drawable;
    }

    @Override
    public final double getScale() {
        return scale;
    }

    @Override
    public final Uri getUri() {
        return uri;
    }

    @Override
    public final int getSampleSize() {
        return sampleSize;
    }

    @Override
    public final int getRotation() {
        return rotation;
    }
}
