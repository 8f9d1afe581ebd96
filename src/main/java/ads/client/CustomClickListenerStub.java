/*
 * Receives custom-click transactions over binder and passes them to the app's click listener.
 * dispatchTransaction decodes the native ad and the asset name, and wraps the ad once per handler.
 * It then calls the mediation callback's onCustomClick with the wrapper's delegate and the asset
 * name. It casts itself to CustomClickListenerImpl, so only that subclass can dispatch.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CustomClickListenerStub extends RemoteStub implements CustomClickListener
{
  public CustomClickListenerStub()
  {
    super("com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply)
  {
    // Only code 1 is handled; returning false leaves every other code unhandled.
    if (code != 1) {
      return false;
    }

    IBinder binder = data.readStrongBinder();
    NativeCustomTemplateAd ad;
    if (binder == null) {
      ad = null;
    } else {
      IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
      // A binder from the same process yields the local object directly; otherwise a proxy is
      // built around the binder.
      ad = localInterface instanceof NativeCustomTemplateAd
        ? (NativeCustomTemplateAd) localInterface
        : new NativeCustomTemplateAdProxy(binder);
    }
    String assetName = data.readString();
    ParcelUtils.enforceNoDataAvail(data);

    CustomClickHandler handler = ((CustomClickListenerImpl) this).handler;
    b4.NativeCustomFormatAd.OnCustomClickListener clickListener = handler.clickListener;
    // With no listener set, the decoded ad is not used and the reply still reports success.
    if (clickListener != null) {
      CustomTemplateAdWrapper wrapper;
      // the wrapper is created once and reused for later clicks
      synchronized (handler) {
        wrapper = handler.cachedAd;
        if (wrapper == null) {
          wrapper = new CustomTemplateAdWrapper(ad);
          handler.cachedAd = wrapper;
        }
      }
      MediationCallbackHolder callbackHolder =
        (MediationCallbackHolder) ((com.google.ads.mediation.e_2) clickListener).b;
      try {
        // A RemoteException from the callback is logged, and the transaction still replies with no
        // exception.
        callbackHolder.callback.onCustomClick(wrapper.delegate, assetName);
      } catch (RemoteException e) {
        AdsLog.logException(e);
      }
    }

    reply.writeNoException();
    return true;
  }
}
