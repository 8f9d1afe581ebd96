package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable slot of the calendar data; the data files fill none of its keys.
 */
public final class DayInfo implements Parcelable {

  /**
   * Reads nothing, matching writeToParcel, which writes nothing; the two must change together.
   */
  public DayInfo(Parcel in) {
  }

  @Override
  public int describeContents() {
    // No file descriptors are written.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
  }

  public static final Creator<DayInfo> CREATOR = new Creator<DayInfo>() {

    @Override
    public DayInfo createFromParcel(Parcel in) {
      return new DayInfo(in);
    }

    @Override
    public DayInfo[] newArray(int size) {
      return new DayInfo[size];
    }
  };
}
