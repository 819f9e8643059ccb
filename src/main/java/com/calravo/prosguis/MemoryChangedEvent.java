package com.calravo.prosguis;

/**
 * Used and total memory in GB, posted by the home screen.
 */
public class MemoryChangedEvent {
    public final double used;
    public final double total;

    public MemoryChangedEvent(double used, double total) {
        this.used = used;
        this.total = total;
    }
}
