/*
 * Robolectric tests of FileUtil: object serialisation round trip, writing and reading a file,
 * copying into the app's files area under several names, and false or null results for missing
 * files. Temporary files go in a folder JUnit deletes after each test.
 */
package com.fenvario.android.core.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.fenvario.android.messageobjects.F1TrackCountry;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileUtilTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void objectGoesToBytesAndBack() {
        F1TrackCountry country = new F1TrackCountry();
        country.setCountry("Bahrain");
        F1TrackCountry back = (F1TrackCountry) FileUtil.byteToObject(FileUtil.objectToByte(country));
        assertEquals("Bahrain", back.getCountry());
    }

    @Test
    public void writesReadsAndCopiesFiles() throws Exception {
        String path = new File(folder.getRoot(), "data.bin").getPath();
        // The zero byte in the middle checks that reading back does not stop early at a zero.
        byte[] bytes = {1, 2, 3, 0, 4};
        assertTrue(FileUtil.writeFile(path, bytes));
        assertArrayEquals(bytes, FileUtil.readFile(path));
        assertEquals(path, FileUtil.existFile(path).getPath());

        // A name starting with ".\\" is accepted, and the copy is then read back by that same name
        // through openFileInput.
        assertTrue(FileUtil.copyFile(context, path, ".\\copy.bin"));
        assertArrayEquals(bytes, FileUtil.getBytesFromIS(context.openFileInput(".\\copy.bin")));
    }

    @Test
    public void copiesToAPlainNameOrIntoASubFolderOfTheAppsFiles() throws Exception {
        String path = new File(folder.getRoot(), "data.bin").getPath();
        byte[] bytes = {5, 6};
        assertTrue(FileUtil.writeFile(path, bytes));
        assertTrue(FileUtil.copyFile(context, path, "copy.bin"));
        assertArrayEquals(bytes, FileUtil.getBytesFromIS(context.openFileInput("copy.bin")));
        // A name with a slash lands in a news subfolder of getFilesDir, so it is read by full path
        // rather than through openFileInput.
        assertTrue(FileUtil.copyFile(context, path, "news/copy.bin"));
        assertArrayEquals(bytes, FileUtil.readFile(new File(context.getFilesDir(), "news/copy.bin").getPath()));
    }

    @Test
    public void missingFilesAreReported() {
        String missing = new File(folder.getRoot(), "missing.bin").getPath();
        assertNull(FileUtil.existFile(missing));
        assertFalse(FileUtil.copyFile(context, missing, ".\\copy.bin"));
        // writeFile reports false rather than creating missing parent folders.
        assertFalse(FileUtil.writeFile(new File(folder.getRoot(), "no/such/dir.bin").getPath(), new byte[1]));
    }
}
