/*
 * Holds the content of a question: its text, an is_shield string, a voice_url and an int
 * voice_time. It is parcelled after the BaseEntity data in declaration order, and the Parcel
 * constructor, reached through CREATOR, reads the fields back in that order. Answer embeds it
 * through writeParcelable and readParcelable, so this CREATOR is what rebuilds it there.
 */
package com.evnozo.sdfnash.tarot.bean.qa;

import android.os.Parcel;
import android.os.Parcelable;

import com.dralaza.base.BaseEntity;

/**
 * 问答的内容
 */
public class QAContent extends BaseEntity {
    private String question;
    private String is_shield;
    private String voice_url;
    /**
     * Kept as an int and parcelled with writeInt; the three String fields are parcelled with
     * writeString.
     */
    private int voice_time;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getIs_shield() {
        return is_shield;
    }

    public void setIs_shield(String is_shield) {
        this.is_shield = is_shield;
    }

    public String getVoice_url() {
        return voice_url;
    }

    public void setVoice_url(String voice_url) {
        this.voice_url = voice_url;
    }

    public int getVoice_time() {
        return voice_time;
    }

    public void setVoice_time(int voice_time) {
        this.voice_time = voice_time;
    }

    public QAContent() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the base data first, then question, is_shield, voice_url and voice_time, which is
        // the order the Parcel constructor reads.
        super.writeToParcel(dest, flags);
        dest.writeString(this.question);
        dest.writeString(this.is_shield);
        dest.writeString(this.voice_url);
        dest.writeInt(this.voice_time);
    }

    /**
     * Reads the three strings and then the int, so a field added here must also be added at the
     * same position in writeToParcel.
     */
    protected QAContent(Parcel in) {
        super(in);
        this.question = in.readString();
        this.is_shield = in.readString();
        this.voice_url = in.readString();
        this.voice_time = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel readers use this, including Answer's readParcelable, to create QAContent instances
     * from a parcel.
     */
    public static final Parcelable.Creator<QAContent> CREATOR = new Parcelable.Creator<QAContent>() {
        @Override
        public QAContent createFromParcel(Parcel source) {
            return new QAContent(source);
        }

        @Override
        public QAContent[] newArray(int size) {
            return new QAContent[size];
        }
    };
}
