package co.zalnenix.sdk.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import co.zalnenix.sdk.model.entities.Attachment;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The signature screen of a document (sign, reject, share), hosted in an activity with its arguments: it shows the
 * document's sign and reject buttons, and once the viewer reports the first page the share button shows only for a
 * document that may be shared. A missing document file closes the screen's host. The refresh of the document that
 * precedes its download stops on a worker thread at the SDK's Parameters (AttachmentQueries.java:47, static
 * initializer Parameters.java:450: hidden strings), so the document is never loaded and the test goes no further.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewDocumentSignatureManagementFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ViewDocumentSignatureManagementFragment show(AppCompatActivity activity, Boolean shareable, File file) {
        Attachment attachment = new Attachment();
        attachment.setDocumentID("D1");
        attachment.setNotificationID("N1");
        attachment.setDocumentName("Contract");
        attachment.setCanDocumentShared(shareable);
        Bundle args = new Bundle();
        args.putSerializable("attachment", attachment);
        args.putSerializable("file", file);
        args.putBoolean("documentNavigation", false);
        ViewDocumentSignatureManagementFragment fragment = new ViewDocumentSignatureManagementFragment();
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void showsTheSignAndRejectButtonsAndTheShareButtonOnlyForAShareableDocument() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ViewDocumentSignatureManagementFragment fragment = show(activity, true, folder.newFile("D1.pdf"));

        assertNotNull(fragment.binding);
        assertEquals(View.VISIBLE, fragment.binding.includeContainerTwoButtons.primaryButton.button.getVisibility());
        assertEquals(View.VISIBLE, fragment.binding.includeContainerTwoButtons.secondaryButton.button.getVisibility());
        assertFalse(activity.isFinishing());

        fragment.onPageChanged(0);
        assertEquals(View.VISIBLE, fragment.binding.fabShareDocument.button.getVisibility());

        fragment.attachment.setCanDocumentShared(null);
        fragment.onPageChanged(0);
        assertEquals(View.INVISIBLE, fragment.binding.fabShareDocument.button.getVisibility());
    }

    @Test
    public void aMissingDocumentFileHidesTheScreenAndClosesItsHost() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ViewDocumentSignatureManagementFragment fragment = show(activity, false, new File(folder.getRoot(), "gone.pdf"));

        assertEquals(View.GONE, fragment.binding.containerLayout.getVisibility());
        assertTrue(activity.isFinishing());
    }
}
