/*
 * Holds one service a reader offers: its name, description, price and good_count. It round-trips
 * through a Parcel, and writeToParcel and the Parcel constructor must visit the four strings in
 * the same order after the base fields.
 */
package com.evnozo.sdfnash.tarot.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dralaza.base.BaseEntity;

/**
 * A service offered by a reader; price is a decimal string such as "30.00".
 */
public class Service extends BaseEntity {
    private String name;
    private String description;
    /**
     * A decimal string, so parse it, for example with BigDecimal, before doing arithmetic. Text
     * that is not a number throws NumberFormatException there.
     */
    private String price;
    private String good_count;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public String getGood_count() {
        return good_count;
    }

    public Service() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is name, description, price, good_count; the constructor below reads in
        // exactly this order, or values land in the wrong fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeString(this.price);
        dest.writeString(this.good_count);
    }

    protected Service(Parcel in) {
        // The base class reads its part first, mirroring super.writeToParcel.
        super(in);
        this.name = in.readString();
        this.description = in.readString();
        this.price = in.readString();
        this.good_count = in.readString();
    }

    /**
     * Android looks this field up by name to rebuild parceled instances and arrays.
     */
    public static final Parcelable.Creator<Service> CREATOR = new Parcelable.Creator<Service>() {
        @Override
        public Service createFromParcel(Parcel source) {
            return new Service(source);
        }

        @Override
        public Service[] newArray(int size) {
            return new Service[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }
}
