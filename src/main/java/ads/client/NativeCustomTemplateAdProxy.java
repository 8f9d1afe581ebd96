/*
 * Client-side binder proxy for NativeCustomTemplateAd, bound to the INativeCustomTemplateAd
 * descriptor. Each method builds a request parcel, sends it with a fixed transaction code, reads
 * the reply and then recycles it.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import calendar.ipc.BinderHelper;

public final class NativeCustomTemplateAdProxy extends BinderProxy implements NativeCustomTemplateAd {

    public NativeCustomTemplateAdProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd", 0);
    }

    @Override
    public final IObjectWrapper getMediaContent() {
        Parcel createParcel = createParcel();
        Parcel transactWithReplyChecked = transactWithReplyChecked(createParcel, 9);
        // The reply carries a binder that asInterface turns into an IObjectWrapper; the reply is
        // recycled only after this read, because a recycled parcel may be reused.
        IObjectWrapper mediaContent = IObjectWrapper.Stub.asInterface(transactWithReplyChecked.readStrongBinder());
        transactWithReplyChecked.recycle();
        return mediaContent;
    }

    @Override
    public final String getCustomTemplateId() {
        Parcel createParcel = createParcel();
        Parcel transactWithReplyChecked = transactWithReplyChecked(createParcel, 4);
        String readString = transactWithReplyChecked.readString();
        transactWithReplyChecked.recycle();
        return readString;
    }

    @Override
    public final boolean recordImpression(IObjectWrapper wrapper) {
        Parcel createParcel = createParcel();
        BinderHelper.writeBinder(createParcel, wrapper);
        Parcel reply = transactWithReplyChecked(createParcel, 10);
        // The reply's int is read as a boolean: 0 maps to false and any other value maps to true.
        int i = reply.readInt();
        boolean z = true;
        if (i == 0) {
            z = false;
        }
        reply.recycle();
        return z;
    }
}
