/*
 * Describes one course lesson: server fields behind getters, a nested Content holding the audio,
 * and four locally set fields with setters. Music and Content are both Parcelable, so a play list
 * can be handed on through an Intent. Music writes its strings, then Content as a nested
 * Parcelable, then position and the local strings, and its Parcel constructor must read them back
 * in exactly that order.
 */
package com.evnozo.sdfnash.tarot.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dralaza.base.BaseEntity;

/**
 * One lesson of a course, played by the course player. position, detail_img, talkTitle and
 * course_id are not sent by the server; SmallTalkDetailActivity fills them when it builds the play
 * list. is_free, join_status and is_record are "0" or "1"; paper_id is "0" when the lesson has no
 * text.
 */
public class Music extends BaseEntity {
    private String id;
    private String title;
    private String tag;
    private String is_free;
    private String join_status;
    private String is_record;
    private String paper_id;
    /**
     * Null when the response has no content; writeParcelable and readParcelable carry a null
     * through as null.
     */
    private Content content;
    /**
     * An int, so it is 0 until setPosition is called, the same value as the first index.
     */
    private int position;
    private String detail_img;
    private String talkTitle;
    private String course_id;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTag() {
        return tag;
    }

    public String getIs_free() {
        return is_free;
    }

    public String getJoin_status() {
        return join_status;
    }

    public String getIs_record() {
        return is_record;
    }

    public String getPaper_id() {
        return paper_id;
    }

    public Content getContent() {
        return content;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getDetail_img() {
        return detail_img;
    }

    public void setDetail_img(String detail_img) {
        this.detail_img = detail_img;
    }

    public String getTalkTitle() {
        return talkTitle;
    }

    public void setTalkTitle(String talkTitle) {
        this.talkTitle = talkTitle;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public Music() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.tag);
        dest.writeString(this.is_free);
        dest.writeString(this.join_status);
        dest.writeString(this.is_record);
        dest.writeString(this.paper_id);
        // Writes Content's class name before its fields, which is why the constructor passes
        // Content's class loader to readParcelable.
        dest.writeParcelable(this.content, flags);
        // position and the three local strings follow content; the constructor reads them in the
        // same order after readParcelable.
        dest.writeInt(this.position);
        dest.writeString(this.detail_img);
        dest.writeString(this.talkTitle);
        dest.writeString(this.course_id);
    }

    protected Music(Parcel in) {
        super(in);
        this.id = in.readString();
        this.title = in.readString();
        this.tag = in.readString();
        this.is_free = in.readString();
        this.join_status = in.readString();
        this.is_record = in.readString();
        this.paper_id = in.readString();
        // Content's class loader lets Parcel find Content's CREATOR for the class name written by
        // writeParcelable.
        this.content = in.readParcelable(Content.class.getClassLoader());
        this.position = in.readInt();
        this.detail_img = in.readString();
        this.talkTitle = in.readString();
        this.course_id = in.readString();
    }

    /**
     * Parcelable needs this static CREATOR; Parcel uses it to rebuild a Music or an array of them.
     */
    public static final Parcelable.Creator<Music> CREATOR = new Parcelable.Creator<Music>() {
        @Override
        public Music createFromParcel(Parcel source) {
            return new Music(source);
        }

        @Override
        public Music[] newArray(int size) {
            return new Music[size];
        }
    };

    @Override
    public int describeContents() {
        // 0: none of the written values is a file descriptor.
        return 0;
    }

    /**
     * The audio of a lesson. audio_duration is a number (seconds); audio_duration_string is its
     * display form.
     */
    public static class Content extends BaseEntity {
        private String audio_url;
        /**
         * An int field, so it is 0 when the response sends no duration.
         */
        private int audio_duration;
        private String audio_duration_string;

        public String getAudio_url() {
            return audio_url;
        }

        public int getAudio_duration() {
            return audio_duration;
        }

        public String getAudio_duration_string() {
            return audio_duration_string;
        }

        public Content() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(this.audio_url);
            // Content writes url, duration and display string in this order after its base part;
            // its constructor reads the same three in the same order after super(in).
            dest.writeInt(this.audio_duration);
            dest.writeString(this.audio_duration_string);
        }

        protected Content(Parcel in) {
            super(in);
            this.audio_url = in.readString();
            this.audio_duration = in.readInt();
            this.audio_duration_string = in.readString();
        }

        /**
         * Also needed for the nested readParcelable in Music, which looks it up through this
         * class.
         */
        public static final Parcelable.Creator<Content> CREATOR = new Parcelable.Creator<Content>() {
            @Override
            public Content createFromParcel(Parcel source) {
                return new Content(source);
            }

            @Override
            public Content[] newArray(int size) {
                return new Content[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
