/*
 * A CalendarResponse is parsed with Gson, written to a Parcel and rebuilt through its CREATOR. The
 * test then checks that top-level fields, nested calendarData, and month records with their own
 * day lists all come back. Several JSON keys differ from the Java fields they land in (statusCode
 * to status, _id to recordId, data to days and to dayList, textcolor to textColor). Fields absent
 * from the JSON must still be null after the round trip.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.gson.Gson;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalendarParcelTest {

    @Test
    public void responseAndDaysWithNestedDaysSurviveAParcel() {
        String json = "{\"statusCode\": 200, \"message\": \"ok\", \"dayInfo\": {}, \"calendarData\": [{\"data\": [{\"date\": \"9\"}]}],"
                + " \"data\": [{\"_id\": \"7\", \"monthname\": \"November\", \"yearname\": \"2024\", \"subcategory\": true,"
                + " \"display\": false, \"commonData\": {}, \"dayCount\": 3, \"note\": \"n\", \"noteIcon\": \"ic_note1\","
                + " \"data\": [{\"date\": \"2\", \"fullDate\": \"2024-11-02\", \"textcolor\": \"#E53935\", \"moonPhases\": \"Full\","
                + " \"festivals\": [\"Día de Muertos\", \"Día de los Fieles Difuntos\"], \"todayholiday\": \"h\"}]}]}";
        CalendarResponse response = new Gson().fromJson(json, CalendarResponse.class);

        // The calls must run in the order obtain, write, rewind, read. Without setDataPosition(0)
        // the read would start after the written data; recycle returns the parcel to its pool once
        // it has been read.
        Parcel parcel = Parcel.obtain();
        response.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        CalendarResponse back = CalendarResponse.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(200, back.status);
        assertEquals("ok", back.message);
        assertNotNull(back.dayInfo);
        assertEquals("9", back.calendarData.get(0).data.get(0).date);
        CalendarDay month = back.days.get(0);
        assertEquals("7", month.recordId);
        assertEquals("November", month.monthName);
        assertEquals("2024", month.yearName);
        assertTrue(month.subcategory);
        assertFalse(month.display);
        assertNotNull(month.commonData);
        assertEquals(3, month.dayCount);
        assertEquals("n", month.note);
        assertEquals("ic_note1", month.noteIcon);
        // The month has no festivals in the JSON while its day has two, so null here and a list
        // below show that each record keeps its own fields.
        assertNull(month.festivals);
        CalendarDay day = month.dayList.get(0);
        assertEquals("2024-11-02", day.fullDate);
        assertEquals("#E53935", day.textColor);
        assertEquals("Full", day.moonPhases);
        assertEquals("h", day.todayHoliday);
        assertEquals(Arrays.asList("Día de Muertos", "Día de los Fieles Difuntos"), day.festivals);
        // The day carries none of the month-level keys, so these fields must read null. For
        // assertNull to pass, subcategory has to be a reference type such as Boolean rather than a
        // primitive.
        assertNull(day.subcategory);
        assertNull(day.dayList);
        assertNull(day.note);
    }
}
