package com.calravo.prosguis;

/**
 * The power saver screen, opened from the home or a result screen.
 */
public class BooSaverActivity extends PageActivity {
}
