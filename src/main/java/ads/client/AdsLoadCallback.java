/*
 * Binder interface told when ads have loaded, receiving them as a list.
 */
package ads.client;

import android.os.IInterface;

import java.util.List;

public interface AdsLoadCallback extends IInterface {
    void onAdsLoaded(List nativeAdSource);
}
