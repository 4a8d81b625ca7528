/*
 * Holds a review's small photo and its text, and round-trips through a Parcel. writeToParcel
 * writes the base fields first, then photo_s and comment. The Parcel constructor reads them back
 * in that same order, so the two methods must change together.
 */
package com.evnozo.sdfnash.tarot.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dralaza.base.BaseEntity;

/**
 * A recent good review in a reader card.
 */
public class RecentHaoping extends BaseEntity {
    private String photo_s;
    private String comment;

    public String getPhoto_s() {
        return photo_s;
    }

    public String getComment() {
        return comment;
    }

    public RecentHaoping() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.photo_s);
        dest.writeString(this.comment);
    }

    /**
     * Reads come after super(in) so the base class consumes its own part of the parcel first.
     */
    protected RecentHaoping(Parcel in) {
        super(in);
        this.photo_s = in.readString();
        this.comment = in.readString();
    }

    /**
     * Android rebuilds instances through this field, which must be public, static and named
     * CREATOR.
     */
    public static final Parcelable.Creator<RecentHaoping> CREATOR = new Parcelable.Creator<RecentHaoping>() {
        @Override
        public RecentHaoping createFromParcel(Parcel source) {
            return new RecentHaoping(source);
        }

        @Override
        public RecentHaoping[] newArray(int size) {
            return new RecentHaoping[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
