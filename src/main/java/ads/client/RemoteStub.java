/*
 * Base for local binder objects: incoming calls pass through onTransact to dispatchTransaction,
 * which subclasses override with their own codes.
 */
package ads.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStub extends Binder implements IInterface {

    @Override
    public boolean onTransact(int code, Parcel in, Parcel out, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are system calls, such as interface queries, and go to
        // Binder first. Ordinary calls must carry this object's descriptor, or enforceInterface
        // throws.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, in, out, flags)) {
                return true;
            }
        } else {
            in.enforceInterface(this.getInterfaceDescriptor());
        }

        return this.dispatchTransaction(code, in, out);
    }

    public boolean dispatchTransaction(int code, Parcel in, Parcel out) {
        throw null;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public RemoteStub(String descriptor) {
        this.attachInterface(this, descriptor);
    }
}
