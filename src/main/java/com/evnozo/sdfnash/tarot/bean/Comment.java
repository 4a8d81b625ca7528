/*
 * Carries one comment record between screens as nine string fields. Getters exist for all nine,
 * and setters only for cate and comment. Parcelable support writes the superclass state first and
 * then each field in a fixed order. The parcel constructor reads the fields back in that same
 * order, so adding or reordering a field means editing both writeToParcel and Comment(Parcel)
 * together; otherwise values land in the wrong fields.
 */
package com.evnozo.sdfnash.tarot.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dralaza.base.BaseEntity;

/**
 * A comment on a reader or a course. Rows of the reader's comment list carry nickname and photo_s
 * of the writer; rows of my comments carry tls_name and tls_photo of the reader and cate ("1" for a
 * reader comment). Dates are epoch seconds as strings.
 */
public class Comment extends BaseEntity {
    private String id;
    private String cate;
    private String comment;
    private String add_date;
    private String create_date;
    private String nickname;
    private String photo_s;
    private String tls_name;
    private String tls_photo;

    public String getId() {
        return id;
    }

    public String getCate() {
        return cate;
    }

    public String getComment() {
        return comment;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getAdd_date() {
        return add_date;
    }

    public String getCreate_date() {
        return create_date;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhoto_s() {
        return photo_s;
    }

    public String getTls_name() {
        return tls_name;
    }

    public String getTls_photo() {
        return tls_photo;
    }

    public Comment() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base entity's fields are written first, and Comment(Parcel) calls super(in) before
        // its own reads to match.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.cate);
        dest.writeString(this.comment);
        dest.writeString(this.add_date);
        dest.writeString(this.create_date);
        dest.writeString(this.nickname);
        dest.writeString(this.photo_s);
        dest.writeString(this.tls_name);
        dest.writeString(this.tls_photo);
    }

    /**
     * Reads the nine strings in exactly the order writeToParcel wrote them; a field written as
     * null comes back as null.
     */
    protected Comment(Parcel in) {
        super(in);
        this.id = in.readString();
        this.cate = in.readString();
        this.comment = in.readString();
        this.add_date = in.readString();
        this.create_date = in.readString();
        this.nickname = in.readString();
        this.photo_s = in.readString();
        this.tls_name = in.readString();
        this.tls_photo = in.readString();
    }

    /**
     * The Android framework uses this to rebuild Comments, and arrays of them, from a Parcel.
     * newArray only allocates, so every slot starts null.
     */
    public static final Parcelable.Creator<Comment> CREATOR = new Parcelable.Creator<Comment>() {
        @Override
        public Comment createFromParcel(Parcel source) {
            return new Comment(source);
        }

        @Override
        public Comment[] newArray(int size) {
            return new Comment[size];
        }
    };

    @Override
    public int describeContents() {
        // Nothing special such as a file descriptor is written, so no content flags are reported.
        return 0;
    }
}
