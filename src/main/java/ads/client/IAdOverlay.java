/*
 * Binder interface for the ad overlay. It mirrors Activity lifecycle callbacks and adds content
 * view, back press, readiness and permission results; AdOverlayProxy implements it over IPC.
 */
package ads.client;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface IAdOverlay extends IInterface {

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onResume();

    void onBackPressed();

    /**
     * The proxy implementation fills the given bundle in place with the returned state.
     */
    void onSaveInstanceState(Bundle bundle);

    void onPause();

    void onUserLeaveHint();

    void onDestroy();

    void setContentView(IObjectWrapper wrapper);

    void onCreate(Bundle savedInstanceState);

    void onRestart();

    void onStart();

    void onFinish();

    void onStop();

    boolean isReady();

    void onRequestPermissionsResult(int i, String[] strings, int[] ints);
}
