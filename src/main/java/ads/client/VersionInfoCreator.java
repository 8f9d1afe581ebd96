package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class VersionInfoCreator
  implements Parcelable.Creator<VersionInfo>
{
  @Override
  public final VersionInfo createFromParcel(Parcel parcel) {
    // Missing fields keep their defaults: false, zero or a null string.
    int end = o4.SafeParcelReader.validateObjectHeader(parcel);
    boolean isTest = false;
    boolean clientFlag = false;
    int majorVersion = 0;
    int minorVersion = 0;
    String versionString = null;
    while (parcel.dataPosition() < end)
    {
      int readInt = parcel.readInt();
      // The field id is in the low 16 bits of the header.
      switch ((char)readInt)
      {
      default:
        o4.SafeParcelReader.skipUnknownField(parcel, readInt);
        break;
      case 2:
        versionString = o4.SafeParcelReader.createString(parcel, readInt);
        break;
      case 3:
        majorVersion = o4.SafeParcelReader.readInt(parcel, readInt);
        break;
      case 4:
        minorVersion = o4.SafeParcelReader.readInt(parcel, readInt);
        break;
      case 5:
        isTest = o4.SafeParcelReader.readBoolean(parcel, readInt);
        break;
      // This is the last case, so leaving out break has no effect.
      case 6:
        clientFlag = o4.SafeParcelReader.readBoolean(parcel, readInt);
      }

    }
    o4.SafeParcelReader.ensureAtEnd(parcel, end);
    return new VersionInfo(versionString, majorVersion, minorVersion, isTest, clientFlag);
  }

  @Override
  public final VersionInfo[] newArray(int size) {
    return new VersionInfo[size];
  }
}
