package com.calravo.prosguis;

/**
 * Listener of a view's animation; override what you need.
 */
public class AnimationListenerAdapter {

    public void onAnimationEnd(AnimationEvent event) {
    }
}
