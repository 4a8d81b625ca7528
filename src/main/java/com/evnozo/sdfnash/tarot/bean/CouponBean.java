/*
 * Holds one coupon as strings from the server plus the local select flag, which pickers change
 * through setSelect, the only setter. The class is Parcelable and select is parcelled too, so a
 * coupon handed on through an Intent keeps its picked state. writeToParcel and the Parcel
 * constructor must list the same fields in the same order after the BaseEntity part.
 */
package com.evnozo.sdfnash.tarot.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dralaza.base.BaseEntity;

/**
 * A coupon. Amounts are numeric strings; select is a local flag for the coupon pickers and is not
 * sent by the server.
 */
public class CouponBean extends BaseEntity {
    private String id;
    private String title;
    private String type;
    private String type_id;
    /**
     * Amounts are strings, so comparing them with a price needs parsing; compared as text, "10"
     * would sort before "9".
     */
    private String amount;
    private String valid_price;
    private String desc;
    private String limit_info;
    private String time_info;
    private String tip;
    private String coupon_status;
    /**
     * False by default, so every parsed coupon starts unselected.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getType_id() {
        return type_id;
    }

    public String getAmount() {
        return amount;
    }

    public String getValid_price() {
        return valid_price;
    }

    public String getDesc() {
        return desc;
    }

    public String getLimit_info() {
        return limit_info;
    }

    public String getTime_info() {
        return time_info;
    }

    public String getTip() {
        return tip;
    }

    public String getCoupon_status() {
        return coupon_status;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public CouponBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.type);
        dest.writeString(this.type_id);
        dest.writeString(this.amount);
        dest.writeString(this.valid_price);
        dest.writeString(this.desc);
        dest.writeString(this.limit_info);
        dest.writeString(this.time_info);
        dest.writeString(this.tip);
        dest.writeString(this.coupon_status);
        // Written as byte 1 or 0; the constructor reads any nonzero byte back as true.
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
    }

    protected CouponBean(Parcel in) {
        super(in);
        this.id = in.readString();
        this.title = in.readString();
        this.type = in.readString();
        this.type_id = in.readString();
        this.amount = in.readString();
        this.valid_price = in.readString();
        this.desc = in.readString();
        this.limit_info = in.readString();
        this.time_info = in.readString();
        this.tip = in.readString();
        this.coupon_status = in.readString();
        // Last value read, matching the last value written; a new field goes at the same place in
        // both methods.
        this.select = in.readByte() != 0;
    }

    /**
     * Parcelable needs this static CREATOR; Parcel uses it to rebuild a CouponBean or an array of
     * them.
     */
    public static final Parcelable.Creator<CouponBean> CREATOR = new Parcelable.Creator<CouponBean>() {
        @Override
        public CouponBean createFromParcel(Parcel source) {
            return new CouponBean(source);
        }

        @Override
        public CouponBean[] newArray(int size) {
            return new CouponBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
