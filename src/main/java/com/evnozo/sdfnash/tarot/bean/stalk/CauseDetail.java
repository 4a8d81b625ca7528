/*
 * Holds a record with a title, student and lesson counts, sale price and amount, t_-prefixed
 * fields, a list of Detail sections, a lesson list and a comment, and flattens it into an Android
 * Parcel. Detail is a nested section type whose content is an untyped Object, passed with
 * writeValue so it can hold any kind Parcel supports. writeToParcel writes the base part, the
 * scalars, the two typed lists and finally the comment, and the protected constructor reads them
 * back in that order. The element layouts come from Detail.CREATOR, LessonList.CREATOR and
 * StComment's own parcel code.
 */
package com.evnozo.sdfnash.tarot.bean.stalk;

import android.os.Parcel;
import android.os.Parcelable;

import com.dralaza.base.BaseEntity;

import java.util.List;

/**
 * Counts, price and amount are all Strings, so parsing is left to callers, and a null stays null
 * across the parcel.
 */
public class CauseDetail extends BaseEntity {
    private String id;
    private String title;
    private String student_cnt;
    private String lesson_cnt;
    /**
     * May be null. A null list writes -1 and reads back as null, while an empty one comes back as
     * an empty ArrayList.
     */
    private List<Detail> detail;
    private String sell_amount;
    private String sell_price;
    private String t_id;
    private String t_nickname;
    private String t_star;
    private String t_avator;
    private String t_yx_accid;
    private String t_star_desc;
    private String detail_img;
    /**
     * Rebuilt with LessonList.CREATOR, so its element layout is whatever LessonList writes and
     * reads.
     */
    private List<LessonList> lesson_list;
    private String join_status;
    /**
     * Written last with writeParcelable, so a null comment round-trips as null; readParcelable
     * needs StComment's class loader to load the concrete class.
     */
    private StComment comment;

    public StComment getComment() {
        return comment;
    }

