/*
 * Holds a star summary and a list of comment entries, with StarInfo and Bean as nested Parcelable
 * types made only of strings. The outer writeToParcel writes the base entity data, then the
 * StarInfo through writeParcelable, then the comment list as a typed list. The protected
 * constructor reads them back in that exact order using StarInfo's class loader and Bean.CREATOR.
 * Each nested type has its own write and read pair in a fixed string order, and the CREATOR fields
 * route Android's rebuild to those constructors.
 */
package com.evnozo.sdfnash.tarot.bean.stalk;

import android.os.Parcel;
import android.os.Parcelable;

import com.dralaza.base.BaseEntity;

import java.util.List;

/**
 * 老师评论列表
 */

public class StComment extends BaseEntity {
    /**
     * May be null; writeParcelable and readParcelable carry a null through unchanged.
     */
    private StarInfo star_info;
    /**
     * writeTypedList stores Bean elements without per-element class names, so the reader must
     * already know to use Bean.CREATOR.
     */
    private List<Bean> comment_list;


    public StarInfo getStar_info() {
        return star_info;
    }

    public void setStar_info(StarInfo star_info) {
        this.star_info = star_info;
    }

    public List<Bean> getComment_list() {
        return comment_list;
    }

    public void setComment_list(List<Bean> comment_list) {
        this.comment_list = comment_list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // star_info is written with its class name so readParcelable can find StarInfo.CREATOR;
        // the list follows it and must be read second.
        dest.writeParcelable(this.star_info, flags);
        dest.writeTypedList(this.comment_list);
    }

    public StComment() {
    }

    protected StComment(Parcel in) {
        super(in);
        this.star_info = in.readParcelable(StarInfo.class.getClassLoader());
        // Bean.CREATOR rebuilds every element, and a list written as null comes back null, not
        // empty.
        this.comment_list = in.createTypedArrayList(Bean.CREATOR);
    }

    public static final Creator<StComment> CREATOR = new Creator<StComment>() {
        @Override
        public StComment createFromParcel(Parcel source) {
            return new StComment(source);
        }

        @Override
        public StComment[] newArray(int size) {
            return new StComment[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Five average star values kept as strings, four numbered ones plus an overall avg_star;
     * nothing here computes or checks them.
     */
    public static class StarInfo extends BaseEntity implements Parcelable {
        private String avg_star1;
        private String avg_star2;
        private String avg_star3;
        private String avg_star4;
        private String avg_star;

        public String getAvg_star() {
            return avg_star;
        }

        public void setAvg_star(String avg_star) {
            this.avg_star = avg_star;
        }

        public String getAvg_star1() {
            return avg_star1;
        }

        public void setAvg_star1(String avg_star1) {
            this.avg_star1 = avg_star1;
        }

        public String getAvg_star2() {
            return avg_star2;
        }

        public void setAvg_star2(String avg_star2) {
            this.avg_star2 = avg_star2;
        }

        public String getAvg_star3() {
            return avg_star3;
        }

        public void setAvg_star3(String avg_star3) {
            this.avg_star3 = avg_star3;
        }

        public String getAvg_star4() {
            return avg_star4;
        }

        public void setAvg_star4(String avg_star4) {
            this.avg_star4 = avg_star4;
        }

        public StarInfo() {
        }

        /**
         * Writes avg_star1 to avg_star4 and then avg_star, which differs from the getter order.
         * The constructor below reads in this write order, so the two methods must change
         * together.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(this.avg_star1);
            dest.writeString(this.avg_star2);
            dest.writeString(this.avg_star3);
            dest.writeString(this.avg_star4);
            dest.writeString(this.avg_star);
        }

        protected StarInfo(Parcel in) {
            super(in);
            this.avg_star1 = in.readString();
            this.avg_star2 = in.readString();
            this.avg_star3 = in.readString();
            this.avg_star4 = in.readString();
            this.avg_star = in.readString();
        }

        public static final Creator<StarInfo> CREATOR = new Creator<StarInfo>() {
            @Override
            public StarInfo createFromParcel(Parcel source) {
                return new StarInfo(source);
            }

            @Override
            public StarInfo[] newArray(int size) {
                return new StarInfo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }


    /**
     * One comment entry holding the comment text, create_date, nickname and photo_s, each a string
     * with no date parsing or validation here.
     */
    public static class Bean extends BaseEntity implements Parcelable {
        private String comment;
        private String create_date;
        private String nickname;
        private String photo_s;

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPhoto_s() {
            return photo_s;
        }

        public void setPhoto_s(String photo_s) {
            this.photo_s = photo_s;
        }


        /**
         * The order is comment, create_date, nickname, photo_s, mirrored by the Parcel
         * constructor. Swapping nickname and photo_s on one side only would show the photo value
         * as the name after a round trip.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(this.comment);
            dest.writeString(this.create_date);
            dest.writeString(this.nickname);
            dest.writeString(this.photo_s);
        }

        public Bean() {
        }

        protected Bean(Parcel in) {
            super(in);
            this.comment = in.readString();
            this.create_date = in.readString();
            this.nickname = in.readString();
            this.photo_s = in.readString();
        }

        public static final Creator<Bean> CREATOR = new Creator<Bean>() {
            @Override
            public Bean createFromParcel(Parcel source) {
                return new Bean(source);
            }

            @Override
            public Bean[] newArray(int size) {
                return new Bean[size];
            }
        };

        /**
         * Returns 0 because the entry holds only strings and no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }
}
