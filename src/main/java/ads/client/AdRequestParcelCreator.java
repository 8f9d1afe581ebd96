/*
 * Rebuilds an AdRequestParcel from SafeParcel data, reading headers in a loop until the end
 * position from the object header and routing each by its field id. Fields may arrive in any
 * order, and any absent id keeps its zero, false or null default, so a parcel holding only field 1
 * yields a request with that version code and everything else cleared.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AdRequestParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        int versionCode = 0;
        boolean enabled = false;
        int count = 0;
        boolean secondFlag = false;
        int thirdValue = 0;
        boolean fourthFlag = false;
        int fifthValue = 0;
        int sixthValue = 0;
        boolean seventhFlag = false;
        e4.t2_2 extras = null;

        while (in.dataPosition() < end) {
            int header = in.readInt();
            // Casting to char keeps the header's low 16 bits, which hold the field id; the upper
            // bits carry size information.
            switch ((char) header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    enabled = SafeParcelReader.readBoolean(in, header);
                    break;
                case 3:
                    count = SafeParcelReader.readInt(in, header);
                    break;
                case 4:
                    secondFlag = SafeParcelReader.readBoolean(in, header);
                    break;
                case 5:
                    thirdValue = SafeParcelReader.readInt(in, header);
                    break;
                case 6:
                    // The nested object is read through its own CREATOR.
                    extras = SafeParcelReader.createParcelable(in, header, e4.t2_2.CREATOR);
                    break;
                case 7:
                    fourthFlag = SafeParcelReader.readBoolean(in, header);
                    break;
                case 8:
                    fifthValue = SafeParcelReader.readInt(in, header);
                    break;
                case 9:
                    sixthValue = SafeParcelReader.readInt(in, header);
                    break;
                case 10:
                    seventhFlag = SafeParcelReader.readBoolean(in, header);
                    break;
                default:
                    // Unrecognised ids are skipped by size rather than failing the parse.
                    SafeParcelReader.skipUnknownField(in, header);
            }
        }

        // Throws if the loop ended past the declared end.
        SafeParcelReader.ensureAtEnd(in, end);
        return new AdRequestParcel(versionCode, enabled, count, secondFlag, thirdValue, extras, fourthFlag, fifthValue, sixthValue, seventhFlag);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AdRequestParcel[i];
    }
}
