/*
 * Bundles a TaroterInfo record with a list of Comment entries and a list of Service entries, and
 * parcels all three after the base fields. info goes through writeParcelable/readParcelable, which
 * records its class. The two lists use typed-list calls with Comment.CREATOR and Service.CREATOR,
 * and both sides keep the order info, commentlist, servicelist.
 */
package com.evnozo.sdfnash.tarot.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dralaza.base.BaseEntity;

import java.util.List;

/**
 * 塔罗师 详细 实体
 */

public class TaroterDetailInfo extends BaseEntity {

    private TaroterInfo info;
    private List<Comment> commentlist;
    private List<Service> servicelist;

    public TaroterInfo getInfo() {
        return info;
    }

    public void setInfo(TaroterInfo info) {
        this.info = info;
    }

    public List<Comment> getCommentlist() {
        return commentlist;
    }

    public void setCommentlist(List<Comment> commentlist) {
        this.commentlist = commentlist;
    }

    public List<Service> getServicelist() {
        return servicelist;
    }

    public void setServicelist(List<Service> servicelist) {
        this.servicelist = servicelist;
    }

    public TaroterDetailInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.info, flags);
        // A typed list carries only its elements, so the reader must know their type; swapping
        // these two lines would hand Comment data to Service.CREATOR.
        dest.writeTypedList(this.commentlist);
        dest.writeTypedList(this.servicelist);
    }

    protected TaroterDetailInfo(Parcel in) {
        super(in);
        // The TaroterInfo class loader lets readParcelable resolve the stored class name, and a
        // null info comes back as null.
        this.info = in.readParcelable(TaroterInfo.class.getClassLoader());
        this.commentlist = in.createTypedArrayList(Comment.CREATOR);
        this.servicelist = in.createTypedArrayList(Service.CREATOR);
    }

    public static final Parcelable.Creator<TaroterDetailInfo> CREATOR = new Parcelable.Creator<TaroterDetailInfo>() {
        @Override
        public TaroterDetailInfo createFromParcel(Parcel source) {
            return new TaroterDetailInfo(source);
        }

        @Override
        public TaroterDetailInfo[] newArray(int size) {
            return new TaroterDetailInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
