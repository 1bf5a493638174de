package com.dramevik.mid.iso18013.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.dortavan.eid.R;
import com.dramevik.android.commons.cache.InMemoryCache;
import com.dramevik.mobileid.common.configuration.Settings;
import com.dramevik.mobileid.common.configuration.model.ApplicationConfiguration;
import com.dramevik.mobileid.common.configuration.model.ConfigurationProvider;
import com.dramevik.mobileid.common.configuration.model.Plugins;
import com.dramevik.mobileid.privacy.consent.AttributesConsentActivity;
import com.dramevik.mobileid.privacy.policy.domain.PrivacyConsentChecker;
import com.dramevik.mobileid.privacy.settings.PrivacySettings;
import com.dramevik.mobileid.shareid.attributeconsent.configuration.data.PrivacyContextType;
import com.dramevik.mobileid.ui.main.more.menu.MoreMenu;
import com.dramevik.mobileid.view.InfoButtonsView;
import com.dramevik.testing.TestKoin;
import com.dramevik.testing.TestSettings;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The ISO success screen shows its texts; its button closes it and opens the consent screen only while no setting is stored. */
@RunWith(RobolectricTestRunner.class)
public class IsoSuccessInfoActivityTest {

    private final InMemoryCache stored = new InMemoryCache();

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private IsoSuccessInfoActivity start() {
        List<String> none = Collections.emptyList();
        Plugins plugins = new Plugins(none, none, none, none, Collections.singletonList("MainMenuPluginSettings"),
                none, none, none, none, none, none, none);
        ConfigurationProvider configuration = () -> new ApplicationConfiguration("app", plugins);
        Module module = new Module(false);
        TestKoin.single(module, Settings.class, TestSettings.withAppInfo(() -> "user-1"));
        TestKoin.single(module, PrivacyConsentChecker.class, new PrivacyConsentChecker());
        TestKoin.single(module, PrivacySettings.class, new PrivacySettings(stored));
        TestKoin.single(module, MoreMenu.class, new MoreMenu(configuration));
        GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init().modules(module));
        return Robolectric.buildActivity(IsoSuccessInfoActivity.class).setup().get();
    }

    @Test
    public void showsSuccessAndOpensConsentForTheDefaultContext() {
        IsoSuccessInfoActivity activity = start();

        assertEquals(activity.getString(R.string.iso_success_info_title),
                ((TextView) activity.findViewById(R.id.header_text)).getText().toString());
        assertEquals(activity.getString(R.string.iso_success_info_message),
                ((TextView) activity.findViewById(R.id.message_text)).getText().toString());
        InfoButtonsView buttons = activity.findViewById(R.id.buttons);
        assertEquals(activity.getString(R.string.qrcode_success_info_button), buttons.getPrimary().getText().toString());

        buttons.getPrimary().performClick();
        assertTrue(activity.isFinishing());
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(AttributesConsentActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(PrivacyContextType.FULL_INFORMATION, started.getSerializableExtra("privacyContextType"));
    }

    @Test
    public void storedSettingOnlyClosesTheScreen() {
        stored.set("privacySetting_fullInformation", "true");
        IsoSuccessInfoActivity activity = start();

        ((InfoButtonsView) activity.findViewById(R.id.buttons)).getPrimary().performClick();
        assertTrue(activity.isFinishing());
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }
}
