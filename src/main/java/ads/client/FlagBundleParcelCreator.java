package ads.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parceling.ParcelReader;

public final class FlagBundleParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // readHeader returns the end position of this object's data, bounding the field loop.
        int end = ParcelReader.readHeader(parcel);
        String str = null;
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The field id is held in the low 16 bits of the header
            switch ((char) readInt) {
                case 1:
                    str = ParcelReader.readString(parcel, readInt);
                    break;
                case 2:
                    bundle = ParcelReader.readBundle(parcel, readInt);
                    break;
                default:
                    // Unknown field ids are skipped, so parcels holding extra fields still read.
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end the header declared.
        ParcelReader.checkEnd(parcel, end);
        return new FlagBundleParcel(str, bundle);
    }

    @Override
    public final Object[] newArray(int i) {
        // Typed array so a Parcelable array of this class can be created.
        return new FlagBundleParcel[i];
    }
}
