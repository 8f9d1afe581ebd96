/*
 * Wraps the list found under the JSON key "data" as a Parcelable. The list is written and read
 * with CalendarDay's CREATOR, so each element keeps CalendarDay's own field layout.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class CalendarDayList implements Parcelable {


  @SerializedName("data")
  public final ArrayList<CalendarDay> data;

  public CalendarDayList(Parcel in) {
    // A null list written by writeTypedList reads back as null.
    data = in.createTypedArrayList(CalendarDay.CREATOR);
  }


  @Override
  public int describeContents() {
    return 0;
  }


  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeTypedList(data);
  }

  public static final Creator<CalendarDayList> CREATOR = new Creator<CalendarDayList>() {

    @Override
    public CalendarDayList createFromParcel(Parcel in) {
      return new CalendarDayList(in);
    }

    @Override
    public CalendarDayList[] newArray(int size) {
      return new CalendarDayList[size];
    }
  };
}
