package com.welvavan.tools.speedometer;

import android.animation.ValueAnimator;

/**
 * Moves a {@link PointerSpeedometer} to a new speed.
 */
public final class CalendarAdapter {

    private static final long DURATION_MS = 1000L;

    private CalendarAdapter() {
    }

    /** Animates the gauge from its current speed to {@code speed} (0..100). */
    public static void animateSpeedTo(PointerSpeedometer speedometer, float speed) {
        ValueAnimator animator = ValueAnimator.ofFloat(speedometer.getSpeed(), speed);
        animator.setDuration(DURATION_MS);
        animator.addUpdateListener(a -> speedometer.setSpeed((Float) a.getAnimatedValue()));
        animator.start();
    }
}
