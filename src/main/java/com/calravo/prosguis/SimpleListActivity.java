package com.calravo.prosguis;

/**
 * The simple list screen, opened from the home or a result screen.
 */
public class SimpleListActivity extends PageActivity {
}
