/*
 * Draws a 270 degree gauge: a dark gray track, a colored arc over the share of it that progress
 * covers, and progress as text with one decimal in the middle. Each setter stores its value and
 * calls invalidate, so the next onDraw uses it.
 */
package com.ixnezo.coolmaster.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

/**
 * An arc filled from 0 to 100, with the value as text in its middle
 */
public class ArcProgress extends View {
    private static final float ARC_ANGLE = 270f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private float progress;
    private int finishedStrokeColor = Color.WHITE;
    private int textColor = Color.WHITE;

    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setFinishedStrokeColor(int finishedStrokeColor) {
        this.finishedStrokeColor = finishedStrokeColor;
        invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Stroke width is a twelfth of the shorter side, e.g. 20 px for 240 by 240, and the bounds
        // are inset by it so the stroke stays inside the view.
        float stroke = Math.min(getWidth(), getHeight()) / 12f;
        arcRect.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setStrokeCap(Paint.Cap.ROUND);

        // The unfinished track, then the share of it that progress fills
        paint.setColor(Color.DKGRAY);
        // The start is 135 degrees, clockwise from three o'clock, so the arc runs from lower left
        // over the top to lower right, leaving the gap at the bottom.
        canvas.drawArc(arcRect, 90 + (360 - ARC_ANGLE) / 2, ARC_ANGLE, false, paint);
        paint.setColor(finishedStrokeColor);
        // Progress is clamped to 0..100 for the sweep only: 75 gives 202.5 degrees, 150 the full
        // 270.
        canvas.drawArc(arcRect, 90 + (360 - ARC_ANGLE) / 2,
                ARC_ANGLE * Math.max(0, Math.min(progress, 100)) / 100, false, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        paint.setTextSize(getHeight() / 5f);
        paint.setTextAlign(Paint.Align.CENTER);
        // Locale.US keeps the decimal point a dot on any device; the text shows the unclamped
        // value.
        canvas.drawText(String.format(Locale.US, "%.1f", progress), getWidth() / 2f,
                (getHeight() + paint.getTextSize() / 2) / 2, paint);
    }
}
