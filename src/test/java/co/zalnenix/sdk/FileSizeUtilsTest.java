package co.zalnenix.sdk;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileSizeUtilsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void sumsFilesInNestedDirectoriesAndCountsMissingDirectoryAsZero() throws Exception {
        File root = tmp.newFolder("cache");
        Files.write(new File(root, "a").toPath(), new byte[10]);
        File nested = new File(root, "sub/deeper");
        nested.mkdirs();
        Files.write(new File(root, "sub/b").toPath(), new byte[5]);
        Files.write(new File(nested, "c").toPath(), new byte[7]);

        assertEquals(22L, FileSizeUtils.getDirectorySize(root));
        assertEquals(0L, FileSizeUtils.getDirectorySize(new File(root, "absent")));
    }
}
