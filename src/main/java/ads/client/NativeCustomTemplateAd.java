package ads.client;

import android.os.IInterface;

import dynamic.RemoteObject;

public interface NativeCustomTemplateAd extends IInterface {
    String getCustomTemplateId();

    RemoteObject getMediaContent();

    boolean recordImpression(RemoteObject wrapper);
}
