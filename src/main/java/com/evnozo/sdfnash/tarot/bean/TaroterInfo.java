/*
 * Holds a reader's tls_accid, nickname and photo plus a rating summary: star, star_avg, star1 to
 * star4, haopinglv and the haoping_count, zhongping_count and chaping_count counts. Every field is
 * a string with only a getter, so callers parse any number themselves. The object round-trips
 * through a Parcel, where writeToParcel and the Parcel constructor walk the thirteen strings in
 * one fixed order after the base class's fields.
 */
package com.evnozo.sdfnash.tarot.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dralaza.base.BaseEntity;

/**
 * Reader profile and rating summary on the reader detail and comment pages. The star values are
 * numeric strings.
 */
public class TaroterInfo extends BaseEntity {
    private String tls_accid;
    private String tls_nickname;
    private String tls_photo;
    /**
     * The star values are text, so parse them before comparing, because in string order "9" sorts
     * after "10".
     */
    private String star;
    private String star_avg;
    private String star1;
    private String star2;
    private String star3;
    private String star4;
    /**
     * Kept as text exactly as received; parse it before any numeric use.
     */
    private String haopinglv;
    private String haoping_count;
    private String zhongping_count;
    private String chaping_count;

    public String getTls_accid() {
        return tls_accid;
    }

    public String getTls_nickname() {
        return tls_nickname;
    }

    public String getTls_photo() {
        return tls_photo;
    }

    public String getStar() {
        return star;
    }

    public String getStar_avg() {
        return star_avg;
    }

    public String getStar1() {
        return star1;
    }

    public String getStar2() {
        return star2;
    }

    public String getStar3() {
        return star3;
    }

    public String getStar4() {
        return star4;
    }

    public String getHaopinglv() {
        return haopinglv;
    }

    public String getHaoping_count() {
        return haoping_count;
    }

    public String getZhongping_count() {
        return zhongping_count;
    }

    public String getChaping_count() {
        return chaping_count;
    }

    public TaroterInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the base fields, then tls_accid through chaping_count as listed. The
        // constructor must read in exactly this order, so a new field goes at the same position in
        // both methods.
        super.writeToParcel(dest, flags);
        dest.writeString(this.tls_accid);
        dest.writeString(this.tls_nickname);
        dest.writeString(this.tls_photo);
        dest.writeString(this.star);
        dest.writeString(this.star_avg);
        dest.writeString(this.star1);
        dest.writeString(this.star2);
        dest.writeString(this.star3);
        dest.writeString(this.star4);
        dest.writeString(this.haopinglv);
        dest.writeString(this.haoping_count);
        dest.writeString(this.zhongping_count);
        dest.writeString(this.chaping_count);
    }

    protected TaroterInfo(Parcel in) {
        // The base class consumes its part of the parcel first, matching super.writeToParcel.
        super(in);
        this.tls_accid = in.readString();
        this.tls_nickname = in.readString();
        this.tls_photo = in.readString();
        this.star = in.readString();
        this.star_avg = in.readString();
        this.star1 = in.readString();
        this.star2 = in.readString();
        this.star3 = in.readString();
        this.star4 = in.readString();
        this.haopinglv = in.readString();
        this.haoping_count = in.readString();
        this.zhongping_count = in.readString();
        this.chaping_count = in.readString();
    }

    /**
     * Android rebuilds parceled readers through this public static CREATOR.
     */
    public static final Parcelable.Creator<TaroterInfo> CREATOR = new Parcelable.Creator<TaroterInfo>() {
        @Override
        public TaroterInfo createFromParcel(Parcel source) {
            return new TaroterInfo(source);
        }

        @Override
        public TaroterInfo[] newArray(int size) {
            return new TaroterInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }
}
