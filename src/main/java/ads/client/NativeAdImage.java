/*
 * Serves a native ad image's drawable, URI, scale, width and height over binder under the
 * INativeAdImage descriptor. RemoteStub checks the interface token and hands each call to
 * dispatchTransaction, which maps codes 1 to 5 to these values in that order.
 */
package ads.client;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import calendar.ipc.BinderHelper;

public final class NativeAdImage extends RemoteStub implements NativeAdSource {
    public final Drawable drawable;
    public final Uri uri;
    public final double scale;
    public final int width;
    public final int height;

    @Override
    public final IObjectWrapper getDrawableWrapper() {
        // Wraps the drawable so it can cross a binder call as an IObjectWrapper.
        return ObjectWrapper.wrap(this.drawable);
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final double getScale() {
        return this.scale;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel in, Parcel out) {
        switch (code) {
            case 1:
                IObjectWrapper wrapper = this.getDrawableWrapper();
                // Each reply begins with writeNoException, so the caller's readException finds no
                // error before the value.
                out.writeNoException();
                BinderHelper.writeBinder(out, wrapper);
                return true;
            case 2:
                out.writeNoException();
                ParcelUtils.writeParcelable(out, this.uri);
                return true;
            case 3:
                out.writeNoException();
                out.writeDouble(this.scale);
                return true;
            case 4:
                out.writeNoException();
                out.writeInt(this.width);
                return true;
            case 5:
                out.writeNoException();
                out.writeInt(this.height);
                return true;
            default:
                // Returning false tells Binder that the code is not handled here.
                return false;
        }
    }

    /**
     * Incoming calls must name this descriptor in their interface token.
     */
    public NativeAdImage(Drawable drawable, Uri uri, double scale, int width, int height) {
        super("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
        this.drawable = drawable;
        this.uri = uri;
        this.scale = scale;
        this.width = width;
        this.height = height;
    }
}
