/*
 * Binder proxy that relays an ad overlay's activity lifecycle and UI callbacks to a remote
 * IAdOverlay, using one transaction code per method. Most methods write their arguments, send them
 * through transactVoid and read no result. onSaveInstanceState and isReady instead use
 * transactWithReplyChecked, read the reply, and then recycle it.
 */
package ads.client;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import com.google.android.gms.dynamic.IObjectWrapper;
import calendar.ipc.BinderHelper;

public final class AdOverlayProxy extends BinderProxy implements IAdOverlay {

  public AdOverlayProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlay", 0);
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
    Parcel parcel = createParcel();
    // The write order (requestCode, then resultCode, then the intent) must match the order the
    // remote side reads for code 12.
    parcel.writeInt(requestCode);
    parcel.writeInt(resultCode);
    ParcelUtils.writeParcelable(parcel, intent);
    transactVoid(parcel, 12);
  }

  @Override
  public final void onUserLeaveHint() {
    transactVoid(createParcel(), 10);
  }

  @Override
  public final void onCreate(Bundle bundle) {
    Parcel parcel = createParcel();
    ParcelUtils.writeParcelable(parcel, bundle);
    transactVoid(parcel, 1);
  }

  @Override
  public final void onDestroy() {
    transactVoid(createParcel(), 8);
  }

  @Override
  public final void setContentView(IObjectWrapper wrapper) {
    Parcel parcel = createParcel();
    BinderHelper.writeBinder(parcel, wrapper);
    transactVoid(parcel, 13);
  }

  @Override
  public final void onRestart() {
    transactVoid(createParcel(), 2);
  }

  @Override
  public final void onPause() {
    transactVoid(createParcel(), 5);
  }

  @Override
  public final void onBackPressed() {
    transactVoid(createParcel(), 9);
  }

  @Override
  public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    Parcel parcel = createParcel();
    parcel.writeInt(requestCode);
    // Permissions and grant results go as two separate arrays, in this order, after the request
    // code.
    parcel.writeStringArray(permissions);
    parcel.writeIntArray(grantResults);
    transactVoid(parcel, 15);
  }

  @Override
  public final void onSaveInstanceState(Bundle bundle) {
    Parcel parcel = createParcel();
    ParcelUtils.writeParcelable(parcel, bundle);
    Parcel reply = transactWithReplyChecked(parcel, 6);
    // A nonzero int means the remote returned saved state, which is read into the caller's bundle
    // in place; the passed bundle must then be non-null.
    if (reply.readInt() != 0) {
      bundle.readFromParcel(reply);
    }
    reply.recycle();
  }

  @Override
  public final void onStop() {
    transactVoid(createParcel(), 7);
  }

  @Override
  public final void onFinish() {
    transactVoid(createParcel(), 14);
  }

  @Override
  public final boolean isReady() {
    Parcel reply = transactWithReplyChecked(createParcel(), 11);
    // Readiness arrives as an int, and any nonzero value counts as ready.
    boolean ready = reply.readInt() != 0;
    reply.recycle();
    return ready;
  }

  @Override
  public final void onStart() {
    transactVoid(createParcel(), 3);
  }

  @Override
  public final void onResume() {
    transactVoid(createParcel(), 4);
  }
}
