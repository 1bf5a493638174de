package com.dramevik.mobileid.sdk.features.enrollment.ui.compose.permissions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dramevik.mid.sdk.error.model.ErrorInfo;
import com.dramevik.mobileid.sdk.features.enrollment.commonui.R;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ErrorInfoActivityTest {

    @Test
    public void showStartsErrorScreenWithItsTexts() {
        Application app = RuntimeEnvironment.getApplication();
        ErrorInfoActivity.show(app, 42, "Header", "Message", ErrorInfo.ImageType.MAN,
                Intent.FLAG_ACTIVITY_NEW_TASK, "Retry");

        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(ErrorInfoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(42, started.getIntExtra(ErrorInfo.Companion.getERROR_CODE_TAG(), 0));
        assertEquals("Header", started.getStringExtra(ErrorInfo.Companion.getHEADER_TAG()));
        assertEquals("Message", started.getStringExtra(ErrorInfo.Companion.getMESSAGE_TAG()));
        assertEquals("Retry", started.getStringExtra(ErrorInfo.Companion.getPRIMARY_BUTTON_TAG()));
        assertEquals(ErrorInfo.ImageType.MAN.getValue(),
                started.getIntExtra(ErrorInfo.Companion.getIMAGE_TAG(), 0));
    }

    @Test
    public void analyticsNameIsFirstNonEmptyOfTitleHeaderMessageTopBar() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ErrorInfoActivity.class)
                .putExtra(ErrorInfo.Companion.getMESSAGE_TAG(), "Message")
                .putExtra(ErrorInfo.Companion.getTOP_BAR_TAG(), "Bar");
        assertEquals("Message", Robolectric.buildActivity(ErrorInfoActivity.class, intent).get().getName());

        intent.putExtra(ErrorInfo.Companion.getHEADER_TAG(), "Header");
        assertEquals("Header", Robolectric.buildActivity(ErrorInfoActivity.class, intent).get().getName());

        intent.putExtra(ErrorInfo.Companion.getTITLE_TAG(), "Title");
        assertEquals("Title", Robolectric.buildActivity(ErrorInfoActivity.class, intent).get().getName());
    }

    @Test
    public void thePrimaryActionLooksApartFromTheSecondary() {
        DynamicInfoButtonsView buttons = new DynamicInfoButtonsView(
                Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        buttons.addActionView("Retry", () -> Unit.INSTANCE);
        buttons.addActionView("Close", () -> Unit.INSTANCE);
        LinearLayout container = buttons.findViewById(R.id.buttonsContainer);
        TextView primary = (TextView) container.getChildAt(0);
        TextView secondary = (TextView) container.getChildAt(1);
        assertNotNull(primary.getBackground());
        assertNotEquals(primary.getCurrentTextColor(), secondary.getCurrentTextColor());
    }
}
