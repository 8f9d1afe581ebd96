/*
 * Binder interface for a custom-template native ad that reads its template id and media content
 * and records an impression.
 */
package ads.client;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;
import android.os.RemoteException;

public interface NativeCustomTemplateAd extends IInterface {
    String getCustomTemplateId();

    IObjectWrapper getMediaContent() throws RemoteException;

    boolean recordImpression(IObjectWrapper wrapper) throws RemoteException;
}
