/*
 * Drives the playback screen for the list held by PlayManager. initView sizes a top spacer to the
 * status bar, shows the current item, and makes the seek bar move its time labels and seek on
 * release. Main-thread EventBus subscribers refresh the play button, the end-of-list state, the
 * current item and the speed icon. updateProgress, from the base class, pushes progress unless
 * playback is paused. onClick routes controls to PlayManager or to dialogs. After a play-end
 * event, the play button restarts from the first item instead of toggling.
 */
package com.evnozo.sdfnash.tarot.smalltalk;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dralaza.util.ScreenUtil;
import com.dralaza.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.maxi.audiotools.IMAudioManager;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.bean.Music;
import com.evnozo.sdfnash.tarot.smalltalk.dialog.PlayQueBottomDialog;
import com.evnozo.sdfnash.tarot.smalltalk.dialog.SelectSpeedBottomDialog;
import com.evnozo.sdfnash.tarot.smalltalk.dialog.StShareBottomDialog;
import com.evnozo.sdfnash.tarot.smalltalk.event.MetaChangedEvent;
import com.evnozo.sdfnash.tarot.smalltalk.event.PlayEndEvent;
import com.evnozo.sdfnash.tarot.smalltalk.event.SpeedChangedEvent;
import com.evnozo.sdfnash.tarot.smalltalk.event.StatusChangedEvent;
import com.evnozo.sdfnash.tarot.smalltalk.player.BasePlayActivity;
import com.evnozo.sdfnash.tarot.util.FastBlurUtil;
import com.evnozo.sdfnash.tarot.util.FormatUtil;
import com.evnozo.sdfnash.tarot.util.RoundTransform;
import com.evnozo.sdfnash.tarot.widget.indicator.DisplayUtils;

