package com.calravo.prosguis;

/**
 * Whether anything in a scan list is checked: a running app, or an installed item.
 */
public class BoosterState {
    private final boolean anyAppChecked;
    private final boolean anyItemChecked;

    public BoosterState(boolean anyAppChecked, boolean anyItemChecked) {
        this.anyAppChecked = anyAppChecked;
        this.anyItemChecked = anyItemChecked;
    }

    public boolean hasCheckedApps() {
        return anyAppChecked;
    }

    public boolean hasCheckedItems() {
        return anyItemChecked;
    }
}
