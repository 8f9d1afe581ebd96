/*
 * Parcelable SDK version record holding a version string, major and minor numbers and two
 * booleans. It is written in SafeParcel layout and read back by VersionInfoCreator.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class VersionInfo
  extends AbstractSafeParcelable
{
  public static final Parcelable.Creator<VersionInfo> CREATOR = new VersionInfoCreator();

  public final int majorVersion;

  public final int minorVersion;

  public final boolean clientFlag;
  public final boolean isTest;
  public final String versionString;

  public VersionInfo(int majorVersion, int minorVersion)
  {
    // Builds the string from the numbers, so (21, 3) gives afma-sdk-a-v21.3.0; it also sets isTest
    // to true and clientFlag to false.
    this("afma-sdk-a-v" + majorVersion + "." + minorVersion + ".0", majorVersion, minorVersion, true, false);
  }

  /**
   * The last two booleans are isTest, then clientFlag, and VersionInfoCreator passes them in that
   * order.
   */
  public VersionInfo(String versionString, int majorVersion, int minorVersion, boolean isTest, boolean clientFlag) {
    this.versionString = versionString;
    this.majorVersion = majorVersion;
    this.minorVersion = minorVersion;
    this.isTest = isTest;
    this.clientFlag = clientFlag;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
    // Field ids 2 to 6 must match the cases in VersionInfoCreator; no field is written under id 1.
    SafeParcelWriter.writeString(parcel, 2, this.versionString, false);
    SafeParcelWriter.writeInt(parcel, 3, this.majorVersion);
    SafeParcelWriter.writeInt(parcel, 4, this.minorVersion);
    SafeParcelWriter.writeBoolean(parcel, 5, this.isTest);
    SafeParcelWriter.writeBoolean(parcel, 6, this.clientFlag);
    SafeParcelWriter.finishObjectHeader(parcel, headerStart);
  }
}
