/*
 * Base fragment that inflates its layout once and keeps it in rootView, so later onCreateView
 * calls return the same view and its state. On first inflation it also builds the shared loading,
 * network-error and empty-state views, calls the loadView hook, binds ButterKnife and then calls
 * initView. Helper methods find child views in rootView by id, or in a view passed in, and set
 * their text, image or visibility. Local broadcast receivers and a single progress dialog are
 * handled as in the activity base.
 */
package com.dralaza.base;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.ButterKnife;

import com.dralaza.R;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * BaseFragment,用于组件App开发测使用
 * 1.简化方法
 */
public class BaseFragment extends Fragment implements View.OnClickListener {
    /**
     * Receivers registered through registerReceiver, kept so onDestroy can unregister each one.
     */
    protected List<BroadcastReceiver> mReceivers = new ArrayList<>();
    protected View loadView, netErrorView, noneView, goLoginView;
    protected Map<String, String> params = new HashMap<>();
    protected View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates and initialises. Later calls skip the hooks and reuse the
        // cached tree.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), null);
            loadView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_loading, null);
            netErrorView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_network_error, null);
            netErrorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    errorRetry();
                }
            });
            noneView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_none, null);
            ((TextView) noneView.findViewById(R.id.none_text)).setText(getString(getNoneText()));
            // loadView runs before binding and initView, so bound fields are not yet set inside
            // it.
            loadView();
            ButterKnife.bind(this, rootView);
            initView(rootView);
        }
        // The cached view may still belong to the container from an earlier creation, and a view
        // cannot be added to a second parent, so it is detached here first.
        ViewGroup viewGroup = (ViewGroup) rootView.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(rootView);
        }
        // 缓存的rootView需要判断是否已经被加过parent
        // 如果有parent需要从parent删除
        // 要不会发生这个rootview已经有parent的错误。
        return rootView;
    }

    @Override
    public void onClick(View view) {

    }

    protected int getNoneText() {
        return R.string.data_none;
    }

    /**
     * The view with this id must be an ImageView inside rootView. The rotation is in degrees.
     */
    protected void setImage(int id, int res, float degree) {
        ((ImageView) rootView.findViewById(id)).setImageResource(res);
        ((ImageView) rootView.findViewById(id)).setRotation(degree);
    }

    /**
     * This is null-safe: an id that is not found is skipped. setText has no such check.
     */
    protected void setVisible(int id, int visible) {
        View view = rootView.findViewById(id);
        if (view != null) {
            view.setVisibility(visible);
        }
    }

    protected void setText(int id, String text) {
        ((TextView) rootView.findViewById(id)).setText(text);
    }

    /**
     * These overloads search the given view instead of the rootView field.
     */
    protected void setImage(View rootView, int id, int res, float degree) {
        ((ImageView) rootView.findViewById(id)).setImageResource(res);
        ((ImageView) rootView.findViewById(id)).setRotation(degree);
    }

    protected void setVisible(View rootView, int id, int visible) {
        View view = rootView.findViewById(id);
        if (view != null) {
            view.setVisibility(visible);
        }
    }

    protected void setText(View rootView, int id, String text) {
        ((TextView) rootView.findViewById(id)).setText(text);
    }

    protected void initView(View rootView) {

    }

    protected void loadView() {

    }

    public void showSnackarBar(View rootView, String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    protected String getEndText() {
        return "";
    }

    public void showTSnackarBar(View rootView, String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * 获取布局
     *
     * @return int
     */
    protected int getLayoutId() {
        return 0;
    }

    protected void guideViewClick() {
    }

    protected void registerReceiver(String action, BroadcastReceiver receiver) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(action);
        mReceivers.add(receiver);
        // Registration uses the fragment's context. LocalBroadcastManager keeps one instance per
        // application, so the application-context lookup in onDestroy reaches the same manager.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(receiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        for (BroadcastReceiver receiver : mReceivers) {
            try {
                LocalBroadcastManager.getInstance(getContext().getApplicationContext()).unregisterReceiver(receiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    protected void showProgressDialog(String msg) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }

    private ProgressDialog mProgressDialog;

    /**
     * @（背景） 设置 0~1 全透明到全黑
     */
    public void backgroundAlpha(boolean isFlag, float bgAlpha) {
        // The alpha ranges from 0 (fully transparent) to 1 (opaque); for example, 0.5f makes the
        // host window half transparent. A fragment that is not attached to an activity cannot use
        // this.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
        // @isFlag（是否清除变暗标志）
        if (isFlag) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    protected void dismissProgressDialog() {
        // The getActivity() check covers a fragment that is detached when dismissal is requested.
        if (mProgressDialog != null && mProgressDialog.isShowing() && getActivity() != null && !getActivity().isFinishing()) {
            mProgressDialog.dismiss();
        }
    }

    public void submit(String url) {

    }

    /**
     * 收起软键盘
     */
    public void hideSoftInput() {
        // Like backgroundAlpha, this needs an attached activity to reach its window.
        View v = getActivity().getWindow().peekDecorView();
        if (null != v) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }

    }

    public static void setSnackbarMessageTextColor(Snackbar snackbar, int color) {
        View view = snackbar.getView();
        TextView tv = (TextView) view.findViewById(R.id.snackbar_text);
        tv.setTextColor(color);
    }

    protected void errorRetry() {

    }
}
