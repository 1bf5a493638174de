package com.dramevik.mobileid.ui.main.mainactivity.gse.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dortavan.eid.R;
import com.dramevik.android.commons.cache.InMemoryCache;
import com.dramevik.mid.unlock.LockoutManager;
import com.dramevik.mid.unlock.UnlockFeatureStatus;
import com.dramevik.mobileid.common.listener.LifecycleListener;
import com.dramevik.mobileid.ui.main.mainactivity.gse.domain.PreferencesManager;
import com.dramevik.mobileid.ui.main.mainactivity.gse.firebase.RemoteConfig;
import com.dramevik.testing.TestKoin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The terms screen follows the stored decision; a postponed decision is taken through the confirmation screen. */
@RunWith(RobolectricTestRunner.class)
public class TyCActivityTest {
    private PreferencesManager preferences;

    @Before
    public void startKoin() {
        Application app = RuntimeEnvironment.getApplication();
        UnlockFeatureStatus available = continuation -> true;
        preferences = new PreferencesManager(app);
        Module module = new Module(false);
        TestKoin.single(module, LockoutManager.class, new LockoutManager(app, new InMemoryCache(), new LifecycleListener(), available));
        TestKoin.single(module, PreferencesManager.class, preferences);
        TestKoin.single(module, RemoteConfig.class, new RemoteConfig());
        GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init().modules(module));
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void withoutAStoredDecisionTheTermsAreDisabled() {
        TyCActivity activity = Robolectric.buildActivity(TyCActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.disabled_tyc_view).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tyc_view).getVisibility());
        // The terms' check box and buttons are hidden with the terms.
        assertFalse(activity.findViewById(R.id.accept_have_read_button).isShown());
        assertFalse(activity.findViewById(R.id.have_read_check).isShown());
        assertEquals(activity.getString(R.string.disabled_tyc_info),
                ((TextView) activity.findViewById(R.id.error_message)).getText().toString());
        assertEquals(activity.getString(R.string.gse_digital_id_title), activity.getSupportActionBar().getTitle());
    }

    @Test
    public void aPostponedDecisionIsAcceptedThroughTheConfirmationScreen() {
        preferences.putInt("STATUS_TYC_KEY", 202);
        TyCActivity activity = Robolectric.buildActivity(TyCActivity.class).setup().get();
        View accept = activity.findViewById(R.id.accept_have_read_button);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.buttons_container).getVisibility());
        assertFalse(accept.isEnabled());
        ((CheckBox) activity.findViewById(R.id.have_read_check)).setChecked(true);
        assertTrue(accept.isEnabled());

        accept.performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent confirm = shadow.getNextStartedActivityForResult().intent;
        assertEquals(TyCConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals(200, confirm.getIntExtra("STATUS_TYC_KEY", 0));

        shadow.receiveResult(confirm, 200, null);
        assertTrue(activity.isFinishing());
        assertEquals(200, shadow.getResultCode());
    }
}
