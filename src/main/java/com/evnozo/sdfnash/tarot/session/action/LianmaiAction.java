/*
 * Runs when the user taps 连麦 in a chat. The tap asks the server for the reader's voice-call info
 * and shows a dialog with it. The request can fail, or the chat screen can close before the reply
 * arrives, and in both cases nothing further opens. Only the dialog's yes button leads on to the
 * application popup.
 */
package com.evnozo.sdfnash.tarot.session.action;

import android.app.Activity;
import android.widget.Toast;

import com.dralaza.base.ResultData;
import com.dralaza.net.ResultSubscriber;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.bean.audio.AudioInfo;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.popup.LianmaiDialog;
import com.evnozo.sdfnash.tarot.popup.LianmaiPopup;
import com.lxj.xpopup.XPopup;
import com.netease.nim.uikit.business.session.actions.BaseAction;

import java.util.HashMap;
import java.util.Map;

/**
 * 聊天里的“连麦”：先取塔罗师的连麦信息（beforeApply），LianmaiDialog说明计费，确认后LianmaiPopup
 * 显示收费标准并提交申请。
 */
public class LianmaiAction extends BaseAction {

    public LianmaiAction() {
        super(R.mipmap.session_lianmai, R.string.session_lianmai);
    }

    @Override
    public void onClick() {
        final Activity activity = getActivity();
        final String account = getAccount();
        Map<String, String> params = new HashMap<>();
        // 与LianmaiPopup申请时相同，去掉云信账号的前缀
        params.put("tid", account.replace("taluoshi_", "").replace("testtls_", ""));
        HTTPHelper.getInstance().beforeApply(params, 1, new ResultSubscriber.OnResultListener() {
            @Override
            public void onNext(ResultData resultData, int requestType) {
                // The reply can arrive after the chat screen has begun closing; in that case no
                // dialog is shown.
                if (activity.isFinishing()) {
                    return;
                }
                // On a failed reply the server's message is shown as a toast, and no dialog opens.
                if (!resultData.isSuccess()) {
                    Toast.makeText(activity, resultData.getMsg(), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The same AudioInfo feeds both the dialog and the popup, so the popup shows the
                // terms the user just confirmed.
                final AudioInfo info = (AudioInfo) resultData.getData();
                new LianmaiDialog(activity, info, new LianmaiDialog.DialogListener() {
                    @Override
                    public void noBtnClick(LianmaiDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void yesBtnClick(LianmaiDialog dialog) {
                        dialog.dismiss();
                        // The popup receives the full chat account, not the stripped tid sent
                        // above.
                        new XPopup.Builder(activity).asCustom(new LianmaiPopup(activity, info, account)).show();
                    }
                }).show();
            }
        });
    }
}
