/*
 * Holds one question record with its asker, answers and coupons, and flattens the whole tree into
 * an Android Parcel so it can be passed between components. The outer Question nests a Bean with
 * the question's own fields and a UserInfo. Each of the three writes its base entity part first
 * and then its own fields in a fixed sequence. Each protected Parcel constructor reads back in
 * that same sequence, starting with super(in), and CREATOR hands that constructor to the
 * framework. Nested values travel through their own writeToParcel and CREATOR, so the parcel
 * layouts of Answer, CouponBean, Card and QAContent all feed into this one.
 */
package com.evnozo.sdfnash.tarot.bean.qa;

import android.os.Parcel;
import android.os.Parcelable;

import com.dralaza.base.BaseEntity;
import com.evnozo.sdfnash.tarot.bean.CouponBean;

import java.util.List;

/**
 * The accessors hold no logic. The rule to keep is the parcel layout, which follows writeToParcel
 * (question first, can_adopt last) rather than the declaration order below.
 */
public class Question extends BaseEntity {
    /**
     * Written with writeInt, so it can never be null; a Question made by the no-argument
     * constructor carries 0 until it is set.
     */
    private int qid;
    /**
     * May be null. writeTypedList records a null list as -1, and createTypedArrayList turns that
     * back into null, while an empty list writes 0 and comes back as an empty ArrayList.
     */
    private List<Answer> answer_list;
    private UserInfo user_info;
    private Bean question;
    private String notice;
    private int show_amount;
    /**
     * Kept as text rather than a boolean; writeString and readString carry any value through
     * unchanged, null included.
     */
    private String can_adopt;
    /**
     * Travels after answer_list and before qid, and each element's layout is whatever CouponBean's
     * own writeToParcel produces.
     */
    private List<CouponBean> coupon_list;

    public List<CouponBean> getCoupon_list() {
        return coupon_list;
    }

    public void setCoupon_list(List<CouponBean> coupon_list) {
        this.coupon_list = coupon_list;
    }

    public String getCan_adopt() {
        return can_adopt;
    }

    public void setCan_adopt(String can_adopt) {
        this.can_adopt = can_adopt;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public int getShow_amount() {
        return show_amount;
    }

    public void setShow_amount(int show_amount) {
        this.show_amount = show_amount;
    }

    public int getQid() {
        return qid;
    }

    public void setQid(int qid) {
        this.qid = qid;
    }

    public List<Answer> getAnswer_list() {
        return answer_list;
    }

    public void setAnswer_list(List<Answer> answer_list) {
        this.answer_list = answer_list;
    }

    public UserInfo getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfo user_info) {
        this.user_info = user_info;
    }

    public Bean getQuestion() {
        return question;
    }

    public void setQuestion(Bean question) {
        this.question = question;
    }

    /**
     * Carries the question body. Every count, amount and date here is a String, so callers must
     * parse them, and a null value stays null through the parcel instead of becoming zero.
     */
    public static class Bean extends BaseEntity {
        private String id;
        private String u_id;
        private String mode;
        private String category;
        private String card_type;
        private String answer_cnt;
        private String answer_cnt_append;
        private String create_date;
        private String create_date_str;
        private String first_answer_id;
        private String answer_num;
        private String answer_num_append;
        private String cate_icon;
        private String answer_time;
        private String nickname;
        private String money;
        private String money_append;
        /**
         * Nested through writeParcelable, which records the concrete class name before the body,
         * so a null here round-trips as null.
         */
        private QAContent content;
        /**
         * Rebuilt with Card.CREATOR, so Card's own write and read order must agree, or status and
         * close_by_report, which follow draw_ret, are misread.
         */
        private List<Card> draw_ret;
        private String status;
        private String close_by_report;

        public String getClose_by_report() {
            return close_by_report;
        }

