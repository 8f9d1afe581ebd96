/*
 * Parcelable error value holding a code, a message, a detail code and a version, written in the
 * SafeParcel field layout and read back by ErrorInfoCreator.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.ParametersAreNonnullByDefault;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@ParametersAreNonnullByDefault
public final class ErrorInfo extends AbstractSafeParcelable {
  public static final Parcelable.Creator<ErrorInfo> CREATOR = new ErrorInfoCreator();

  public final int version;

  public final int code;

  public final String message;

  public final int detailCode;

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
    // Field ids 1, 2, 3 and 1000 must match the cases in ErrorInfoCreator; the version goes under
    // id 1000.
    SafeParcelWriter.writeInt(parcel, 1, this.code);
    // With false as the last argument, a null message is left out of the parcel, and the reader
    // then keeps it null.
    SafeParcelWriter.writeString(parcel, 2, this.message, false);
    int detail = this.detailCode;
    SafeParcelWriter.writeInt(parcel, 3, detail);
    SafeParcelWriter.writeInt(parcel, 1000, this.version);
    SafeParcelWriter.finishObjectHeader(parcel, headerStart);
  }

  /**
   * The argument order is version, code, detailCode, message, which differs from the order the
   * fields are written.
   */
  public ErrorInfo(int version, int code, int detailCode, String message) {
    this.version = version;
    this.code = code;
    this.message = message;
    this.detailCode = detailCode;
  }
}
