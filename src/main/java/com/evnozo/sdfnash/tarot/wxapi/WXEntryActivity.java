/*
 * Receives the results of WeChat login and share requests and passes them to the app. The WeChat
 * SDK delivers each result through handleIntent to onResp, and onResp maps the error code to the
 * shared static WxCallback. A successful login code is exchanged for an access token over HTTP,
 * and the parsed JSON goes to the callback. A successful share is reported to the app's backend.
 */
package com.evnozo.sdfnash.tarot.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.dralaza.base.ResultData;
import com.dralaza.net.ResultSubscriber;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.util.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;
    /**
     * Shared by every instance and never cleared, so set it before starting a WeChat request;
     * while it is null, results are dropped without notice.
     */
    public static WxCallback wxCallback;

    public static void setWxCallback(WxCallback callback) {
        wxCallback = callback;
    }

    /**
     * handleIntent dispatches the launch intent to onReq or onResp on this handler; if it throws,
     * the trace is printed and the activity stays open.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);

        try {
            Intent intent = this.getIntent();
            this.api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * setIntent keeps getIntent in step with the newest delivery before it is dispatched the same
     * way as in onCreate.
     */
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
        this.api.handleIntent(intent, this);
    }

    public void onReq(BaseReq baseReq) {
    }

    /**
     * Every branch reaches finish, including success, so the token request enqueued from onSuccess
     * completes after the activity has closed.
     */
    public void onResp(BaseResp baseResp) {
        switch(baseResp.errCode) {
            case -5:
                //不支持错误
                if(wxCallback != null) wxCallback.fail("不支持");
                break;
            case -4:
                //拒绝授权
                if(wxCallback != null) wxCallback.fail("取消");
                break;
            case -2:
                //用户取消
                if(wxCallback != null){
                    wxCallback.fail("取消");
                }
                break;
            case 0:
                this.onSuccess(baseResp);
                break;
            // -3, -1 and any code not listed all report the generic failure.
            case -3:
            case -1:
            default:
                if(wxCallback != null) wxCallback.fail("未知错误");
        }

        this.finish();
    }

    private void onSuccess(BaseResp baseResp) {
        // Type 1 is treated as a login result, because the code casts it to SendAuth.Resp to read
        // the authorization code.
        if (baseResp.getType() == 1) {
            String strCode = ((SendAuth.Resp)baseResp).code;
            this.getAccessToken(strCode);
        }

        // Type 2 is treated as a share; the toast shows only when the backend reply reports
        // success.
        if (baseResp.getType() == 2) {
            HashMap<String, Object> hashMap = new HashMap<>();
            HTTPHelper.getInstance().commonLoadData(5, hashMap, 1, new ResultSubscriber.OnResultListener() {
                public void onStart(int tag) {
                }

                public void onNext(ResultData resultData, int tag) {
                    if (resultData.isSuccess()) {
                        ToastUtils.show(WXEntryActivity.this.getString(R.string.share_success));
                    }

                }

                public void onError(int tag) {
                }

                public void onCompleted(int tag) {
                }
            });
        }

    }

    private void getAccessToken(String strCode) {
        // The code is concatenated into the query unencoded.
        String strTokenUrl = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=" + "YOUR_WECHAT_APP_ID" + "&secret=" + "YOUR_WECHAT_APP_SECRET" + "&code=" + strCode + "&grant_type=authorization_code";
        Request request = new Request.Builder().url(strTokenUrl).build();
        OkHttpClient okHttpClient = new OkHttpClient();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            // A network failure only finishes the activity, and the callback is never told.
            public void onFailure(Call call, IOException e) {
                WXEntryActivity.this.finish();
            }

            // Runs on OkHttp's background thread, so success is called off the main thread with
            // whatever JSON the server returned, including an error body.
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                JSONObject object = JSONObject.parseObject(string);
                if (wxCallback != null) {
                    wxCallback.success(object);
                }

            }
        });
    }
}