        public void setClose_by_report(String close_by_report) {
            this.close_by_report = close_by_report;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<Card> getDraw_ret() {
            return draw_ret;
        }

        public String getCreate_date_str() {
            return create_date_str;
        }

        public void setCreate_date_str(String create_date_str) {
            this.create_date_str = create_date_str;
        }

        public void setDraw_ret(List<Card> draw_ret) {
            this.draw_ret = draw_ret;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getU_id() {
            return u_id;
        }

        public void setU_id(String u_id) {
            this.u_id = u_id;
        }

        public String getMode() {
            return mode;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getCard_type() {
            return card_type;
        }

        public void setCard_type(String card_type) {
            this.card_type = card_type;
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

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public String getFirst_answer_id() {
            return first_answer_id;
        }

        public void setFirst_answer_id(String first_answer_id) {
            this.first_answer_id = first_answer_id;
        }

        public String getAnswer_num() {
            return answer_num;
        }

        public void setAnswer_num(String answer_num) {
            this.answer_num = answer_num;
        }

        public String getAnswer_num_append() {
            return answer_num_append;
        }

        public void setAnswer_num_append(String answer_num_append) {
            this.answer_num_append = answer_num_append;
        }

        public String getCate_icon() {
            return cate_icon;
        }

        public void setCate_icon(String cate_icon) {
            this.cate_icon = cate_icon;
        }

        public String getAnswer_time() {
            return answer_time;
        }

        public void setAnswer_time(String answer_time) {
            this.answer_time = answer_time;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getMoney_append() {
            return money_append;
        }

        public void setMoney_append(String money_append) {
            this.money_append = money_append;
        }

        public QAContent getContent() {
            return content;
        }

        public void setContent(QAContent content) {
            this.content = content;
        }


        /**
         * {@link Parcelable}
         */
        @Override
        public int describeContents() {
            // Zero declares that no file descriptors are among the contents.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The base entity's data must come first because Bean(Parcel) calls super(in) before
            // reading id; moving this call shifts every later field.
            super.writeToParcel(dest, flags);
            dest.writeString(this.id);
            dest.writeString(this.u_id);
            dest.writeString(this.mode);
            dest.writeString(this.category);
            dest.writeString(this.card_type);
            dest.writeString(this.answer_cnt);
            dest.writeString(this.answer_cnt_append);
            dest.writeString(this.create_date);
            dest.writeString(this.create_date_str);
            dest.writeString(this.first_answer_id);
            dest.writeString(this.answer_num);
            dest.writeString(this.answer_num_append);
            dest.writeString(this.cate_icon);
            dest.writeString(this.answer_time);
            dest.writeString(this.nickname);
            dest.writeString(this.money);
            dest.writeString(this.money_append);
            dest.writeParcelable(this.content, flags);
            dest.writeTypedList(this.draw_ret);
            dest.writeString(this.status);
            dest.writeString(this.close_by_report);
        }

        /**
         * All fields start null here.
         */
        public Bean() {
        }

        /**
         * Refills this existing instance in place instead of creating a new one. It reads id
         * through close_by_report in writeToParcel's field order but makes no base entity read, so
         * it expects the parcel to be positioned at id.
         */
        @Override
        public void readFromParcel(Parcel source) {
            this.id = source.readString();
            this.u_id = source.readString();
            this.mode = source.readString();
            this.category = source.readString();
            this.card_type = source.readString();
            this.answer_cnt = source.readString();
            this.answer_cnt_append = source.readString();
            this.create_date = source.readString();
            this.create_date_str = source.readString();
            this.first_answer_id = source.readString();
            this.answer_num = source.readString();
            this.answer_num_append = source.readString();
            this.cate_icon = source.readString();
            this.answer_time = source.readString();
            this.nickname = source.readString();
            this.money = source.readString();
            this.money_append = source.readString();
            this.content = source.readParcelable(QAContent.class.getClassLoader());
            this.draw_ret = source.createTypedArrayList(Card.CREATOR);
            this.status = source.readString();
            this.close_by_report = source.readString();
        }

        /**
         * Each read mirrors one write in writeToParcel. If writeToParcel gained a string after
         * cate_icon and this constructor did not, answer_time would receive that new value and
         * every later field would shift by one.
         */
        protected Bean(Parcel in) {
            super(in);
            this.id = in.readString();
            this.u_id = in.readString();
            this.mode = in.readString();
            this.category = in.readString();
            this.card_type = in.readString();
            this.answer_cnt = in.readString();
            this.answer_cnt_append = in.readString();
            this.create_date = in.readString();
            this.create_date_str = in.readString();
            this.first_answer_id = in.readString();
            this.answer_num = in.readString();
            this.answer_num_append = in.readString();
            this.cate_icon = in.readString();
            this.answer_time = in.readString();
            this.nickname = in.readString();
            this.money = in.readString();
            this.money_append = in.readString();
            // The class loader lets the Parcel load the concrete class that writeParcelable named
            // when this value is read back.
            this.content = in.readParcelable(QAContent.class.getClassLoader());
            this.draw_ret = in.createTypedArrayList(Card.CREATOR);
            this.status = in.readString();
            this.close_by_report = in.readString();
        }

        /**
         * The framework calls createFromParcel to rebuild a Bean and newArray to size arrays of
         * Beans; readParcelable in Question locates this static field to do so.
         */
        public static final Parcelable.Creator<Bean> CREATOR = new Parcelable.Creator<Bean>() {
            public Bean createFromParcel(Parcel source) {
                return new Bean(source);
            }

            public Bean[] newArray(int size) {
                return new Bean[size];
            }
        };


    }

    /**
     * Asker details nested in Question. id is an int and is always written, while the two strings
     * may be null.
     */
    public static class UserInfo extends BaseEntity {
        private int id;
        private String nickname;
        private String avator;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        /**
         * {@link Parcelable}
         */

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            // id goes before the strings, so the constructor must read an int first.
            dest.writeInt(this.id);
            dest.writeString(this.nickname);
            dest.writeString(this.avator);
        }

        public UserInfo() {
        }

        /**
         * Reads the base part, then id, nickname and avator, exactly in writeToParcel's order.
         */
        protected UserInfo(Parcel in) {
            super(in);
            this.id = in.readInt();
            this.nickname = in.readString();
            this.avator = in.readString();
        }

        public static final Parcelable.Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
            @Override
            public UserInfo createFromParcel(Parcel source) {
                return new UserInfo(source);
            }

            @Override
            public UserInfo[] newArray(int size) {
                return new UserInfo[size];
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
        // Writes the base part first so that Question(Parcel) can consume it with super(in) before
        // reading question.
        super.writeToParcel(dest, flags);
        // The nested Bean and UserInfo each carry their class name and body; a null for either
        // writes only a null marker and reads back as null.
        dest.writeParcelable(this.question, flags);
        dest.writeParcelable(this.user_info, flags);
        // Each list is written as its size followed by its items, or as -1 for null. With two
        // coupons, coupon_list writes 2 and then both CouponBean bodies, so a reader that took qid
        // before coupon_list would read that 2 as qid.
        dest.writeTypedList(this.answer_list);
        dest.writeTypedList(this.coupon_list);
        // The scalars follow the lists in the order qid, notice, show_amount, can_adopt, which the
        // constructor repeats.
        dest.writeInt(this.qid);
        dest.writeString(notice);
        dest.writeInt(show_amount);
        dest.writeString(can_adopt);
    }

    /**
     * References start null, and qid and show_amount start at 0.
     */
    public Question() {
    }

    protected Question(Parcel in) {
        super(in);
        // Bean's class loader lets readParcelable resolve the nested class name written by
        // writeParcelable; the next line does the same for UserInfo.
        this.question = in.readParcelable(Question.Bean.class.getClassLoader());
        this.user_info = in.readParcelable(UserInfo.class.getClassLoader());
        // Answer.CREATOR and CouponBean.CREATOR rebuild each element, and a stored size of -1
        // yields null here, not an empty list.
        this.answer_list = in.createTypedArrayList(Answer.CREATOR);
        this.coupon_list = in.createTypedArrayList(CouponBean.CREATOR);
        this.qid = in.readInt();
        this.notice = in.readString();
        this.show_amount = in.readInt();
        this.can_adopt = in.readString();
    }

    /**
     * The framework rebuilds a Question from a Parcel through this, and it only delegates to the
     * protected constructor.
     */
    public static final Parcelable.Creator<Question> CREATOR = new Parcelable.Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel source) {
            return new Question(source);
        }

        @Override
        public Question[] newArray(int size) {
            return new Question[size];
        }
    };
}
