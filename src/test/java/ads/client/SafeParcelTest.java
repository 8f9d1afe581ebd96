/*
 * Round-trips each ad parcelable through a Parcel and its CREATOR, then reads a hand-written
 * SafeParcel stream to show fields are matched by id rather than by position. Every read starts
 * from data position zero because writing leaves the cursor at the end.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SafeParcelTest {

    /**
     * Without the rewind, createFromParcel would start at the end of the written data; the object
     * is fully built before the parcel is recycled.
     */
    private static Object readBack(Parcelable value, Parcelable.Creator<?> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Object read = creator.createFromParcel(parcel);
        parcel.recycle();
        return read;
    }

    @Test
    public void parcelsReadBackThroughTheirCreators() {
        AdErrorParcel error = (AdErrorParcel) readBack(new AdErrorParcel(3, "No fill", "ads", true), AdErrorParcel.CREATOR);
        assertEquals(3, error.errorCode);
        assertEquals("No fill", error.message);
        assertEquals("ads", error.domain);
        assertTrue(error.enabled);

        ErrorInfo info = (ErrorInfo) readBack(new ErrorInfo(2, 8, 4, "busy"), ErrorInfo.CREATOR);
        assertEquals(2, info.version);
        assertEquals(8, info.code);
        assertEquals(4, info.detailCode);
        assertEquals("busy", info.message);

        // The version string is derived from the two numbers, 21 and 3 giving afma-sdk-a-v21.3.0,
        // and isTest and clientFlag are expected as true and false although neither is passed in.
        VersionInfo version = (VersionInfo) readBack(new VersionInfo(21, 3), VersionInfo.CREATOR);
        assertEquals("afma-sdk-a-v21.3.0", version.versionString);
        assertEquals(21, version.majorVersion);
        assertEquals(3, version.minorVersion);
        assertTrue(version.isTest);
        assertFalse(version.clientFlag);

        Bundle extras = new Bundle();
        extras.putInt("k", 5);
        FlagBundleParcel flags = (FlagBundleParcel) readBack(new FlagBundleParcel("gads", extras), FlagBundleParcel.CREATOR);
        assertEquals("gads", flags.name);
        assertEquals(5, flags.extras.getInt("k"));

        // The ten arguments map in order to the fields checked below, including a null extras
        // bundle that must still be null after the round trip.
        AdRequestParcel request = (AdRequestParcel) readBack(
                new AdRequestParcel(1, true, 3, false, 5, null, true, 8, 9, false), AdRequestParcel.CREATOR);
        assertEquals(1, request.versionCode);
        assertTrue(request.enabled);
        assertEquals(3, request.count);
        assertFalse(request.secondFlag);
        assertEquals(5, request.thirdValue);
        assertNull(request.extras);
        assertTrue(request.fourthFlag);
        assertEquals(8, request.fifthValue);
        assertEquals(9, request.sixthValue);
        assertFalse(request.seventhFlag);
    }

    @Test
    public void unknownFieldIsSkippedAndMissingFieldsKeepDefaults() {
        Parcel parcel = Parcel.obtain();
        // Fields go out of order, with an id 99 the reader must skip by its length and still find
        // id 3 after it; domain and enabled are never written, so they keep null and false.
        // finishObjectHeader fills in the total length the reader relies on.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, "late", false);
        SafeParcelWriter.writeString(parcel, 99, "from a newer writer", false);
        SafeParcelWriter.writeInt(parcel, 3, 7);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        parcel.setDataPosition(0);
        AdErrorParcel error = (AdErrorParcel) AdErrorParcel.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("late", error.message);
        assertEquals(7, error.errorCode);
        assertNull(error.domain);
        assertFalse(error.enabled);
    }
}
