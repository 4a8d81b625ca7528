/*
 * Hosts one fragment chosen by a string key. The static activityStart and activityStartForResult
 * overloads pack a layout id, title, fragment key and optional Bundle into the intent; initView
 * reads them back, createFragment maps the key to a fragment, and that fragment replaces whatever
 * R.id.container holds. Back presses, key presses and activity results are then routed to the
 * fragment, with AskQuestionFragment and HelpFragment taking over back themselves.
 */
package com.evnozo.sdfnash.tarot.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.dralaza.base.BaseActivity;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.fragment.AskQuestionFragment;
import com.evnozo.sdfnash.tarot.fragment.FillInCodeFragment;
import com.evnozo.sdfnash.tarot.fragment.HelpFragment;
import com.evnozo.sdfnash.tarot.fragment.InviteFriendsFragment;
import com.evnozo.sdfnash.tarot.fragment.MyFavorFragment;
import com.evnozo.sdfnash.tarot.fragment.MyQuizFragment;
import com.evnozo.sdfnash.tarot.fragment.NameEditFragment;
import com.evnozo.sdfnash.tarot.fragment.PayFinishFragment;
import com.evnozo.sdfnash.tarot.fragment.PhoneInfoFragment;
import com.evnozo.sdfnash.tarot.fragment.QusDetailFragment;
import com.evnozo.sdfnash.tarot.fragment.RechargeFailFragment;
import com.evnozo.sdfnash.tarot.fragment.RechargeSuccessFragment;
import com.evnozo.sdfnash.tarot.fragment.SelectAskCouponFragment;
import com.evnozo.sdfnash.tarot.fragment.ShareCouponsFragment;
import com.evnozo.sdfnash.tarot.fragment.TaluoQuizFragment;
import com.evnozo.sdfnash.tarot.fragment.TarotTypeFragment;
import com.evnozo.sdfnash.tarot.fragment.ZanFragment;

/**
 * 公用的fragment容器：按名字创建fragment，放进布局的R.id.container。
 */
public class CommonFragmentActivity extends BaseActivity {
    /**
     * Extra keys written by intent() and read back in getLayoutId, getTitleBar and initView; both
     * sides must use the same keys.
     */
    private static final String FRAGMENTNAME = "fragmentName";
    private static final String TITLE = "title";
    private static final String PARAMS = "params";   // bundle
    private static final String LAYOUTRES = "layoutId"; // 布局
    /**
     * Set once in initView and read by back, onActivityResult and onKeyDown.
     */
    private Fragment fragment;

    /**
     * A null params is stored as a null extra; initView later turns it into an empty Bundle.
     */
    private static Intent intent(Context context, int layoutRes, String title, String fragmentName, Bundle params) {
        Intent intent = new Intent(context, CommonFragmentActivity.class);
        intent.putExtra(LAYOUTRES, layoutRes);
        intent.putExtra(TITLE, title);
        intent.putExtra(FRAGMENTNAME, fragmentName);
        intent.putExtra(PARAMS, params);
        return intent;
    }

    public static void activityStart(Context context, String title, String fragmentName) {
        activityStart(context, R.layout.base_activity_framelayout, title, fragmentName, (Bundle) null);
    }

    public static void activityStart(Context context, String title, String fragmentName, Bundle params) {
        activityStart(context, R.layout.base_activity_framelayout, title, fragmentName, params);
    }

    /** The flag is taken as the callers pass it; no screen reads it. */
    public static void activityStart(Context context, String title, String fragmentName, Bundle params, boolean flag) {
        activityStart(context, title, fragmentName, params);
    }

    public static void activityStart(Context context, String title, String fragmentName, Bundle params, int requestCode) {
        // An int requestCode sends the call down the for-result path instead of a plain start.
        activityStartForResult(context, R.layout.base_activity_framelayout, title, fragmentName, params, requestCode);
    }

    public static void activityStart(Context context, int layoutRes, String title, String fragmentName) {
        activityStart(context, layoutRes, title, fragmentName, (Bundle) null);
    }

    public static void activityStart(Context context, int layoutRes, String title, String fragmentName, Bundle params) {
        context.startActivity(intent(context, layoutRes, title, fragmentName, params));
    }

    /** The flag is taken as the callers pass it; no screen reads it. */
    public static void activityStart(Context context, int layoutRes, String title, String fragmentName, boolean flag) {
        activityStart(context, layoutRes, title, fragmentName);
    }

    /**
     * context must be an Activity, because the result returns to it; any other Context fails at
     * the cast.
     */
    public static void activityStartForResult(Context context, int layoutRes, String title, String fragmentName, Bundle params, int requestCode) {
        ((Activity) context).startActivityForResult(intent(context, layoutRes, title, fragmentName, params), requestCode);
    }

    /**
     * Keys whose pages need arguments go through newInstance(params); the other pages ignore
     * params. A key not listed reaches the throw below, so the screen fails to start.
     */
    private static Fragment createFragment(String name, Bundle params) {
        switch (name) {
            case "ask_question":
                return AskQuestionFragment.newInstance(params);
            case "qus_detail":
                return QusDetailFragment.newInstance(params);
            case "taluo_quiz":
                return TaluoQuizFragment.newInstance(params);
            case "tarottype":
                return TarotTypeFragment.newInstance(params);
            case "help":
                return new HelpFragment();
            case "share_coupons":
                return new ShareCouponsFragment();
            case "myfavor":
                return new MyFavorFragment();
            case "zan":
                return new ZanFragment();
            case "my_quiz":
                return new MyQuizFragment();
            case "nameedit":
                return NameEditFragment.newInstance(params);
            case "phonebind":
                return PhoneInfoFragment.newInstance(params);
            case "pay_finish":
                return PayFinishFragment.newInstance(params);
            case "recharge_success":
                return RechargeSuccessFragment.newInstance(params);
            case "recharge_fail":
                return RechargeFailFragment.newInstance(params);
            case "select_ask_coupon":
                return SelectAskCouponFragment.newInstance(params);
            case "invite_friends":
                return new InviteFriendsFragment();
            case "use_invitecode":
                return new FillInCodeFragment();
        }
        throw new IllegalArgumentException("no fragment named " + name);
    }

    @Override
    protected int getLayoutId() {
        // Falls back to the single-container layout when the extra is missing.
        return getIntent().getIntExtra(LAYOUTRES, R.layout.base_activity_framelayout);
    }

    @Override
    protected String getTitleBar() {
        return getIntent().getStringExtra(TITLE);
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        // 没有参数时给空的Bundle，fragment都按有参数来读
        Bundle params = getIntent().getBundleExtra(PARAMS);
        fragment = createFragment(getIntent().getStringExtra(FRAGMENTNAME), params == null ? new Bundle() : params);
        // replace removes whatever the container holds, so after recreation a restored fragment is
        // swapped for the fresh one and the container keeps a single page.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    protected void back() {
        // For these two pages the fragment's own back() runs instead of the base behavior.
        if (fragment instanceof AskQuestionFragment) {
            ((AskQuestionFragment) fragment).back();
        } else if (fragment instanceof HelpFragment) {
            ((HelpFragment) fragment).back();
        } else {
            super.back();
        }
    }

    /** Results of what the page started through this activity (coupon choice, payment) go to the page. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results land on this activity, so they are passed on to the page that started the
        // request.
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AskQuestionFragment decides every key press, including whether it counts as handled;
        // other pages get the default handling.
        if (fragment instanceof AskQuestionFragment) {
            return ((AskQuestionFragment) fragment).onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }
}
