/*
 * Shows one question and its answers as a refreshable list. refresh() sends the "qid" argument
 * through HTTPHelper. requestData() takes the returned Question, copies its can_adopt flag onto
 * each Answer and returns the answer list, which rows built by AnswerViewHolder display.
 * refreshHeadView() fills the inflated header with the question's text or voice clip, answer
 * count, drawn cards and money. Voice playback goes through the shared IMAudioManager singleton,
 * which is initialised in initView and released in onDestroy. A broadcast with the order-update
 * action re-runs refresh(), and the isClose flag set while filling the header picks the empty-list
 * text.
 */
package com.evnozo.sdfnash.tarot.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dralaza.base.BaseEntity;
import com.dralaza.base.ResultData;
import com.dralaza.util.StringUtils;
import com.maxi.audiotools.IMAudioManager;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.base.BaseSwipeListFragment;
import com.evnozo.sdfnash.tarot.bean.qa.Answer;
import com.evnozo.sdfnash.tarot.bean.qa.Question;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.viewholder.AnswerViewHolder;

import java.util.List;

public class QusDetailFragment extends BaseSwipeListFragment {

    /**
     * Read by getNoneText to choose the closed-question message over the no-answer message; the
     * code here only ever sets it to true.
     */
    boolean isClose = false;

    /**
     * The bundle becomes the fragment's arguments, and refresh() reads the "qid" string from it,
     * so callers must put that key in.
     */
    public static QusDetailFragment newInstance(Bundle bundle) {
        final QusDetailFragment fragment = new QusDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }



    @Override
    protected void initView(View view) {
        super.initView(view);
        // The audio singleton is initialised with this fragment's context before any voice clip
        // can be played from the header.
        IMAudioManager.instance().init(getContext());
        // From here on, any broadcast carrying this action makes the receiver call refresh(),
        // reloading the question and its answers.
        registerReceiver("com.evnozo.ORDER_UPDATE_RECEIVER_ACTION",new RefreshQueListReceiver());
    }


    @Override
    protected EfficientRecyclerAdapter<BaseEntity> bindArrayAdapter(List<BaseEntity> dataList) {
        return new EfficientRecyclerAdapter<>(R.layout.list_item_answer, AnswerViewHolder.class, dataList);
    }

    @Override
    protected View initHeadView() {
        // Inflated with a null parent, so the XML root's layout params are not applied; the view
        // is kept in headView, which refreshHeadView and initVoice write into.
        headView = getActivity().getLayoutInflater().inflate(R.layout.head_qus_detail, null);
        return headView;
    }

    @Override
    public void onDestroy() {
        // The singleton is released after the base teardown, pairing with the init done in
        // initView.
        super.onDestroy();
        IMAudioManager.instance().release();
    }

