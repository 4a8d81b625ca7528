/*
 * Bundles a list of Category entries with a QuestionList wrapper of Question.Bean items and
 * parcels both. HallBean writes its base data, the category typed list and then the wrapper
 * through writeParcelable. The wrapper writes only its own typed list. Each Parcel constructor
 * reads back its own layout in the same order, and the nested CREATORs are reached through
 * Category.CREATOR, the stored class name and Question.Bean.CREATOR.
 */
package com.evnozo.sdfnash.tarot.bean.qa;

import android.os.Parcel;
import android.os.Parcelable;

import com.dralaza.base.BaseEntity;

import java.util.List;

/**
 * 问答厅实体类
 */
public class HallBean extends BaseEntity {

    private List<Category> category;
    private QuestionList list;

    public List<Category> getCategory() {
        return category;
    }

    public void setCategory(List<Category> category) {
        this.category = category;
    }

    public QuestionList getList() {
        return list;
    }

    public void setList(QuestionList list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The categories go as a typed list; a null list comes back as null.
        dest.writeTypedList(this.category);
        // writeParcelable stores the QuestionList class name before its data, and the
        // constructor's readParcelable resolves that name.
        dest.writeParcelable(this.list, flags);
    }

    public HallBean() {
    }

    protected HallBean(Parcel in) {
        super(in);
        this.category = in.createTypedArrayList(Category.CREATOR);
        // Read after the categories because it was written after them. A null list written here
        // comes back as null.
        this.list = in.readParcelable(QuestionList.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<HallBean> CREATOR = new Parcelable.Creator<HallBean>() {
        @Override
        public HallBean createFromParcel(Parcel source) {
            return new HallBean(source);
        }

        @Override
        public HallBean[] newArray(int size) {
            return new HallBean[size];
        }
    };

    /**
     * Wraps the Question.Bean list so that it can travel as a single Parcelable inside HallBean.
     */
    public static class QuestionList extends BaseEntity {
        private List<Question.Bean> question_list;

        public List<Question.Bean> getQuestion_list() {
            return question_list;
        }

        public void setQuestion_list(List<Question.Bean> question_list) {
            this.question_list = question_list;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Only the typed list is written here, with no BaseEntity data. The constructor
            // matches this by not calling super(in).
            dest.writeTypedList(this.question_list);
        }

        public QuestionList() {
        }

        protected QuestionList(Parcel in) {
            // Reads exactly the one typed list that writeToParcel wrote, using
            // Question.Bean.CREATOR to build each element.
            this.question_list = in.createTypedArrayList(Question.Bean.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<QuestionList> CREATOR = new Parcelable.Creator<QuestionList>() {
            @Override
            public QuestionList createFromParcel(Parcel source) {
                return new QuestionList(source);
            }

            @Override
            public QuestionList[] newArray(int size) {
                return new QuestionList[size];
            }
        };
    }
}