import me.naturs.library.statusbar.StatusBarHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlayActivity extends BasePlayActivity {

    /**
     * Spacer at the top whose height is set to the status bar height, because this screen draws
     * under a transparent status bar.
     */
    View topView;

    ImageView talkImg;
    ImageView headBg;
    SeekBar seekBar;
    TextView timeText;
    TextView bigTimeText;
    TextView titleText;

    TextView positionText;
    ImageButton playBtn;
    ImageButton nextBtn;
    ImageButton preBtn;
    ImageView speedImg;

    /**
     * Set by the play-end event and cleared by the next play tap, which then starts again at index
     * 0.
     */
    boolean isEnd = false;

    @Override
    protected void initView() {
        super.initView();

        // The cast requires topView's parent to be a LinearLayout; any other parent throws
        // ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) topView.getLayoutParams();
        // Below API 21 the spacer collapses to zero height. From API 21 on it matches the status
        // bar height, so content starts below the bar.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            layoutParams.height = 0;
        } else {
            layoutParams.height = ScreenUtil.getStatusHeight(this);
        }
        topView.setLayoutParams(layoutParams);

        playMusic(PlayManager.getPlayingMusic());

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int offset = timeText.getWidth();
                float left = seekBar.getLeft();
                float width = seekBar.getWidth();
                float thumbPos = Math.abs(seekBar.getMax());
                int bubbleWidth = DisplayUtils.dip2px(PlayActivity.this, 15);
                int barWidth = seekBar.getWidth();
                // The label slides between the bar's left edge and its right edge minus the label
                // width. Example: bar width 600, label width 100, max 1000, progress 500, left 20
                // gives (600-100)/1000*500+20 = 270.
                float textX = ((float) seekBar.getWidth() - timeText.getWidth()) / thumbPos * progress + left;
                float bigTextX = ((float) seekBar.getWidth() - bigTimeText.getWidth()) / thumbPos * progress + left;
                timeText.setX(textX);
                bigTimeText.setX(bigTextX);
                // The large label shows the dragged position over the full duration reported by
                // IMAudioManager.
                bigTimeText.setText(FormatUtil.INSTANCE.formatTime(progress) + "/" + FormatUtil.INSTANCE.formatTime(IMAudioManager.instance().duration()));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The large time label is visible only while the user drags.
                bigTimeText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeking happens once on release, not on every progress change while dragging.
                PlayManager.seekTo(seekBar.getProgress());
                bigTimeText.setVisibility(View.GONE);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePlayStatus(StatusChangedEvent event) {
        // isPause, inherited, is also read by updateProgress, so pausing freezes the bar and the
        // time text.
        isPause = !event.isPlaying();
        playBtn.setSelected(!event.isPlaying());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playEndStatus(PlayEndEvent event) {
        isEnd = true;
        seekBar.setProgress(0);
        // The bar is reset to the first item's duration to match the restart from index 0 that the
        // play button performs after the end.
        seekBar.setMax((int) PlayManager.getPlayList().get(0).getContent().getAudio_duration());
        timeText.setText(FormatUtil.INSTANCE.formatTime(0) + "/" + FormatUtil.INSTANCE.formatTime(PlayManager.getPlayList().get(0).getContent().getAudio_duration()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMetaChangedEvent(MetaChangedEvent event) {
        playMusic(event.getMusic());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSpeedChangedEvent(SpeedChangedEvent event) {
        // Exact float equality picks the icon. A speed other than 0.7, 1, 1.25, 1.5 or 2 leaves
        // the current icon unchanged.
        if (event.getSpeed() == 0.7F) {
            speedImg.setImageResource(R.mipmap.st_bs_0_7);
        } else if (event.getSpeed() == 1F) {
            speedImg.setImageResource(R.mipmap.st_bs_1);

        } else if (event.getSpeed() == 1.25F) {
            speedImg.setImageResource(R.mipmap.st_bs_1_25);

        } else if (event.getSpeed() == 1.5F) {
            speedImg.setImageResource(R.mipmap.st_bs_1_5);

        } else if (event.getSpeed() == 2F) {
            speedImg.setImageResource(R.mipmap.st_bs_2);

        }
    }

    private void playMusic(Music music) {
        // Previous is disabled on the first item and next on the last. For a 3-item list at
        // position 2, next is disabled and the counter reads "3/3".
        if (PlayManager.getPlayPosition() == 0)
            preBtn.setEnabled(false);
        else
            preBtn.setEnabled(true);

        if (PlayManager.getPlayPosition() == PlayManager.getPlayList().size() - 1)
            nextBtn.setEnabled(false);
        else
            nextBtn.setEnabled(true);

        // Position + 1 is added as ints before string concatenation, so position 0 in a list of 5
        // shows "1/5".
        positionText.setText(PlayManager.getPlayPosition() + 1 + "/" + PlayManager.getPlayList().size());
        // Selected means paused, as in updatePlayStatus. The state is only cleared when playing;
        // when not playing the button's selection is left as it is.
        if (PlayManager.isPlaying())
            playBtn.setSelected(!PlayManager.isPlaying());

        titleText.setText(music.getTitle());
        setText(R.id.st_title, music.getTalkTitle());

        final int radius = 5;
        RoundTransform roundTransform = new RoundTransform(radius);
        // Rounded, center-cropped cover image that skips Glide's memory cache, with a default head
        // image on load error.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(R.mipmap.default_head)
                .transform(roundTransform)
                .skipMemoryCache(true);
        Glide.with(this).asBitmap().load(music.getDetail_img()).apply(options).into(talkImg);


        // Fetching and blurring the cover from its URL runs off the main thread. Only the
        // ImageView update is posted back with runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String value = "10";
                // value is a fixed literal, so the blur radius passed below is always 10.
                int radius = TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value);
                final Bitmap blurBitmap = FastBlurUtil.GetUrlBitmap(music.getDetail_img(), radius);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        headBg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        headBg.setImageBitmap(blurBitmap);
                    }
                });
            }
        }).start();
    }

    @Override
    protected void updateProgress(int progress, int max) {
        // While paused, progress ticks are ignored, so the seek bar and time text stay at their
        // last values.
        if (!isPause) {
            seekBar.setProgress(progress);
            seekBar.setMax(max);
            timeText.setText(FormatUtil.INSTANCE.formatTime(progress) + "/" + FormatUtil.INSTANCE.formatTime(max));
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.play_btn:
                // After the list has ended, the first tap clears isEnd and plays from index 0;
                // otherwise it toggles play and pause.
                if (isEnd) {
                    isEnd = false;
                    PlayManager.play(0);
                } else
                    PlayManager.playPause();

                break;
            case R.id.next_btn:
                PlayManager.next();
                break;
            case R.id.pre_15_sec:
                PlayManager.prev15Sec();

                break;
            case R.id.next_15_sec:
                PlayManager.next15Sec();

                break;
            case R.id.pre_btn:
                PlayManager.prev();
                break;
            case R.id.select_speed_ll:
                SelectSpeedBottomDialog.Companion.newInstance().showIt(this);
                break;
            case R.id.play_que:
                PlayQueBottomDialog.Companion.newInstance().showIt(this);
                break;
            case R.id.text_ll:
                // A paper id of "0" marks an item with no text, so a snackbar message is shown
                // instead of opening the text screen.
                if (StringUtils.equals(PlayManager.getPlayingMusic().getPaper_id(), "0")) {
                    showSnackarBar(playBtn, "小讲暂时没有文稿");
                } else {
                    Intent intent = new Intent(PlayActivity.this, StTextDetailActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.menu_btn:
                String url = "http://share.example";
                // The playing item's title is passed for both of the first two dialog arguments.
                StShareBottomDialog dialog = StShareBottomDialog.newInstance(PlayManager.getPlayingMusic().getTitle(), PlayManager.getPlayingMusic().getTitle(), url, "");
                dialog.show(getSupportFragmentManager(), "dialog");
                break;
        }
    }

    /**
     * Closes with an exit animation and no enter animation for the screen underneath.
     */
    @Override
    protected void back() {
        finish();
        overridePendingTransition(0, R.anim.pophidden_anim);
    }

    /**
     * Unlike the base version, this does not set a white status bar color, and the root does not
     * fit system windows. The bar stays transparent, and topView supplies the top offset.
     */
    @Override
    protected void onTintStatusBar() {
        if (mStatusBarHelper == null) {
            mStatusBarHelper = new StatusBarHelper(this, 1, 2);
        }
        // 当FitsSystemWindows设置 true 时，会在屏幕最上方预留出状态栏高度的 padding
        mStatusBarHelper.setActivityRootLayoutFitSystemWindows(false);
        mStatusBarHelper.setColor(Color.TRANSPARENT);
    }

    @Override
    protected int getLayoutId() {
        // Layout that must contain every id the view binder requires.
        return R.layout.activity_play;
    }
}
