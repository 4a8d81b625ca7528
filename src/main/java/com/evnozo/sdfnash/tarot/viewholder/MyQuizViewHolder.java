/*
 * Binds one of the user's own questions into a list row. A question with blank text is shown as a
 * voice clip: a play bar whose width grows with the clip length and whose taps start or pause
 * playback through IMAudioManager while animating a speaker icon. Questions with text show the
 * text instead. Every row also shows the answer count, the date, the reward and any added reward,
 * a category icon and an optional closed label. A long press asks for confirmation, deletes the
 * question on the server and removes it from the adapter on success. A plain tap opens the
 * question detail screen with the question id.
 */
package com.evnozo.sdfnash.tarot.viewholder;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dralaza.base.ResultData;
import com.dralaza.net.ResultSubscriber;
import com.dralaza.util.StringUtils;
import com.maxi.audiotools.IMAudioManager;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.activity.CommonFragmentActivity;
import com.evnozo.sdfnash.tarot.bean.qa.Question;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;

import java.util.HashMap;
import java.util.Map;

public class MyQuizViewHolder extends EfficientViewHolder<Question.Bean> {
    public MyQuizViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Fills every field of the row from the bound Question.Bean and replaces the click and
     * long-click handlers on each bind, so the handlers always act on the current item.
     */
    @Override
    protected void updateView(Context context, final Question.Bean object) {
        TextView qaCount = (TextView) findViewByIdEfficient(R.id.qa_count);
        TextView append = (TextView) findViewByIdEfficient(R.id.append_money);
        // A blank question text marks a voice question. The play bar and the detail link are shown
        // and the text view is hidden; the else branch does the reverse.
        if (StringUtils.isBlank(object.getContent().getQuestion())) {
            setVisibility(R.id.audio_play_rl, View.VISIBLE);
            setVisibility(R.id.go_detail, View.VISIBLE);
            setVisibility(R.id.question, View.GONE);
            TextView tv = findViewByIdEfficient(R.id.go_detail);
            // Paint.setFlags replaces the whole flag set, so the link text keeps only the
            // underline flag.
            tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            TextView timeText = findViewByIdEfficient(R.id.time_text_);
            // The duration is followed by two apostrophes as a seconds mark, so 12 shows as 12''.
            timeText.setText(object.getContent().getVoice_time() + "''");
            final ImageView audioImg = findViewByIdEfficient(R.id.yinl_img);
            findViewByIdEfficient(R.id.audio_play_rl).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bar's selected state records whether playback was started by a tap.
                    // Tapping a selected bar pauses the audio, stops the icon animation, rewinds
                    // it to the first frame and clears the selection.
                    if (v.isSelected()) {
                        AnimationDrawable drawable = (AnimationDrawable) audioImg.getBackground();
                        drawable.stop();
                        drawable.selectDrawable(0);
                        IMAudioManager.instance().pause();
                        v.setSelected(false);
                    } else {
                        // The bar is marked selected before playback starts. The icon animates
                        // only when its background really is an AnimationDrawable.
                        v.setSelected(true);
                        if (audioImg != null && audioImg.getBackground() instanceof AnimationDrawable) {
                            AnimationDrawable animationDrawable = (AnimationDrawable) audioImg.getBackground();
                            animationDrawable.start();
                        }
                        // When playback ends, the icon animation is reset to its first frame. The
                        // bar's selected state is not changed here.
                        IMAudioManager.instance().playSound(object.getContent().getVoice_url(), new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                if (audioImg != null && audioImg.getBackground() instanceof AnimationDrawable) {
                                    AnimationDrawable drawable = (AnimationDrawable) audioImg.getBackground();
                                    drawable.stop();
                                    drawable.selectDrawable(0);
                                }
                            }
                        });
                    }
                }
            });
            // The cast needs the bar's parent to be a LinearLayout; any other parent type gives a
            // ClassCastException.
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) findViewByIdEfficient(R.id.audio_play_rl).getLayoutParams();
            Log.e("width", linearParams.width + ";" + (object.getContent().getVoice_time() * 0));
            // Half the clip length in px is added to a 150dp base width. With density 2 and a 10
            // second clip, dip2px gives 20, halved to 10, added to 300, so the bar is 310 px wide.
            int add = dip2px(getContext(), (float) (
                    object.getContent().getVoice_time())) / 2;
            // 语音条宽度随语音时长增加
            linearParams.width = dip2px(getContext(), 150) + add;
            findViewByIdEfficient(R.id.audio_play_rl).setLayoutParams(linearParams);
        } else {
            setVisibility(R.id.audio_play_rl, View.GONE);
            setVisibility(R.id.go_detail, View.GONE);
            setVisibility(R.id.question, View.VISIBLE);
            setText(R.id.question, object.getContent().getQuestion() + "");
        }
        // The closed label shows only when status is "20" and close_by_report is "1" together.
        if (StringUtils.equals(object.getStatus(), "20") && StringUtils.equals(object.getClose_by_report(), "1")) {
            setVisibility(R.id.close_text, View.VISIBLE);
        } else {
            setVisibility(R.id.close_text, View.GONE);
        }
        // The added answer count is appended after a plus sign only when it parses above zero. For
        // example, "3" and "2" give "3+2人回答", while "3" and "0" give "3人回答". A non-numeric value
        // throws NumberFormatException.
        setText(R.id.qa_count, object.getAnswer_num() + (Integer.parseInt(object.getAnswer_num_append()) > 0 ? "+" + object.getAnswer_num_append() : "") + "人回答");
        setText(R.id.time, object.getCreate_date_str());
        setText(R.id.money, object.getMoney());
        // money_append must parse as a double. For example, "5.5" shows "追加5.5元", and "0" hides
        // the label.
        if (Double.parseDouble(object.getMoney_append()) > 0) {
            append.setVisibility(View.VISIBLE);
            append.setText("追加" + object.getMoney_append() + "元");
        } else {
            append.setVisibility(View.GONE);
        }
        // Categories "1" to "4" each map to their own icon. Any other value leaves type_img as it
        // was before this bind.
        switch (object.getCategory()) {
            case "1":
                setImageViewResource(R.id.type_img, R.mipmap.type_1);
                break;
            case "2":
                setImageViewResource(R.id.type_img, R.mipmap.type_2);
                break;
            case "3":
                setImageViewResource(R.id.type_img, R.mipmap.type_3);
                break;
            case "4":
                setImageViewResource(R.id.type_img, R.mipmap.type_4);
                break;
            default:
                break;
        }
        findViewByIdEfficient(R.id.quiz_container).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // As in the comment list, the positive button is labelled cancel and the negative
                // one confirm, so the deletion runs in onNegative.
                new MaterialDialog.Builder(getContext())
                        .content("确定删除该条问题吗？")
                        .contentColor(getResources().getColor(
                                R.color.colorPrimary))
                        .positiveText(
                                getResources().getString(
                                        R.string.cancel))
                        .negativeText(
                                getResources()
                                        .getString(
                                                R.string.confirm))
                        .backgroundColor(getResources().getColor(
                                R.color.white))
                        .show()
                        .getBuilder()
                        .onNegative(
                                new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(
                                            @NonNull MaterialDialog dialog,
                                            @NonNull DialogAction which) {

                                        // The question is sent under the "qid" key, with 1 as the
                                        // request id passed back to the callbacks.
                                        Map map = new HashMap();
                                        map.put("qid",object.getId());
                                        HTTPHelper.getInstance().delQa(map, 1, new ResultSubscriber.OnResultListener() {
                                            @Override
                                            public void onStart(int requestId) {

                                            }

                                            @Override
                                            public void onCompleted(int requestId) {

                                            }

                                            @Override
                                            public void onError(int requestId) {
                                                // The bind's Context parameter is captured for the
                                                // toast, so the message uses the context of the bind
                                                // that created this handler.
                                                Toast.makeText(context, "网络异常", Toast.LENGTH_SHORT).show();
                                            }

                                            @Override
                                            public void onNext(ResultData resultData, int requestId) {
                                                // On success the item is removed and the whole list
                                                // is refreshed with notifyDataSetChanged. Otherwise
                                                // the server's message is shown as a toast.
                                                if (resultData.isSuccess()) {
                                                    ((EfficientRecyclerAdapter) getAdapter()).remove(object);
                                                    ((EfficientRecyclerAdapter) getAdapter()).notifyDataSetChanged();
                                                } else {
                                                    Toast.makeText(context, resultData.getMsg(), Toast.LENGTH_SHORT).show();
                                                }

                                            }
                                        });
                                    }
                                })
                        .onPositive(
                                new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(
                                            @NonNull MaterialDialog dialog,
                                            @NonNull DialogAction which) {

                                    }
                                });
                // Returning true consumes the long press, so it does not also count as a tap.
                return true;
            }
        });
        findViewByIdEfficient(R.id.quiz_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail screen gets the question id under "qid" in the Bundle, together with
                // the "问题详情" title string and the "qus_detail" key.
                Bundle bundle = new Bundle();
                bundle.putString("qid", object.getId());
                CommonFragmentActivity.activityStart(getContext(), "问题详情", "qus_detail", bundle, true);
            }
        });

    }

    /**
     * Converts dp to px using the display density, adding 0.5 before truncating to round to the
     * nearest pixel. For example, 3 dp at density 1.5 is 4.5 + 0.5, which gives 5.
     */
    public static int dip2px(Context context, float dpValue) {
        Log.e("dp", dpValue + "");
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
