/*
 * Describes one tarot reader as a flat record and makes it Parcelable: mostly string fields, plus
 * a float star value, a string tag list, a list of RecentHaoping entries and two boolean flags.
 * ServiceList and TaluoshiData embed it, so its parcel layout is read back inside theirs.
 * writeToParcel and the Parcel constructor walk the same twenty fields in the same order after the
 * BaseEntity fields. A field added to only one side shifts every later read.
 */
package com.evnozo.sdfnash.tarot.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dralaza.base.BaseEntity;

import java.util.List;

/**
 * 塔罗师bean
 */

public class Taroter extends BaseEntity {
    private String id;
    private String nickname;
    private String photo;
    private String photo_s;
    /**
     * Kept as a float and parceled with writeFloat/readFloat, unlike pingfen, which stays a
     * string.
     */
    private float star;
    private String pingfen;  // 评分
    private String yx_accid;
    private String rank;
    /**
     * Parceled with writeStringList; createStringArrayList gives back an ArrayList, or null if
     * null was written.
     */
    private List<String> tags;
    private String online_status;   //是否在线
    private String online_status_tag;    // online_status=1 表示 在线时间 ，0 离线时间
    private String  tls_id;    // 对应服务id
    private String online_status_button;
    /**
     * haopinglv : 80%
     * pingjiashu : 28
     * type_name : 资深塔罗师
     * type : 2
     */

    private String haopinglv;
    private String pingjiashu;
    private String type_name;
    private String type;
    private List<RecentHaoping> recent_haoping;
    private boolean isWeek;   // 是否是周推荐的
    private boolean isNew;  // 是否是新晋塔罗的

    public String getOnline_status_tag() {
        return online_status_tag;
    }

    public void setOnline_status_tag(String online_status_tag) {
        this.online_status_tag = online_status_tag;
    }

    public boolean isWeek() {
        return isWeek;
    }

    public void setWeek(boolean week) {
        isWeek = week;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPhoto_s() {
        return photo_s;
    }

    public void setPhoto_s(String photo_s) {
        this.photo_s = photo_s;
    }

    public float getStar() {
        return star;
    }

    public void setStar(float star) {
        this.star = star;
    }

    public String getPingfen() {
        return pingfen;
    }

    public void setPingfen(String pingfen) {
        this.pingfen = pingfen;
    }

    public String getYx_accid() {
        return yx_accid;
    }

    public void setYx_accid(String yx_accid) {
        this.yx_accid = yx_accid;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getOnline_status() {
        return online_status;
    }

    public void setOnline_status(String online_status) {
        this.online_status = online_status;
    }

    public String getTls_id() {
        return tls_id;
    }

    public void setTls_id(String tls_id) {
        this.tls_id = tls_id;
    }

    public String getOnline_status_button() {
        return online_status_button;
    }

    public void setOnline_status_button(String online_status_button) {
        this.online_status_button = online_status_button;
    }

    public String getHaopinglv() {
        return haopinglv;
    }

    public void setHaopinglv(String haopinglv) {
        this.haopinglv = haopinglv;
    }

    public String getPingjiashu() {
        return pingjiashu;
    }

    public void setPingjiashu(String pingjiashu) {
        this.pingjiashu = pingjiashu;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<RecentHaoping> getRecent_haoping() {
        return recent_haoping;
    }

    public void setRecent_haoping(List<RecentHaoping> recent_haoping) {
        this.recent_haoping = recent_haoping;
    }

    public Taroter() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first; Taroter(Parcel) calls super(in) before its own reads to consume
        // them.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.nickname);
        dest.writeString(this.photo);
        dest.writeString(this.photo_s);
        // Written as a float in fifth place, and the reader uses readFloat at the same position; a
        // mismatch in type would throw off every later value.
        dest.writeFloat(this.star);
        dest.writeString(this.pingfen);
        dest.writeString(this.yx_accid);
        dest.writeString(this.rank);
        // A null tags list is recorded so that it reads back as null, not as an empty list.
        dest.writeStringList(this.tags);
        dest.writeString(this.online_status);
        dest.writeString(this.online_status_tag);
        dest.writeString(this.tls_id);
        dest.writeString(this.online_status_button);
        dest.writeString(this.haopinglv);
        dest.writeString(this.pingjiashu);
        dest.writeString(this.type_name);
        dest.writeString(this.type);
        // Nested typed list: RecentHaoping.CREATOR on the read side must build the same type, and
        // a null list round-trips as null.
        dest.writeTypedList(this.recent_haoping);
        // Each boolean becomes one byte, 1 for true and 0 for false; for example, isWeek=true and
        // isNew=false write the bytes 1 then 0.
        dest.writeByte(this.isWeek ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isNew ? (byte) 1 : (byte) 0);
    }

    protected Taroter(Parcel in) {
        super(in);
        this.id = in.readString();
        this.nickname = in.readString();
        this.photo = in.readString();
        this.photo_s = in.readString();
        this.star = in.readFloat();
        this.pingfen = in.readString();
        this.yx_accid = in.readString();
        this.rank = in.readString();
        // The order must match writeToParcel: tags come ninth, after rank and before
        // online_status.
        this.tags = in.createStringArrayList();
        this.online_status = in.readString();
        this.online_status_tag = in.readString();
        this.tls_id = in.readString();
        this.online_status_button = in.readString();
        this.haopinglv = in.readString();
        this.pingjiashu = in.readString();
        this.type_name = in.readString();
        this.type = in.readString();
        this.recent_haoping = in.createTypedArrayList(RecentHaoping.CREATOR);
        // Any nonzero byte reads as true, so the 1/0 encoding above round-trips exactly.
        this.isWeek = in.readByte() != 0;
        this.isNew = in.readByte() != 0;
    }

    /**
     * Lets the platform and the typed-list reads in ServiceList and TaluoshiData rebuild Taroter
     * objects from a parcel; newArray only allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<Taroter> CREATOR = new Parcelable.Creator<Taroter>() {
        @Override
        public Taroter createFromParcel(Parcel source) {
            return new Taroter(source);
        }

        @Override
        public Taroter[] newArray(int size) {
            return new Taroter[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
