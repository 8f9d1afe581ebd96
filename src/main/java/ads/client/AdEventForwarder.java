/*
 * Forwards ad lifecycle events from a mediation adapter to an AdCallback, wrapping the adapter in
 * a new ObjectWrapper on each call. Load failure, load, click, close and open events reach the
 * listener. Impression, reward, custom click, app event and ad error events are ignored. A null
 * listener makes every forwarding method do nothing.
 */
package ads.client;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class AdEventForwarder extends AdCallbackAdapter {

  public final h4.MediationAdapter ad;
  public final AdCallback listener;

  public AdEventForwarder(h4.MediationAdapter ad, AdCallback adCallback) {
    this.ad = ad;
    this.listener = adCallback;
  }

  /**
   * Impressions are dropped here, unlike the load, click, close and open events.
   */
  @Override
  public final void onAdImpression() {
  }

  @Override
  public final void onAdFailedToLoad(int errorCode) {
    // The field is read into a local once, so the null check and the call use the same reference;
    // the error code passes through unchanged.
    AdCallback adCallback = this.listener;
    if (adCallback != null) {
      adCallback.onAdFailedToLoad(ObjectWrapper.wrap(this.ad), errorCode);
    }
  }

  @Override
  public final void onRewardEarned(String str, int i) {
  }

  @Override
  public final void onCustomClick(NativeCustomTemplateAd nativeCustomTemplateAd, String str) {
  }

  @Override
  public final void onAppEvent(String name, String info) {
  }

  @Override
  public final void onAdError(e4.AdStatusParcel status) {
  }

  @Override
  public final void onAdLoaded() {
    AdCallback adCallback = this.listener;
    if (adCallback != null) {
      adCallback.onAdLoaded(ObjectWrapper.wrap(this.ad));
    }
  }

  @Override
  public final void onAdClicked() {
    AdCallback adCallback = this.listener;
    if (adCallback != null) {
      adCallback.onAdClicked(ObjectWrapper.wrap(this.ad));
    }
  }

  @Override
  public final void onAdClosed() {
    AdCallback adCallback = this.listener;
    if (adCallback != null) {
      adCallback.onAdClosed(ObjectWrapper.wrap(this.ad));
    }
  }

  @Override
  public final void onAdOpened() {
    AdCallback adCallback = this.listener;
    if (adCallback != null) {
      adCallback.onAdOpened(ObjectWrapper.wrap(this.ad));
    }
  }
}
