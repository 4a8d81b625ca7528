/*
 * Carries update data as six strings: a download location, the latest version, a description and
 * three flags, all Parcelable. The fields are written in one fixed order after the base fields,
 * and that order is read back in two places. One is the Parcel constructor used by CREATOR, and
 * the other is the readFromParcel override, which refills an existing instance. All three must
 * list the six strings in the same sequence.
 */
package com.evnozo.sdfnash.tarot.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dralaza.base.BaseEntity;

public class Version extends BaseEntity {
    private String download_url;//下载url
    private String latest_version;//最新版本

    private String update_content;//描述

    // 1需要检测更新， 0不需要
    private String need_update;
    // 是否强制更新 1是，0否
    private String force_update;
    // 拉去更新比例
    private String update_rate;



    public String getUpdate_rate() {
        return update_rate;
    }

    public void setUpdate_rate(String update_rate) {
        this.update_rate = update_rate;
    }

    public String getNeed_update() {
        return need_update;
    }

    public void setNeed_update(String need_update) {
        this.need_update = need_update;
    }

    public String getForce_update() {
        return force_update;
    }

    public void setForce_update(String force_update) {
        this.force_update = force_update;
    }

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public String getLatest_version() {
        return latest_version;
    }

    public void setLatest_version(String latest_version) {
        this.latest_version = latest_version;
    }

    public String getUpdate_content() {
        return update_content;
    }

    public void setUpdate_content(String update_content) {
        this.update_content = update_content;
    }




    public Version() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Six strings, in the order download_url, latest_version, update_content, need_update,
        // force_update, update_rate.
        dest.writeString(this.download_url);
        dest.writeString(this.latest_version);
        dest.writeString(this.update_content);
        // The flags are held as strings, not ints, so they go out with writeString like the rest.
        dest.writeString(this.need_update);
        dest.writeString(this.force_update);
        dest.writeString(this.update_rate);
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        this.download_url = in.readString();
        this.latest_version = in.readString();
        this.update_content = in.readString();
        this.need_update = in.readString();
        this.force_update = in.readString();
        this.update_rate = in.readString();
    }

    protected Version(Parcel in) {
        // Uses the same read sequence as readFromParcel; any change to the write order has to be
        // copied into both.
        super(in);
        this.download_url = in.readString();
        this.latest_version = in.readString();
        this.update_content = in.readString();
        this.need_update = in.readString();
        this.force_update = in.readString();
        this.update_rate = in.readString();
    }

    public static final Parcelable.Creator<Version> CREATOR = new Parcelable.Creator<Version>() {
        @Override
        public Version createFromParcel(Parcel source) {
            return new Version(source);
        }

        @Override
        public Version[] newArray(int size) {
            return new Version[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
