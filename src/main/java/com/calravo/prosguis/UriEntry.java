/*
 * Pairs a label, passed to LabeledItem, with a final Uri reference.
 */
package com.calravo.prosguis;

import android.net.Uri;

public class UriEntry extends LabeledItem {
    public final Uri uri;

    public UriEntry(String label, Uri uri) {
        super(label);
        this.uri = uri;
    }
}
