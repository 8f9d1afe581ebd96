/*
 * Serves as the local Binder end of an interface registered under a caller-supplied descriptor,
 * while also acting as its own IInterface. Incoming calls arrive in onTransact. Codes above
 * LAST_CALL_TRANSACTION go to Binder's built-in handling first, and user codes have their
 * interface token checked. Both paths then reach dispatchTransaction, whose result depends on the
 * mode chosen at construction.
 */
package calendar.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface
{
    public final int mode;

    public BinderStub(String descriptor, int mode)
    {
        this.mode = mode;

        // Registers this object as the local interface for the descriptor, so queryLocalInterface
        // in the same process returns it directly and getInterfaceDescriptor reports the
        // descriptor.
        attachInterface(this, descriptor);
    }

    private void handleUnknownTransaction(int code, Parcel data, Parcel reply, int flags)
    {
        throw null;
    }

    /**
     * Mode 0 reports the transaction as unhandled by returning false. Any other mode goes to
     * handleUnknownTransaction, which throws, so this method never returns normally.
     */
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
    {
        switch (mode)
        {
            case 0:
                return false;
            default:
                handleUnknownTransaction(code, data, reply, flags);
                throw null;
        }
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        switch (mode)
        {
            case 0:
                // System codes such as interface queries or ping are tried in Binder.onTransact
                // first. User codes must start with a matching interface token, and
                // enforceInterface throws SecurityException when the token does not match.
                if (code > IBinder.LAST_CALL_TRANSACTION)
                {
                    if (super.onTransact(code, data, reply, flags))
                        return true;
                }
                else
                    data.enforceInterface(getInterfaceDescriptor());
                return dispatchTransaction(code, data, reply, flags);
            default:
                if (code > IBinder.LAST_CALL_TRANSACTION)
                {
                    if (super.onTransact(code, data, reply, flags))
                        return true;
                }
                else
                    data.enforceInterface(getInterfaceDescriptor());
                return dispatchTransaction(code, data, reply, flags);
        }
    }
}
