package com.calravo.prosguis;

/**
 * The trigger settings screen, opened from the home or a result screen.
 */
public class TriggerSettingsActivity extends PageActivity {
}
