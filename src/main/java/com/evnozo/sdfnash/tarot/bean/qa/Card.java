/*
 * Holds one drawn card as an int id, an int side and a title, and round-trips through a Parcel.
 * writeToParcel and the Parcel constructor must visit id, side and title in the same order after
 * the base fields.
 */
package com.evnozo.sdfnash.tarot.bean.qa;

import android.os.Parcel;
import android.os.Parcelable;

import com.dralaza.base.BaseEntity;

/**
 * A drawn card (or die). id selects the question_taluo_<id> picture; side 2 means reversed.
 */
public class Card extends BaseEntity {
    private int id;
    /**
     * An int, so a missing value reads as 0 rather than null; only 2 is treated as reversed.
     */
    private int side;
    private String title;

    public int getId() {
        return id;
    }

    public int getSide() {
        return side;
    }

    public String getTitle() {
        return title;
    }

    public Card() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Ints are written with writeInt and must be read back with readInt at the same position.
        // Mixing in readString shifts every later field.
        dest.writeInt(this.id);
        dest.writeInt(this.side);
        dest.writeString(this.title);
    }

    protected Card(Parcel in) {
        super(in);
        this.id = in.readInt();
        this.side = in.readInt();
        this.title = in.readString();
    }

    /**
     * Android rebuilds cards and card arrays through this public static CREATOR.
     */
    public static final Parcelable.Creator<Card> CREATOR = new Parcelable.Creator<Card>() {
        @Override
        public Card createFromParcel(Parcel source) {
            return new Card(source);
        }

        @Override
        public Card[] newArray(int size) {
            return new Card[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
