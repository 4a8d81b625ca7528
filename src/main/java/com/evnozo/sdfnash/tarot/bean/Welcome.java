/*
 * Holds a seconds count, a click URL, a show flag, start and end times as longs, and an ImgBean of
 * four image strings named android15x9 to android18x9. Both Welcome and ImgBean are Parcelable.
 * Each writes its base fields first and its own fields after, and its Parcel constructor reads
 * them in that same order. The Welcome parcel embeds the ImgBean through writeParcelable, so the
 * image set is read back by class name at the end.
 */
package com.evnozo.sdfnash.tarot.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dralaza.base.BaseEntity;

public class Welcome extends BaseEntity {
    private int seconds;
    private String click_url;
    // 0不显示 1显示
    private int show_status;
    private ImgBean img_list_android;
    private long start_time;     // 展示开始时间
    private long end_time;    // 展示结束时间



    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public int getSeconds() {
        return seconds;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public String getClick_url() {
        return click_url;
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }

    public int getShow_status() {
        return show_status;
    }

    public void setShow_status(int show_status) {
        this.show_status = show_status;
    }

    public ImgBean getImg_list_android() {
        return img_list_android;
    }

    public void setImg_list_android(ImgBean img_list_android) {
        this.img_list_android = img_list_android;
    }

    public Welcome() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The write order is seconds, click_url, show_status, start_time, end_time and then
        // img_list_android, which differs from the field declaration order; the Parcel constructor
        // follows this write order, not the declarations.
        dest.writeInt(this.seconds);
        dest.writeString(this.click_url);
        dest.writeInt(this.show_status);
        // Longs are written with writeLong and must be read with readLong; reading them as ints
        // would shift every later value.
        dest.writeLong(this.start_time);
        dest.writeLong(this.end_time);
        // Written last and preceded by its class name; for a null value no ImgBean body is
        // written, and readParcelable returns null.
        dest.writeParcelable(this.img_list_android, flags);
    }

    protected Welcome(Parcel in) {
        super(in);
        this.seconds = in.readInt();
        this.click_url = in.readString();
        this.show_status = in.readInt();
        this.start_time = in.readLong();
        this.end_time = in.readLong();
        // The ImgBean class loader is needed to resolve the class name stored by writeParcelable.
        this.img_list_android = in.readParcelable(ImgBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<Welcome> CREATOR = new Parcelable.Creator<Welcome>() {
        @Override
        public Welcome createFromParcel(Parcel source) {
            return new Welcome(source);
        }

        @Override
        public Welcome[] newArray(int size) {
            return new Welcome[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Four image strings, one per ratio name; each may be null and survives a parcel round trip as
     * null.
     */
    public static class ImgBean extends BaseEntity {
        private String android15x9;
        private String android16x9;
        private String android17x9;
        private String android18x9;


        public String getAndroid15x9() {
            return android15x9;
        }

        public void setAndroid15x9(String android15x9) {
            this.android15x9 = android15x9;
        }

        public String getAndroid16x9() {
            return android16x9;
        }

        public void setAndroid16x9(String android16x9) {
            this.android16x9 = android16x9;
        }

        public String getAndroid17x9() {
            return android17x9;
        }

        public void setAndroid17x9(String android17x9) {
            this.android17x9 = android17x9;
        }

        public String getAndroid18x9() {
            return android18x9;
        }

        public void setAndroid18x9(String android18x9) {
            this.android18x9 = android18x9;
        }

        public ImgBean() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            // The strings go out from 15x9 to 18x9, and ImgBean(Parcel) reads them back in that
            // same order.
            dest.writeString(this.android15x9);
            dest.writeString(this.android16x9);
            dest.writeString(this.android17x9);
            dest.writeString(this.android18x9);
        }

        protected ImgBean(Parcel in) {
            // Calls super(in) first, mirroring super.writeToParcel in writeToParcel.
            super(in);
            this.android15x9 = in.readString();
            this.android16x9 = in.readString();
            this.android17x9 = in.readString();
            this.android18x9 = in.readString();
        }

        public static final Parcelable.Creator<ImgBean> CREATOR = new Parcelable.Creator<ImgBean>() {
            @Override
            public ImgBean createFromParcel(Parcel source) {
                return new ImgBean(source);
            }

            @Override
            public ImgBean[] newArray(int size) {
                return new ImgBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
