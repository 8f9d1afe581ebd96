package ads.client;

import android.os.IBinder;
import android.os.Parcel;

public final class AdOverlayCreatorProxy extends BinderProxy implements AdOverlayCreator2 {

  public AdOverlayCreatorProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator", 0);
  }

  @Override
  public final IBinder createAdOverlay(s4.ObjectWrapper wrapper) {
    Parcel parcel = createParcel();
    ParcelUtils.writeStrongInterface(parcel, wrapper);
    Parcel reply = transactWithReply(parcel, 1);
    IBinder readStrongBinder = reply.readStrongBinder();
    reply.recycle();
    return readStrongBinder;
  }
}
