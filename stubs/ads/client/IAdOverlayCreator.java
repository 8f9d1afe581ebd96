package ads.client;

import android.os.IBinder;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Stand-in for the Google Mobile Ads SDK's remote overlay creator interface (not served).
 */
public interface IAdOverlayCreator {
    IBinder createAdOverlay(IObjectWrapper wrapper);
}
