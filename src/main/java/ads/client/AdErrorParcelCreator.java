/*
 * Rebuilds an AdErrorParcel from SafeParcel data by reading tagged fields until the object's end
 * position. Fields that never appear keep the defaults set before the loop.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AdErrorParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        String message = null;
        boolean enabled = false;
        int errorCode = 0;
        String domain = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            // The low 16 bits of the header hold the field id, so casting to char picks out the
            // id.
            switch ((char) header) {
                case 1:
                    message = SafeParcelReader.createString(in, header);
                    break;
                case 2:
                    enabled = SafeParcelReader.readBoolean(in, header);
                    break;
                case 3:
                    errorCode = SafeParcelReader.readInt(in, header);
                    break;
                case 4:
                    domain = SafeParcelReader.createString(in, header);
                    break;
                default:
                    // Unknown ids are skipped by their recorded size, so data with extra fields
                    // still parses.
                    SafeParcelReader.skipUnknownField(in, header);
            }
        }

        // Throws if reading stopped anywhere other than the end the header gave.
        SafeParcelReader.ensureAtEnd(in, end);

        return new AdErrorParcel(errorCode, message, domain, enabled);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AdErrorParcel[i];
    }
}
