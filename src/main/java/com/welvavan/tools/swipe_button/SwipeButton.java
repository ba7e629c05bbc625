package com.welvavan.tools.swipe_button;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.nissan.welvavan.R;

import swipe.SlideStateListener;

/**
 * A swipe-to-confirm control: a rounded track with a knob that the user drags from the left
 * end to the right end. Releasing the knob near the end snaps it there and reports
 * {@code onStateChanged(true)}; releasing it earlier slides it back. {@link #reset()} puts the
 * knob back at the start. While disabled the knob does not move.
 */
public class SwipeButton extends FrameLayout {

    /** Share of the track the knob must cover before a release counts as a confirmation. */
    private static final float CONFIRM_THRESHOLD = 0.85f;

    private final View knob;
    private final TextView label;
    private SlideStateListener listener;
    private boolean active;
    private boolean dragging;
    private float touchOffset;

    public SwipeButton(Context context) {
        this(context, null);
    }

    public SwipeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        int knobSize = Math.round(48 * density);

        GradientDrawable track = new GradientDrawable();
        track.setColor(Color.rgb(0xC3, 0x00, 0x2F));
        track.setCornerRadius(knobSize / 2f);
        setBackground(track);
        setMinimumHeight(knobSize);

        label = new TextView(context);
        label.setText(R.string.swipe_button_text);
        label.setTextColor(Color.WHITE);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, knobSize, Gravity.CENTER));

        GradientDrawable knobShape = new GradientDrawable();
        knobShape.setShape(GradientDrawable.OVAL);
        knobShape.setColor(Color.WHITE);
        knob = new View(context);
        knob.setBackground(knobShape);
        addView(knob, new LayoutParams(knobSize, knobSize, Gravity.START | Gravity.CENTER_VERTICAL));
    }

    /** Sets the listener told when the knob is confirmed at the end. */
    public void setOnStateChangeListener(SlideStateListener listener) {
        this.listener = listener;
    }

    /** Moves the knob back to the start without telling the listener. */
    public void reset() {
        active = false;
        dragging = false;
        knob.animate().cancel();
        knob.setTranslationX(0f);
        label.setAlpha(1f);
    }

    /** The same as reset(), under the name the liability-pay screen uses. */
    public void resetSlide() {
        reset();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.5f);
    }

    private float maxTravel() {
        return Math.max(0f, getWidth() - getPaddingLeft() - getPaddingRight() - knob.getWidth());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || active) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float knobLeft = knob.getLeft() + knob.getTranslationX();
                if (event.getX() >= knobLeft && event.getX() <= knobLeft + knob.getWidth()) {
                    dragging = true;
                    touchOffset = event.getX() - knob.getTranslationX();
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    float x = Math.max(0f, Math.min(maxTravel(), event.getX() - touchOffset));
                    knob.setTranslationX(x);
                    label.setAlpha(maxTravel() == 0f ? 1f : 1f - x / maxTravel());
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return false;
                }
                dragging = false;
                if (event.getActionMasked() == MotionEvent.ACTION_UP
                        && knob.getTranslationX() >= maxTravel() * CONFIRM_THRESHOLD) {
                    knob.setTranslationX(maxTravel());
                    label.setAlpha(0f);
                    active = true;
                    performClick();
                    if (listener != null) {
                        listener.onStateChanged(true);
                    }
                } else {
                    knob.animate().translationX(0f).setDuration(200).start();
                    label.setAlpha(1f);
                }
                return true;
            default:
                return dragging;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
