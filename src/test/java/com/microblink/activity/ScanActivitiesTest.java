package com.microblink.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.entities.recognizers.blinkinput.documentcapture.DocumentCaptureRecognizer;
import com.microblink.entities.recognizers.blinkinput.documentcapture.DocumentCaptureRecognizerTransferable;
import com.microblink.fieldbyfield.FieldByFieldBundle;
import com.microblink.fragment.overlay.blinkcard.BlinkCardOverlayController;
import com.microblink.fragment.overlay.fieldbyfield.FieldByFieldOverlayController;
import com.microblink.library.R;
import com.microblink.recognition.RecognitionSuccessType;
import com.microblink.uisettings.BlinkCardUISettings;
import com.microblink.uisettings.DocumentCaptureUISettings;
import com.microblink.uisettings.FieldByFieldUISettings;
import com.microblink.uisettings.UISettings;
import com.microblink.view.blinkid.BlinkidCameraOverlay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SDK's scanning screens start from the settings in their intent, under their overlays, and return the scan. */
@RunWith(RobolectricTestRunner.class)
public class ScanActivitiesTest {

    private static <T extends Activity> T start(Class<T> type, UISettings settings) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        settings.saveToIntent(intent);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static CharSequence status(Activity activity, int switcherId) {
        TextSwitcher switcher = activity.findViewById(switcherId);
        return ((TextView) switcher.getCurrentView()).getText();
    }

    @Test
    public void blinkCardAsksForTheFrontSideAndShowsTheMakersMarkWithoutALicence() {
        BlinkCardActivity activity = start(BlinkCardActivity.class,
                new BlinkCardUISettings(new RecognizerBundle(new DocumentCaptureRecognizer())));

        assertEquals(activity.getString(R.string.mb_instructions_scan_front_side), status(activity, R.id.scanInstructionsTv));
        BlinkidCameraOverlay frame = activity.findViewById(R.id.scan_frame_layout);
        assertEquals(View.VISIBLE, frame.getMicroblinkAdVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.defaultTorchButton).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.defaultBackButton).getVisibility());
    }

    @Test
    public void blinkCardGoesOnAfterAnUnsuccessfulPassAndReturnsTheScanAfterASuccessfulOne() {
        BlinkCardActivity activity = start(BlinkCardActivity.class,
                new BlinkCardUISettings(new RecognizerBundle(new DocumentCaptureRecognizer())));
        BlinkCardOverlayController controller = (BlinkCardOverlayController) activity.getScanningOverlay();

        controller.onScanningDone(RecognitionSuccessType.UNSUCCESSFUL);
        assertFalse(activity.isFinishing());

        controller.onScanningDone(RecognitionSuccessType.SUCCESSFUL);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertTrue(result.hasExtra("com.microblink.entities.recognizers.RecognizerBundle"));
        assertTrue(result.hasExtra("com.microblink.entities.recognizers.HighResImagesBundle"));
    }

    @Test
    public void documentCaptureAsksToPointAtTheDocumentAndBackCancels() {
        DocumentCaptureActivity activity = start(DocumentCaptureActivity.class,
                new DocumentCaptureUISettings(new DocumentCaptureRecognizerTransferable(new DocumentCaptureRecognizer())));

        assertEquals(activity.getString(R.string.mb_document_searching_text), status(activity, R.id.statusTextSwitcher));
        assertEquals(View.GONE, activity.findViewById(R.id.defaultTorchButton).getVisibility());
        assertTrue(activity.findViewById(R.id.captureButton).isEnabled());

        activity.findViewById(R.id.defaultBackButton).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void fieldByFieldReturnsTheFieldsWhenTheScanEnds() {
        FieldByFieldScanActivity activity = start(FieldByFieldScanActivity.class,
                new FieldByFieldUISettings(new FieldByFieldBundle()));
        assertNotNull(activity.getSupportFragmentManager().findFragmentById(android.R.id.content));

        ((FieldByFieldOverlayController) activity.getScanningOverlay()).onScanningDone(RecognitionSuccessType.SUCCESSFUL);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().hasExtra("com.microblink.fieldbyfield.FieldByFieldBundle"));
    }
}
