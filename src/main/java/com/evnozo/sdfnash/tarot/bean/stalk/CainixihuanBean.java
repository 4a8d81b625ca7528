/*
 * Holds a set of lesson and listing strings, such as titles, price, counts and photo fields, and
 * flattens them into an Android Parcel. writeToParcel writes the base entity part and then sixteen
 * strings. The protected constructor reads the base part and the same sixteen strings in the same
 * order, and CREATOR exposes that constructor to the framework.
 */
package com.evnozo.sdfnash.tarot.bean.stalk;

import android.os.Parcel;
import android.os.Parcelable;

import com.dralaza.base.BaseEntity;

/**
 * Fields are declared in scattered places between accessors. That is legal Java and has no effect,
 * since only the sequence in writeToParcel and in the constructor decides the parcel layout.
 */
public class CainixihuanBean extends BaseEntity {

    private String id;
    private String lesson_id;

    /**
     * Uses is_record, whose field is declared further down; Java lets a method refer to a field
     * declared later in the class.
     */
    public String getIs_record() {
        return is_record;
    }

    public void setIs_record(String is_record) {
        this.is_record = is_record;
    }

    private String lesson_title;
    private String lesson_paper;
    private String audio_duration_string;
    private String student_cnt;
    private String nickname;
    private String star;
    private String photo_s;
    private String is_record;


    public String getLesson_id() {
        return lesson_id;
    }

    public void setLesson_id(String lesson_id) {
        this.lesson_id = lesson_id;
    }

    public String getLesson_cnt() {
        return lesson_cnt;
    }

    public void setLesson_cnt(String lesson_cnt) {
        this.lesson_cnt = lesson_cnt;
    }

    private String lesson_cnt;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String title;
    private String cover_desc;
    private String sell_price;
    private String photo;

    public String getCover_desc() {
        return cover_desc;
    }

    public void setCover_desc(String cover_desc) {
        this.cover_desc = cover_desc;
    }

    public String getSell_price() {
        return sell_price;
    }

    public void setSell_price(String sell_price) {
        this.sell_price = sell_price;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLesson_title() {
        return lesson_title;
    }

    public void setLesson_title(String lesson_title) {
        this.lesson_title = lesson_title;
    }

    public String getLesson_paper() {
        return lesson_paper;
    }

    public void setLesson_paper(String lesson_paper) {
        this.lesson_paper = lesson_paper;
    }

    public String getAudio_duration_string() {
        return audio_duration_string;
    }
    public String getPhoto_s() {
        return photo_s;
    }

    public void setPhoto_s(String photo_s) {
        this.photo_s = photo_s;
    }

    public void setAudio_duration_string(String audio_duration_string) {
        this.audio_duration_string = audio_duration_string;
    }

    public String getStudent_cnt() {
        return student_cnt;
    }

    public void setStudent_cnt(String student_cnt) {
        this.student_cnt = student_cnt;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }


    /**
     * Sits near the end of both the write and the read sequence, just before is_record. A new
     * field should likewise go into both sequences at the same position.
     */
    private String show_mode;

    public String getShow_mode() {
        return show_mode;
    }

    public void setShow_mode(String show_mode) {
        this.show_mode = show_mode;
    }

    /**
     * Every string starts null, and each null is written and read back as null.
     */
    public CainixihuanBean() {}

    /**
     * {@link Parcelable}
     */

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base part goes first, matching super(in) at the top of the constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.lesson_id);
        dest.writeString(this.lesson_title);
        dest.writeString(this.lesson_paper);
        dest.writeString(this.audio_duration_string);
        dest.writeString(this.student_cnt);
        dest.writeString(this.nickname);
        dest.writeString(this.star);
        dest.writeString(this.photo_s);
        // title is written right after photo_s even though it is declared elsewhere. The
        // constructor reads it at the same step, so declaration order is irrelevant.
        dest.writeString(this.title);

        dest.writeString(this.cover_desc);
        dest.writeString(this.sell_price);
        dest.writeString(this.lesson_cnt);
        dest.writeString(this.photo);

        dest.writeString(this.show_mode);
        dest.writeString(this.is_record);
    }

    /**
     * Each read mirrors one writeString. Dropping a read here, for instance for star, would put
     * photo_s's value into star and shift every later field by one.
     */
    protected CainixihuanBean(Parcel in) {
        super(in);
        this.id = in.readString();
        this.lesson_id = in.readString();
        this.lesson_title = in.readString();
        this.lesson_paper = in.readString();
        this.audio_duration_string = in.readString();
        this.student_cnt = in.readString();
        this.nickname = in.readString();
        this.star = in.readString();
        this.photo_s = in.readString();
        this.title = in.readString();

        this.cover_desc = in.readString();
        this.sell_price = in.readString();
        this.lesson_cnt = in.readString();
        this.photo = in.readString();
        this.show_mode = in.readString();
        this.is_record = in.readString();

    }

    /**
     * Parcel-based APIs use this to rebuild an instance through the protected constructor and to
     * size arrays through newArray.
     */
    public static final Parcelable.Creator<CainixihuanBean> CREATOR = new Parcelable.Creator<CainixihuanBean>() {
        @Override
        public CainixihuanBean createFromParcel(Parcel source) {
            return new CainixihuanBean(source);
        }

        @Override
        public CainixihuanBean[] newArray(int size) {
            return new CainixihuanBean[size];
        }
    };
}
