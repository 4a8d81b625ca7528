/*
 * Carries a nickname, photo, star rating, per-minute amount and description and rule texts, and
 * serialises them through Android Parcels. writeToParcel, readFromParcel and the Parcel
 * constructor each handle the BaseEntity data first. They then handle the six fields in one fixed
 * sequence of four strings, a double and an int. All three methods must keep that sequence
 * identical.
 */
package com.evnozo.sdfnash.tarot.bean.audio;

import android.os.Parcel;
import android.os.Parcelable;

import com.dralaza.base.BaseEntity;

public class AudioInfo extends BaseEntity {
    private String tls_nickname;
    private String tls_photo_s;//占卜师头像
    private double tls_star;//占卜师星级
    private int minute_amount;
    private String desc;
    private String rule;

    public String getTls_nickname() {
        return tls_nickname;
    }

    public void setTls_nickname(String tls_nickname) {
        this.tls_nickname = tls_nickname;
    }

    public String getTls_photo_s() {
        return tls_photo_s;
    }

    public void setTls_photo_s(String tls_photo_s) {
        this.tls_photo_s = tls_photo_s;
    }

    public double getTls_star() {
        return tls_star;
    }

    public void setTls_star(double tls_star) {
        this.tls_star = tls_star;
    }

    public int getMinute_amount() {
        return minute_amount;
    }

    public void setMinute_amount(int minute_amount) {
        this.minute_amount = minute_amount;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The wire layout is nickname, photo, star, minute_amount, desc, rule. readFromParcel and
        // the Parcel constructor depend on this order field for field.
        super.writeToParcel(dest, flags);
        dest.writeString(this.tls_nickname);
        dest.writeString(this.tls_photo_s);
        dest.writeDouble(this.tls_star);
        dest.writeInt(this.minute_amount);
        dest.writeString(this.desc);
        dest.writeString(this.rule);
    }

    @Override
    public void readFromParcel(Parcel source) {
        // Calls the base class first to consume its part of the parcel, matching the
        // super.writeToParcel call in writeToParcel.
        super.readFromParcel(source);
        this.tls_nickname = source.readString();
        this.tls_photo_s = source.readString();
        // Reading the double and the int in third and fourth position keeps the following string
        // reads aligned with what was written.
        this.tls_star = source.readDouble();
        this.minute_amount = source.readInt();
        this.desc = source.readString();
        this.rule = source.readString();
    }

    public AudioInfo() {
    }

    /**
     * Mirrors writeToParcel so that CREATOR can build a fresh object. It reads the same sequence
     * as readFromParcel, which refills an existing object instead.
     */
    protected AudioInfo(Parcel in) {
        super(in);
        this.tls_nickname = in.readString();
        this.tls_photo_s = in.readString();
        this.tls_star = in.readDouble();
        this.minute_amount = in.readInt();
        this.desc = in.readString();
        this.rule = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel readers use this to rebuild an AudioInfo through the protected constructor and to
     * size typed arrays.
     */
    public static final Parcelable.Creator<AudioInfo> CREATOR = new Parcelable.Creator<AudioInfo>() {
        @Override
        public AudioInfo createFromParcel(Parcel source) {
            return new AudioInfo(source);
        }

        @Override
        public AudioInfo[] newArray(int size) {
            return new AudioInfo[size];
        }
    };
}
