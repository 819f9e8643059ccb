package com.calravo.prosguis;

/**
 * CPU usage in percent and clock in MHz, posted by the home screen.
 */
public class CpuChangedEvent {
    public final double usage;
    public final double rate;

    public CpuChangedEvent(double usage, double rate) {
        this.usage = usage;
        this.rate = rate;
    }
}
