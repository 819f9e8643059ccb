package com.calravo.prosguis;

/**
 * The ad slot that a ScanTask serves, with the ad unit id it requests.
 */
public class TaskHost {
    private final int slotId;
    private final String adUnitId;

    public TaskHost(int slotId, String adUnitId) {
        this.slotId = slotId;
        this.adUnitId = adUnitId;
    }

    public int getSlotId() {
        return slotId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
