package com.evritec.orangerabbitplanet.mvp.ui.personal;

import java.io.File;

public final class FileUtil {
    /** Deletes what the directory holds; the directory itself stays. */
    public static void clearDir(String path) {
        File[] files = path == null ? null : new File(path).listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) clearDir(f.getPath());
            f.delete();
        }
    }
}