    @Override
    protected void refreshHeadView(BaseEntity entity, int position) {
        super.refreshHeadView(entity, position);
        final Question question = (Question) entity;
        // Only the pair status "20" with close_by_report "1" marks the question as closed; either
        // value alone leaves isClose as it was.
        if (StringUtils.equals(question.getQuestion().getStatus(), "20") && StringUtils.equals(question.getQuestion().getClose_by_report(), "1"))
            isClose = true;
        if (StringUtils.isBlank(question.getQuestion().getContent().getQuestion())) {
            // Voice question: hide the text and show the audio player
            setVisible(headView, R.id.content, View.INVISIBLE);
            setVisible(headView, R.id.audio_play_rl, View.VISIBLE);
            // Shows the clip length, wires the play handler and widens the play area from that
            // length.
            initVoice(question);
        } else {
            ((TextView) headView.findViewById(R.id.content)).setText(question.getQuestion().getContent().getQuestion());
        }
        // The answer count is followed by a fixed suffix, so a count of 3 shows as "3人回答".
        setText(headView, R.id.qa_count, question.getQuestion().getAnswer_cnt() + "人回答");

        if (StringUtils.equals("1001", question.getQuestion().getCard_type())) {
            setVisible(headView, R.id.time_layout, View.VISIBLE);
            // Card images are looked up by name: a draw id of 5 gives question_taluo_5 in mipmap.
            // getIdentifier returns 0 when no such resource exists. draw_ret needs at least three
            // entries here, or get() throws.
            int cardId1 = getResources().getIdentifier("question_taluo_" + question.getQuestion().getDraw_ret().get(0).getId(), "mipmap", getActivity().getPackageName());
            // A side of 2 passes 180 as the last setImage argument; any other side passes 0.
            if (question.getQuestion().getDraw_ret().get(0).getSide() == 2) {
                setImage(headView, R.id.card1, cardId1, 180);
            } else {
                setImage(headView, R.id.card1, cardId1, 0);
            }

            int cardId2 = getResources().getIdentifier("question_taluo_" + question.getQuestion().getDraw_ret().get(1).getId(), "mipmap", getActivity().getPackageName());
            if (question.getQuestion().getDraw_ret().get(1).getSide() == 2) {
                setImage(headView, R.id.card2, cardId2, 180);
            } else {
                setImage(headView, R.id.card2, cardId2, 0);
            }

            int cardId3 = getResources().getIdentifier("question_taluo_" + question.getQuestion().getDraw_ret().get(2).getId(), "mipmap", getActivity().getPackageName());
            if (question.getQuestion().getDraw_ret().get(2).getSide() == 2) {
                setImage(headView, R.id.card3, cardId3, 180);
            } else {
                setImage(headView, R.id.card3, cardId3, 0);
            }
            setText(headView, R.id.text1, question.getQuestion().getDraw_ret().get(0).getTitle());
            setText(headView, R.id.text2, question.getQuestion().getDraw_ret().get(1).getTitle());
            setText(headView, R.id.text3, question.getQuestion().getDraw_ret().get(2).getTitle());
            setText(headView, R.id.money_text, question.getQuestion().getMoney());
        }
        if (StringUtils.equals("1002", question.getQuestion().getCard_type())) {
            // Same three lookups as the 1001 case, but written into card4 to card6 and text4 to
            // text6.
            setVisible(headView, R.id.sanjiao_layout, View.VISIBLE);
            int cardId1 = getResources().getIdentifier("question_taluo_" + question.getQuestion().getDraw_ret().get(0).getId(), "mipmap", getActivity().getPackageName());
            if (question.getQuestion().getDraw_ret().get(0).getSide() == 2) {
                setImage(headView, R.id.card4, cardId1, 180);
            } else {
                setImage(headView, R.id.card4, cardId1, 0);
            }

            int cardId2 = getResources().getIdentifier("question_taluo_" + question.getQuestion().getDraw_ret().get(1).getId(), "mipmap", getActivity().getPackageName());
            if (question.getQuestion().getDraw_ret().get(1).getSide() == 2) {
                setImage(headView, R.id.card5, cardId2, 180);
            } else {
                setImage(headView, R.id.card5, cardId2, 0);
            }

            int cardId3 = getResources().getIdentifier("question_taluo_" + question.getQuestion().getDraw_ret().get(2).getId(), "mipmap", getActivity().getPackageName());
            if (question.getQuestion().getDraw_ret().get(2).getSide() == 2) {
                setImage(headView, R.id.card6, cardId3, 180);
            } else {
                setImage(headView, R.id.card6, cardId3, 0);
            }
            setText(headView, R.id.text4, question.getQuestion().getDraw_ret().get(0).getTitle());
            setText(headView, R.id.text5, question.getQuestion().getDraw_ret().get(1).getTitle());
            setText(headView, R.id.text6, question.getQuestion().getDraw_ret().get(2).getTitle());
            setText(headView, R.id.money_text, question.getQuestion().getMoney());
        }
        if (StringUtils.equals("1003", question.getQuestion().getCard_type())) {
            // This type reads four draw entries, so draw_ret must hold at least four.
            setVisible(headView, R.id.fourys_layout, View.VISIBLE);
            int cardId1 = getResources().getIdentifier("question_taluo_" + question.getQuestion().getDraw_ret().get(0).getId(), "mipmap", getActivity().getPackageName());
            if (question.getQuestion().getDraw_ret().get(0).getSide() == 2) {
                setImage(headView, R.id.four_card1, cardId1, 180);
            } else {
                setImage(headView, R.id.four_card1, cardId1, 0);
            }

            int cardId2 = getResources().getIdentifier("question_taluo_" + question.getQuestion().getDraw_ret().get(1).getId(), "mipmap", getActivity().getPackageName());
            if (question.getQuestion().getDraw_ret().get(1).getSide() == 2) {
                setImage(headView, R.id.four_card2, cardId2, 180);
            } else {
                setImage(headView, R.id.four_card2, cardId2, 0);
            }

            int cardId3 = getResources().getIdentifier("question_taluo_" + question.getQuestion().getDraw_ret().get(2).getId(), "mipmap", getActivity().getPackageName());
            if (question.getQuestion().getDraw_ret().get(2).getSide() == 2) {
                setImage(headView, R.id.four_card3, cardId3, 180);
            } else {
                setImage(headView, R.id.four_card3, cardId3, 0);
            }

            int cardId4 = getResources().getIdentifier("question_taluo_" + question.getQuestion().getDraw_ret().get(3).getId(), "mipmap", getActivity().getPackageName());
            if (question.getQuestion().getDraw_ret().get(3).getSide() == 2) {
                setImage(headView, R.id.four_card4, cardId4, 180);
            } else {
                setImage(headView, R.id.four_card4, cardId4, 0);
            }
            setText(headView, R.id.four_text1, question.getQuestion().getDraw_ret().get(0).getTitle());
            setText(headView, R.id.four_text2, question.getQuestion().getDraw_ret().get(1).getTitle());
            setText(headView, R.id.four_text3, question.getQuestion().getDraw_ret().get(2).getTitle());
            setText(headView, R.id.four_text4, question.getQuestion().getDraw_ret().get(3).getTitle());
            setText(headView, R.id.money_text, question.getQuestion().getMoney());
        }

        if (StringUtils.equals("1004", question.getQuestion().getCard_type())) {
            // Fills exactly the same views as the 1001 case, so codes 1001 and 1004 render
            // identically.
            setVisible(headView, R.id.time_layout, View.VISIBLE);

            int cardId1 = getResources().getIdentifier("question_taluo_" + question.getQuestion().getDraw_ret().get(0).getId(), "mipmap", getActivity().getPackageName());
            if (question.getQuestion().getDraw_ret().get(0).getSide() == 2) {
                setImage(headView, R.id.card1, cardId1, 180);
            } else {
                setImage(headView, R.id.card1, cardId1, 0);
            }

            int cardId2 = getResources().getIdentifier("question_taluo_" + question.getQuestion().getDraw_ret().get(1).getId(), "mipmap", getActivity().getPackageName());
            if (question.getQuestion().getDraw_ret().get(1).getSide() == 2) {
                setImage(headView, R.id.card2, cardId2, 180);
            } else {
                setImage(headView, R.id.card2, cardId2, 0);
            }

            int cardId3 = getResources().getIdentifier("question_taluo_" + question.getQuestion().getDraw_ret().get(2).getId(), "mipmap", getActivity().getPackageName());
            if (question.getQuestion().getDraw_ret().get(2).getSide() == 2) {
                setImage(headView, R.id.card3, cardId3, 180);
            } else {
                setImage(headView, R.id.card3, cardId3, 0);
            }

            setText(headView, R.id.text1, question.getQuestion().getDraw_ret().get(0).getTitle());
            setText(headView, R.id.text2, question.getQuestion().getDraw_ret().get(1).getTitle());
            setText(headView, R.id.text3, question.getQuestion().getDraw_ret().get(2).getTitle());
            setText(headView, R.id.money_text, question.getQuestion().getMoney());

        }

        if (StringUtils.equals("2001", question.getQuestion().getCard_type())) {
            setVisible(headView, R.id.zx_card_layout, View.VISIBLE);
            // Each position uses its own name prefix and no rotation: draw ids 3, 7 and 1 give
            // zx_xx_3, zx_xz_7 and zx_g_1.
            int cardId1 = getResources().getIdentifier("zx_xx" + "_" + question.getQuestion().getDraw_ret().get(0).getId(), "mipmap", getActivity().getPackageName());
            setImage(headView, R.id.zx_card1, cardId1, 0);

            int cardId2 = getResources().getIdentifier("zx_xz" + "_" + question.getQuestion().getDraw_ret().get(1).getId(), "mipmap", getActivity().getPackageName());
            setImage(headView, R.id.zx_card2, cardId2, 0);

            int cardId3 = getResources().getIdentifier("zx_g" + "_" + question.getQuestion().getDraw_ret().get(2).getId(), "mipmap", getActivity().getPackageName());
            setImage(headView, R.id.zx_card3, cardId3, 0);

            setText(headView, R.id.money_text, question.getQuestion().getMoney());
        }


    }

