package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable slot of the calendar data; the data files fill none of its keys.
 */
public final class CommonData implements Parcelable {

  /**
   * Reads nothing, matching writeToParcel, which writes nothing; the two must change together.
   */
  public CommonData(Parcel in) {
  }

  @Override
  public int describeContents() {
    // No file descriptors are written.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
  }

  public static final Creator<CommonData> CREATOR = new Creator<CommonData>() {

    @Override
    public CommonData createFromParcel(Parcel in) {
      return new CommonData(in);
    }

    @Override
    public CommonData[] newArray(int size) {
      return new CommonData[size];
    }
  };
}
