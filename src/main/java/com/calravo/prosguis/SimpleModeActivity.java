package com.calravo.prosguis;

/**
 * The simple mode screen, opened from the home or a result screen.
 */
public class SimpleModeActivity extends PageActivity {
}
