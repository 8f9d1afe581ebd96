/*
 * Rebuilds a VersionInfo from a SafeParcel parcel, reading tagged fields up to the end given by
 * the header and skipping ids it does not recognize.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class VersionInfoCreator
  implements Parcelable.Creator<VersionInfo>
{
  @Override
  public final VersionInfo createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Missing fields default to false, zero and a null version string.
    boolean isTest = false;
    boolean clientFlag = false;
    int majorVersion = 0;
    int minorVersion = 0;
    String versionString = null;
    while (parcel.dataPosition() < end)
    {
      int readInt = parcel.readInt();
      // The char cast keeps the low 16 bits, which hold the field id; the default case is listed
      // first but runs only for ids other than 2 to 6.
      switch ((char)readInt)
      {
      default:
        SafeParcelReader.skipUnknownField(parcel, readInt);
        break;
      case 2:
        versionString = SafeParcelReader.createString(parcel, readInt);
        break;
      case 3:
        majorVersion = SafeParcelReader.readInt(parcel, readInt);
        break;
      case 4:
        minorVersion = SafeParcelReader.readInt(parcel, readInt);
        break;
      case 5:
        isTest = SafeParcelReader.readBoolean(parcel, readInt);
        break;
      case 6:
        // This case needs no break because it is the last one in the switch.
        clientFlag = SafeParcelReader.readBoolean(parcel, readInt);
      }

    }
    // Throws if reading did not stop exactly at the recorded end.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new VersionInfo(versionString, majorVersion, minorVersion, isTest, clientFlag);
  }

  @Override
  public final VersionInfo[] newArray(int size) {
    return new VersionInfo[size];
  }
}
