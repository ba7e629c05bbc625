/*
 * Draws a usage gauge. setSpeed clamps the value and asks for a redraw, and getSpeed gives
 * CalendarAdapter the start value for its animation. onDraw fits a centred square in the view and
 * draws the 270-degree track. It then draws the used share of that track in the selected colour
 * and a pointer from the centre to the end of that share.
 */
package com.welvavan.tools.speedometer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A gauge for a usage percentage (0 to 100): a grey arc of 270 degrees, the used part drawn
 * over it in the selected colour, and a pointer at the current speed.
 */
public class PointerSpeedometer extends View {

    /**
     * Angles run clockwise from three o'clock, so 135 is lower left; a 270-degree sweep ends at
     * 45, lower right, leaving a 90-degree gap at the bottom.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP = 270f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float speed;

    public PointerSpeedometer(Context context) {
        this(context, null);
    }

    public PointerSpeedometer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PointerSpeedometer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The stroke is 12 dp in pixels; the pointer line below is a third as wide.
        float stroke = 12 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.LTGRAY);
        selectedPaint.setStyle(Paint.Style.STROKE);
        selectedPaint.setStrokeWidth(stroke);
        selectedPaint.setColor(Color.DKGRAY);
        pointerPaint.setStrokeWidth(stroke / 3f);
        pointerPaint.setStrokeCap(Paint.Cap.ROUND);
        pointerPaint.setColor(Color.BLACK);
    }

    /** Sets the colour of the used part of the arc. */
    public void setSelectedSpeedometerColor(int color) {
        selectedPaint.setColor(color);
        invalidate();
    }

    /** Sets the shown speed, clamped to 0..100, and redraws. */
    public void setSpeed(float speed) {
        this.speed = Math.max(0f, Math.min(100f, speed));
        invalidate();
    }

    public float getSpeed() {
        return speed;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The half-stroke inset keeps the whole stroke of the arc inside the square.
        float inset = trackPaint.getStrokeWidth() / 2f;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        bounds.set(left + inset, top + inset, left + size - inset, top + size - inset);
        // Speed 50 gives a sweep of 135 degrees, so the used arc ends at 270, straight up.
        float sweep = SWEEP * speed / 100f;
        canvas.drawArc(bounds, START_ANGLE, SWEEP, false, trackPaint);
        canvas.drawArc(bounds, START_ANGLE, sweep, false, selectedPaint);
        // The pointer points at the end of the used arc; canvas y grows downward, which matches
        // the clockwise angles of drawArc. At speed 50 the angle is 270 degrees, cos 0 and sin -1,
        // so the line goes straight up.
        double angle = Math.toRadians(START_ANGLE + sweep);
        float cx = bounds.centerX();
        float cy = bounds.centerY();
        // The arc radius is half the width, measured to the middle of the stroke; taking off a
        // full stroke width ends the tip half a stroke inside the track's inner edge.
        float length = bounds.width() / 2f - trackPaint.getStrokeWidth();
        canvas.drawLine(cx, cy, cx + (float) (length * Math.cos(angle)),
                cy + (float) (length * Math.sin(angle)), pointerPaint);
    }
}
