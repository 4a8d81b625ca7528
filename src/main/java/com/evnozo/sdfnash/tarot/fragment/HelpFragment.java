/*
 * Shows a help page in a ProgressWebView above a bottom bar of two rows: one opens a chat session
 * through NimUIKit and the other opens the feedback screen. The bar is hidden whenever the web
 * view reports a URL change and shown again when it reports a return home. back() uses that
 * visibility to choose between closing the activity and stepping back in the web history.
 */
package com.evnozo.sdfnash.tarot.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.dralaza.base.BaseFragment;
import com.dralaza.widget.ProgressWebView;
import com.netease.nim.uikit.api.NimUIKit;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.mvvm.ui.feedback.FeedbackCreateMvvmActivity;

public class HelpFragment extends BaseFragment {

    ProgressWebView webView;

    public HelpFragment() {
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);

        webView.loadUrl("http://www.support-site.example/kf/");
        webView.setUrlChangeListener(new ProgressWebView.UrlChangeListener() {
            @Override
            public void urlChange() {
                Log.e("ffff","urlchange");
                 setVisible(R.id.bottom_ll,View.GONE);
            }

            @Override
            public void backHome() {
                setVisible(R.id.bottom_ll,View.VISIBLE);
            }
        });
    }

    public void back() {
        if (rootView.findViewById(R.id.bottom_ll).getVisibility()==View.VISIBLE)
            getActivity().finish();
            else
            webView.getmWebView().goBack();
    }

    /**
     * The view binder calls this only for rl_1 and rl_2; any other id falls through and does
     * nothing.
     */
    protected void click(View v){
        switch (v.getId()){
            case R.id.rl_1:
                NimUIKit.startP2PSession(getContext(), "tls_usr_2", "1");
                break;
            case R.id.rl_2:

                startActivity(new Intent(getActivity(), FeedbackCreateMvvmActivity.class));
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_help;
    }

}
