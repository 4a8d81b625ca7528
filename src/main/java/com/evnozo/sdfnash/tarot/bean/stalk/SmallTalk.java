/*
 * Models one page of courses as a list of Bean rows. A Bean carries two id fields because the
 * lists differ: lists of my courses fill course_id and the others fill id, so code reading a row
 * must pick the one that list sets. Each Bean round-trips through a Parcel, writing the base
 * fields and then its seven strings in declaration order, and reading them back in that same
 * order.
 */
package com.evnozo.sdfnash.tarot.bean.stalk;

import android.os.Parcel;
import android.os.Parcelable;

import com.dralaza.base.BaseEntity;

import java.util.List;

/**
 * A page of courses (/course/mylist, /course/courselist).
 */
public class SmallTalk extends BaseEntity {
    /**
     * Null unless the payload carries a list.
     */
    private List<Bean> list;

    public List<Bean> getList() {
        return list;
    }

    /**
     * A course row. Lists of my courses give course_id, the others id. Counts and star are strings,
     * as in HotTalkBean.
     */
    public static class Bean extends BaseEntity {
        /**
         * Usually only one of id and course_id is set, depending on the list. Both are written to
         * the parcel, nulls included, so a parceled row keeps whichever id its list gave.
         */
        private String id;
        private String course_id;
        private String title;
        private String cover_img;
        private String nickname;
        /**
         * star and lesson_cnt are strings and must be parsed before any arithmetic or numeric
         * sort.
         */
        private String star;
        private String lesson_cnt;

        public String getId() {
            return id;
        }

        public String getCourse_id() {
            return course_id;
        }

        public String getTitle() {
            return title;
        }

        public String getCover_img() {
            return cover_img;
        }

        public String getNickname() {
            return nickname;
        }

        public String getStar() {
            return star;
        }

        public String getLesson_cnt() {
            return lesson_cnt;
        }

        public Bean() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The seven strings follow the base fields in declaration order. The constructor below
            // must read them in the same order, so a new field goes at the same position in both.
            super.writeToParcel(dest, flags);
            dest.writeString(this.id);
            dest.writeString(this.course_id);
            dest.writeString(this.title);
            dest.writeString(this.cover_img);
            dest.writeString(this.nickname);
            dest.writeString(this.star);
            dest.writeString(this.lesson_cnt);
        }

        protected Bean(Parcel in) {
            // The base class reads its part first, mirroring super.writeToParcel.
            super(in);
            this.id = in.readString();
            this.course_id = in.readString();
            this.title = in.readString();
            this.cover_img = in.readString();
            this.nickname = in.readString();
            this.star = in.readString();
            this.lesson_cnt = in.readString();
        }

        /**
         * Android rebuilds course rows through this public static CREATOR, which nested classes
         * need as well.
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
}
