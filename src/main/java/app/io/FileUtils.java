/*
 * Reads a UTF-8 text file into one String. It returns null when the file does not exist, and
 * otherwise returns whatever was read before the end or an error.
 */
package app.io;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public final class FileUtils {

    public static String readTextFile(String filePath, String fileName) {

        BufferedReader bufferedReader = null;
        StringBuilder builder = new StringBuilder();
        String s;

        try {
            File file = new File(filePath, fileName);
            // A missing file is the only case that yields null; every other path returns a String,
            // possibly empty.
            if (!file.exists()) {
                return null;
            }

            bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));

            // readLine drops line terminators, so lines are joined with no separator: a file with
            // lines "a" and "b" gives "ab".
            while ((s = bufferedReader.readLine()) != null) {
                builder.append(s);
            }

        } catch (IOException ignored) {

        } finally {

            // Closing runs whether reading finished or failed; close errors are swallowed so they
            // never replace the result.
            try {
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
            } catch (Throwable ignored) {

            }
        }

        // After an IOException this returns the text gathered so far, not null.
        return builder.toString();
    }
}
