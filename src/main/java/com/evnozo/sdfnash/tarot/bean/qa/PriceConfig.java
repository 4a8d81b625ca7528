/*
 * Holds one price option of a question category, num answers for price with a description, and
 * round-trips through a Parcel. writeToParcel and the Parcel constructor visit num, price and desc
 * in the same order after the base fields.
 */
package com.evnozo.sdfnash.tarot.bean.qa;

import android.os.Parcel;
import android.os.Parcelable;

import com.dralaza.base.BaseEntity;

/**
 * A price option of a question category: num answers for price (a numeric string).
 */
public class PriceConfig extends BaseEntity {
    /**
     * An int, so a missing count reads as 0 rather than null.
     */
    private int num;
    /**
     * Numeric text, so parse it before doing arithmetic; non-numeric text throws
     * NumberFormatException.
     */
    private String price;
    private String desc;

    public int getNum() {
        return num;
    }

    public String getPrice() {
        return price;
    }

    public String getDesc() {
        return desc;
    }

    public PriceConfig() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // num goes first as an int and must come back first through readInt, or the strings after
        // it are misread.
        dest.writeInt(this.num);
        dest.writeString(this.price);
        dest.writeString(this.desc);
    }

    protected PriceConfig(Parcel in) {
        // The base class consumes its part first, matching super.writeToParcel.
        super(in);
        this.num = in.readInt();
        this.price = in.readString();
        this.desc = in.readString();
    }

    /**
     * Android rebuilds price options through this public static CREATOR.
     */
    public static final Parcelable.Creator<PriceConfig> CREATOR = new Parcelable.Creator<PriceConfig>() {
        @Override
        public PriceConfig createFromParcel(Parcel source) {
            return new PriceConfig(source);
        }

        @Override
        public PriceConfig[] newArray(int size) {
            return new PriceConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
