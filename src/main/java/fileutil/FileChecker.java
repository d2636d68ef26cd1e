/*
 * Static check of whether a file path exists, passed on to FileUtils.
 */
package fileutil;

import app.util2.FileUtils;

public class FileChecker {

    public static boolean exists(String path) {
        return FileUtils.pathExists(path);
    }
}
