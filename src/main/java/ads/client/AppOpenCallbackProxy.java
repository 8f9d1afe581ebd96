/*
 * Binder proxy for a remote IAppOpenCallback; its one method writes the status parcel and sends it
 * under transaction code 4, reading no result.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

public final class AppOpenCallbackProxy extends BinderProxy implements AppOpenCallback {

  public AppOpenCallbackProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.IAppOpenCallback", 0);
  }

  @Override
  public final void onAppOpenAdLoaded(e4.AdStatusParcel status) {
    Parcel parcel = createParcel();
    ParcelUtils.writeParcelable(parcel, status);
    transactVoid(parcel, 4);
  }
}
