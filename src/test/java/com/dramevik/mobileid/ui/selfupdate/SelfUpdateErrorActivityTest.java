package com.dramevik.mobileid.ui.selfupdate;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.dortavan.eid.R;
import com.dortavan.eid.di.KoinModulesKt;
import com.dramevik.mobileid.common.configuration.Settings;
import com.dramevik.mobileid.common.http.Json;
import com.dramevik.testing.TestKoin;
import com.dramevik.testing.TestSettings;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The self-update error screen (the start's failed update) opens with the action buttons of the bundled view actions. */
@RunWith(RobolectricTestRunner.class)
public class SelfUpdateErrorActivityTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void opensWithItsHeader() {
        Module doubles = new Module(false);
        TestKoin.single(doubles, Settings.class, TestSettings.withAppInfo(null));
        TestKoin.single(doubles, Json.class, new Json());
        KoinApplication koinApplication = KoinApplication.Companion.init();
        KoinExtKt.androidContext(koinApplication, RuntimeEnvironment.getApplication());
        koinApplication.modules(Arrays.asList(KoinModulesKt.getMainModule(), doubles));
        GlobalContext.INSTANCE.startKoin(koinApplication);

        SelfUpdateErrorActivity activity = Robolectric.buildActivity(SelfUpdateErrorActivity.class).setup().get();

        assertEquals(activity.getString(R.string.mid_wl_self_update_error_header),
                ((TextView) activity.findViewById(R.id.header_text)).getText().toString());
    }
}
