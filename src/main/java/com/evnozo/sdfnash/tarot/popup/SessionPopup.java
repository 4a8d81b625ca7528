/*
 * Shows a drop-down menu for one chat session identified by tid. Its items open message history,
 * toggle the is_favor and is_black flags on the server, and open the report screen. The
 * constructor inflates the layout and wires every item, then fetches both flags through beforechat
 * and calls initMenu to draw the icons and labels. The two flag fields are shared state: the click
 * handlers read them to choose which request to send, and each successful response writes the new
 * value back before redrawing. Every server call sends tid with its prefixes stripped, while the
 * shared blackMap is keyed by the raw tid.
 */
package com.evnozo.sdfnash.tarot.popup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.dralaza.base.ResultData;
import com.dralaza.net.ResultSubscriber;
import com.dralaza.util.StringUtils;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.user.Xieyi;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.mvvm.ui.report.ReportCreateMvvmActivity;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.session.activity.MessageHistoryActivity;
import com.evnozo.sdfnash.tarot.widget.CustomDialog;

import java.util.HashMap;
import java.util.Map;

public class SessionPopup extends PopupWindow {

    /**
     * Handlers read this field through SessionPopup.this, not the constructor argument, so
     * setmContext changes the context used for later toasts, dialogs and activity starts.
     */
    private Context mContext;
    /**
     * Flag from the server as a string, where only "0" counts as off. Any other value, including
     * this initial empty string, is treated as on by initMenu and by the a_ll handler.
     */
    private String is_favor = "";
    /**
     * Follows the same rule as is_favor, for the lh_ll item and the addBlack request.
     */
    private String is_black = "";

    private ImageView favorImg,blackImg;
    private TextView favorText,blackText;

