package calendar.ipc;

import android.os.IInterface;
import android.os.Parcel;

public final class BinderHelper
{
    static
    {
        // Result is unused; only touches the class loader.
        BinderHelper.class.getClassLoader();
    }

    public static void writeBinder(Parcel parcel, IInterface iface)
    {
        // A null interface is written as a null binder, so the reader receives null.
        parcel.writeStrongBinder(iface == null ? null : iface.asBinder());
    }
}
