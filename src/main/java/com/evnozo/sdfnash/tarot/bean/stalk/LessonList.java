/*
 * Pairs a unit string with a list of Music lessons and carries both through a Parcel. It writes
 * the base entity data, then unit, then the list, and reads them back in that same order through
 * the protected constructor that CREATOR calls.
 */
package com.evnozo.sdfnash.tarot.bean.stalk;

import android.os.Parcel;

import com.dralaza.base.BaseEntity;
import com.evnozo.sdfnash.tarot.bean.Music;

import java.util.List;

/**
 * 课程列表
 */
public class LessonList extends BaseEntity {

    private String unit;
    private List<Music> lesson_list;

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public List<Music> getLesson_list() {
        return lesson_list;
    }

    public void setLesson_list(List<Music> lesson_list) {
        this.lesson_list = lesson_list;
    }

    public static final Creator<LessonList> CREATOR = new Creator<LessonList>() {
        @Override
        public LessonList createFromParcel(Parcel source) {
            return new LessonList(source);
        }

        @Override
        public LessonList[] newArray(int size) {
            return new LessonList[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.unit);
        // writeTypedList stores a length and then each Music element; a null list is stored as
        // length -1, which createTypedArrayList below turns back into null rather than an empty
        // list.
        dest.writeTypedList(this.lesson_list);
    }

    public LessonList() {
    }

    protected LessonList(Parcel in) {
        super(in);
        this.unit = in.readString();
        // Music.CREATOR rebuilds each element, and this read must come after unit to match the
        // write order.
        this.lesson_list = in.createTypedArrayList(Music.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }


}
