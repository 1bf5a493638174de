package co.zalnenix.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;

import co.zalnenix.sdk.model.entities.Attachment;
import co.zalnenix.sdk.model.entities.Notification;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The document detail opens a document: the notification is reloaded (NotificationService, whose request paths
 *  are hidden), the refreshed document replaces the shown one and its file goes to the screen. */
@RunWith(RobolectricTestRunner.class)
public class DocumentDetailTest {

    private static Attachment document(String id, Boolean signed) {
        Attachment a = new Attachment();
        a.setDocumentID(id);
        a.setReqSignature(true);
        a.setSigned(signed);
        a.setRejected(false);
        return a;
    }

    @Test
    public void theReloadedDocumentReplacesTheShownOneAndItsFileIsOpened() {
        AttachmentPresenter presenter = new AttachmentPresenter();
        presenter.attachment = document("D2", false);
        Notification reloaded = new Notification();
        reloaded.setWrongNotification(false);
        Attachment fresh = document("D2", true);
        reloaded.setAttachments(Arrays.asList(document("D1", false), fresh));
        presenter.notification = reloaded;
        File file = new File("D2.pdf");

        new AttachmentRefreshCallback(presenter, null, file, false).onSuccess(reloaded);
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(fresh, presenter.attachment);
        assertSame(file, presenter.navigateToDocumentEvent.getValue());
        assertEquals(Boolean.FALSE, presenter.progressEvent.getValue());
    }

    @Test
    public void aFailedReloadEndsTheProgressWithTheMessage() {
        AttachmentPresenter presenter = new AttachmentPresenter();
        presenter.progressEvent.setValue(true);

        new AttachmentRefreshCallback(presenter, null, new File("D2.pdf"), false).onError("offline");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Boolean.FALSE, presenter.progressEvent.getValue());
        assertEquals("offline", presenter.errorMessageEvent.getValue());
        assertEquals(null, presenter.navigateToDocumentEvent.getValue());
    }

    /** The rejection row's arrow and the copied-link notice play the animations that the SDK's own R names. */
    @Test
    public void theArrowAndNoticeAnimationsLoadFromTheSdksR() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(AnimationUtils.loadAnimation(app, R.anim.rotate) instanceof RotateAnimation);
        assertTrue(AnimationUtils.loadAnimation(app, R.anim.rotate_left) instanceof RotateAnimation);
        assertTrue(AnimationUtils.loadAnimation(app, R.anim.iv_toast_animation) instanceof AlphaAnimation);
    }
}
