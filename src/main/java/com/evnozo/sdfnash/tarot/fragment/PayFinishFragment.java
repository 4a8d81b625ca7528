/*
 * Shows the service and tls names passed in the arguments and, in the background, looks up detail
 * for the tid argument to learn the tls account id. zixun uses that id to open a one-to-one
 * session and then closes the host activity.
 */
package com.evnozo.sdfnash.tarot.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dralaza.base.BaseFragment;
import com.dralaza.base.ResultData;
import com.dralaza.net.ResultSubscriber;
import com.blankj.utilcode.util.ToastUtils;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.bean.TaroterDetailInfo;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.session.SessionHelper;

import java.util.HashMap;
import java.util.Map;

public class PayFinishFragment extends BaseFragment {

    TextView serviceName;
    TextView tlsName;

    /**
     * Stays null until tarotDetail succeeds, so zixun before then does nothing.
     */
    String yxAccid;

    public static PayFinishFragment newInstance(Bundle bundle) {
        PayFinishFragment payFinishFragment = new PayFinishFragment();
        payFinishFragment.setArguments(bundle);
        return payFinishFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pay_finish;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        serviceName.setText(getArguments().getString("service_name"));
        tlsName.setText(getArguments().getString("tls_name"));
        Map<String, String> map = new HashMap<>();
        map.put("t_id", getArguments().getString("tid"));
        // Start, completion and network error are ignored, so a failed request just leaves yxAccid
        // null and the button inert.
        HTTPHelper.getInstance().tarotDetail(map, 1, new ResultSubscriber.OnResultListener() {
            @Override
            public void onStart(int requestType) {

            }

            @Override
            public void onCompleted(int requestType) {

            }

            @Override
            public void onError(int requestType) {

            }

            @Override
            public void onNext(ResultData resultData, int requestType) {
                if (resultData.isSuccess()) {
                    // Caches the account id for zixun; a payload that is not a TaroterDetailInfo
                    // throws on this cast.
                    TaroterDetailInfo taroterDetailInfo = (TaroterDetailInfo) resultData.getData();
                    yxAccid = taroterDetailInfo.getInfo().getTls_accid();
                } else {
                    ToastUtils.showShort(resultData.getMsg());
                }
            }
        });
    }

    protected void zixun() {
        if (yxAccid == null) {
            return;
        }
        // Opens the session with the cached account id and "1", then finishes the activity so that
        // back does not return to this screen.
        SessionHelper.startP2PSession(getContext(), yxAccid, "1");
        getActivity().finish();
    }
}
