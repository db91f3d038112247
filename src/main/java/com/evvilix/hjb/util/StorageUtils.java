/*
 * Formats storage and RAM figures as readable size strings. getStorageInfo reads block counts from
 * StatFs for the data or external directory, getUsedStorage picks the used entry for internal
 * storage, and getMemoryInfo reads ActivityManager's totals.
 */
package com.evvilix.hjb.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;

public class StorageUtils {
    /**
     * {available, used, total} of internal storage for type 0, else of external storage.
     */
    public static String[] getStorageInfo(Context context, int type) {
        StatFs stat = new StatFs((type == 0 ? Environment.getDataDirectory() : Environment.getExternalStorageDirectory()).getPath());
        long blockSize = stat.getBlockSizeLong();
        long total = stat.getBlockCountLong() * blockSize;
        long available = stat.getAvailableBlocksLong() * blockSize;
        // Used is total minus available. Example: 1000 blocks of 4096 bytes with 250 available
        // give a total of 4,096,000 bytes (4.10 MB), 1,024,000 available (1.02 MB) and 3,072,000
        // used (3.07 MB).
        return new String[]{Formatter.formatFileSize(context, available),
                Formatter.formatFileSize(context, total - available),
                Formatter.formatFileSize(context, total)};
    }

    public static String getUsedStorage(Context context) {
        return getStorageInfo(context, 0)[1];
    }

    /**
     * {used, available} RAM.
     */
    public static String[] getMemoryInfo(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        // Used is totalMem minus availMem. Example: 4,000,000,000 and 1,500,000,000 bytes give
        // 2.50 GB used and 1.50 GB available.
        return new String[]{Formatter.formatFileSize(context, info.totalMem - info.availMem),
                Formatter.formatFileSize(context, info.availMem)};
    }
}
