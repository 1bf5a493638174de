package com.dramevik.aamva;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The decoder's configuration asset is copied whole to the app's files before its path is handed on. */
@RunWith(RobolectricTestRunner.class)
public class FileManagerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void assetThatArrivesInPiecesIsCopiedWhole() throws Exception {
        byte[] content = new byte[10000];
        for (int i = 0; i < content.length; i++) {
            content[i] = (byte) i;
        }
        // Like a compressed asset: it reports and reads only part of its length at a time.
        InputStream asset = new ByteArrayInputStream(content) {
            @Override
            public synchronized int available() {
                return Math.min(super.available(), 1024);
            }

            @Override
            public synchronized int read(byte[] buffer, int offset, int length) {
                return super.read(buffer, offset, Math.min(length, 1024));
            }
        };
        File target = new File(folder.getRoot(), "config.dat");

        Method copy = FileManager.class.getDeclaredMethod("copyInputStreamToFile", InputStream.class, File.class);
        copy.setAccessible(true);
        String path = (String) copy.invoke(new FileManager(), asset, target);

        assertEquals(target.getAbsolutePath(), path);
        assertArrayEquals(content, Files.readAllBytes(target.toPath()));
    }
}
