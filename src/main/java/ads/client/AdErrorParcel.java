/*
 * Carries an ad error's code, message, domain and a flag across a Parcel in the SafeParcel format,
 * and AdErrorParcelCreator reads back what writeToParcel writes. Both sides must agree on field
 * ids 1 to 4.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AdErrorParcel extends AbstractSafeParcelable {
    public final String message;
    public final boolean enabled;
    public final int errorCode;
    public final String domain;
    public static final Parcelable.Creator<AdErrorParcel> CREATOR = new AdErrorParcelCreator();

    @Override
    public final void writeToParcel(Parcel p, int flags) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(p);
        // With false as the last argument, a null message or domain is left out of the parcel and
        // reads back as null.
        SafeParcelWriter.writeString(p, 1, this.message, false);
        SafeParcelWriter.writeBoolean(p, 2, this.enabled);
        SafeParcelWriter.writeInt(p, 3, this.errorCode);
        SafeParcelWriter.writeString(p, 4, this.domain, false);
        SafeParcelWriter.finishObjectHeader(p, headerPosition);
    }

    public AdErrorParcel(int errorCode, String message, String domain, boolean enabled) {

        this.message = message;
        this.enabled = enabled;
        this.errorCode = errorCode;
        this.domain = domain;
    }
}
