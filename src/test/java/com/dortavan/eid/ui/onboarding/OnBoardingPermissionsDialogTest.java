package com.dortavan.eid.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dortavan.eid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The permissions dialog outlives its screen's recreation (a rotation) and still shows its span. */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingPermissionsDialogTest {

    @Test
    public void theShownDialogComesBackWithItsSpanWhenTheScreenIsRecreated() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        new OnBoardingPermissionsDialog(2 * 86400L + 5).show(controller.get().getSupportFragmentManager(), "permissions");
        shadowOf(Looper.getMainLooper()).idle();

        AppCompatActivity recreated = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();

        OnBoardingPermissionsDialog dialog =
                (OnBoardingPermissionsDialog) recreated.getSupportFragmentManager().findFragmentByTag("permissions");
        TextView message = dialog.requireDialog().findViewById(android.R.id.message);
        assertEquals(recreated.getString(R.string.mid_wl_on_boarding_permissions_accessibility_dialog_message_days, 2L),
                message.getText().toString());
    }
}
