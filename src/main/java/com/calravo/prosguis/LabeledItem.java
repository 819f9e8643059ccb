package com.calravo.prosguis;

/**
 * Something shown under a label.
 */
public class LabeledItem {
    public final String label;

    public LabeledItem(String label) {
        this.label = label;
    }
}
