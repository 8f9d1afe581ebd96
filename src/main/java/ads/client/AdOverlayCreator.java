package ads.client;

import android.os.IInterface;

import dynamic.LocalObject;

/**
 * Binder interface that builds an overlay from a wrapped object and a request.
 */
public interface AdOverlayCreator extends IInterface {
    AdOverlay createOverlay(LocalObject wrapper, OverlayRequest request);
}
