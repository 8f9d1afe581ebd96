/*
 * Binder interface whose one method builds an AdOverlay from a wrapped object and an
 * OverlayRequest.
 */
package ads.client;

import android.os.IInterface;

import com.google.android.gms.dynamic.ObjectWrapper;

public interface AdOverlayCreator extends IInterface {
    AdOverlay createOverlay(ObjectWrapper wrapper, OverlayRequest request);
}
