package com.calravo.prosguis;

/**
 * Tells a listener that a view's animation has ended.
 */
public class AnimationEvent {
}
