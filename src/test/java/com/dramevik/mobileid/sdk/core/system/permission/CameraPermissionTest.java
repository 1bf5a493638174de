package com.dramevik.mobileid.sdk.core.system.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Face capture's camera permission: asked only when missing, and only its own request's answer counts. */
@RunWith(RobolectricTestRunner.class)
public class CameraPermissionTest {

    @Test
    public void requestsCameraWhenMissingAndReadsOnlyItsOwnAnswer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CameraPermission permission = new CameraPermission(activity);
        assertFalse(permission.getHasPermission());

        permission.requestPermission();
        assertEquals(permission.getRequestCode(), shadowOf(activity).getLastRequestedPermission().requestCode);

        List<Boolean> answers = new ArrayList<>();
        String[] asked = {Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
        permission.onRequestPermissionsResult(permission.getRequestCode() + 1, asked,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED}, granted -> { answers.add(granted); return Unit.INSTANCE; });
        permission.onRequestPermissionsResult(permission.getRequestCode(), asked,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED}, granted -> { answers.add(granted); return Unit.INSTANCE; });
        permission.onRequestPermissionsResult(permission.getRequestCode(), new String[0], new int[0],
                granted -> { answers.add(granted); return Unit.INSTANCE; });
        assertEquals(List.of(false, false), answers);

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertTrue(permission.getHasPermission());
        permission.onRequestPermissionsResult(permission.getRequestCode(), new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED}, granted -> { answers.add(granted); return Unit.INSTANCE; });
        assertEquals(List.of(false, false, true), answers);
    }
}
