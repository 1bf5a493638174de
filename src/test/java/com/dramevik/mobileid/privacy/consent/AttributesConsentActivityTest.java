package com.dramevik.mobileid.privacy.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavan.eid.R;
import com.dramevik.mid.issuancerepository.CredentialsAdapter;
import com.dramevik.mobileid.shareid.attributeconsent.configuration.data.PrivacyContextType;
import com.dramevik.mobileid.shareid.attributeconsent.configuration.provider.PrivacyProvider;
import com.dramevik.mobileid.shareid.attributeconsent.response.AttributesResponseAdapter;
import com.dramevik.mobileid.shareid.attributeconsent.settings.AttributesSettingsCache;
import com.dramevik.testing.TestDoubles;
import com.dramevik.testing.TestKoin;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The attributes consent screen lists the attributes of the privacy context that its intent names (full
 * information when it names none). The wallet can't start here (hidden class names), so the listing itself can't
 * run: the screen is read for its title and its list's adapter.
 */
@RunWith(RobolectricTestRunner.class)
public class AttributesConsentActivityTest {

    @Before
    public void startKoin() throws Exception {
        Module module = new Module(false);
        TestKoin.single(module, PrivacyProvider.class, TestDoubles.untouched(PrivacyProvider.class));
        TestKoin.single(module, AttributesSettingsCache.class, TestDoubles.untouched(AttributesSettingsCache.class));
        TestKoin.single(module, CredentialsAdapter.class, TestDoubles.untouched(CredentialsAdapter.class));
        List<Module> modules = new ArrayList<>();
        modules.add(module);
        modules.add(ConsentDI.INSTANCE.module());
        GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init().modules(modules));
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private AppCompatActivity start(Intent intent) {
        return Robolectric.buildActivity(AttributesConsentActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheTitleAndTheAttributesList() {
        AppCompatActivity activity = start(new Intent());

        assertEquals(activity.getString(R.string.attributes_consent_title), activity.getTitle().toString());
        RecyclerView list = activity.findViewById(R.id.attributes_response);
        assertTrue(list.getAdapter() instanceof AttributesResponseAdapter);
    }

    @Test
    public void theIntentsPrivacyContextReachesTheViewModels() throws Exception {
        AttributesConsentActivity activity = (AttributesConsentActivity) start(
                new Intent().putExtra("privacyContextType", PrivacyContextType.PROVE_MY_AGE));
        assertEquals(PrivacyContextType.PROVE_MY_AGE, contextTypeOf(activity));

        activity = (AttributesConsentActivity) start(new Intent().putExtra("privacyContextType", "proveMyAge"));
        assertEquals(PrivacyContextType.FULL_INFORMATION, contextTypeOf(activity));
    }

    private static PrivacyContextType contextTypeOf(AttributesConsentActivity activity) throws Exception {
        java.lang.reflect.Field field = AttributesConsentViewModel.class.getDeclaredField("privacyContextType");
        field.setAccessible(true);
        java.lang.reflect.Method getter = AttributesConsentActivity.class.getDeclaredMethod("getConsentViewModel");
        getter.setAccessible(true);
        return (PrivacyContextType) field.get(getter.invoke(activity));
    }
}
