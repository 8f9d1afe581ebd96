/*
 * Wraps a native custom template ad and records an impression at construction, using a new
 * AdContentView built from the Context that the ad's media content unwraps to.
 */
package ads.client;

import android.content.Context;
import android.os.RemoteException;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class CustomTemplateAdWrapper implements b4.NativeCustomFormatAd {

  public final NativeCustomTemplateAd delegate;

  public CustomTemplateAdWrapper(NativeCustomTemplateAd delegate) {
    this.delegate = delegate;
    Context context = null;
    try {
      context = (Context) ObjectWrapper.unwrap(delegate.getMediaContent());
    } catch (NullPointerException | RemoteException e) {
      AdsLog.errorWithCause("", e);
    }
    // If unwrapping fails or yields null, no view is built and no impression is recorded; errors
    // are logged, not thrown.
    if (context != null) {
      b4.AdContentView adView = new b4.AdContentView(context);
      try {
        this.delegate.recordImpression(ObjectWrapper.wrap(adView));
      } catch (RemoteException e) {
        AdsLog.errorWithCause("", e);
      }
    }
  }
}
