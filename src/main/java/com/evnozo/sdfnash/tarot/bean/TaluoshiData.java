/*
 * Groups three Taroter lists (weekly, new and main) with three int counters, and parcels them all.
 * The write side and the read side both go through the base fields, then the three lists in
 * declaration order, then count, page and total. Taroter.CREATOR rebuilds every list element.
 */
package com.evnozo.sdfnash.tarot.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dralaza.base.BaseEntity;

import java.util.List;

/**
 * 塔罗师数据
 */

public class TaluoshiData extends BaseEntity {
    private List<Taroter> recommand_week;
    private List<Taroter> recommand_new;
    private List<Taroter> list;
    private int count;
    private int page;
    private int total;

    public List<Taroter> getRecommand_week() {
        return recommand_week;
    }

    public void setRecommand_week(List<Taroter> recommand_week) {
        this.recommand_week = recommand_week;
    }

    public List<Taroter> getRecommand_new() {
        return recommand_new;
    }

    public void setRecommand_new(List<Taroter> recommand_new) {
        this.recommand_new = recommand_new;
    }

    public List<Taroter> getList() {
        return list;
    }

    public void setList(List<Taroter> list) {
        this.list = list;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // All three lists share one element type, so only their position tells them apart;
        // swapping two lines here without swapping the reads would silently exchange their
        // contents.
        dest.writeTypedList(this.recommand_week);
        dest.writeTypedList(this.recommand_new);
        dest.writeTypedList(this.list);
        // The ints are written after the lists; a list written as null still takes its slot as a
        // -1 marker, so the reads stay aligned.
        dest.writeInt(this.count);
        dest.writeInt(this.page);
        dest.writeInt(this.total);
    }

    public TaluoshiData() {
    }

    protected TaluoshiData(Parcel in) {
        super(in);
        // createTypedArrayList returns null for a list that was written as null, so callers of the
        // getters must allow for null.
        this.recommand_week = in.createTypedArrayList(Taroter.CREATOR);
        this.recommand_new = in.createTypedArrayList(Taroter.CREATOR);
        this.list = in.createTypedArrayList(Taroter.CREATOR);
        this.count = in.readInt();
        this.page = in.readInt();
        this.total = in.readInt();
    }

    public static final Parcelable.Creator<TaluoshiData> CREATOR = new Parcelable.Creator<TaluoshiData>() {
        @Override
        public TaluoshiData createFromParcel(Parcel source) {
            return new TaluoshiData(source);
        }

        @Override
        public TaluoshiData[] newArray(int size) {
            return new TaluoshiData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
