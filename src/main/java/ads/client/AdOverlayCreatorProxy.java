/*
 * Binder proxy that asks a remote IAdOverlayCreator to create an ad overlay from a wrapped object,
 * and returns the binder it replies with.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import com.google.android.gms.dynamic.IObjectWrapper;
import calendar.ipc.BinderHelper;

public final class AdOverlayCreatorProxy extends BinderProxy implements IAdOverlayCreator {

  public AdOverlayCreatorProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator", 0);
  }

  @Override
  public final IBinder createAdOverlay(IObjectWrapper wrapper) {
    Parcel parcel = createParcel();
    BinderHelper.writeBinder(parcel, wrapper);
    // Transaction code 1 carries the wrapper as a binder; the reply is recycled after the strong
    // binder is read, so only that binder is returned.
    Parcel reply = transactWithReplyChecked(parcel, 1);
    IBinder readStrongBinder = reply.readStrongBinder();
    reply.recycle();
    return readStrongBinder;
  }
}
