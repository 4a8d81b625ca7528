/*
 * Holds a status code and a message string for an invitation bonus, and parcels them as the base
 * fields, then status, then bonus_msg.
 */
package com.evnozo.sdfnash.tarot.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dralaza.base.BaseEntity;

/**
 * 邀请奖励 bean
 */

public class UserBonus extends BaseEntity {

    private int status;    // 1红包 2邀人奖励 3过期自动返还  -1 不可输入
    private String bonus_msg;  // status=-1 时提示语，   status=3 红包id

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getBonus_msg() {
        return bonus_msg;
    }

    public void setBonus_msg(String bonus_msg) {
        this.bonus_msg = bonus_msg;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // UserBonus(Parcel) reads in this exact order; the int must be read before the string or
        // both values come out wrong.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.status);
        dest.writeString(this.bonus_msg);
    }

    public UserBonus() {
    }

    protected UserBonus(Parcel in) {
        super(in);
        this.status = in.readInt();
        // A null bonus_msg survives the round trip, since writeString and readString both allow
        // null.
        this.bonus_msg = in.readString();
    }

    public static final Parcelable.Creator<UserBonus> CREATOR = new Parcelable.Creator<UserBonus>() {
        @Override
        public UserBonus createFromParcel(Parcel source) {
            return new UserBonus(source);
        }

        @Override
        public UserBonus[] newArray(int size) {
            return new UserBonus[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
