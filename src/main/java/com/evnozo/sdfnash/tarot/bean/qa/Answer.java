/*
 * Holds one answer and the state around it: ids, share amounts, dates, counts, adopt and evaluate
 * flags, a nested Adviser and a QAContent. writeToParcel flattens everything after the BaseEntity
 * data in a fixed order that differs from the declaration order. The Parcel constructor, used by
 * CREATOR, reads in exactly that order. The two nested objects go through writeParcelable and
 * readParcelable, so each parcel stores their class names. Adviser is a nested Parcelable of its
 * own, with the same write and constructor pairing.
 */
package com.evnozo.sdfnash.tarot.bean.qa;

import android.os.Parcel;
import android.os.Parcelable;

import com.dralaza.base.BaseEntity;

/**
 * 回答实体类
 */
public class Answer extends BaseEntity {

    /**
     * The numeric ids id and adviser_id are ints, while qid and answer_id are Strings. They are
     * parcelled with writeInt and writeString respectively.
     */
    private int id;
    private int adviser_id;
    private int adviser_status;
    private double amount_share_yuan;
    private String answer_time;
    private String evaluate;
    private String user_photo;
    private String nickname;
    private String answer_cnt;
    private String answer_cnt_append;
    private String answer_date;
    private String create_date;
    private String points;
    private String amount_share;
    private String is_adopt;
    private String eval_status;
    private String accept_status;
    /**
     * This nested Parcelable is written with writeParcelable, so a null adviser survives the round
     * trip as null.
     */
    private Adviser adviser;
    private String can_adopt;
    private String can_evaluate;
    /**
     * The question content is parcelled last, after can_evaluate, through writeParcelable.
     */
    private QAContent content;

    /**
     * In the parcel this field and answer_id come straight after adviser_id, not at their
     * declaration position.
     */
    private String qid;
    private String answer_id;

    public String getCan_evaluate() {
        return can_evaluate;
    }

    public void setCan_evaluate(String can_evaluate) {
        this.can_evaluate = can_evaluate;
    }

    public String getCan_adopt() {
        return can_adopt;
    }

