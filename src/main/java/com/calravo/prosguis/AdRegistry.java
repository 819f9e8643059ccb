/*
 * One shared instance maps slot ids to ScanTasks for later lookup by slot.
 */
package com.calravo.prosguis;

import android.util.SparseArray;

/**
 * The ad task started last for each slot.
 */
public class AdRegistry {

    private static final AdRegistry INSTANCE = new AdRegistry();
    private final SparseArray<ScanTask> tasks = new SparseArray<>();

    public static AdRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * Registering the same slot again replaces the earlier task.
     */
    public void register(int slotId, ScanTask task) {
        tasks.put(slotId, task);
    }

    /**
     * Null for a slot that has no registered task.
     */
    public ScanTask get(int slotId) {
        return tasks.get(slotId);
    }
}
