/*
 * Maps a string key to a new fragment instance through a lazily created singleton. One overload
 * handles keys that take no arguments and the other handles keys that need a Bundle.
 */
package com.evnozo.sdfnash.tarot.smalltalk;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evnozo.sdfnash.tarot.smalltalk.fragment.AllTalkFragment;
import com.evnozo.sdfnash.tarot.smalltalk.fragment.MyTalkFragment;
import com.evnozo.sdfnash.tarot.smalltalk.fragment.StCommentFragment;

public class STFragmentFactory {
    public static final String MY_TALK = "mytalk";
    public static final String ALL_TALK = "alltalk";
    // 小讲评论列表
    public static final String ST_COMMENT = "stcomment";

    private static STFragmentFactory mFactory;

    private STFragmentFactory() {}

    public static STFragmentFactory getInstance() {
        if (mFactory == null) {
            mFactory = new STFragmentFactory();
        }
        return mFactory;
    }

    /**
     * Only MY_TALK and ALL_TALK are recognised here. Any other key, including ST_COMMENT, returns
     * null, and a null name throws NullPointerException from the string switch.
     */
    public Fragment createFragment(String name) {
        switch (name) {
            case MY_TALK:
                return new MyTalkFragment();
            case ALL_TALK:
                return new AllTalkFragment();
        }
        return null;
    }

    /**
     * Only ST_COMMENT is recognised, and its params go to StCommentFragment.newInstance. Every
     * other key returns null.
     */
    public Fragment createFragment(String name, Bundle params) {
        switch (name) {
            case ST_COMMENT:
                return StCommentFragment.newInstance(params);
        }
        return null;
    }

}
