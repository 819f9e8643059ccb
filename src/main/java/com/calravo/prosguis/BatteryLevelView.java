package com.calravo.prosguis;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a battery filled to a level from 0 to 100, and animates the fill to a new level.
 */
public class BatteryLevelView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int level;
    private ValueAnimator animator;

    public BatteryLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Animates the fill to level, from full when fromFull is set, else from the current level,
     * then tells the listener.
     */
    public void animateTo(int level, boolean fromFull, final AnimationListenerAdapter listener) {
        stop();
        animator = ValueAnimator.ofInt(fromFull ? 100 : this.level, level);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                BatteryLevelView.this.level = (Integer) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onAnimationEnd(new AnimationEvent());
            }
        });
        animator.start();
    }

    /**
     * Cancels the animation; its listener still hears that it ended, so a screen stopped
     * mid-animation goes on when it comes back.
     */
    public void stop() {
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), cap = h / 10;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(w / 20);
        paint.setColor(Color.GRAY);
        canvas.drawRect(w / 3, 0, w * 2 / 3, cap, paint);
        canvas.drawRect(0, cap, w, h, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(level <= 20 ? Color.RED : Color.GREEN);
        canvas.drawRect(0, h - (h - cap) * level / 100, w, h, paint);
    }
}
