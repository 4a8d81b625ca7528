/*
 * Checks that a Taroter, nested review list included, survives a Parcel round trip and that
 * CREATOR reads exactly the bytes writeToParcel wrote.
 */
package com.evnozo.sdfnash.tarot.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The list screens hand beans on through Parcels: what writeToParcel writes, CREATOR reads back. */
@RunWith(RobolectricTestRunner.class)
public class BeanParcelTest {

    /**
     * Rewinding to position zero makes reading start at the first byte written. The
     * size-equals-position check fails if the reader skips a field or leaves bytes unread, which
     * would shift every field after it.
     */
    private static <T> T roundTrip(android.os.Parcelable bean, android.os.Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        bean.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        assertEquals("every byte written is read back", parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        return copy;
    }

    @Test
    public void readerWithNestedReviewsComesBackWhole() {
        // Built through Gson so the tags list and the nested recent_haoping entries are filled in.
        // week is not in the JSON, so it is set by hand and a true boolean is carried too.
        Taroter taroter = new Gson().fromJson("{\"id\":\"7\",\"nickname\":\"星月\",\"star\":4.5,"
                + "\"tags\":[\"爱情\",\"事业\"],\"recent_haoping\":[{\"comment\":\"很准\",\"photo_s\":\"p.png\"}]}", Taroter.class);
        taroter.setWeek(true);

        Taroter copy = roundTrip(taroter, Taroter.CREATOR);

        assertEquals("星月", copy.getNickname());
        // 4.5 is exact in a float, so the value must come back with a delta of zero.
        assertEquals(4.5f, copy.getStar(), 0f);
        assertEquals(taroter.getTags(), copy.getTags());
        assertTrue(copy.isWeek());
        assertEquals("很准", copy.getRecent_haoping().get(0).getComment());
        assertEquals("p.png", copy.getRecent_haoping().get(0).getPhoto_s());
    }
}
