/*
 * Wraps a list of Card objects held in ret and passes it through Android Parcels as a typed list
 * after the BaseEntity data. The Parcel constructor, used by CREATOR, rebuilds that list with
 * Card.CREATOR.
 */
package com.evnozo.sdfnash.tarot.bean.qa;

import android.os.Parcel;
import android.os.Parcelable;

import com.dralaza.base.BaseEntity;

import java.util.List;

/**
 * 套牌实体类
 */
public class CardSet extends BaseEntity {
    private List<Card> ret;

    public List<Card> getRet() {
        return ret;
    }

    public void setRet(List<Card> ret) {
        this.ret = ret;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList stores a count and then each Card's data without class names. A null list
        // is written as -1 and comes back as null from createTypedArrayList.
        dest.writeTypedList(this.ret);
    }

    public CardSet() {
    }

    protected CardSet(Parcel in) {
        super(in);
        // Needs Card.CREATOR because a typed list holds no class names to resolve element types.
        this.ret = in.createTypedArrayList(Card.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CardSet> CREATOR = new Parcelable.Creator<CardSet>() {
        @Override
        public CardSet createFromParcel(Parcel source) {
            return new CardSet(source);
        }

        @Override
        public CardSet[] newArray(int size) {
            return new CardSet[size];
        }
    };
}
