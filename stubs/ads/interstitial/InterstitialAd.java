package ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.core.AdLoadCallback;
import ads.core.LoadAdError;
import ads.core.AdRequest;
import ads.core.FullScreenContentCallback;

/**
 * Stand-in for the Google Mobile Ads SDK's interstitial ad (not served): there is no ad service,
 * so every load answers "no fill" (code 3) through the callback on the main thread.
 */
public abstract class InterstitialAd {
    /** The unit id of the last load, for tests. */
    public static String lastAdUnitId;

    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        lastAdUnitId = adUnitId;
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads", null, null)));
    }

    public abstract void show(Activity activity);

    public abstract void setContentCallback(FullScreenContentCallback callback);

    public abstract void setImmersiveMode(boolean immersiveMode);
}
