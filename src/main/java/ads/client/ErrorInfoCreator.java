/*
 * Rebuilds an ErrorInfo from a SafeParcel-formatted parcel by reading tagged fields until the end
 * position given by the header.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ErrorInfoCreator implements Parcelable.Creator<ErrorInfo> {
  @Override
  public final ErrorInfo createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String message = null;
    // Fields that are absent keep these defaults: zero for the ints and null for the message.
    int detailCode = 0;
    int version = 0;
    int code = 0;
    while (parcel.dataPosition() < end) {
      int readInt = parcel.readInt();
      // The char cast keeps the low 16 bits of the header int, which hold the field id; unknown
      // ids are skipped so that extra fields do not stop the read.
      switch ((char) readInt) {
        case 1:
          code = SafeParcelReader.readInt(parcel, readInt);
          break;
        case 2:
          message = SafeParcelReader.createString(parcel, readInt);
          break;
        case 3:
          detailCode = SafeParcelReader.readInt(parcel, readInt);
          break;
        case 1000:
          version = SafeParcelReader.readInt(parcel, readInt);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, readInt);
          break;
      }
    }
    // Throws if reading did not stop exactly at the end position.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new ErrorInfo(version, code, detailCode, message);
  }

  @Override
  public final ErrorInfo[] newArray(int size) {
    return new ErrorInfo[size];
  }
}
