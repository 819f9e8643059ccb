package com.calravo.prosguis;

/**
 * The lite clean screen, opened from the home or a result screen.
 */
public class BooLiteSimple extends PageActivity {
}
