package com.calravo.prosguis;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.format.Formatter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * An installed app in a scan list: its label, the size of its code in bytes, and whether it is
 * checked (all are at first).
 */
public class MemoryItem extends LabeledItem {
    public final long size;
    public boolean checked = true;

    public MemoryItem(String label, long size) {
        super(label);
        this.size = size;
    }

    /**
     * The installed apps other than system apps and this one.
     */
    public static ArrayList<MemoryItem> loadInstalled(Context context) {
        ArrayList<MemoryItem> items = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && !info.packageName.equals(context.getPackageName())) {
                long size = info.sourceDir == null ? 0 : new File(info.sourceDir).length();
                items.add(new MemoryItem(labelOf(pm, info.packageName), size));
            }
        }
        return items;
    }

    static String labelOf(PackageManager pm, String packageName) {
        try {
            return pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }

    /**
     * The formatted sum of the checked items' sizes.
     */
    public static String selectedSize(Context context, List<? extends MemoryItem> items) {
        long sum = 0;
        for (MemoryItem item : items) {
            if (item.checked) {
                sum += item.size;
            }
        }
        return Formatter.formatFileSize(context, sum);
    }

    static boolean anyChecked(List<? extends MemoryItem> items) {
        for (MemoryItem item : items) {
            if (item.checked) {
                return true;
            }
        }
        return false;
    }
}
