/*
 * Binds one question to a list row. A question with blank text is shown as a voice clip: a play
 * area whose width grows with voice_time and whose click toggles playback through IMAudioManager
 * and a frame animation on yinl_img. Otherwise the question text is shown and the voice views are
 * hidden. The row also shows the answer count, author and time, the reward and any added reward,
 * and a category icon. Tapping it opens the question detail screen with the question id.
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
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dralaza.util.StringUtils;
import com.maxi.audiotools.IMAudioManager;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.activity.CommonFragmentActivity;
import com.evnozo.sdfnash.tarot.bean.qa.Question;

public class QuizViewHolder extends EfficientViewHolder<Question.Bean> {


    public QuizViewHolder(View view) {
        super(view);

    }

    @Override
    protected void updateView(Context context, Question.Bean object) {
        TextView countTv = findViewByIdEfficient(R.id.qa_count);
        TextView appendTv = findViewByIdEfficient(R.id.append_money);


        // Each branch sets all three visibilities, since a recycled row may have shown the other
        // kind of question.
        if (StringUtils.isBlank(object.getContent().getQuestion())) {
            setVisibility(R.id.audio_play_rl, View.VISIBLE);
            setVisibility(R.id.go_detail, View.VISIBLE);
            setVisibility(R.id.question, View.GONE);
            ((TextView) findViewByIdEfficient(R.id.go_detail)).getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            setText(R.id.time_text, object.getContent().getVoice_time() + "''");
            final ImageView audioImg = findViewByIdEfficient(R.id.yinl_img);
            findViewByIdEfficient(R.id.audio_play_rl).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The selected state of the play area tracks playback, with selected meaning
                    // playing. A click while selected stops the animation at its first frame and
                    // pauses the audio.
                    if (view.isSelected()) {
                        AnimationDrawable frameAnim = (AnimationDrawable) audioImg.getBackground();
                        frameAnim.stop();
                        frameAnim.selectDrawable(0);
                        IMAudioManager.instance().pause();
                        view.setSelected(false);
                    } else {
                        view.setSelected(true);
                        if (audioImg != null && audioImg.getBackground() instanceof AnimationDrawable) {
                            ((AnimationDrawable) audioImg.getBackground()).start();
                        }
                        // When the clip finishes, the animation is stopped and returned to its
                        // first frame.
                        IMAudioManager.instance().playSound(object.getContent().getVoice_url(), new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                if (audioImg != null && audioImg.getBackground() instanceof AnimationDrawable) {
                                    AnimationDrawable frameAnim = (AnimationDrawable) audioImg.getBackground();
                                    frameAnim.stop();
                                    frameAnim.selectDrawable(0);
                                }
                            }
                        });

                    }
                }
            });

            ConstraintLayout.LayoutParams segmentParams = (ConstraintLayout.LayoutParams) findViewByIdEfficient(R.id.audio_play_rl).getLayoutParams();

            Log.e("width", segmentParams.width + ";" + object.getContent().getVoice_time() * 0);
            // Width in pixels is half of voice_time converted from dp, plus 150 dp. With density 2
            // and voice_time 30, dip2px gives 60, halved to 30, plus 300, for 330. The halving is
            // integer division.
            segmentParams.width = (dip2px(getContext(), object.getContent().getVoice_time())/2 + dip2px(getContext(), 150));


            findViewByIdEfficient(R.id.audio_play_rl).setLayoutParams(segmentParams);

        } else {
            setVisibility(R.id.audio_play_rl, View.GONE);
            setVisibility(R.id.go_detail, View.GONE);
            setVisibility(R.id.question, View.VISIBLE);

            setText(R.id.question, "" + object.getContent().getQuestion());
        }
        // Shows answer_num plus any appended count: answer_num 5 with answer_num_append 2 gives
        // "5+2人回答", and append 0 gives "5人回答". parseInt throws if the appended count is not an
        // integer.
        setText(R.id.qa_count, object.getAnswer_num() + (Integer.parseInt(object.getAnswer_num_append()) > 0 ? "+" + object.getAnswer_num_append() : "") + "人回答");
        setText(R.id.time, object.getNickname() + " | " + object.getAnswer_time());
        setText(R.id.money, object.getMoney());
        // The added-reward line appears only when money_append parses above zero, so "0.00" hides
        // it; a non-numeric value throws.
        if (Double.parseDouble(object.getMoney_append()) > 0) {
            appendTv.setVisibility(View.VISIBLE);
            appendTv.setText("追加" + object.getMoney_append() + "元");
        } else {
            appendTv.setVisibility(View.GONE);
        }

        // Categories "1" to "4" map to type_1 to type_4; any other value leaves type_img as it
        // was.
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
        }

        // Tapping the row opens the detail screen, passing the question id under the key "qid".
        findViewByIdEfficient(R.id.quiz_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle parameters = new Bundle();
                parameters.putString("qid",object.getId());
                CommonFragmentActivity.activityStart(getContext(), "问题详情", "qus_detail", parameters, true);

            }
        });




    }
    /**
     * Converts dp to pixels by multiplying by the display density and adding 0.5 before
     * truncating. With density 3 and 150 dp, 450.5 truncates to 450.
     */
    public static int dip2px(Context context, float dpValue) {
        Log.e("dp", "" + dpValue);
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