    public void setCan_adopt(String can_adopt) {
        this.can_adopt = can_adopt;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAdviser_id() {
        return adviser_id;
    }

    public void setAdviser_id(int adviser_id) {
        this.adviser_id = adviser_id;
    }

    public int getAdviser_status() {
        return adviser_status;
    }

    public void setAdviser_status(int adviser_status) {
        this.adviser_status = adviser_status;
    }

    public double getAmount_share_yuan() {
        return amount_share_yuan;
    }

    public void setAmount_share_yuan(double amount_share_yuan) {
        this.amount_share_yuan = amount_share_yuan;
    }

    public String getAnswer_time() {
        return answer_time;
    }

    public void setAnswer_time(String answer_time) {
        this.answer_time = answer_time;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    public Adviser getAdviser() {
        return adviser;
    }

    public void setAdviser(Adviser adviser) {
        this.adviser = adviser;
    }

    public QAContent getContent() {
        return content;
    }

    public void setContent(QAContent content) {
        this.content = content;
    }

    public String getQid() {
        return qid;
    }

    public void setQid(String qid) {
        this.qid = qid;
    }

    public String getAnswer_id() {
        return answer_id;
    }

    public void setAnswer_id(String answer_id) {
        this.answer_id = answer_id;
    }

    public String getUser_photo() {
        return user_photo;
    }

    public void setUser_photo(String user_photo) {
        this.user_photo = user_photo;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAnswer_cnt() {
        return answer_cnt;
    }

    public void setAnswer_cnt(String answer_cnt) {
        this.answer_cnt = answer_cnt;
    }

    public String getAnswer_cnt_append() {
        return answer_cnt_append;
    }

    public void setAnswer_cnt_append(String answer_cnt_append) {
        this.answer_cnt_append = answer_cnt_append;
    }

    public String getAnswer_date() {
        return answer_date;
    }

    public void setAnswer_date(String answer_date) {
        this.answer_date = answer_date;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getAmount_share() {
        return amount_share;
    }

    public void setAmount_share(String amount_share) {
        this.amount_share = amount_share;
    }

    public String getIs_adopt() {
        return is_adopt;
    }

    public void setIs_adopt(String is_adopt) {
        this.is_adopt = is_adopt;
    }

    public String getEval_status() {
        return eval_status;
    }

    public void setEval_status(String eval_status) {
        this.eval_status = eval_status;
    }

    public String getAccept_status() {
        return accept_status;
    }

    public void setAccept_status(String accept_status) {
        this.accept_status = accept_status;
    }

    /**
     * Leaves every field at 0, 0.0 or null until the setters fill it.
     */
    public Answer() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The wire order is base data, id, adviser_id, qid, answer_id, adviser_status,
        // amount_share_yuan, the string fields, adviser, can_adopt, can_evaluate, content. A new
        // field must be added at the same position here and in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.id);
        dest.writeInt(this.adviser_id);
        dest.writeString(this.qid);
        dest.writeString(this.answer_id);
        dest.writeInt(this.adviser_status);
        dest.writeDouble(this.amount_share_yuan);
        dest.writeString(this.answer_time);
        dest.writeString(this.evaluate);
        dest.writeString(this.user_photo);
        dest.writeString(this.nickname);
        dest.writeString(this.answer_cnt);
        dest.writeString(this.answer_cnt_append);
        dest.writeString(this.answer_date);
        dest.writeString(this.create_date);
        dest.writeString(this.points);
        dest.writeString(this.amount_share);
        dest.writeString(this.is_adopt);
        dest.writeString(this.eval_status);
        dest.writeString(this.accept_status);
        // writeParcelable records the Adviser class name before its data. readParcelable later
        // resolves that name with Adviser's class loader.
        dest.writeParcelable(this.adviser, flags);
        dest.writeString(this.can_adopt);
        dest.writeString(this.can_evaluate);
        dest.writeParcelable(this.content, flags);
    }

    /**
     * If this constructor and writeToParcel disagree on order or type at any point, every later
     * field is shifted. For example, reading qid before adviser_id would put the int bytes into a
     * string read.
     */
    protected Answer(Parcel in) {
        super(in);
        this.id = in.readInt();
        this.adviser_id = in.readInt();
        this.qid = in.readString();
        this.answer_id = in.readString();
        this.adviser_status = in.readInt();
        this.amount_share_yuan = in.readDouble();
        this.answer_time = in.readString();
        this.evaluate = in.readString();
        this.user_photo = in.readString();
        this.nickname = in.readString();
        this.answer_cnt = in.readString();
        this.answer_cnt_append = in.readString();
        this.answer_date = in.readString();
        this.create_date = in.readString();
        this.points = in.readString();
        this.amount_share = in.readString();
        this.is_adopt = in.readString();
        this.eval_status = in.readString();
        this.accept_status = in.readString();
        // Adviser's class loader resolves the class name stored by writeParcelable. A null written
        // there comes back as null.
        this.adviser = in.readParcelable(Adviser.class.getClassLoader());
        this.can_adopt = in.readString();
        this.can_evaluate = in.readString();
        // Read last because content is written last. QAContent's class loader resolves its stored
        // class name.
        this.content = in.readParcelable(QAContent.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel readers use this to rebuild an Answer through the protected constructor and to
     * allocate arrays.
     */
    public static final Parcelable.Creator<Answer> CREATOR = new Parcelable.Creator<Answer>() {
        @Override
        public Answer createFromParcel(Parcel source) {
            return new Answer(source);
        }

        @Override
        public Answer[] newArray(int size) {
            return new Answer[size];
        }
    };

    /**
     * The adviser attached to an answer: tid, nickname, avator, a float star value, yx_accid and
     * an int source. It has its own BaseEntity data and CREATOR, so it can be parcelled inside
     * Answer or on its own.
     */
    public static class Adviser extends BaseEntity {

        private int tid;
        private String nickname;
        private String avator;
        private float star;
        private String yx_accid;
        private int source;

        public int getTid() {
            return tid;
        }

        public void setTid(int tid) {
            this.tid = tid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvator() {
            return avator;
        }

        public void setAvator(String avator) {
            this.avator = avator;
        }

        public float getStar() {
            return star;
        }

        public void setStar(float star) {
            this.star = star;
        }

        public String getYx_accid() {
            return yx_accid;
        }

        public void setYx_accid(String yx_accid) {
            this.yx_accid = yx_accid;
        }

        public int getSource() {
            return source;
        }

        public void setSource(int source) {
            this.source = source;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order is base data, tid, nickname, avator, star, yx_accid, source. The Parcel
            // constructor reads the same sequence.
            super.writeToParcel(dest, flags);
            dest.writeInt(this.tid);
            dest.writeString(this.nickname);
            dest.writeString(this.avator);
            dest.writeFloat(this.star);
            dest.writeString(this.yx_accid);
            dest.writeInt(this.source);
        }

        public Adviser() {
        }

        /**
         * star is read with readFloat because it was written with writeFloat. Using readDouble
         * would consume eight bytes and misalign yx_accid and source.
         */
        protected Adviser(Parcel in) {
            super(in);
            this.tid = in.readInt();
            this.nickname = in.readString();
            this.avator = in.readString();
            this.star = in.readFloat();
            this.yx_accid = in.readString();
            this.source = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Answer's readParcelable uses this, through the class name written by writeParcelable, to
         * build Adviser instances.
         */
        public static final Parcelable.Creator<Adviser> CREATOR = new Parcelable.Creator<Adviser>() {
            @Override
            public Adviser createFromParcel(Parcel source) {
                return new Adviser(source);
            }

            @Override
            public Adviser[] newArray(int size) {
                return new Adviser[size];
            }
        };
    }
}
