package com.calravo.prosguis;

/**
 * The about screen, opened from the home or a result screen.
 */
public class AboutUsActivity extends PageActivity {
}
