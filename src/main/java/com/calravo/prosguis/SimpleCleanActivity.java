package com.calravo.prosguis;

/**
 * The simple clean screen, opened from the home or a result screen.
 */
public class SimpleCleanActivity extends PageActivity {
}
