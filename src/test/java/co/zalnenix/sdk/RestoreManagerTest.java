package co.zalnenix.sdk;

import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;

import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Backup and restore: a restore that ends, well or not, lowers the flag that holds the inbox and documents on "restoring". */
@RunWith(RobolectricTestRunner.class)
public class RestoreManagerTest {

    @After
    public void reset() {
        PrefsStore.prefs = null;
        AppContextHolder.application = null;
    }

    @Test
    public void anEndedRestoreLetsTheScreensLoadAgain() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.application = app;
        PrefsStore.prefs = app.getSharedPreferences("sdk-test", Context.MODE_PRIVATE);

        PrefsStore.setCopyBackup(app, true);
        RestoreManager.onRestoreSuccess("restored");
        assertFalse(PrefsStore.getBoolean(app, "COPY_BACKUP"));

        PrefsStore.setCopyBackup(app, true);
        RestoreManager.onRestoreFailure(new IOException("no backup"));
        assertFalse(PrefsStore.getBoolean(app, "COPY_BACKUP"));
    }
}
