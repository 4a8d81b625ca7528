/*
 * Binds one Answer into a list row: the adviser's avatar, name, star rating and answer time, an
 * adopted badge, the asker's evaluation, an adopt button and a voice clip player. updateView wires
 * every listener again on each bind and stores the item in mAnswer. The shared onClick reads
 * mAnswer when the avatar, name or rating is tapped. Playback state is shared across rows through
 * the IMAudioManager singleton, which holds the animated image and the row view of the clip now
 * playing, so starting one row first stops the row registered before it. dip2px converts dp to
 * pixels for the row's width.
 */
package com.evnozo.sdfnash.tarot.viewholder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dralaza.base.ResultData;
import com.dralaza.net.ResultSubscriber;
import com.dralaza.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.maxi.audiotools.IMAudioManager;
import com.netease.nimlib.sdk.media.player.AudioPlayer;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.evnozo.sdfnash.tarot.AppContext;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.TarotCache;
import com.evnozo.sdfnash.tarot.activity.QaCommentActivity;
import com.evnozo.sdfnash.tarot.activity.TarotActivity;
import com.evnozo.sdfnash.tarot.bean.qa.Answer;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.widget.CustomDialog;
import com.evnozo.sdfnash.tarot.widget.LoginDialog;

import java.util.HashMap;
import java.util.Map;

