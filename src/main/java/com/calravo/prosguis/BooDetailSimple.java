package com.calravo.prosguis;

/**
 * The detail simple screen, opened from the home or a result screen.
 */
public class BooDetailSimple extends PageActivity {
}
