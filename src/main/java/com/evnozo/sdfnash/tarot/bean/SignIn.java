/*
 * Models sign-in data: a title and an info text, a list of per-day Bean entries and a Redpack
 * status, each nested type being its own Parcelable. Every class writes its BaseEntity fields
 * first and then its own fields, and its Parcel constructor reads them back in the identical
 * order, so adding or moving a field means changing both places together. The SignIn parcel nests
 * the Bean list through writeTypedList and the Redpack through writeParcelable. On the way back,
 * Bean.CREATOR and the Redpack class loader rebuild them.
 */
package com.evnozo.sdfnash.tarot.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dralaza.base.BaseEntity;

import java.util.List;

/**
 * 签到 实体类
 */

public class SignIn extends BaseEntity {

    /**
     * title : 累计签到
     * info : 共签到XX天
     */


    private String title;
    private String info;
    private List<Bean> list;
    /**
     * status : 1
     * status_str : 已签到
     */

    private Redpack redpack;


    public Redpack getRedpack() {
        return redpack;
    }

    public void setRedpack(Redpack redpack) {
        this.redpack = redpack;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public List<Bean> getList() {
        return list;
    }

    public void setList(List<Bean> list) {
        this.list = list;
    }

    public SignIn() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is title, info, list, redpack; the Parcel constructor must read in
        // exactly this sequence or values land in the wrong fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.info);
        // A null list is written as a length marker of -1, which createTypedArrayList turns back
        // into null rather than an empty list.
        dest.writeTypedList(this.list);
        // Written together with its class name, so a null redpack comes back as null from
        // readParcelable.
        dest.writeParcelable(this.redpack, flags);
    }

    protected SignIn(Parcel in) {
        super(in);
        this.title = in.readString();
        this.info = in.readString();
        // Bean.CREATOR rebuilds each element, and it must belong to the same type that
        // writeTypedList wrote.
        this.list = in.createTypedArrayList(Bean.CREATOR);
        // The Redpack class loader is passed so that the class name recorded by writeParcelable
        // can be resolved when reading.
        this.redpack = in.readParcelable(Redpack.class.getClassLoader());
    }

    public static final Parcelable.Creator<SignIn> CREATOR = new Parcelable.Creator<SignIn>() {
        @Override
        public SignIn createFromParcel(Parcel source) {
            return new SignIn(source);
        }

        @Override
        public SignIn[] newArray(int size) {
            return new SignIn[size];
        }
    };

    /**
     * Returns 0, which declares that the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * One entry of the sign-in list; is_signed and is_redpack are kept as raw ints as they arrive,
     * not converted to booleans.
     */
    public static class Bean extends BaseEntity {
        /**
         * date : 2017-07-17
         * period : 1
         * button : 已签到
         * is_signed : 1
         * is_redpack : 0
         */

        private String date;
        private int period;
        private String button;
        private int is_signed;
        private int is_redpack;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getPeriod() {
            return period;
        }

        public void setPeriod(int period) {
            this.period = period;
        }

        public String getButton() {
            return button;
        }

        public void setButton(String button) {
            this.button = button;
        }

        public int getIs_signed() {
            return is_signed;
        }

        public void setIs_signed(int is_signed) {
            this.is_signed = is_signed;
        }

        public int getIs_redpack() {
            return is_redpack;
        }

        public void setIs_redpack(int is_redpack) {
            this.is_redpack = is_redpack;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The field order date, period, button, is_signed, is_redpack is matched one-to-one by
            // the Bean(Parcel) constructor below.
            super.writeToParcel(dest, flags);
            dest.writeString(this.date);
            dest.writeInt(this.period);
            dest.writeString(this.button);
            dest.writeInt(this.is_signed);
            dest.writeInt(this.is_redpack);
        }

        public Bean() {
        }

        protected Bean(Parcel in) {
            // super(in) runs first because writeToParcel wrote the base fields before date.
            super(in);
            this.date = in.readString();
            this.period = in.readInt();
            this.button = in.readString();
            this.is_signed = in.readInt();
            this.is_redpack = in.readInt();
        }

        /**
         * Used by the createTypedArrayList call in the SignIn constructor to build each Bean from
         * the parcel.
         */
        public static final Parcelable.Creator<Bean> CREATOR = new Parcelable.Creator<Bean>() {
            @Override
            public Bean createFromParcel(Parcel source) {
                return new Bean(source);
            }

            @Override
            public Bean[] newArray(int size) {
                return new Bean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Wraps a single img_url string, which is parceled as the base fields followed by that one
     * string.
     */
    public static class ImgUrl extends BaseEntity {
        private String img_url;

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(this.img_url);
        }

        public ImgUrl() {
        }

        protected ImgUrl(Parcel in) {
            super(in);
            this.img_url = in.readString();
        }

        public static final Parcelable.Creator<ImgUrl> CREATOR = new Parcelable.Creator<ImgUrl>() {
            @Override
            public ImgUrl createFromParcel(Parcel source) {
                return new ImgUrl(source);
            }

            @Override
            public ImgUrl[] newArray(int size) {
                return new ImgUrl[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }

    // 红包
    public static class Redpack extends BaseEntity {

        private int status;
        private String status_str;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatus_str() {
            return status_str;
        }

        public void setStatus_str(String status_str) {
            this.status_str = status_str;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Base fields, then status, then status_str; Redpack(Parcel) reads the same three
            // steps in the same order.
            super.writeToParcel(dest, flags);
            dest.writeInt(this.status);
            dest.writeString(this.status_str);
        }

        public Redpack() {
        }

        protected Redpack(Parcel in) {
            super(in);
            this.status = in.readInt();
            this.status_str = in.readString();
        }

        public static final Parcelable.Creator<Redpack> CREATOR = new Parcelable.Creator<Redpack>() {
            @Override
            public Redpack createFromParcel(Parcel source) {
                return new Redpack(source);
            }

            @Override
            public Redpack[] newArray(int size) {
                return new Redpack[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
