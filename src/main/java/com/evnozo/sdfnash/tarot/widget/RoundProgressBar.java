/*
 * Draws a circular progress arc that starts at the top (-90 degrees) and sweeps clockwise in
 * proportion to progress / mMaxProgress. setProgress and setCancel store state and invalidate, and
 * onDraw reads that state on the next pass. When hasProgress is set, a full ring in the background
 * color is drawn under the arc. Colors are held as resource ids and resolved on each draw.
 */
package com.evnozo.sdfnash.tarot.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.evnozo.sdfnash.tarot.R;

public class RoundProgressBar extends View {
	private static final String TAG = "BothWayProgressBar";
	/**
	 * One-shot flag: the next onDraw draws nothing and then clears it, so it affects only one
	 * pass.
	 */
	private boolean isCancel = false;
	private RectF mRectF;
	private Paint mBgPaint; // 底层圆圈的画笔
	private Paint mRecordPaint;
	private int width;
	private int height;
	private int progress; // 当前进度, 用于设置
	int mMaxProgress = 30; // 最大的进度值
	int mCircleLineStrokeWidth = 10; // 圆圈的宽度值
	private OnProgressEndListener onProgressEndListener; // 进度完成的回调接口
	/**
	 * These hold color resource ids, not color values, because onDraw passes them to
	 * getResources().getColor(), so the setters must receive ids too.
	 */
	int progressColor=R.color.white;
	int  bgColor=R.color.st_progress_bg;

	public void setProgressColor(int progressColor) {
		this.progressColor = progressColor;
	}

	public void setBgColor(int bgColor) {
		this.bgColor = bgColor;
	}

	public void setHasProgress(boolean hasProgress) {
		this.hasProgress = hasProgress;
	}

	boolean hasProgress=false;
	/**
	 * 进度结束的监听器
	 */
	public interface OnProgressEndListener {
		public abstract void onProgressEndListener();
	}

	public RoundProgressBar(Context context) {
		super(context, null);
		init();
	}

	public RoundProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	/**
	 * 进行一些基本的初始化
	 */
	private void init() {
		mRecordPaint = new Paint();
		mBgPaint = new Paint();
		mRectF = new RectF();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		width = this.getWidth();
		height = this.getHeight();
		// Uses the smaller side for both dimensions so the ring stays circular, anchored at the
		// top-left corner.
		if (width != height) {
			height = width = Math.min(width, height);
		}
		// 绘制圆弧进度条
		mRecordPaint.setAntiAlias(true);
		mRecordPaint.setStrokeWidth(mCircleLineStrokeWidth);
		mRecordPaint.setStyle(Paint.Style.STROKE);
		// Insets by half the stroke so the stroke is not clipped. The stroke width is divided as
		// an int, 10 / 2 = 5, so a 100 px view gets a rect from 5.8 to 93.5.
		mRectF.left = mCircleLineStrokeWidth / 2+0.8f; // 左上角x
		mRectF.top = mCircleLineStrokeWidth / 2+0.8f; // 左上角y
		mRectF.right = width - mCircleLineStrokeWidth / 2 - 1.5F; // 右下角x
		mRectF.bottom = height - mCircleLineStrokeWidth / 2 - 1.5F; // 右下角y
		// 绘制圆圈，进度条背景
		mBgPaint.setAntiAlias(true);
		mBgPaint.setStrokeWidth(mCircleLineStrokeWidth);
		mBgPaint.setStyle(Paint.Style.FILL);
		mBgPaint.setColor(getResources().getColor(R.color.qingcolorPrimary));
		if (isCancel) {
			mRecordPaint.setColor(Color.TRANSPARENT);
			isCancel = false;
		} else {
			// Only values strictly between 0 and the maximum draw an arc. For example, 15 of 30
			// sweeps (15 / 30) * 360 = 180 degrees, which is half the ring.
			if (progress > 0 && progress < mMaxProgress) { // 绘制进度
				if (hasProgress){
					mRecordPaint.setColor(getResources().getColor(bgColor));
					canvas.drawArc(mRectF, -90, 360, false, mRecordPaint);
				}

				mRecordPaint.setColor(getResources().getColor(progressColor));
				canvas.drawArc(mRectF, -90, ((float) progress / mMaxProgress) * 360, false, mRecordPaint);
			} else if (progress == 0) { // 重绘背景色
				if (hasProgress) {
					mRecordPaint.setColor(getResources().getColor(bgColor));
					canvas.drawArc(mRectF, -90, 360, false, mRecordPaint);
				}
				mRecordPaint.setColor(Color.TRANSPARENT);
				canvas.drawArc(mRectF, -90, 360, false, mRecordPaint);
			} else if (progress == mMaxProgress) { // 到最大值了. 会有一个回调
				if (onProgressEndListener != null) {
					onProgressEndListener.onProgressEndListener();
				}
			}
		}
	}

	public int getmCircleLineStrokeWidth() {
		return mCircleLineStrokeWidth;
	}

	public int getmMaxProgress() {
		return mMaxProgress;
	}

	public void setmMaxProgress(int mMaxProgress) {
		this.mMaxProgress = mMaxProgress;
	}

	public void setmCircleLineStrokeWidth(int mCircleLineStrokeWidth) {
		this.mCircleLineStrokeWidth = mCircleLineStrokeWidth;
	}
	/**
	 * invalidate schedules onDraw, so the new value appears on the next frame, not immediately.
	 */
	public void setProgress(int progress) {
		this.progress = progress;
		invalidate();
	}

	public void setCancel(boolean isCancel) {
		this.isCancel = isCancel;
		invalidate();
	}

	public void setOnProgressEndListener(OnProgressEndListener onProgressEndListener) {
		this.onProgressEndListener = onProgressEndListener;
	}

}
