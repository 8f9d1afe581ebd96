package e4;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the Google Mobile Ads SDK's request extras parcel (not served); it carries no
 * fields.
 */
public final class t2_2 implements Parcelable {
    public static final Parcelable.Creator<t2_2> CREATOR = new Parcelable.Creator<t2_2>() {
        @Override
        public t2_2 createFromParcel(Parcel parcel) {
            return new t2_2();
        }

        @Override
        public t2_2[] newArray(int size) {
            return new t2_2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
