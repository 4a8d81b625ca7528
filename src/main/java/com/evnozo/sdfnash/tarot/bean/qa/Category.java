/*
 * Holds one question category of the Q&A hall: its name, desc, solve_num and is_open. It
 * round-trips through a Parcel, writing three strings and then one int after the base fields and
 * reading them back in that order.
 */
package com.evnozo.sdfnash.tarot.bean.qa;

import android.os.Parcel;
import android.os.Parcelable;

import com.dralaza.base.BaseEntity;

/**
 * A question category of the Q&A hall; is_open 1 means questions can be asked.
 */
public class Category extends BaseEntity {
    private String name;
    private String desc;
    private String solve_num;
    /**
     * An int flag where 1 means questions can be asked. A missing value becomes 0, which does not
     * equal 1, so the category counts as closed.
     */
    private int is_open;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getSolve_num() {
        return solve_num;
    }

    public int getIs_open() {
        return is_open;
    }

    public Category() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is name, desc, solve_num, then is_open as an int. The constructor reads with
        // matching types in the same order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeString(this.desc);
        dest.writeString(this.solve_num);
        dest.writeInt(this.is_open);
    }

    protected Category(Parcel in) {
        // The base class reads its part first, mirroring super.writeToParcel.
        super(in);
        this.name = in.readString();
        this.desc = in.readString();
        this.solve_num = in.readString();
        this.is_open = in.readInt();
    }

    /**
     * Android rebuilds categories through this public static CREATOR.
     */
    public static final Parcelable.Creator<Category> CREATOR = new Parcelable.Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel source) {
            return new Category(source);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
