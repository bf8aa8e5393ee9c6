package com.k15t.java.file;

import java.io.File;
import java.io.IOException;

/**
 * Utility methods for file operations.
 *
 */
public class FileUtil
{
    public static final int MAX_PATH_CHARS = 255;

    /**
     * Control characters, the acute accent, backtick, wildcards, quote, colon, slashes, angle
     * brackets and pipe. Each match becomes one underscore, so the length is kept.
     */
    private static final String ILLEGAL_CHAR_PATTERN = "[\\n\\r\\t\\00\\f\u00B4`?*\":\\\\/<>|]";

    private static final String ILLEGAL_CHAR_REPLACEMENT = "_";

    public static File createTempDirectory(String prefix, File parentDirectory) throws IOException
    {
        // This reserves a unique name in the parent directory, or in the default temp directory
        // when the parent is null. The prefix needs at least three characters. The file is then
        // replaced by a directory of the same name.
        File temp = File.createTempFile(prefix, Long.toString(System.nanoTime()), parentDirectory);

        if (! (temp.delete()))
        {
            throw new IOException("Could not delete temp file: " + temp.getAbsolutePath());
        }

        if (! (temp.mkdir()))
        {
            throw new IOException("Could not create temp directory: " + temp.getAbsolutePath());
        }

        return (temp);
    }

    /**
     * Replaces 'illegal' file characters in Filename (e.g. < or > for Windows)
     * by some underscore.
     * 
     * @param filename The filename that should be cleaned
     * @return A filename with all illegal characters replaces.
     */
    public static String replaceIllegalCharacters(String filename)
    {
        // Null passes through as null.
        if (filename != null)
        {
            return filename.replaceAll(ILLEGAL_CHAR_PATTERN, ILLEGAL_CHAR_REPLACEMENT);
        }
        else
        {
            return (null);
        }
    }

    public static File getTempDir()
    {
        return new File(System.getProperty("java.io.tmpdir"));
    }

}
