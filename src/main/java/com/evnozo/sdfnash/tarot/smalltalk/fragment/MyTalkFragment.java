/*
 * Two-tab screen that switches between two CommonLoadListFragment lists placed in R.id.content.
 * initView marks the left tab as selected, builds both lists, adds both and hides the right one.
 * onClick then shows one list, hides the other and swaps each tab's indicator visibility and
 * selected state to match. The tab fields must already be bound when initView runs, because it
 * uses them at once.
 */
package com.evnozo.sdfnash.tarot.smalltalk.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dralaza.base.BaseFragment;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.fragment.CommonLoadListFragment;
import com.evnozo.sdfnash.tarot.smalltalk.viewholder.TalkViewHolder;

import java.util.HashMap;
import java.util.Map;

public class MyTalkFragment extends BaseFragment {

    /**
     * These fields are package-private so the generated ViewBinder can assign them directly.
     */
    LinearLayout leftLl;
    ImageView leftImg;
    TextView leftText;
    LinearLayout rightLl;
    ImageView rightImg;
    TextView rightText;
    private FragmentManager fragmentManager;
    private Fragment purchasedFragment;
    private Fragment classTalkFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_talk;
    }

    @Override
    protected void initView(View headView) {
        super.initView(headView);
        leftImg.setVisibility(View.VISIBLE);
        leftText.setSelected(true);
        rightImg.setVisibility(View.INVISIBLE);
        rightText.setSelected(false);
        // Both lists use type 11 and talk rows. They differ only in their extra params map and
        // empty-list text, and the right list sends "page" as "100".
        purchasedFragment = CommonLoadListFragment.newInstance(11, TalkViewHolder.class,
                R.layout.list_item_talk, new HashMap<String, Object>(), true, R.string.no_talk, R.mipmap.no_talk);
        Map<String, Object> map  = new HashMap<>();
        map.put("page", "100");
        classTalkFragment = CommonLoadListFragment.newInstance(11, TalkViewHolder.class,
                R.layout.list_item_talk, map, true, R.string.no_join_class, R.mipmap.no_talk);
        // Uses the activity's fragment manager, so both lists are attached to the activity and
        // R.id.content is looked up there.
        fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Both lists are added once and afterwards only shown or hidden, so each keeps its loaded
        // contents across tab switches.
        ft.add(R.id.content, purchasedFragment);
        ft.add(R.id.content, classTalkFragment);
        ft.show(purchasedFragment);
        ft.hide(classTalkFragment);
        ft.commit();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // A transaction is begun on every click but committed only in the two tab cases. For other
        // ids it is left uncommitted.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        switch (v.getId()) {
            case R.id.left_ll:
                // Left tab: its indicator shows and its text is selected, while the right tab's
                // indicator is made invisible, keeping its space in the layout.
                leftImg.setVisibility(View.VISIBLE);
                leftText.setSelected(true);
                rightImg.setVisibility(View.INVISIBLE);
                rightText.setSelected(false);
                ft.show(purchasedFragment);
                ft.hide(classTalkFragment);
                ft.commit();
                break;
            case R.id.right_ll:
                leftImg.setVisibility(View.INVISIBLE);
                leftText.setSelected(false);
                rightImg.setVisibility(View.VISIBLE);
                rightText.setSelected(true);
                ft.hide(purchasedFragment);
                ft.show(classTalkFragment);
                ft.commit();
                break;
            default:
                break;
        }
    }
}
