package com.dramevik.mobileid.accountCancelled;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.dortavan.eid.R;
import com.dramevik.mid.sdk.events.MidSdkEvents;
import com.dramevik.mobileid.common.configuration.Settings;
import com.dramevik.mobileid.view.InfoButtonsView;
import com.dramevik.testing.TestKoin;
import com.dramevik.testing.TestSettings;


import kotlinx.coroutines.flow.FlowKt;
import mid.sdk.core.service.EventRegistry;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The account cancelled screen shows its texts and one button, which closes the app. */
@RunWith(RobolectricTestRunner.class)
public class AccountCancelledActivityTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void showsCancelledTextsAndClosesTheApp() {
        MidSdkEvents events = FlowKt::emptyFlow;
        Module module = new Module(false);
        TestKoin.single(module, Settings.class, TestSettings.withAppInfo(() -> "user-1"));
        TestKoin.single(module, EventRegistry.class, new EventRegistry(events));
        GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init().modules(module));

        AccountCancelledActivity activity = Robolectric.buildActivity(AccountCancelledActivity.class).setup().get();

        assertEquals(activity.getString(R.string.canceled_header),
                ((TextView) activity.findViewById(R.id.header_text)).getText().toString());
        assertEquals(activity.getString(R.string.canceled_message),
                ((TextView) activity.findViewById(R.id.message_text)).getText().toString());
        InfoButtonsView buttons = activity.findViewById(R.id.buttons);
        assertEquals(View.GONE, buttons.getPrimary().getVisibility());
        assertEquals(activity.getString(R.string.button_close_app), buttons.getSecondary().getText().toString());

        buttons.getSecondary().performClick();
        assertTrue(activity.isFinishing());
    }
}
