/*
 * RemoteCreator for the AdOverlayCreatorImpl class; it converts the binder it receives into an
 * IAdOverlayCreator.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.dynamic.RemoteCreator;

public final class OverlayCreatorProvider extends RemoteCreator {
    public OverlayCreatorProvider() {
        super("com.google.android.gms.ads.AdOverlayCreatorImpl");
    }

    @Override
    public final Object getRemoteCreator(IBinder iBinder) {
        IAdOverlayCreator creator;
        if (iBinder == null) {
            creator = null;
        } else {
            // A same-process binder returns its local object, which is used directly; otherwise
            // the binder is wrapped in AdOverlayCreatorProxy. A null binder yields null.
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
            creator = localInterface instanceof IAdOverlayCreator ? (IAdOverlayCreator) localInterface : new AdOverlayCreatorProxy(iBinder);
        }
        return creator;
    }
}
