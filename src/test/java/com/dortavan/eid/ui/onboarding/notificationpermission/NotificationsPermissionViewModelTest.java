package com.dortavan.eid.ui.onboarding.notificationpermission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.dortavan.eid.R;
import com.dramevik.mobileid.common.permission.NotificationPermission;
import com.dramevik.mobileid.common.sdk.AndroidResourcesProvider;
import com.dortavan.eid.ui.onboarding.notificationpermission.NotificationsPermissionViewModel.NotificationPermissionViewState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The onboarding screen asks for the notification permission only when the app targets 33+ and lacks it. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsPermissionViewModelTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private NotificationPermissionViewState screen(int targetSdk) {
        return new NotificationsPermissionViewModel(
                new NotificationPermission(activity), new AndroidResourcesProvider(activity), targetSdk)
                .getLoadedViewData();
    }

    @Test
    public void requestScreenWhenTargetingAndroid13WithoutPermission() {
        NotificationPermissionViewState state = screen(34);
        assertTrue(state instanceof NotificationPermissionViewState.NotificationsPermissionRequestView);
        assertEquals(activity.getString(R.string.mid_wl_notifications_permissions_request_primary_button),
                state.getPrimaryButtonLabel());
    }

    @Test
    public void infoScreenWhenGrantedOrTargetingOlderAndroid() {
        assertTrue(screen(32) instanceof NotificationPermissionViewState.NotificationsPermissionInfoView);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        NotificationPermissionViewState granted = screen(34);
        assertTrue(granted instanceof NotificationPermissionViewState.NotificationsPermissionInfoView);
        assertNull(granted.getPrimaryButtonLabel());
    }
}
