package com.dramevik.mobileid.common.contact;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Feedback mail: the log file goes to the chosen mail app as a copy that the app's file provider serves. */
@RunWith(RobolectricTestRunner.class)
public class AndroidEmailSenderTest {

    @Test
    public void theAttachmentIsSharedThroughTheAppsFileProvider() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File log = new File(app.getFilesDir(), "logcat.txt");
        Files.write(log.toPath(), "log".getBytes(StandardCharsets.UTF_8));
        new AndroidEmailSender(app).send(new Email("support@example.com", "Feedback", "text", log));
        Intent send = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri attachment = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.dortavan.eid.fileprovider", attachment.getAuthority());
    }
}