public class AnswerViewHolder extends EfficientViewHolder<Answer> implements View.OnClickListener {
    private AudioPlayer audioPlayer;
    /**
     * Item from the latest updateView call; onClick reads the adviser from it, so it must be set
     * before any click arrives.
     */
    private Answer mAnswer;
    public AnswerViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void updateView(final Context context, final Answer object) {
        mAnswer = object;
        // The clip length is followed by two apostrophes, e.g. a voice_time of 12 shows 12''.
        setText(R.id.time_text,object.getContent().getVoice_time()+"''");

        //加载圆角头像
        final ImageView headImg = (ImageView)findViewByIdEfficient(R.id.head_img);
        // The avatar, name and rating all use the holder itself as listener, so their taps go to
        // onClick below.
        headImg.setOnClickListener(this);

        findViewByIdEfficient(R.id.taroter_name).setOnClickListener(this);
        findViewByIdEfficient(R.id.img_service_point).setOnClickListener(this);
        setText(R.id.taroter_name, object.getAdviser().getNickname());
        setText(R.id.answer_time, object.getAnswer_time());
        // The badge shows only when is_adopt is the string "1"; any other value hides it, which
        // also resets recycled rows.
        if(StringUtils.equals(object.getIs_adopt(),"1")){
            setVisibility(R.id.adopted,View.VISIBLE);
        }else {
            setVisibility(R.id.adopted,View.GONE);
        }
        // Both the pointer triangle and the comment bubble hide together when there is no
        // evaluation, and both show together when there is one.
        if(StringUtils.isBlank(object.getEvaluate())){
            setVisibility(R.id.triangle,View.GONE);
            setVisibility(R.id.comment,View.GONE);
        }else {
            setVisibility(R.id.triangle,View.VISIBLE);
            setVisibility(R.id.comment,View.VISIBLE);
            SpannableString spannableString = new SpannableString("题主评价:"+object.getEvaluate());
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#6b6eb5"));
            // The span covers indexes 0 to 5, exactly the five-character label prefix, so only the
            // label is tinted and the evaluation text keeps its default color.
            spannableString.setSpan(colorSpan,0,5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(R.id.comment,spannableString);
        }
        // The adopt button is shown and given a fresh listener only when can_adopt is "1";
        // otherwise it is hidden.
        if(StringUtils.equals(object.getCan_adopt(),"1")){
            setVisibility(R.id.is_adopt,View.VISIBLE);
            findViewByIdEfficient(R.id.is_adopt).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Adoption is confirmed first; only the positive button sends the adoptAnswer
                    // request.
                    final CustomDialog dialog = new CustomDialog(context, "采纳确认", "确认采纳为最佳答案吗？", "采纳", "取消", 1, new CustomDialog.DialogListener() {
                        @Override
                        public void yesBtnClick(final CustomDialog dialog) {
                            Map<String,String> map = new HashMap<String, String>();
                            map.put("aid",object.getId()+"");
                            HTTPHelper.getInstance().adoptAnswer(map, 1, new ResultSubscriber.OnResultListener() {
                                @Override
                                public void onNext(ResultData resultData, int type) {
                                    // On success a local broadcast with the order-update action
                                    // lets registered receivers refresh, and the dialog closes; on
                                    // failure the dialog stays open and the server message is
                                    // toasted.
                                    if(resultData.isSuccess()){
                                        Intent intent = new Intent("com.evnozo.ORDER_UPDATE_RECEIVER_ACTION");
                                        LocalBroadcastManager.getInstance(AppContext.getInstance()).sendBroadcast(intent);
                                        dialog.dismiss();
                                    }else {
                                        Toast.makeText(context,resultData.getMsg(),Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onCompleted(int type) {

                                }

                                @Override
                                public void onError(int type) {

                                }

                                @Override
                                public void onStart(int type) {

                                }
                            });
                        }

                        @Override
                        public void noBtnClick(CustomDialog dialog) {
                            dialog.dismiss();

                        }
                    });
                    dialog.show();
                }
            });
        }else {
            setVisibility(R.id.is_adopt,View.GONE);
        }

        AppCompatRatingBar starsLL = (AppCompatRatingBar)findViewByIdEfficient(R.id.img_service_point);
        starsLL.setRating(object.getAdviser().getStar());
        RequestOptions requestOptions = new RequestOptions().centerCrop().error(R.mipmap.default_head).skipMemoryCache(true);
        // The avatar loads through the application context as a bitmap, and the target below turns
        // it into a circular drawable.
        Glide.with(AppContext.getInstance())
                .asBitmap()
                .load(object.getAdviser().getAvator())
                .into(new BitmapImageViewTarget(headImg) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // If the target's context or its resources are gone, the bitmap is dropped
                        // instead of building the drawable.
                        if(getContext() == null || getContext().getResources() == null){
                            return;
                        }
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(getContext().getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        headImg.setImageDrawable(circularBitmapDrawable);
                    }
                });
        final ImageView audioImg = (ImageView)findViewByIdEfficient(R.id.yinl_img);
        findViewByIdEfficient(R.id.audio_play_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Playback is allowed only when is_shield is exactly "0"; any other value just
                // shows the notice that only the asker and answerer may listen.
                if(!StringUtils.equals(object.getContent().getIs_shield(),"0")){
                    Toast.makeText(getContext(),"仅限题主和答主收听",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The row's selected flag marks it as playing, so a second tap stops the
                // animation, resets it to frame 0, pauses audio and clears the manager's
                // references.
                if(v.isSelected()){
                    AnimationDrawable animationDrawable = (AnimationDrawable)audioImg.getBackground();
                    animationDrawable.stop();
                    animationDrawable.selectDrawable(0);
                    IMAudioManager.instance().pause();
                    IMAudioManager.instance().setAudioImg(null);
                    IMAudioManager.instance().setView(null);

                    v.setSelected(false);
                }else {
                    v.setSelected(true);
                    // Before this row starts, any other row still registered and animating is
                    // paused, reset and deselected, so at most one clip animates at a time.
                    if(IMAudioManager.instance().getAudioImg() != null){
                        AnimationDrawable animationDrawable=(AnimationDrawable)IMAudioManager.instance().getAudioImg().getBackground();
                        if(animationDrawable != null && animationDrawable.isRunning()){
                            IMAudioManager.instance().pause();
                            animationDrawable.stop();
                            animationDrawable.selectDrawable(0);
                            IMAudioManager.instance().getView().setSelected(false);
                        }
                    }
                    // The row registers with the manager only when its background really is an
                    // AnimationDrawable, since the stop code above casts it.
                    if(audioImg != null && audioImg.getBackground() instanceof AnimationDrawable){
                        AnimationDrawable animationDrawable=(AnimationDrawable)audioImg.getBackground();
                        animationDrawable.start();
                        IMAudioManager.instance().setAudioImg(audioImg);
                        IMAudioManager.instance().setView(v);
                    }
                    // When the clip ends the animation resets, and if can_evaluate is "1" the
                    // comment screen opens with the answer id and voice URL.
                    IMAudioManager.instance().playSound(object.getContent().getVoice_url(), new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            if(audioImg != null && audioImg.getBackground() instanceof AnimationDrawable) {
                                AnimationDrawable animationDrawable = (AnimationDrawable) audioImg.getBackground();
                                animationDrawable.stop();
                                animationDrawable.selectDrawable(0);
                            }
                            if(StringUtils.equals(object.getCan_evaluate(),"1")){
                                Intent intent = new Intent(context, QaCommentActivity.class);
                                intent.putExtra("answer_id",object.getId()+"");
                                intent.putExtra("voice_url",object.getContent().getVoice_url());
                                getContext().startActivity(intent);
                            }
                        }
                    });

                }
            }
        });

        // The bubble widens with clip length: half of voice_time in pixels plus 150dp. For
        // example, at density 3 with voice_time 10: 30/2 = 15, plus 450, gives 465 px. The
        // division is integer division.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)findViewByIdEfficient(R.id.audio_play_rl).getLayoutParams();
        Log.e("width",layoutParams.width+";"+object.getContent().getVoice_time()*1);
        layoutParams.width =dip2px(getContext(),object.getContent().getVoice_time())/2+dip2px(getContext(),150);
        findViewByIdEfficient(R.id.audio_play_rl).setLayoutParams(layoutParams);




    }

    @Override
    public void onClick(View v) {
        // Avatar, rating and name share one case, so all three lead to the same chat flow.
        switch (v.getId()){
            case R.id.head_img:
            case R.id.img_service_point:
            case R.id.taroter_name:
                // With no logged-in user, a login dialog is shown and no request is made.
                if(TarotCache.getLoginUser() == null){
                    new LoginDialog(getContext()).show();
                    return;
                }
                Map<String, String> urlParamsMap = new HashMap<>();
                urlParamsMap.put("t_id",mAnswer.getAdviser().getTid()+"");
                // The chat screen opens only after detailChat reports success for this adviser's
                // tid. It is passed the tid, the yx_accid and an empty string.
                HTTPHelper.getInstance().detailChat(urlParamsMap, 1, new ResultSubscriber.OnResultListener() {
                    @Override
                    public void onNext(ResultData resultData, int type) {
                        if(resultData.isSuccess()){
                            TarotActivity.startActivity(getContext(),
                                    mAnswer.getAdviser().getTid()+"",
                                    mAnswer.getAdviser().getYx_accid(),"");
                        }
                    }

                    @Override
                    public void onCompleted(int type) {

                    }

                    @Override
                    public void onError(int type) {

                    }

                    @Override
                    public void onStart(int type) {
                    }
                });
                break;
        }
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        // The dp value is scaled by screen density, and adding 0.5 before the int cast rounds
        // positive results to the nearest pixel, e.g. 15dp at density 1.5 gives 22.5 + 0.5 = 23
        // px.
        Log.e("dp",dpValue+"");
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
