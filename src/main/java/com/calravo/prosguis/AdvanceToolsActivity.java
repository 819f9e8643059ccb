package com.calravo.prosguis;

/**
 * The advanced tools screen, opened from the home or a result screen.
 */
public class AdvanceToolsActivity extends PageActivity {
}
