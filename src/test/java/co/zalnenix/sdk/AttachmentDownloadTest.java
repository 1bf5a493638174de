package co.zalnenix.sdk;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.lifecycle.MutableLiveData;

import co.zalnenix.sdk.model.entities.Attachment;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Saving an attachment (the SDK's save callback, handed the file's address) downloads its file through the SDK's
 *  HTTP service; a download that the server breaks off posts its message and neither saves nor shares anything. The
 *  saved file's path and the share intent read hidden names (FileStorage through Parameters, FileSender by
 *  Class.forName), so a completed download can't run here. */
@RunWith(RobolectricTestRunner.class)
public class AttachmentDownloadTest {

    @Test
    public void aDownloadBrokenOffByTheServerPostsItsErrorAndSavesNothing() throws Exception {
        AppContextHolder.application = RuntimeEnvironment.getApplication();
        Attachment attachment = new Attachment();
        attachment.setDocumentID("D1");
        attachment.setNotificationID("N1");
        attachment.setFileName("D1.pdf");
        MutableLiveData<Object> saved = new MutableLiveData<>();
        MutableLiveData<Object> error = new MutableLiveData<>();

        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Thread hangUp = new Thread(() -> {
                try (Socket client = server.accept()) {
                    // closed before any response is written
                } catch (Exception ignored) {
                }
            });
            hangUp.start();
            String url = "http://" + server.getInetAddress().getHostAddress() + ":" + server.getLocalPort() + "/files/D1";
            new AttachmentSaveCallback(RuntimeEnvironment.getApplication(), attachment, saved, error, null, 0).onSuccess(url);

            long until = System.currentTimeMillis() + 10_000;
            while (error.getValue() == null && System.currentTimeMillis() < until) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            hangUp.join(1000);
        }

        assertNotNull(error.getValue());
        assertNull(saved.getValue());
    }
}
