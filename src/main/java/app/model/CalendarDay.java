/*
 * Holds one calendar day as Gson maps it from JSON, with each field bound to a key through
 * @SerializedName, and lets that day travel between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel together define one byte layout. A Parcel carries no field names,
 * so both must visit the fields in the same order and with matching read and write calls. Days can
 * nest through dayList, which reuses CREATOR recursively, and CommonData and DayInfo ride along as
 * their own parcelables. The static setHtmlText helper renders an HTML string into a TextView.
 */
package app.model;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class CalendarDay implements Parcelable {

  @SerializedName("_id")
  public String recordId;

  @SerializedName("name")
  public String name;

  @SerializedName("thumbnail")
  public String thumbnail;

  @SerializedName("date")
  public String date;

  @SerializedName("day")
  public String day;

  @SerializedName("dayLocal")
  public String dayLocal;

  @SerializedName("value")
  public String value;

  @SerializedName("year")
  public String year;

  @SerializedName("path")
  public String path;

  @SerializedName("subcategory")
  public Boolean subcategory;

  @SerializedName("startTime")
  public String startTime;
  @SerializedName("endTime")
  public String endTime;
  @SerializedName("item5")
  public String item5;

  /**
   * tag and file start as "" only when an instance is built through the no-arg constructor and the
   * JSON lacks the key; the Parcel constructor overwrites them with whatever was written, which
   * can be null.
   */
  @SerializedName("tag")
  public String tag = "";
  @SerializedName("file")
  public String file = "";

  @SerializedName("value1")
  public String value1;

  @SerializedName("value2")
  public String value2;

  @SerializedName("value3")
  public String value3;

  @SerializedName("value4")
  public String value4;

  @SerializedName("item")
  public String item;

  @SerializedName("item1")
  public String item1;

  @SerializedName("item2")
  public String item2;

  @SerializedName("item3")
  public String item3;

  @SerializedName("item4")
  public String item4;

  @SerializedName("display")
  public Boolean display;

  @SerializedName("commonData")
  public CommonData commonData;

  @SerializedName("fullDate")
  public String fullDate;

  /**
   * As a primitive, dayCount stays 0 when the JSON has no "dayCount" key, and it is parceled with
   * writeInt/readInt rather than as a string.
   */
  @SerializedName("dayCount")
  public int dayCount;

  @SerializedName("textcolor")
  public String textColor;

  @SerializedName("month")
  public String month;

  @SerializedName("weather")
  public String weather;

  @SerializedName("weatherIcon")
  public String weatherIcon;

  @SerializedName("dayLight")
  public String dayLight;

  @SerializedName("dayLightIcon")
  public String dayLightIcon;

  @SerializedName("moonPhases")
  public String moonPhases;

  @SerializedName("moonPhasesIcon")
  public String moonPhasesIcon;

  @SerializedName("monthNameEng")
  public String monthNameEng;

  /**
   * The JSON key is spelled "sunRaise" while the field is sunRise; the field can be renamed
   * freely, but the key string must match the server payload.
   */
  @SerializedName("sunRaise")
  public String sunRise;

  @SerializedName("sunSet")
  public String sunSet;

  /**
   * Same split as sunRise: the key "moonRaise" must stay as is even though the field reads
   * moonRise.
   */
  @SerializedName("moonRaise")
  public String moonRise;

  @SerializedName("moonSet")
  public String moonSet;

  @SerializedName("nakshtranam2")
  public String nakshtranam2;

  @SerializedName("headItem1")
  public String headItem1;

  @SerializedName("headItem2")
  public String headItem2;

  @SerializedName("headItem3")
  public String headItem3;

  @SerializedName("calendarData1")
  public String calendarData1;

  @SerializedName("calendarData2")
  public String calendarData2;

  @SerializedName("calendarData3")
  public String calendarData3;

  @SerializedName("calendarData4")
  public String calendarData4;

  @SerializedName("calendarData5")
  public String calendarData5;

  @SerializedName("monthnumber")
  public String monthNumber;

  @SerializedName("monthname")
  public String monthName;

  @SerializedName("yearname")
  public String yearName;

  @SerializedName("lunarmonth")
  public String lunarMonth;

  @SerializedName("hinduyearname")
  public String hinduYearName;

  @SerializedName("monthimage")
  public String monthImage;

  /**
   * "daylocal" and the earlier "dayLocal" are distinct keys because Gson matches names
   * case-sensitively, so they fill two different fields.
   */
  @SerializedName("daylocal")
  public String localDay;

  @SerializedName("hindumonthname")
  public String hinduMonthName;

  @SerializedName("pakshaname1")
  public String pakshaName1;

  @SerializedName("pakshaname2")
  public String pakshaName2;

  @SerializedName("nakshtraname1")
  public String nakshtraName1;

  @SerializedName("todayfestival")
  public String todayFestival;

  @SerializedName("todayholiday")
  public String todayHoliday;

  /**
   * Nested days of the same type; they are written with writeTypedList and rebuilt through this
   * class's own CREATOR, so each element follows the full layout below.
   */
  @SerializedName("data")
  public ArrayList<CalendarDay> dayList;

  @SerializedName("festivals")
  public ArrayList<String> festivals;


  @SerializedName("dayInfo")
  public DayInfo dayInfo;

  @SerializedName("note")
  public String note;
  @SerializedName("noteIcon")
  public String noteIcon;

  /**
   * No-arg constructor that Gson can use, which lets the field initializers for tag and file run
   * before JSON values are applied.
   */
  public CalendarDay() {
  }

  public static void setHtmlText(TextView textView, String text) {

    // TextUtils.isEmpty is true for both null and "", so a missing value clears the view instead
    // of reaching fromHtml.
    if (TextUtils.isEmpty(text)) {

      textView.setText("");
      return;
    }

    CharSequence data;

    // API 24 and later go through HtmlCompat.fromHtml; older releases use the single-argument Html.fromHtml,
    // which is the only form they offer.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

      // FROM_HTML_MODE_LEGACY keeps the block spacing of the old single-argument Html.fromHtml, so
      // output looks the same on both sides of the version check.
      data = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY);
    } else {

      data = Html.fromHtml(text);
    }

    textView.setText(data);


  }

  /**
   * Reads fields in exactly the order writeToParcel writes them, which is not declaration order;
   * for example, path is declared before subcategory but sits after its byte on the wire. A field
   * added to one method but not the other, or at a different position, shifts every later read.
   */
  public CalendarDay(Parcel in) {

    recordId = in.readString();
    name = in.readString();

    thumbnail = in.readString();
    date = in.readString();
    day = in.readString();
    dayLocal = in.readString();
    value = in.readString();
    year = in.readString();
    // 0 = null, 1 = true, anything else = false
    byte subcategoryVal = in.readByte();
    subcategory = subcategoryVal == 0x00 ? null : subcategoryVal == 0x01;
    path = in.readString();
    startTime = in.readString();
    endTime = in.readString();
    item5 = in.readString();
    tag = in.readString();
    file = in.readString();
    // display uses the same null/true/false byte scheme as subcategory.
    byte displayVal = in.readByte();
    display = displayVal == 0x00 ? null : displayVal == 0x01;
    // writeParcelable records the class name, so a null commonData is written as null and comes
    // back as null here; the CommonData class loader is needed to find its CREATOR.
    commonData = in.readParcelable(CommonData.class.getClassLoader());
    item = in.readString();
    item1 = in.readString();
    item2 = in.readString();
    item3 = in.readString();
    item4 = in.readString();
    value1 = in.readString();
    value2 = in.readString();
    value3 = in.readString();
    value4 = in.readString();

    fullDate = in.readString();
    // The only int in the layout, placed between fullDate and textColor; a mismatched position
    // here would misread the following strings.
    dayCount = in.readInt();

    textColor = in.readString();

    month = in.readString();

    weather = in.readString();
    dayLight = in.readString();
    moonPhases = in.readString();
    dayLightIcon = in.readString();
    weatherIcon = in.readString();
    moonPhasesIcon = in.readString();
    monthNameEng = in.readString();
    sunRise = in.readString();
    sunSet = in.readString();
    moonRise = in.readString();
    moonSet = in.readString();
    nakshtranam2 = in.readString();

    headItem1 = in.readString();
    headItem2 = in.readString();
    headItem3 = in.readString();

    calendarData1 = in.readString();

    calendarData2 = in.readString();

    calendarData3 = in.readString();

    calendarData4 = in.readString();

    calendarData5 = in.readString();

    monthNumber = in.readString();

    monthName = in.readString();

    yearName = in.readString();

    lunarMonth = in.readString();
    hinduYearName = in.readString();
    monthImage = in.readString();
    localDay = in.readString();
    hinduMonthName = in.readString();
    pakshaName1 = in.readString();
    pakshaName2 = in.readString();
    nakshtraName1 = in.readString();
    todayFestival = in.readString();
    todayHoliday = in.readString();

    // createTypedArrayList recurses through CREATOR for every nested day; a null dayList, which
    // writeTypedList encodes as a length of -1, is restored as null rather than as an empty list.
    dayList = in.createTypedArrayList(CREATOR);
    festivals = in.createStringArrayList();

    dayInfo = in.readParcelable(DayInfo.class.getClassLoader());

    note = in.readString();

    noteIcon = in.readString();

  }

  @Override
  public int describeContents() {
    // Returns 0 because none of the parceled data holds file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(recordId);
    dest.writeString(name);
    dest.writeString(thumbnail);
    dest.writeString(date);
    dest.writeString(day);
    dest.writeString(dayLocal);
    dest.writeString(value);
    dest.writeString(year);
    // Encodes the nullable Boolean as one byte: null→0, true→1, false→2. For example, false writes
    // 2, and the reader maps it back to false because 2 is neither 0 nor 1.
    dest.writeByte((byte) (subcategory == null ? 0x00 : subcategory ? 0x01 : 0x02));
    dest.writeString(path);
    dest.writeString(startTime);
    dest.writeString(endTime);
    dest.writeString(item5);
    dest.writeString(tag);
    dest.writeString(file);
    dest.writeByte((byte) (display == null ? 0x00 : display ? 0x01 : 0x02));
    dest.writeParcelable(commonData, flags);
    dest.writeString(item);
    dest.writeString(item1);
    dest.writeString(item2);
    dest.writeString(item3);
    dest.writeString(item4);
    dest.writeString(value1);
    dest.writeString(value2);
    dest.writeString(value3);
    dest.writeString(value4);

    dest.writeString(fullDate);
    dest.writeInt(dayCount);

    dest.writeString(textColor);

    dest.writeString(month);

    dest.writeString(weather);
    dest.writeString(dayLight);
    dest.writeString(moonPhases);
    dest.writeString(dayLightIcon);
    dest.writeString(weatherIcon);
    dest.writeString(moonPhasesIcon);
    dest.writeString(monthNameEng);
    dest.writeString(sunRise);
    dest.writeString(sunSet);
    dest.writeString(moonRise);
    dest.writeString(moonSet);
    dest.writeString(nakshtranam2);

    dest.writeString(headItem1);
    dest.writeString(headItem2);
    dest.writeString(headItem3);

    dest.writeString(calendarData1);

    dest.writeString(calendarData2);

    dest.writeString(calendarData3);

    dest.writeString(calendarData4);

    dest.writeString(calendarData5);

    dest.writeString(monthNumber);

    dest.writeString(monthName);

    dest.writeString(yearName);

    dest.writeString(lunarMonth);
    dest.writeString(hinduYearName);
    dest.writeString(monthImage);
    dest.writeString(localDay);
    dest.writeString(hinduMonthName);
    dest.writeString(pakshaName1);
    dest.writeString(pakshaName2);
    dest.writeString(nakshtraName1);
    dest.writeString(todayFestival);
    dest.writeString(todayHoliday);
    // Paired with createTypedArrayList(CREATOR) in the Parcel constructor; each element is written
    // without its class name, so every element must be a CalendarDay.
    dest.writeTypedList(dayList);
    dest.writeStringList(festivals);
    dest.writeParcelable(dayInfo, flags);

    dest.writeString(note);
    dest.writeString(noteIcon);
  }

  /**
   * Required by the Parcelable contract for unparceling, and also passed to createTypedArrayList
   * for the nested dayList.
   */
  public static final Creator<CalendarDay> CREATOR = new Creator<CalendarDay>() {

    @Override
    public CalendarDay createFromParcel(Parcel in) {
      return new CalendarDay(in);
    }

    @Override
    public CalendarDay[] newArray(int size) {
      return new CalendarDay[size];
    }
  };
}
