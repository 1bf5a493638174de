/*
 * Totals the byte lengths of all files below a directory, recursing into each subdirectory.
 */
package co.zalnenix.sdk;

import java.io.File;

public class FileSizeUtils {

    public static long getDirectorySize(File dir) {
        long size = 0;
        File[] files = dir.listFiles();
        // listFiles gives null for a non-directory or on an I/O error, which then counts as zero.
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    size += getDirectorySize(file);
                } else {
                    size += file.length();
                }
            }
        }
        return size;
    }
}