    public SessionPopup(final Context mContext, final String tid) {
        super(mContext);
        this.mContext = mContext;

        //菜单视图
        setContentView((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.session_menu,null));
        // Lets a touch outside the window dismiss it, and makes the window background transparent
        // so only the inflated layout is drawn.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // These views are kept as fields so initMenu can swap their icons and labels after each
        // server response.
        favorImg=getContentView().findViewById(R.id.a_img);
        favorText=getContentView().findViewById(R.id.a_text);

        blackImg=getContentView().findViewById(R.id.lh_img);
        blackText=getContentView().findViewById(R.id.lh_text);

        //云消息
        getContentView().findViewById(R.id.yunxiaoxi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every item handler dismisses the popup first, so its request runs with the
                // window already closed.
                dismiss();
                // Opens history for the raw tid, prefixes included, as a one-to-one session.
                MessageHistoryActivity.start(SessionPopup.this.mContext, tid, SessionTypeEnum.P2P);
            }

        });

        //关注
        getContentView().findViewById(R.id.a_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Sends the opposite of the current flag: "0" asks for 1, and anything else asks
                // for 0. Until beforechat answers, is_favor is still empty, so a tap in that
                // window takes the else branch and requests 0.
                if (StringUtils.equals(is_favor,"0")){
                    Map<String,String> params =new HashMap<>();
                    // Both known prefixes are stripped before sending, so "tls_usr_42" becomes
                    // "42". A tid with neither prefix is sent unchanged.
                    params.put("tid",tid.replace("taluoshi_","").replace("tls_usr_",""));
                    params.put("is_favor","1");
                    HTTPHelper.getInstance().addFavor(params, 1, new ResultSubscriber.OnResultListener() {
                        @Override
                        public void onStart(int type) {
                            // The item is unclickable while the request is in flight and is
                            // re-enabled in both onCompleted and onError, so a second request
                            // cannot start from it until this one ends.
                            getContentView().findViewById(R.id.a_ll).setClickable(false);
                        }

                        @Override
                        public void onCompleted(int type) {
                            getContentView().findViewById(R.id.a_ll).setClickable(true);
                        }

                        @Override
                        public void onError(int type) {
                            getContentView().findViewById(R.id.a_ll).setClickable(true);
                        }

                        @Override
                        public void onNext(ResultData data, int type) {
                            if (data.isSuccess()){
                                Toast.makeText(SessionPopup.this.mContext,"关注成功",Toast.LENGTH_SHORT).show();
                                // The local flag changes only on success. Redrawing afterwards
                                // makes the item offer the reverse action next time.
                                is_favor="1";
                                initMenu();
                            }else{
                                // On a server-reported failure the flag stays as it was and the
                                // server's message is shown. Transport errors go to onError, which
                                // only restores clickability and shows nothing.
                                Toast.makeText(SessionPopup.this.mContext,data.getMsg(),Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }else{
                    Map<String,String> params =new HashMap<>();
                    params.put("tid",tid.replace("taluoshi_","").replace("tls_usr_",""));
                    params.put("is_favor","0");
                    HTTPHelper.getInstance().addFavor(params, 1, new ResultSubscriber.OnResultListener() {
                        @Override
                        public void onStart(int type) {
                            getContentView().findViewById(R.id.a_ll).setClickable(false);
                        }

                        @Override
                        public void onCompleted(int type) {
                            getContentView().findViewById(R.id.a_ll).setClickable(true);
                        }

                        @Override
                        public void onError(int type) {
                            getContentView().findViewById(R.id.a_ll).setClickable(true);
                        }

                        @Override
                        public void onNext(ResultData data, int type) {
                            if (data.isSuccess()){
                                Toast.makeText(SessionPopup.this.mContext,"已取消关注",Toast.LENGTH_SHORT).show();
                                is_favor="0";
                                initMenu();
                            }else{
                                Toast.makeText(SessionPopup.this.mContext,data.getMsg(),Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            }
        });

        //拉黑
        getContentView().findViewById(R.id.lh_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Turning the flag on passes through a confirmation dialog first, while turning it
                // off sends the request at once.
                if (StringUtils.equals(is_black,"0")){
                    new CustomDialog(SessionPopup.this.mContext, "确认拉黑Ta?", "拉黑后，将不再接收对方消息", "否", "是", 0, new CustomDialog.DialogListener() {
                        @Override
                        public void yesBtnClick(CustomDialog dialog) {
                            // This button only closes the dialog; the request is sent from
                            // noBtnClick below.
                            dialog.dismiss();
                        }

                        @Override
                        public void noBtnClick(CustomDialog dialog) {
                            dialog.dismiss();
                            Map<String,String> params =new HashMap<>();
                            params.put("tid",tid.replace("taluoshi_","").replace("tls_usr_",""));
                            params.put("is_black","1");
                            HTTPHelper.getInstance().addBlack(params, 1, new ResultSubscriber.OnResultListener() {
                                @Override
                                public void onStart(int type) {
                                    getContentView().findViewById(R.id.lh_ll).setClickable(false);
                                }

                                @Override
                                public void onCompleted(int type) {
                                    getContentView().findViewById(R.id.lh_ll).setClickable(true);
                                }

                                @Override
                                public void onError(int type) {
                                    getContentView().findViewById(R.id.lh_ll).setClickable(true);
                                }

                                @Override
                                public void onNext(ResultData data, int type) {
                                    if (data.isSuccess()){
                                        Toast.makeText(SessionPopup.this.mContext,"拉黑成功",Toast.LENGTH_SHORT).show();
                                        is_black="1";
                                        // blackMap is keyed by the unstripped tid, unlike the
                                        // request parameter, and is written only after the server
                                        // confirms.
                                        MessageFragment.blackMap.put(tid,true);
                                        initMenu();
                                    }else{
                                        Toast.makeText(SessionPopup.this.mContext,data.getMsg(),Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }
                    }).show();
                }else{
                    Map<String,String> params =new HashMap<>();
                    params.put("tid",tid.replace("taluoshi_","").replace("tls_usr_",""));
                    params.put("is_black","0");
                    HTTPHelper.getInstance().addBlack(params, 1, new ResultSubscriber.OnResultListener() {
                        @Override
                        public void onStart(int type) {
                            getContentView().findViewById(R.id.lh_ll).setClickable(false);
                        }

                        @Override
                        public void onCompleted(int type) {
                            getContentView().findViewById(R.id.lh_ll).setClickable(true);
                        }

                        @Override
                        public void onError(int type) {
                            getContentView().findViewById(R.id.lh_ll).setClickable(true);
                        }

                        @Override
                        public void onNext(ResultData data, int type) {
                            if (data.isSuccess()){
                                Toast.makeText(SessionPopup.this.mContext,"已恢复正常",Toast.LENGTH_SHORT).show();
                                is_black="0";
                                // Stores false instead of removing the key, so the entry for this
                                // tid stays in the map.
                                MessageFragment.blackMap.put(tid,false);
                                initMenu();
                            }else{
                                Toast.makeText(SessionPopup.this.mContext,data.getMsg(),Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            }
        });

        //举报：问题反馈（ReportCreateMvvmActivity）读 t_id
        getContentView().findViewById(R.id.report_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Intent intent = new Intent(SessionPopup.this.mContext, ReportCreateMvvmActivity.class);
                // The stripped id must be a decimal integer. Integer.parseInt throws
                // NumberFormatException otherwise, for example when letters remain after the
                // prefixes are removed.
                intent.putExtra("t_id", Integer.parseInt(tid.replace("taluoshi_","").replace("tls_usr_","")));
                SessionPopup.this.mContext.startActivity(intent);
            }
        });

        //获取初始状态
        if (StringUtils.isBlank(is_favor)){
            Map<String,String> map =new HashMap<>();
            map.put("t_id",tid.replace("taluoshi_","").replace("tls_usr_",""));
            // Uses the uikit package's HTTPHelper rather than the app's own, and sends the
            // stripped id under the key t_id.
            com.netease.nim.uikit.user.net.HTTPHelper.getInstance().beforechat(map, 1, new ResultSubscriber.OnResultListener() {
                @Override
                public void onStart(int type) {

                }

                @Override
                public void onNext(ResultData data, int type) {
                    // Only a successful response sets the flags. On failure or error they stay
                    // empty and initMenu is not called, so the views keep their inflated state.
                    if (data.isSuccess()){
                        // Both flags are read from the same payload, which is cast to Xieyi.
                        is_black=((Xieyi)data.getData()).getIs_black();
                        is_favor=((Xieyi)data.getData()).getIs_favor();
                        initMenu();
                    }
                }

                @Override
                public void onCompleted(int type) {

                }

                @Override
                public void onError(int type) {

                }
            });
        }
    }


    public Context getmContext() {
        return mContext;
    }

    /**
     * Affects only later handler calls; the content view was already inflated with the
     * constructor's context.
     */
    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Redraws both items from the flags. "0" selects the off icon and label, and any other value,
     * including the initial empty string, selects the on pair.
     */
    private void initMenu(){
        if (StringUtils.equals(is_favor,"0")){
            favorImg.setImageResource(R.mipmap.menu_una);
            favorText.setText("关注");
        }else{
            favorImg.setImageResource(R.mipmap.menu_aed);
            favorText.setText("已关注");
        }

        if (StringUtils.equals(is_black,"0")){
            blackImg.setImageResource(R.mipmap.menu_lh);
            blackText.setText("拉黑Ta");
        }else{
            blackImg.setImageResource(R.mipmap.menu_jclh);
            blackText.setText("解除拉黑");
        }

    }
}
