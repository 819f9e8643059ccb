package com.calravo.prosguis;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Debug;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A running app in a scan list: its package, and its memory in bytes as its size.
 */
public class AppInfo extends MemoryItem {
    public final String packageName;

    public AppInfo(String label, String packageName, long size) {
        super(label, size);
        this.packageName = packageName;
    }

    /**
     * The package of each running process of an app other than this one, by process id.
     */
    static Map<Integer, String> otherProcesses(Context context) {
        Map<Integer, String> packages = new LinkedHashMap<>();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                String packageName = process.pkgList != null && process.pkgList.length > 0 ? process.pkgList[0] : process.processName;
                if (!packageName.equals(context.getPackageName())) {
                    packages.put(process.pid, packageName);
                }
            }
        }
        return packages;
    }

    /**
     * The running apps other than this one. Memory the platform does not report counts as 0.
     */
    public static List<AppInfo> loadRunning(Context context) {
        List<AppInfo> apps = new ArrayList<>();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        PackageManager pm = context.getPackageManager();
        for (Map.Entry<Integer, String> process : otherProcesses(context).entrySet()) {
            Debug.MemoryInfo[] memory = am.getProcessMemoryInfo(new int[]{process.getKey()});
            long size = memory == null || memory.length == 0 ? 0 : memory[0].getTotalPss() * 1024L;
            apps.add(new AppInfo(labelOf(pm, process.getValue()), process.getValue(), size));
        }
        return apps;
    }

    /**
     * Stops the background processes of the running apps.
     */
    public static void stopBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (String packageName : otherProcesses(context).values()) {
            am.killBackgroundProcesses(packageName);
        }
    }
}
