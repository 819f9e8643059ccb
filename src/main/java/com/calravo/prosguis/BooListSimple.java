package com.calravo.prosguis;

/**
 * The quick list screen, opened from the home or a result screen.
 */
public class BooListSimple extends PageActivity {
}
