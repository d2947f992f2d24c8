/*
 * Deletes one regular file by path. A null path, a missing path or a directory all return false,
 * and nothing is deleted.
 */
package com.torvelix.droid.util;

import java.io.File;

public class FileUtils {

    /**
     * 删除文件, 文件不存在时不做处理
     */
    public static boolean deleteFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.delete();
    }
}
