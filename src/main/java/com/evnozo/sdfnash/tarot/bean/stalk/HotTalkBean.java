/*
 * Holds one recommended talk item as plain strings, including cover image, title, counts, price,
 * nickname, star and latest lesson details, and moves it between Android components through a
 * Parcel. writeToParcel and the protected Parcel constructor form a pair: the base entity's data
 * goes first, then fifteen strings in one fixed order, and the constructor reads them back in that
 * same order. CREATOR is the entry point Android uses to rebuild instances, and it delegates to
 * that constructor. The getters and setters only read and replace fields.
 */
package com.evnozo.sdfnash.tarot.bean.stalk;

import android.os.Parcel;
import android.os.Parcelable;

import com.dralaza.base.BaseEntity;

public class HotTalkBean extends BaseEntity implements Parcelable{

    /**
     * Every field, counts and price included, is a String, so numeric values arrive unparsed and a
     * missing one stays null rather than 0.
     */
    private String id;
    private String cover_img;
    private String title;
    private String cover_desc;
    private String student_cnt;
    private String lesson_cnt;
    private String sell_price;
    private String nickname;
    private String star;
    private String lesson_title;
    private String has_uptodate;
    private String photo_s;
    private String audio_duration_string;
    private String show_mode;
    private String lesson_paper;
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

    public void setAudio_duration_string(String audio_duration_string) {
        this.audio_duration_string = audio_duration_string;
    }

    public String getPhoto_s() {
        return photo_s;
    }

    public void setPhoto_s(String photo_s) {
        this.photo_s = photo_s;
    }

    public String getShow_mode() {
        return show_mode;
    }

    public void setShow_mode(String show_mode) {
        this.show_mode = show_mode;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover_desc() {
        return cover_desc;
    }

    public void setCover_desc(String cover_desc) {
        this.cover_desc = cover_desc;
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

    public String getSell_price() {
        return sell_price;
    }

    public void setSell_price(String sell_price) {
        this.sell_price = sell_price;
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

    public String getHas_uptodate() {
        return has_uptodate;
    }

    public void setHas_uptodate(String has_uptodate) {
        this.has_uptodate = has_uptodate;
    }

    /**
     * Static accessor that returns the same shared CREATOR instance as the field below; it adds no
     * behavior of its own.
     */
    public static Creator<HotTalkBean> getCREATOR() {
        return CREATOR;
    }
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
    /**
     * Android calls createFromParcel to rebuild one bean from a Parcel, and newArray to allocate a
     * typed array of the requested size whose slots start as null.
     */
    public static final Creator<HotTalkBean> CREATOR = new Creator<HotTalkBean>() {
        @Override
        public HotTalkBean createFromParcel(Parcel source) {
            return new HotTalkBean(source);
        }

        @Override
        public HotTalkBean[] newArray(int size) {
            return new HotTalkBean[size];
        }
    };

    public HotTalkBean() {
    }

    /**
     * The write order here differs from the field declaration order, and only this write order
     * counts, so the Parcel constructor must mirror it exactly. For example, swapping photo_s and
     * cover_desc on only one side would give each field the other's text after a round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base entity data is written ahead of this class's strings, which is why the constructor
        // calls super(in) before reading any field.
        super.writeToParcel(dest, flags);
        // writeString accepts null and readString returns null for it, so unset fields survive the
        // round trip as null.
        dest.writeString(this.id);
        dest.writeString(this.cover_img);
        dest.writeString(this.title);
        dest.writeString(this.lesson_title);
        dest.writeString(this.lesson_paper);
        dest.writeString(this.audio_duration_string);
        dest.writeString(this.photo_s);
        dest.writeString(this.cover_desc);
        dest.writeString(this.student_cnt);
        dest.writeString(this.lesson_cnt);
        dest.writeString(this.sell_price);
        dest.writeString(this.nickname);
        dest.writeString(this.star);
        dest.writeString(this.has_uptodate);
        dest.writeString(this.show_mode);
    }

    /**
     * Called by CREATOR. It reads from the Parcel's current position, so it expects data produced
     * by this class's writeToParcel in exactly its order.
     */
    protected HotTalkBean(Parcel in) {
        super(in);
        this.id = in.readString();
        this.cover_img = in.readString();
        this.title = in.readString();
        this.lesson_title = in.readString();
        this.lesson_paper = in.readString();
        this.audio_duration_string = in.readString();
        this.photo_s = in.readString();
        this.cover_desc = in.readString();
        this.student_cnt = in.readString();
        this.lesson_cnt = in.readString();
        this.sell_price = in.readString();
        this.nickname = in.readString();
        this.star = in.readString();
        this.has_uptodate = in.readString();
        this.show_mode = in.readString();
    }

    /**
     * Returns 0 because no field is a file descriptor, so the Parcel carries no special objects
     * for this bean.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
