package com.dramevik.mobileid.enrollment.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.dortavan.eid.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Enrolment processing: the pending texts give way to the second pair after eight seconds, and Back does not leave. */
@RunWith(RobolectricTestRunner.class)
public class EnrollmentProcessingActivityTest {

    @Test
    public void pendingTextsChangeAfterTheDelayAndBackIsSwallowed() {
        EnrollmentProcessingActivity activity =
                Robolectric.buildActivity(EnrollmentProcessingActivity.class).setup().get();
        TextView header = activity.findViewById(R.id.activity_post_enrollment_processing_header_text);
        TextView message = activity.findViewById(R.id.activity_post_enrollment_processing_message_text);
        assertEquals(activity.getString(R.string.mid_wl_activity_enrollment_processing_status_title_pending), header.getText().toString());
        assertEquals(activity.getString(R.string.mid_wl_activity_enrollment_processing_status_subtitle_pending), message.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(EnrollmentProcessingActivity.FIRST_MESSAGE_DELAY / 2));
        assertEquals(activity.getString(R.string.mid_wl_activity_enrollment_processing_status_title_pending), header.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(EnrollmentProcessingActivity.FIRST_MESSAGE_DELAY / 2));
        assertEquals(activity.getString(R.string.mid_wl_activity_enrollment_processing_status_title_pending2), header.getText().toString());
        assertEquals(activity.getString(R.string.mid_wl_activity_enrollment_processing_status_subtitle_pending2), message.getText().toString());

        activity.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(activity.isFinishing());
    }
}
