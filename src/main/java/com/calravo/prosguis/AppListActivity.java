package com.calravo.prosguis;

/**
 * The app list screen, opened from the home or a result screen.
 */
public class AppListActivity extends PageActivity {
}
