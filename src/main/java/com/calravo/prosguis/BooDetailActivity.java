package com.calravo.prosguis;

/**
 * The detail clean screen, opened from the home or a result screen.
 */
public class BooDetailActivity extends PageActivity {
}
