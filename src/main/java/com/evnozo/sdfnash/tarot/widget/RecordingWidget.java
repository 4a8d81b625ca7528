/*
 * A compound view that records a voice clip with one tap-to-start, tap-to-stop button, then swaps
 * to a playback bar with re-record and submit buttons. init inflates the layout, configures the
 * shared AudioRecordManager singleton and wires every listener. The record listener's onFinish
 * stores the clip's Uri and duration, which playback, getVoiceFile and getVoiceTime later read.
 * The pressBtn selected state marks a recording in progress, and the audioPlayRl selected state
 * marks playback started from this view.
 */
package com.evnozo.sdfnash.tarot.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.audio.AudioPlayManager;
import com.evnozo.sdfnash.tarot.audio.AudioRecordManager;
import com.evnozo.sdfnash.tarot.audio.IAudioPlayListener;
import com.evnozo.sdfnash.tarot.audio.IAudioRecordListener;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;

public class RecordingWidget extends RelativeLayout implements
		View.OnTouchListener {
	private RoundProgressBar roundProgressBar;
	private TextView pressBtn;
	private TextView timeText;
	private TextView tagText;
	private TextView durationText;
	private RelativeLayout audioPlayRl;
	private Button reRecordBtn;
	private Button submitBtn;
	private ImageView audioImg;
	private Context mContext;
	/**
	 * Duration passed to the last onFinish; stays 0 until a recording finishes and keeps its old
	 * value after a re-record until the next one finishes.
	 */
	private int voiceTime;
	public int getVoiceTime() {
		return voiceTime;
	}
	public void setSubmitClickListener(SubmitClickListener submitClickListener) {
		mSubmitClickListener=submitClickListener;
	}

	private SubmitClickListener mSubmitClickListener;
	public RecordingWidget(Context context) {
		super(context);
		init(context);
	}

	public RecordingWidget(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		init(context);
	}

	public RecordingWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		init(context);
	}
	/**
	 * Goes through java.net.URI so that a file-scheme Uri string becomes a File. Call only after a
	 * recording has finished, since curAudioPath is null until onFinish sets it. A
	 * URISyntaxException is printed and null is returned.
	 */
	public File getVoiceFile(){
		File file=null;
		try {
			file=new File(new URI(curAudioPath.toString()));
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}

		return file;
	}
	public void setReRecordBtnEnable(boolean isEnable){
		reRecordBtn.setEnabled(isEnable);
	}

	private int mProgress;
	/**
	 * Uri of the last finished clip, written by onFinish and read by the play click and
	 * getVoiceFile.
	 */
	private Uri curAudioPath;
	private File mAudioDir;
	public  interface SubmitClickListener{
		public void onClick();
	}
	/**
	 * The record limit and save path are set on a singleton, so they also apply to any other user
	 * of AudioRecordManager in the process.
	 */
	private void init(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View imagePickerView = inflater.inflate(R.layout.widget_recording,
				this, true);
		roundProgressBar= (RoundProgressBar) imagePickerView.findViewById(R.id.round_progressbar);
		pressBtn= (TextView) imagePickerView.findViewById(R.id.main_press_control);
		timeText= (TextView) imagePickerView.findViewById(R.id.time_text);
		audioPlayRl= (RelativeLayout) imagePickerView.findViewById(R.id.audio_play_rl);
		audioImg= (ImageView) imagePickerView.findViewById(R.id.yinl_img);
		durationText= (TextView) imagePickerView.findViewById(R.id.duration);
		tagText= (TextView) imagePickerView.findViewById(R.id.tag_text);
		reRecordBtn= (Button) imagePickerView.findViewById(R.id.re_record);
		submitBtn= (Button) imagePickerView.findViewById(R.id.submit_btn);
		// With RoundProgressBar's default maximum of 30, this value matches none of its drawing
		// branches, so no arc shows until onAudioDBChanged sends a new value.
		roundProgressBar.setProgress(50);
		mContext=context;
		AudioRecordManager.getInstance(context).setMaxVoiceDuration(120);
 		// The directory is created if absent so the recorder has somewhere to write its files.
 		mAudioDir=new File(Environment.getExternalStorageDirectory(), "TALUO_AUDIO");
		if( !mAudioDir.exists() ){
			mAudioDir.mkdirs();
		}
		AudioRecordManager.getInstance(context).setAudioSavePath( mAudioDir.getAbsolutePath() );

		initListener();
		
	}

	private void initListener() {
		audioPlayRl.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(final View v) {
				// The selected flag doubles as the playing state: a tap while selected stops
				// playback, and otherwise starts the stored clip.
				if (v.isSelected()) {
					AudioPlayManager.getInstance().stopPlay();
					v.setSelected(false);
				} else {
					v.setSelected(true);
					AudioPlayManager.getInstance().startPlay(mContext, curAudioPath, new IAudioPlayListener() {

						@Override
						public void onStart(Uri uri) {
							// The instanceof check guards the cast in case the image background is
							// not a frame animation.
							if (audioImg != null && audioImg.getBackground() instanceof AnimationDrawable) {
								AnimationDrawable animation = (AnimationDrawable) audioImg.getBackground();
								animation.start();
							}
						}

						@Override
						public void onStop(Uri uri) {
							if (audioImg != null && audioImg.getBackground() instanceof AnimationDrawable) {
								AnimationDrawable animation = (AnimationDrawable) audioImg.getBackground();
								animation.stop();
								animation.selectDrawable(0);// 停止后显示第一帧 ，这个方法要在stop()后执行，否则불起作用
							}
						}

						@Override
						public void onComplete(Uri uri) {
							if (audioImg != null && audioImg.getBackground() instanceof AnimationDrawable) {
								AnimationDrawable animation = (AnimationDrawable) audioImg.getBackground();
								animation.stop();
								animation.selectDrawable(0);// 停止后显示第一帧 ，这个方法要在stop()后执行，否则불起作用
							}
						}
					});
				}
			}
		});
		reRecordBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				new CustomDialog(getContext(), "重录确认", "重录将删除此条录音,确定要重新录制么？", "重录", "取消",
						new CustomDialog.DialogListener() {
							@Override
							public void yesBtnClick(CustomDialog dialog) {
								// Returns the view to its pre-recording layout: stops playback,
								// hides the bar, shows the record button and ring, and disables
								// re-record and submit until a new clip finishes.
								AudioPlayManager.getInstance().stopPlay();
								tagText.setVisibility(VISIBLE);
								reRecordBtn.setEnabled(false);
								submitBtn.setEnabled(false);
								audioPlayRl.setVisibility(INVISIBLE);
								pressBtn.setVisibility(VISIBLE);
								roundProgressBar.setVisibility(VISIBLE);
								dialog.dismiss();
								// Cleared so the next tap on pressBtn takes the start-recording
								// branch.
								pressBtn.setSelected(false);
								tagText.setText("点击录音");
								//TODO 可能要删除原语音,进行重录

							}

							@Override
							public void noBtnClick(CustomDialog dialog) {
								dialog.dismiss();
							}
						}).show();
			}
		});
		submitBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Stops the animation and playback before notifying the listener, so the submit
				// handler runs with no clip playing.
				if (audioImg != null && audioImg.getBackground() instanceof AnimationDrawable) {
					AnimationDrawable animation = (AnimationDrawable) audioImg.getBackground();
					animation.stop();
					animation.selectDrawable(0);// 停止后显示第一帧 ，这个方法要在stop()后执行，否则불起作用
				}
				AudioPlayManager.getInstance().stopPlay();
				if (mSubmitClickListener!=null)
					mSubmitClickListener.onClick();
			}
			
		});
		pressBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Selected means a recording is running; stopRecord ends it and destroyRecord
				// releases the recorder, and the result arrives through onFinish.
				if (v.isSelected()) {
					timeText.setVisibility(INVISIBLE);
					AudioRecordManager.getInstance(mContext).stopRecord();
					AudioRecordManager.getInstance(mContext).destroyRecord();
					v.setSelected(false);
				} else {
					// Vibrates for 500 ms as tactile feedback before recording starts.
					Vibrator vibrator = (Vibrator) mContext
							.getSystemService(Context.VIBRATOR_SERVICE);
					vibrator.vibrate(500);
					AudioRecordManager.getInstance(mContext).startRecord();
					v.setSelected(true);
					tagText.setText("点击完成");
				}
			}
		});
		// 设置录音回调
		AudioRecordManager.getInstance(mContext).setAudioRecordListener(
				new IAudioRecordListener() {
					private TextView mStateTV;
					private ImageView mStateIV;
					private TextView mTimerTV;
					private PopupWindow mRecordWindow;

					@Override
					public void initTipView() {
					}

					@Override
					public void setTimeoutTipView(int time) {
						// Shows the count the manager passes in, with a '' mark after it.
						timeText.setText(time+"''");
					}

					@Override
					public void setRecordingTipView() {
					}

					@Override
					public void setAudioShortTipView() {
					}

					@Override
					public void setCancelTipView() {
					}

					@Override
					public void destroyTipView() {
						if (mRecordWindow != null) {
							mRecordWindow.dismiss();
							mRecordWindow = null;
							mStateIV = null;
							mStateTV = null;
							mTimerTV = null;
						}
					}

					@Override
					public void onStartRecord() {
						timeText.setVisibility(VISIBLE);
					}

					@Override
					public void onFinish(Uri audioPath, int duration) {
						// The bar is widened by one dp per unit of duration on top of its current
						// width. For example, a duration of 10 at density 2.0 adds dip2px(10) = 20
						// px. Because the width is read from the current params, each finish adds
						// to the width already set.
						voiceTime=duration;
						RelativeLayout.LayoutParams lp= (LayoutParams) audioPlayRl.getLayoutParams();
						int width=lp.width;
						Log.e("width",width+";"+(duration*1));
						int dp=duration*1;
						int w=dip2px(mContext,dp);
						Log.e("w",w+"");
						tagText.setVisibility(GONE);
						lp.width=width+w;
						audioPlayRl.setLayoutParams(lp);
						// Stops any playback that is still running before the bar is shown for the
						// new clip.
						AudioPlayManager.getInstance().stopPlay();
						Log.e("LQR", audioPath.toString());
						pressBtn.setVisibility(INVISIBLE);
						roundProgressBar.setVisibility(INVISIBLE);
						timeText.setVisibility(INVISIBLE);
						durationText.setText(duration+"''");;
						audioPlayRl.setVisibility(VISIBLE);
						reRecordBtn.setEnabled(true);
						submitBtn.setEnabled(true);
						// Set last, after the views are switched, so later play taps and
						// getVoiceFile use this clip.
						curAudioPath=audioPath;
						//TODO 上传录音
					}

					@Override
					public void onAudioDBChanged(int db) {
						Log.e("record",db+"jjjjjj");
						// The level reported by the recorder drives the ring. Against its default
						// maximum of 30, values above 30 draw no arc, and exactly 30 fires its end
						// callback.
						roundProgressBar.setProgress(db);
					}
				});
	}

	/** 
	* 根据手机的分辨率从 dp 的单位 转成为 px(像素)
	*/
	public static int dip2px(Context context, float dpValue) {
		// Adding 0.5 before the int cast rounds to the nearest pixel. For example, 3 dp at density
		// 1.5 gives 4.5 + 0.5 = 5.0, so 5 px.
		Log.e("dp",dpValue+"");
	   final float scale = context.getResources().getDisplayMetrics().density;
	   return (int) (dpValue * scale + 0.5f);
	}
	
	/**
	 * The inverse of dip2px with the same rounding. For example, 5 px at density 1.5 gives 3.33 +
	 * 0.5 = 3.83, so 3 dp.
	 */
	public static int px2dip(Context context, float pxValue) {
	   final float scale = context.getResources().getDisplayMetrics().density;
	   return (int) (pxValue / scale + 0.5f);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returning false leaves each touch event unconsumed, so other handlers still receive it.
		return false;
	}
}
