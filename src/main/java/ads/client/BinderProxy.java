/*
 * Wraps a remote IBinder and sends calls to it: createParcel starts a request with the interface
 * token for descriptor, and the transact methods send it and check the reply for an exception
 * written by the remote side. Every transact method recycles the request parcel, so a parcel must
 * not be reused after sending.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int type;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * Returns the reply still open, so the caller reads it and then recycles it. A
     * RuntimeException, such as one rethrown by readException, recycles the reply first, and a
     * RemoteException leaves through sneakyThrow without being declared.
     */
    public final Parcel transactWithReplyChecked(Parcel parcel, int code) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.remote.transact(code, parcel, reply, 0);
                reply.readException();
            } catch (RuntimeException e) {
                reply.recycle();
                throw e;
            } finally {
                parcel.recycle();
            }
            return reply;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * For calls with no result: both parcels are recycled whether or not the call fails.
     */
    public final void transactVoid(Parcel parcel, int code) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.remote.transact(code, parcel, reply, 0);
                reply.readException();
            } finally {
                parcel.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same as transactWithReplyChecked, but declares RemoteException instead of hiding it.
     */
    public final Parcel transactWithReply(Parcel parcel, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();

        try {
            this.remote.transact(code, parcel, reply, 0);
            reply.readException();

        } catch (RuntimeException e) {
            reply.recycle();
            throw e;

        } finally {
            parcel.recycle();
        }

        return reply;
    }

    public final Parcel createParcel() {
        Parcel parcel;
        switch (this.type) {
            case 0:
                parcel = Parcel.obtain();
                parcel.writeInterfaceToken(this.descriptor);
                break;
            default:
                parcel = Parcel.obtain();
                parcel.writeInterfaceToken(this.descriptor);
                break;
        }

        return parcel;
    }

    public BinderProxy(IBinder remote, String descriptor, int type) {
        this.type = type;
        this.remote = remote;
        this.descriptor = descriptor;

    }

    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
