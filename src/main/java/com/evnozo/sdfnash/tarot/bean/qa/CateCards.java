/*
 * Holds a list of PriceConfig entries and parcels it as a typed list after the BaseEntity data.
 * The Parcel constructor, reached through CREATOR, reads the base data and then rebuilds the list
 * with PriceConfig.CREATOR, in the same order as writeToParcel.
 */
package com.evnozo.sdfnash.tarot.bean.qa;

import android.os.Parcel;
import android.os.Parcelable;

import com.dralaza.base.BaseEntity;

import java.util.List;

public class CateCards extends BaseEntity {

    private List<PriceConfig> price_config;

    public List<PriceConfig> getPrice_config() {
        return price_config;
    }

    public void setPrice_config(List<PriceConfig> price_config) {
        this.price_config = price_config;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The count comes first, then each entry. A null list is written as -1 and read back as
        // null rather than as an empty list.
        dest.writeTypedList(this.price_config);
    }

    public CateCards() {
    }

    protected CateCards(Parcel in) {
        super(in);
        // createTypedArrayList returns a new ArrayList built element by element with
        // PriceConfig.CREATOR.
        this.price_config = in.createTypedArrayList(PriceConfig.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CateCards> CREATOR = new Parcelable.Creator<CateCards>() {
        @Override
        public CateCards createFromParcel(Parcel source) {
            return new CateCards(source);
        }

        @Override
        public CateCards[] newArray(int size) {
            return new CateCards[size];
        }
    };
}
