/*
 * Holds a request's settings (an int version code, several ints and flags, and a nested e4.t2_2
 * value) and writes them as SafeParcel fields 1 to 10 in declaration order. AdRequestParcelCreator
 * reads the same ids back into the constructor, whose parameters follow that order.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AdRequestParcel extends AbstractSafeParcelable {
    public final int versionCode;
    public final boolean enabled;
    public final int count;
    public final boolean secondFlag;
    public final int thirdValue;
    public final e4.t2_2 extras;
    public final boolean fourthFlag;
    public final int fifthValue;
    public final int sixthValue;
    public final boolean seventhFlag;
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new AdRequestParcelCreator();

    @Override
    public final void writeToParcel(Parcel p, int flags) {
        // beginObjectHeader reserves room for the object's length, and finishObjectHeader fills it
        // in once all fields are written; the reader uses that length to find the end.
        int headerPosition = SafeParcelWriter.beginObjectHeader(p);
        SafeParcelWriter.writeInt(p, 1, this.versionCode);
        SafeParcelWriter.writeBoolean(p, 2, this.enabled);
        SafeParcelWriter.writeInt(p, 3, this.count);
        SafeParcelWriter.writeBoolean(p, 4, this.secondFlag);
        SafeParcelWriter.writeInt(p, 5, this.thirdValue);
        // The nested value is written with the same flags; with false as the last argument, a null
        // extras is left out and reads back as null.
        SafeParcelWriter.writeParcelable(p, 6, this.extras, flags, false);
        SafeParcelWriter.writeBoolean(p, 7, this.fourthFlag);
        SafeParcelWriter.writeInt(p, 8, this.fifthValue);
        SafeParcelWriter.writeInt(p, 9, this.sixthValue);
        SafeParcelWriter.writeBoolean(p, 10, this.seventhFlag);
        SafeParcelWriter.finishObjectHeader(p, headerPosition);
    }

    public AdRequestParcel(int versionCode, boolean enabled, int count, boolean secondFlag, int thirdValue, e4.t2_2 extras, boolean fourthFlag, int fifthValue, int sixthValue, boolean seventhFlag) {
        this.versionCode = versionCode;
        this.enabled = enabled;
        this.count = count;
        this.secondFlag = secondFlag;
        this.thirdValue = thirdValue;
        this.extras = extras;
        this.fourthFlag = fourthFlag;
        this.fifthValue = fifthValue;
        this.seventhFlag = seventhFlag;
        this.sixthValue = sixthValue;
    }
}
