/*
 * Shows a seven-slot daily sign-in dialog. The constructor inflates the layout and requests the
 * sign-in page data; when the data arrives it fills slots 1 to 6 through make and sets slot 7
 * according to the red-packet status. View ids are found by name through getResId, so the layout
 * ids must follow the point_N, sign_btn_N, date_N, line_N and line_N_ pattern. Claiming a red
 * packet sends a second request and, on success, replaces this dialog with an ImgDialog.
 */
package com.evnozo.sdfnash.tarot.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dralaza.base.ResultData;
import com.dralaza.net.ResultSubscriber;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.activity.SignShareActivity;
import com.evnozo.sdfnash.tarot.bean.SignIn;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class SignInDialog extends Dialog {

    /**
     * Set only by a successful page reply and null until then; the slot-7 click handlers read it,
     * and they are only attached after it has been set.
     */
    SignIn signIn;

    public SignInDialog(final Context context) {
        super(context, R.style.DialogTheme);
        setContentView(R.layout.dialog_singin);
        findViewById(R.id.cancel_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // The request starts when the dialog is constructed, not when it is shown, and the empty
        // map sends no parameters, so onNext may fill the views before the dialog is visible.
        HTTPHelper.getInstance().dailySignInPage(new HashMap<String, String>(), 1, new ResultSubscriber.OnResultListener() {
            @Override
            public void onStart(int apiId) {

            }

            @Override
            public void onNext(ResultData result, int apiId) {
                if (result.isSuccess()) {
                    signIn = (SignIn) result.getData();
                    ((TextView) findViewById(getResId("date_7", R.id.class))).setText(signIn.getInfo());
                    ((TextView) findViewById(R.id.info)).setText(signIn.getInfo());
                    // Entry i-1 fills slot i, and the loop stops one short of the list size: with
                    // seven entries, entries 0 to 5 fill slots 1 to 6 and entry 6 is left to the
                    // red-packet branches.
                    for (int i = 1; i < signIn.getList().size(); i++) {
                        make(i, signIn.getList().get(i - 1));
                    }
                    if (signIn.getRedpack().getStatus() == 0) {
                        ((TextView) findViewById(getResId("date_7", R.id.class))).setText(signIn.getList().get(6).getDate());
                    }
                    // Status 1 (unclaimed) makes the red packet a claim button and marks slot 7
                    // and both of its lines as reached. Status 2 (claimed) hides the packet and
                    // shows slot 7's button instead. Any status other than 0, 1 or 2 leaves date_7
                    // showing the info text.
                    if (signIn.getRedpack().getStatus() == 1) {
                        //待领取
                        ((ImageView) findViewById(R.id.hongbao)).setImageResource(R.mipmap.linghongbao);
                        ((ImageView) findViewById(R.id.hongbao)).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Map<String, String> paramMap = new HashMap<>();
                                // The claim is keyed by the seventh entry's period; index 6 needs
                                // at least seven entries, or get throws.
                                paramMap.put("period", signIn.getList().get(6).getPeriod() + "");
                                HTTPHelper.getInstance().dailySignInRedPack(paramMap, 1, new ResultSubscriber.OnResultListener() {
                                    @Override
                                    public void onStart(int apiId) {

                                    }

                                    @Override
                                    public void onNext(ResultData result, int apiId) {
                                        if (result.isSuccess()) {
                                            dismiss();
                                            new ImgDialog(getContext()).show();
                                        } else {
                                            // A failed claim keeps the dialog open and shows the
                                            // server message; duration 0 is Toast.LENGTH_SHORT.
                                            Toast.makeText(getContext(), result.getMsg(), 0).show();
                                        }
                                    }

                                    @Override
                                    public void onCompleted(int apiId) {

                                    }

                                    @Override
                                    public void onError(int apiId) {

                                    }
                                });
                            }
                        });
                        findViewById(getResId("point_7", R.id.class)).setSelected(true);
                        ((TextView) findViewById(getResId("date_7", R.id.class))).setText(signIn.getList().get(6).getDate());
                        findViewById(getResId("line_7_", R.id.class)).setSelected(true);
                        findViewById(getResId("line_7", R.id.class)).setSelected(true);

                    } else if (signIn.getRedpack().getStatus() == 2) {
                        ((ImageView) findViewById(R.id.hongbao)).setVisibility(View.GONE);
                        //已领取 已完成
                        findViewById(getResId("sign_btn_7", R.id.class)).setVisibility(View.VISIBLE);
                        findViewById(getResId("sign_btn_7", R.id.class)).setSelected(true);
                        ((TextView) findViewById(getResId("sign_btn_7", R.id.class))).setText(signIn.getList().get(6).getButton());
                        ((TextView) findViewById(getResId("sign_btn_7", R.id.class))).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Sharing opens for the seventh entry's period, the same period
                                // the claim uses.
                                SignShareActivity.startActivity(getContext(), signIn.getList().get(6).getPeriod());
                            }
                        });
                        findViewById(getResId("point_7", R.id.class)).setSelected(true);
                        ((TextView) findViewById(getResId("date_7", R.id.class))).setText(signIn.getList().get(6).getDate());
                        findViewById(getResId("line_7_", R.id.class)).setSelected(true);
                        findViewById(getResId("line_7", R.id.class)).setSelected(true);
                    }
                } else {
                    Toast.makeText(context, result.getMsg(), 0).show();
                }
            }

            @Override
            public void onCompleted(int apiId) {

            }

            @Override
            public void onError(int apiId) {

            }
        });
    }

    /**
     * Draws one slot from its entry. A signed entry (is_signed == 1) selects the point and lines
     * and enables the button; any other value leaves them unselected and the button disabled, so
     * only signed days can open the share screen.
     */
    private void make(int i, final SignIn.Bean bean) {
        findViewById(getResId("point_" + i, R.id.class)).setSelected(bean.getIs_signed() == 1);
        findViewById(getResId("sign_btn_" + i, R.id.class)).setEnabled(bean.getIs_signed() == 1);
        ((TextView) findViewById(getResId("sign_btn_" + i, R.id.class))).setText(bean.getButton());
        ((TextView) findViewById(getResId("date_" + i, R.id.class))).setText(bean.getDate());
        ((TextView) findViewById(getResId("sign_btn_" + i, R.id.class))).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SignShareActivity.startActivity(getContext(), bean.getPeriod());
            }
        });
        // Slot 1 has no incoming line, so the line_i_ and line_i pair is looked up only from slot
        // 2 onward.
        if (i != 1) {
            findViewById(getResId("line_" + i + "_", R.id.class)).setSelected(bean.getIs_signed() == 1);
            findViewById(getResId("line_" + i, R.id.class)).setSelected(bean.getIs_signed() == 1);
        }
    }

    /**
     * 通过类名 属性字段名 获取资源id
     *
     * @param fieldName 属性字段
     * @param clz       类名
     */
    public static int getResId(String fieldName, Class<?> clz) {
        // Reads the static int field with this name from the class; for example,
        // getResId("date_3", R.id.class) returns R.id.date_3. Because the field is static, the
        // object passed to getInt is ignored. Any lookup failure prints the stack trace and
        // returns -1 instead of throwing.
        try {
            Field field = clz.getDeclaredField(fieldName);
            return field.getInt(field);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }
}
