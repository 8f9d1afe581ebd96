/*
 * Top-level calendar reply: a status code, a message, a flat list of days, a list of nested day
 * lists, and one DayInfo. Gson fills it from JSON, and it can also be parceled. The parcel layout
 * is status, message, days, calendarData, dayInfo, and both the constructor and writeToParcel must
 * keep that exact sequence.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class CalendarResponse implements Parcelable {

  @SerializedName("message")
  public final String message;

  @SerializedName("statusCode")
  public final int status;

  @SerializedName("calendarData")
  public final ArrayList<CalendarDayList> calendarData;

  @SerializedName("data")
  public final ArrayList<CalendarDay> days;

  @SerializedName("dayInfo")
  public final DayInfo dayInfo;

  public CalendarResponse(Parcel in) {
    // Reads status before message, which is the reverse of declaration order but matches
    // writeToParcel.
    status = in.readInt();
    message = in.readString();
    days = in.createTypedArrayList(CalendarDay.CREATOR);
    calendarData = in.createTypedArrayList(CalendarDayList.CREATOR);

    dayInfo = in.readParcelable(DayInfo.class.getClassLoader());

  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(status);
    dest.writeString(message);
    dest.writeTypedList(days);
    dest.writeTypedList(calendarData);
    // writeParcelable stores the class name, so a null dayInfo round-trips as null.
    dest.writeParcelable(dayInfo, flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<CalendarResponse> CREATOR = new Creator<CalendarResponse>() {

    @Override
    public CalendarResponse createFromParcel(Parcel in) {
      return new CalendarResponse(in);
    }

    @Override
    public CalendarResponse[] newArray(int size) {
      return new CalendarResponse[size];
    }
  };
}
