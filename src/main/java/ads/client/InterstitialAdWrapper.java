/*
 * Public interstitial ad backed by an inner manager, which a creation task builds at construction.
 * show, setContentCallback, setImmersiveMode and loadAd each forward to the inner manager. Each
 * skips the call when the manager is null and logs a RemoteException instead of throwing it.
 * loadAd converts the request using the stored context and reports an internal error to the
 * callback on a RemoteException.
 */
package ads.client;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class InterstitialAdWrapper extends ads.interstitial.InterstitialAd
{
  public final Context context;
  public final e4.AdRequestConverter requestConverter;
  public final e4.InterstitialAdManager innerAd;

  public InterstitialAdWrapper(Context context, String adUnitId)
  {
    // A fresh adapter creator is passed to the creation task along with an empty AdSizeParcel.
    MediationAdapterCreator adListener = new MediationAdapterCreator();
    this.context = context;
    this.requestConverter = e4.AdRequestConverter.instance;
    this.innerAd = (e4.InterstitialAdManager)new e4.InterstitialCreationTask(e4.ClientSingletons.instance.adCreatorClient, context, new e4.AdSizeParcel(), adUnitId, adListener).create(context, false);
  }

  @Override
  public final void show(Activity activity) {
    // A null activity is still wrapped and passed on; only a warning is logged.
    if (activity == null) {
      AdsLog.warn("The activity for show is null, will proceed with show using the context provided when loading the ad.");
    }
    try {
      if (this.innerAd != null) {
        this.innerAd.show(ObjectWrapper.wrap(activity));
      }
    }
    catch (RemoteException e) {
      AdsLog.logException(e);
    }
  }

  @Override
  public final void setContentCallback(ads.core.FullScreenContentCallback s) {
    try {
      // The caller's callback is wrapped so that the inner manager receives its own callback type.
      if (this.innerAd != null)
        this.innerAd.setContentCallback(new e4.ContentCallbackWrapper(s));
    }
    catch (RemoteException e)
    {
      AdsLog.logException(e);
    }
  }

  @Override
  public final void setImmersiveMode(boolean immersiveMode) {
    try {
      if (this.innerAd != null)
        this.innerAd.setImmersiveMode(immersiveMode);
    }
    catch (RemoteException e)
    {
      AdsLog.logException(e);
    }
  }

  public final void loadAd(e4.AdRequestData adRequest, ads.core.AdLoadCallback callback)
  {
    try {
      if (this.innerAd != null)
        this.innerAd.loadAd(e4.AdRequestConverter.convert(this.context, adRequest), new e4.LoadCallbackWrapper(callback, this));
    }
    catch (RemoteException e)
    {
      AdsLog.logException(e);
      // The error uses code 0, the message Internal Error and the SDK domain, so a binder failure
      // still reaches the caller as a failed load.
      callback.onAdFailedToLoad(new ads.core.LoadAdError(0, "Internal Error.", "com.google.android.gms.ads", null, null));
    }
  }
}
