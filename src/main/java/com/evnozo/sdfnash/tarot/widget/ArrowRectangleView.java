/*
 * Draws a speech-bubble background behind its children. The constructor fixes the arrow size,
 * arrow offset and corner radius in pixels and adds top padding for the arrow. onDraw rebuilds one
 * closed path on every draw, fills it, then strokes its outline.
 */
package com.evnozo.sdfnash.tarot.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout (vertical unless the layout says otherwise) that draws its own background: a
 * white rounded rectangle with a small arrow on top, near the right edge, pointing at the anchor.
 */
public class ArrowRectangleView extends LinearLayout {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private int mArrowWidth;
    private int mArrowHeight;
    private int mArrowOffset;
    private float mRadius;

    public ArrowRectangleView(Context context) {
        this(context, null);
    }

    public ArrowRectangleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // An orientation given in XML is kept. Only views created in code, or XML without
        // android:orientation, become vertical.
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "orientation") == null) {
            setOrientation(VERTICAL);
        }
        // Sizes are in dp scaled by density. At density 2 the arrow is 24 px wide and 12 px tall,
        // it sits 28 px from the right, and the corners use an 8 px radius.
        float density = getResources().getDisplayMetrics().density;
        mArrowWidth = (int) (12 * density);
        mArrowHeight = (int) (6 * density);
        mArrowOffset = (int) (14 * density);
        mRadius = 4 * density;
        mFillPaint.setStyle(Paint.Style.FILL);
        mFillPaint.setColor(0xFFFFFFFF);
        mStrokePaint.setStyle(Paint.Style.STROKE);
        // The stroke is half the density but at least 1 px, so it is 1.5 px at density 3.
        mStrokePaint.setStrokeWidth(Math.max(1f, density / 2));
        mStrokePaint.setColor(0xFFDDDDDD);
        // Room for the arrow above the children.
        setPadding(getPaddingLeft(), getPaddingTop() + mArrowHeight, getPaddingRight(), getPaddingBottom());
        // A ViewGroup skips onDraw by default, so this turns drawing back on.
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the stroke width is inset so the outline is not clipped at the sides, the bottom or
        // the arrow tip. The body's top edge starts at the arrow height.
        float inset = mStrokePaint.getStrokeWidth() / 2;
        float left = inset;
        float top = mArrowHeight;
        float right = getWidth() - inset;
        float bottom = getHeight() - inset;
        float d = mRadius * 2;
        // The arrow ends mArrowOffset from the right edge, but never runs into the left corner.
        float arrowRight = Math.max(left + mRadius + mArrowWidth, right - mArrowOffset);
        float arrowLeft = arrowRight - mArrowWidth;
        // The path runs clockwise from the top-left: along the top edge through the arrow, then
        // round each corner as a quarter arc of diameter d.
        mPath.reset();
        mPath.moveTo(left + mRadius, top);
        mPath.lineTo(arrowLeft, top);
        mPath.lineTo((arrowLeft + arrowRight) / 2, inset);
        mPath.lineTo(arrowRight, top);
        mPath.lineTo(right - mRadius, top);
        mRect.set(right - d, top, right, top + d);
        mPath.arcTo(mRect, 270, 90);
        mPath.lineTo(right, bottom - mRadius);
        mRect.set(right - d, bottom - d, right, bottom);
        mPath.arcTo(mRect, 0, 90);
        mPath.lineTo(left + mRadius, bottom);
        mRect.set(left, bottom - d, left + d, bottom);
        mPath.arcTo(mRect, 90, 90);
        mPath.lineTo(left, top + mRadius);
        mRect.set(left, top, left + d, top + d);
        mPath.arcTo(mRect, 180, 90);
        mPath.close();
        canvas.drawPath(mPath, mFillPaint);
        canvas.drawPath(mPath, mStrokePaint);
        super.onDraw(canvas);
    }
}
