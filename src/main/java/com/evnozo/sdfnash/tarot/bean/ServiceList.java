/*
 * Holds one Taroter together with a list of Service entries and carries both across Android
 * Parcels. writeToParcel puts the base entity fields first, then the Taroter, then the list. The
 * Parcel constructor reads them back in that same order, and CREATOR is how the platform rebuilds
 * instances.
 */
package com.evnozo.sdfnash.tarot.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dralaza.base.BaseEntity;

import java.util.List;

/**
 * 塔罗师服务列表
 */

public class ServiceList extends BaseEntity {
    private Taroter tls;
    private List<Service> list;

    public Taroter getTls() {
        return tls;
    }

    public void setTls(Taroter tls) {
        this.tls = tls;
    }

    public List<Service> getList() {
        return list;
    }

    public void setList(List<Service> list) {
        this.list = list;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first so that the super(in) call in the Parcel constructor consumes
        // exactly them before the fields below are read.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.tls, flags);
        dest.writeTypedList(this.list);
    }

    public ServiceList() {

    }

    protected ServiceList(Parcel in) {
        super(in);
        this.tls = in.readParcelable(Taroter.class.getClassLoader());
        this.list = in.createTypedArrayList(Service.CREATOR);
    }

    public static final Parcelable.Creator<ServiceList> CREATOR = new Parcelable.Creator<ServiceList>() {
        @Override
        public ServiceList createFromParcel(Parcel source) {
            return new ServiceList(source);
        }

        @Override
        public ServiceList[] newArray(int size) {
            return new ServiceList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
