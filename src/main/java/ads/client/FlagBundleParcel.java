/*
 * Parcelable pair of a name and a Bundle of extras, written in the SafeParcel format and read back
 * by FlagBundleParcelCreator.
 */
package ads.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class FlagBundleParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FlagBundleParcel> CREATOR = new FlagBundleParcelCreator();
    public final Bundle extras;
    public final String name;

    public FlagBundleParcel(String str, Bundle bundle) {
        name = str;
        extras = bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position lets finishObjectHeader go back and fill in the total length once both
        // fields are written.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids 1 and 2 must match the ids the creator switches on. Passing false omits a null
        // value instead of writing a null entry, so the field is left null after reading.
        SafeParcelWriter.writeString(parcel, 1, name, false);
        SafeParcelWriter.writeBundle(parcel, 2, extras, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
