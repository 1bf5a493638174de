package com.dramevik.mobileid.sdk.features.enrollment.ui.compose.permissions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.app.Activity;

import com.dramevik.mobileid.sdk.features.enrollment.base.ErrorLivenessLayoutBinding;
import com.dramevik.mobileid.sdk.features.enrollment.commonui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The liveness error screen's two buttons are two views, so setting the second leaves the first as it was. */
@RunWith(RobolectricTestRunner.class)
public class InfoHorizontalButtonsViewTest {

    @Test
    public void theSecondButtonIsItsOwnView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InfoHorizontalButtonsView buttons = ErrorLivenessLayoutBinding.inflate(activity.getLayoutInflater()).horizontalButtonsSdk;

        assertNotSame(buttons.getPrimary(), buttons.getSecondary());
        assertEquals(R.id.secondary_button_sdk, buttons.getSecondary().getId());
    }
}
