/*
 * Holds the result of an audio availability check as four int fields and carries it across Android
 * Parcels. writeToParcel puts the BaseEntity data first, then available_minutes, minutes,
 * minute_amount and status. The Parcel constructor, reached through CREATOR, reads them back in
 * that same order.
 */
package com.evnozo.sdfnash.tarot.bean.audio;

import android.os.Parcel;
import android.os.Parcelable;

import com.dralaza.base.BaseEntity;

/**
 * 音频是否可用
 */
public class AudioCheckInfo extends BaseEntity {
    private int available_minutes;
    private int minutes;
    private int minute_amount;
    private int status;

    public int getAvailable_minutes() {
        return available_minutes;
    }

    public void setAvailable_minutes(int available_minutes) {
        this.available_minutes = available_minutes;
    }

    public int getMinutes() {
        return minutes;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public int getMinute_amount() {
        return minute_amount;
    }

    public void setMinute_amount(int minute_amount) {
        this.minute_amount = minute_amount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class data goes first so that the Parcel constructor's super(in) consumes it
        // before the four ints are read.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.available_minutes);
        dest.writeInt(this.minutes);
        dest.writeInt(this.minute_amount);
        dest.writeInt(this.status);
    }

    @Override
    public void readFromParcel(Parcel source) {
        // Assigns the four ints in the order writeToParcel wrote them: available_minutes, minutes,
        // minute_amount, status.
        this.available_minutes = source.readInt();
        this.minutes = source.readInt();
        this.minute_amount = source.readInt();
        this.status = source.readInt();
    }

    public AudioCheckInfo() {
    }

    /**
     * All four fields are ints, so if two readInt calls were swapped, each value would silently
     * land in the other's field with no error.
     */
    protected AudioCheckInfo(Parcel in) {
        super(in);
        this.available_minutes = in.readInt();
        this.minutes = in.readInt();
        this.minute_amount = in.readInt();
        this.status = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel readers use this to rebuild an AudioCheckInfo through the protected constructor and
     * to allocate typed arrays.
     */
    public static final Parcelable.Creator<AudioCheckInfo> CREATOR = new Parcelable.Creator<AudioCheckInfo>() {
        @Override
        public AudioCheckInfo createFromParcel(Parcel source) {
            return new AudioCheckInfo(source);
        }

        @Override
        public AudioCheckInfo[] newArray(int size) {
            return new AudioCheckInfo[size];
        }
    };
}