    public void setComment(StComment comment) {
        this.comment = comment;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStudent_cnt() {
        return student_cnt;
    }

    public void setStudent_cnt(String student_cnt) {
        this.student_cnt = student_cnt;
    }

    public String getLesson_cnt() {
        return lesson_cnt;
    }

    public void setLesson_cnt(String lesson_cnt) {
        this.lesson_cnt = lesson_cnt;
    }

    public List<Detail> getDetail() {
        return detail;
    }

    public void setDetail(List<Detail> detail) {
        this.detail = detail;
    }

    public String getSell_amount() {
        return sell_amount;
    }

    public void setSell_amount(String sell_amount) {
        this.sell_amount = sell_amount;
    }

    public String getSell_price() {
        return sell_price;
    }

    public void setSell_price(String sell_price) {
        this.sell_price = sell_price;
    }

    public String getT_id() {
        return t_id;
    }

    public void setT_id(String t_id) {
        this.t_id = t_id;
    }

    public String getT_nickname() {
        return t_nickname;
    }

    public void setT_nickname(String t_nickname) {
        this.t_nickname = t_nickname;
    }

    public String getT_star() {
        return t_star;
    }

    public void setT_star(String t_star) {
        this.t_star = t_star;
    }

    public String getT_avator() {
        return t_avator;
    }

    public void setT_avator(String t_avator) {
        this.t_avator = t_avator;
    }

    public String getT_yx_accid() {
        return t_yx_accid;
    }

    public void setT_yx_accid(String t_yx_accid) {
        this.t_yx_accid = t_yx_accid;
    }

    public String getT_star_desc() {
        return t_star_desc;
    }

    public void setT_star_desc(String t_star_desc) {
        this.t_star_desc = t_star_desc;
    }

    public String getDetail_img() {
        return detail_img;
    }

    public void setDetail_img(String detail_img) {
        this.detail_img = detail_img;
    }

    public List<LessonList> getLesson_list() {
        return lesson_list;
    }

    public void setLesson_list(List<LessonList> lesson_list) {
        this.lesson_list = lesson_list;
    }

    public String getJoin_status() {
        return join_status;
    }

    public void setJoin_status(String join_status) {
        this.join_status = join_status;
    }


    /**
     * A section entry. Its writeToParcel sits above its fields, which Java permits, and it writes
     * section_id, section_type, content and title in the order Detail(Parcel) reads them.
     */
    public static class Detail extends BaseEntity {
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(this.section_id);
            dest.writeString(this.section_type);
            // writeValue accepts null, a Parcelable or the maps, lists and text the server sends,
            // and tags the value with its kind.
            dest.writeValue(this.content);
            dest.writeString(this.title);
        }

        private String section_id;
        private String section_type;
        /**
         * Declared as Object so a section can hold different kinds of value. Whatever is stored
         * here must be a type that writeValue supports, or writing fails at run time.
         */
        private Object content;
        private String title;

        public String getSection_id() {
            return section_id;
        }

        public void setSection_id(String section_id) {
            this.section_id = section_id;
        }

        public String getSection_type() {
            return section_type;
        }

        public void setSection_type(String section_type) {
            this.section_type = section_type;
        }

        public Object getContent() {
            return content;
        }

        public void setContent(Object content) {
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * {@link Parcelable}
         */
        @Override
        public int describeContents() {
            // Zero declares that no file descriptors are among the contents.
            return 0;
        }

        public Detail() {
        }

        /**
         * Reads the base part first, then the two section strings, the tagged content and title,
         * mirroring writeToParcel.
         */
        protected Detail(Parcel in) {
            super(in);
            this.section_id = in.readString();
            this.section_type = in.readString();
            // writeValue stored the kind and, for a Parcelable, the concrete class name, and that
            // class must be loadable through the loader passed here for the content to be rebuilt.
            this.content = in.readValue(Detail.class.getClassLoader());
            this.title = in.readString();
        }

        public static final Creator<Detail> CREATOR = new Creator<Detail>() {
            @Override
            public Detail createFromParcel(Parcel source) {
                return new Detail(source);
            }

            @Override
            public Detail[] newArray(int size) {
                return new Detail[size];
            }
        };
    }

    /**
     * {@link Parcelable}
     */

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base part goes first so that super(in) in the constructor consumes it before id.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.student_cnt);
        dest.writeString(this.lesson_cnt);
        // With three Detail entries this writes 3, then for each entry a non-null marker followed
        // by its body. The constructor must read the list at the same step, right after
        // lesson_cnt.
        dest.writeTypedList(this.detail);
        dest.writeString(this.sell_amount);
        dest.writeString(this.sell_price);
        dest.writeString(this.t_id);
        dest.writeString(this.t_nickname);
        dest.writeString(this.t_star);
        dest.writeString(this.t_avator);
        dest.writeString(this.t_yx_accid);
        dest.writeString(this.t_star_desc);
        dest.writeString(this.detail_img);
        dest.writeTypedList(this.lesson_list);
        dest.writeString(this.join_status);
        dest.writeParcelable(this.comment, flags);
    }

    public CauseDetail() {
    }

    /**
     * Each read matches one write in writeToParcel. Swapping any two reads of different kinds,
     * such as detail and sell_amount, misreads every field after them.
     */
    protected CauseDetail(Parcel in) {
        super(in);
        this.id = in.readString();
        this.title = in.readString();
        this.student_cnt = in.readString();
        this.lesson_cnt = in.readString();
        // Detail.CREATOR rebuilds each section, and a stored size of -1 gives null rather than an
        // empty list.
        this.detail = in.createTypedArrayList(Detail.CREATOR);
        this.sell_amount = in.readString();
        this.sell_price = in.readString();
        this.t_id = in.readString();
        this.t_nickname = in.readString();
        this.t_star = in.readString();
        this.t_avator = in.readString();
        this.t_yx_accid = in.readString();
        this.t_star_desc = in.readString();
        this.detail_img = in.readString();
        this.lesson_list = in.createTypedArrayList(LessonList.CREATOR);
        this.join_status = in.readString();
        this.comment = in.readParcelable(StComment.class.getClassLoader());
    }

    /**
     * Parcel-based APIs use this to rebuild a CauseDetail through the protected constructor and to
     * size arrays through newArray.
     */
    public static final Creator<CauseDetail> CREATOR = new Creator<CauseDetail>() {
        @Override
        public CauseDetail createFromParcel(Parcel source) {
            return new CauseDetail(source);
        }

        @Override
        public CauseDetail[] newArray(int size) {
            return new CauseDetail[size];
        }
    };
}
