/*
 * Replacement for the utility library's CleanUtils (com.blankj.utilcode.utils); the served
 * releases have moved to another package. Each call deletes a folder's contents and says whether
 * all of it went.
 */
package com.blankj.utilcode.utils;

import android.content.Context;

import java.io.File;

public class CleanUtils {
    public static boolean cleanExternalCache(Context context) {
        return deleteContents(context.getExternalCacheDir());
    }

    public static boolean cleanInternalCache(Context context) {
        return deleteContents(context.getCacheDir());
    }

    public static boolean cleanInternalFiles(Context context) {
        return deleteContents(context.getFilesDir());
    }

    private static boolean deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        boolean all = true;
        if (files != null) {
            for (File file : files) {
                all &= (!file.isDirectory() || deleteContents(file)) && file.delete();
            }
        }
        return all;
    }
}
