package com.dramevik.mobileid.accountlocked;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dortavan.eid.R;
import com.dramevik.mobileid.common.configuration.Info;
import com.dramevik.mobileid.common.configuration.Settings;
import com.dramevik.mobileid.view.InfoButtonsView;
import com.dramevik.testing.TestKoin;
import com.dramevik.testing.TestSettings;

import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The account locked screen shows its texts and one button, which opens the FAQ link. Its start (onStart) checks
 * the credentials and updates the SDK, which stop at a hidden class name (MidSdkProvider: MobileID.kt:73), so the
 * screen is only created here.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountLockedActivityTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void showsLockedTextsAndOpensTheFaq() {
        Info info = (Info) Proxy.newProxyInstance(Info.class.getClassLoader(), new Class<?>[]{Info.class},
                (p, m, a) -> m.getName().equals("getWebLinkFaq") ? "https://example.org/faq" : "");
        Module module = new Module(false);
        TestKoin.single(module, Settings.class, new TestSettings(() -> "user-1", null, null, info));
        GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init().modules(module));

        AccountLockedActivity activity = Robolectric.buildActivity(AccountLockedActivity.class).create().get();

        assertEquals(activity.getString(R.string.locked_title), activity.getTitle().toString());
        assertEquals(activity.getString(R.string.locked_header),
                ((TextView) activity.findViewById(R.id.header_text)).getText().toString());
        assertEquals(activity.getString(R.string.locked_message),
                ((TextView) activity.findViewById(R.id.message_text)).getText().toString());
        InfoButtonsView buttons = activity.findViewById(R.id.buttons);
        assertEquals(View.GONE, buttons.getPrimary().getVisibility());
        assertEquals(activity.getString(R.string.action_faq), buttons.getSecondary().getText().toString());

        buttons.getSecondary().performClick();
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.org/faq", opened.getDataString());
    }
}