    /**
     * Shows the clip length with a trailing double apostrophe, so 12 gives 12''. It then installs
     * a click handler that toggles playback and sizes the play area from the length. While a clip
     * plays, IMAudioManager holds its animated image and its clicked view, so that starting a
     * different clip can stop it. The clicked view's selected flag records whether this clip is
     * playing.
     */
    private void initVoice(final Question question) {
        final ImageView audioImg = (ImageView) headView.findViewById(R.id.yinl_img);
        setText(headView, R.id.time_text, question.getQuestion().getContent().getVoice_time() + "''");
        headView.findViewById(R.id.audio_play_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Only an is_shield value of "0" allows playback; any other value shows a short
                // toast saying only the asker and answerers may listen.
                if (StringUtils.equals(question.getQuestion().getContent().getIs_shield(), "0")) {
                    // Selected means this clip is playing. Its animation is stopped and rewound to
                    // frame 0, audio is paused, and the manager's references are cleared so
                    // another clip's click will not try to stop this one.
                    if (view.isSelected()) {
                        AnimationDrawable drawable = (AnimationDrawable) audioImg.getBackground();
                        drawable.stop();
                        drawable.selectDrawable(0);
                        IMAudioManager.instance().pause();
                        IMAudioManager.instance().setAudioImg(null);
                        IMAudioManager.instance().setView(null);
                        view.setSelected(false);
                    } else {
                        view.setSelected(true);
                        // Stop any other voice that is currently playing
                        if (IMAudioManager.instance().getAudioImg() != null) {
                            AnimationDrawable drawable1 = (AnimationDrawable) IMAudioManager.instance().getAudioImg().getBackground();
                            // A clip counts as playing only while its animation runs. getView() is
                            // read here because it is set together with the image below.
                            if (drawable1 != null && drawable1.isRunning()) {
                                IMAudioManager.instance().pause();
                                drawable1.stop();
                                drawable1.selectDrawable(0);
                                IMAudioManager.instance().getView().setSelected(false);
                            }
                        }


                        // The manager remembers this clip only when its image background is an
                        // AnimationDrawable; otherwise a later clip cannot stop it through the
                        // manager.
                        if (audioImg != null && audioImg.getBackground() instanceof AnimationDrawable) {
                            ((AnimationDrawable) audioImg.getBackground()).start();
                            IMAudioManager.instance().setAudioImg(audioImg);
                            IMAudioManager.instance().setView(view);
                        }

                        // On completion only the animation is stopped and reset to frame 0. The
                        // manager's references and the view's selected flag are left as they were.
                        IMAudioManager.instance().playSound(question.getQuestion().getContent().getVoice_url(), new MediaPlayer.OnCompletionListener() {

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
                } else {
                    Toast.makeText(getContext(), "仅限题主和答主收听", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The cast requires audio_play_rl to sit directly inside a ConstraintLayout; any other
        // parent throws ClassCastException.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) headView.findViewById(R.id.audio_play_rl).getLayoutParams();
        Log.e("width", layoutParams.width + ";" + question.getQuestion().getContent().getVoice_time() * 0);
        // Width is half the clip length taken as dp, plus 150 dp. At density 2.0, voice_time 20
        // gives dip2px 40, halved to 20, plus 300, for 320 px.
        int width = dip2px(getContext(), question.getQuestion().getContent().getVoice_time()) / 2;
        layoutParams.width = width + dip2px(getContext(), 150);
        headView.findViewById(R.id.audio_play_rl).setLayoutParams(layoutParams);

    }

    /**
     * Multiplies dp by the display density and adds 0.5 before truncating to int, which rounds
     * positive values to the nearest pixel: 150 dp at density 2.75 is 412.5, plus 0.5, giving 413.
     */
    public static int dip2px(Context context, float dpValue) {
        Log.e("dp", "" + dpValue);
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    @Override
    protected List requestData(ResultData entity, int where, int page) {
        Question question1=(Question) entity.getData();
        for (Answer answer : ((Question) entity.getData()).getAnswer_list()) {
            answer.setCan_adopt(question1.getCan_adopt());
        }
        return ((Question) entity.getData()).getAnswer_list();
    }

    @Override
    protected void refresh() {
        super.refresh();
        String qusId = getArguments().getString("qid");
        // The shared params map is cleared first so keys from an earlier request are not sent
        // along with qid.
        params.clear();
        params.put("qid", qusId);
        // The response comes back to this fragment tagged REFRESH, and the base list handling then
        // calls requestData.
        HTTPHelper.getInstance().quesdetail(params, REFRESH, this);
    }

    @Override
    protected int getNoneText() {
        if (isClose) {
            TextView none_text = (TextView) noneView.findViewById(R.id.none_text);
            none_text.setTextSize(9);
            return R.string.close_qus;
        } else return R.string.none_answer;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_qus_detail;
    }

    @Override
    public int getNoDataImg() {
        return R.mipmap.no_answer;
    }

    @Override
    protected boolean isNeedBottomView() {
        return false;
    }

    @Override
    protected boolean isNeedHeadView() {
        return true;
    }

    @Override
    protected boolean needLoadMore() {
        return false;
    }

    /**
     * Non-static inner class: it holds the fragment and calls refresh() for every intent it
     * receives, whatever the extras.
     */
    public class RefreshQueListReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            refresh();
        }
    }
}
