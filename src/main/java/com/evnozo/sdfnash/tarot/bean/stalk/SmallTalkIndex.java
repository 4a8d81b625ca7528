/*
 * Carries two lists through a Parcel: a hot recommendation list of HotTalkBean and a list of
 * CainixihuanBean. They are written after the base entity data and read back in that same fixed
 * order by the protected constructor that CREATOR calls.
 */
package com.evnozo.sdfnash.tarot.bean.stalk;

import android.os.Parcel;

import com.dralaza.base.BaseEntity;

import java.util.List;

/**
 * 微课堂首页实体类
 */

public class SmallTalkIndex extends BaseEntity {

    private List<HotTalkBean> hot_recommend_list;
    private List<CainixihuanBean> cainixihuan_list;
    public List<HotTalkBean> getHot_recommend_list() {
        return hot_recommend_list;
    }
    public void setHot_recommend_list(List<HotTalkBean> hot_recommend_list) {
        this.hot_recommend_list = hot_recommend_list;
    }
    public List<CainixihuanBean> getCainixihuan_list() {
        return cainixihuan_list;
    }
    public void setCainixihuan_list(List<CainixihuanBean> cainixihuan_list) {
        this.cainixihuan_list = cainixihuan_list;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The hot list goes first, so the constructor must create it first too; otherwise
        // HotTalkBean.CREATOR would run on CainixihuanBean data.
        dest.writeTypedList(this.hot_recommend_list);
        dest.writeTypedList(this.cainixihuan_list);
    }

    public SmallTalkIndex() {
    }

    protected SmallTalkIndex(Parcel in) {
        super(in);
        // createTypedArrayList returns null when the writer stored a null list, so either getter
        // may return null after a round trip.
        this.hot_recommend_list = in.createTypedArrayList(HotTalkBean.CREATOR);
        this.cainixihuan_list = in.createTypedArrayList(CainixihuanBean.CREATOR);
    }

    public static final Creator<SmallTalkIndex> CREATOR = new Creator<SmallTalkIndex>() {
        @Override
        public SmallTalkIndex createFromParcel(Parcel source) {
            return new SmallTalkIndex(source);
        }

        @Override
        public SmallTalkIndex[] newArray(int size) {
            return new SmallTalkIndex[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
