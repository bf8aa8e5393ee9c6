/*
 * Checks that temp directories are made as distinct, empty subdirectories of the JVM temp
 * directory. It also checks that each illegal file-name character becomes an underscore, while
 * legal names and null pass through unchanged.
 */
package com.k15t.java.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;

import org.junit.Test;

public class FileUtilTest
{
    @Test
    public void createsFreshTempDirectoriesUnderTheParent() throws IOException
    {
        File parent = FileUtil.getTempDir();
        File first = FileUtil.createTempDirectory("fileutil", parent);
        File second = FileUtil.createTempDirectory("fileutil", parent);
        try
        {
            assertEquals(new File(System.getProperty("java.io.tmpdir")), parent);
            assertNotEquals(first, second);
            for (File directory : new File[] { first, second })
            {
                assertEquals(parent, directory.getParentFile());
                assertTrue(directory.isDirectory());
                // A freshly made directory has no entries, so list() returns an empty array rather
                // than null.
                assertEquals(0, directory.list().length);
            }
        }
        finally
        {
            // File.delete removes a directory only while it is empty, which holds because the test
            // writes nothing into them.
            first.delete();
            second.delete();
        }
    }

    @Test
    public void replacesIllegalCharacters()
    {
        // Seventeen letters are separated by sixteen different characters, including control
        // characters, the acute accent and path or wildcard symbols, and each one must become a
        // single underscore.
        assertEquals("a_b_c_d_e_f_g_h_i_j_k_l_m_n_o_p_q",
            FileUtil.replaceIllegalCharacters("a\nb\rc\td\0e\ff\u00B4g`h?i*j\"k:l\\m/n<o>p|q"));
        // Spaces, hyphens, digits and dots are legal and are kept as they are.
        assertEquals("report-2026 v1.txt", FileUtil.replaceIllegalCharacters("report-2026 v1.txt"));
        assertNull(FileUtil.replaceIllegalCharacters(null));
    }
}
