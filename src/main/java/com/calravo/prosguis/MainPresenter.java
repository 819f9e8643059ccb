package com.calravo.prosguis;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.text.format.Formatter;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Reads the device's memory, CPU and running apps for the home screen, and measures the shared
 * media folders that the result screens show.
 */
public class MainPresenter extends BasePresenter<MainView> {

    private static final double GB = 1024 * 1024 * 1024;

    public MainPresenter(MainView view) {
        super(view);
    }

    public void start() {
        view.registerEventBus();
        cacheFolderSize("videoSize", Environment.DIRECTORY_MOVIES);
        cacheFolderSize("imageFolders", Environment.DIRECTORY_PICTURES);
        cacheFolderSize("audioSize", Environment.DIRECTORY_MUSIC);
    }

    private void cacheFolderSize(String key, String type) {
        long size = sizeOf(Environment.getExternalStoragePublicDirectory(type));
        CacheStore.put(key, Formatter.formatFileSize(getContext(), size));
    }

    private static long sizeOf(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }

    /**
     * Reports used and total memory in GB.
     */
    public void refreshMemory() {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        activityManager().getMemoryInfo(info);
        view.onMemoryRatioChanged((info.totalMem - info.availMem) / GB, info.totalMem / GB);
    }

    /**
     * Reports the CPU usage in percent since boot, from /proc/stat, and the current clock of the
     * first core in MHz; a figure whose file is absent is 0.
     */
    public void refreshCpu() {
        double usage = 0;
        String[] stat = read("/proc/stat").split("\n")[0].trim().split("\\s+");
        if (stat.length > 4) {
            double total = 0;
            // user to steal; the guest columns after them are already counted in user time.
            for (int i = 1; i < stat.length && i <= 8; i++) {
                total += Double.parseDouble(stat[i]);
            }
            usage = (total - Double.parseDouble(stat[4])) * 100 / total;
        }
        String freq = read("/sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq").trim();
        view.onCpuUsageChanged(usage, freq.isEmpty() ? 0 : Double.parseDouble(freq) / 1000);
    }

    private static String read(String path) {
        try {
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * Tells whether the platform lists other running apps, so the scans can list them.
     */
    public void refreshAppInfo() {
        view.onAppInfoListChanged(!AppInfo.otherProcesses(getContext()).isEmpty());
    }

    private ActivityManager activityManager() {
        return (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
    }
}
