package com.dramevik.mid.unlock.pinrequests;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.dortavan.eid.di.KoinModulesKt;
import com.dramevik.android.commons.cache.InMemoryCache;
import com.dramevik.mobileid.authentication.pin.KeyboardFragmentController;
import com.dramevik.mobileid.authentication.pin.PinFlowController;
import com.dramevik.mobileid.pin.PinStorage;
import com.dramevik.testing.TestKoin;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The request-unlock PIN screen (PinUnlockRequestFragment, which the inbox and online data sharing accept steps
 * show): hosted in its activity, it composes its screen, hides the PIN pad's proceed button when the flow starts, and
 * advances the PIN flow by itself once the stored PIN length is entered.
 */
@RunWith(RobolectricTestRunner.class)
public class PinUnlockRequestFragmentTest {

    private final List<String> calls = new ArrayList<>();

    @After
    public void stopKoin() {
        ShadowLooper.idleMainLooper();
        GlobalContext.INSTANCE.stopKoin();
    }

    /** A PIN pad controller that records every call made on it or on the controllers it hands out. */
    private Object recorder(Class<?> type) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
            calls.add(m.getName());
            Class<?> r = m.getReturnType();
            if (r.isInterface()) return recorder(r);
            return r == Object.class ? Unit.INSTANCE : null;
        });
    }

    @Test
    public void proceedsThePinFlowOnceTheStoredLengthIsEntered() {
        PinStorage storage = new PinStorage(new InMemoryCache());
        storage.savePinLength(4);
        Module module = new Module(false);
        TestKoin.single(module, PinStorage.class, storage);
        GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init().modules(Arrays.asList(module, KoinModulesKt.getMainModule())));

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PinUnlockRequestFragment fragment = new PinUnlockRequestFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        assertTrue(fragment.getView() != null && fragment.getView().isAttachedToWindow());

        fragment.onPinFlowStarted((KeyboardFragmentController) recorder(KeyboardFragmentController.class));
        assertTrue(calls.toString(), calls.contains("hide"));
        calls.clear();

        fragment.onPinValueChanged(4, (PinFlowController) recorder(PinFlowController.class));
        ShadowLooper.idleMainLooper();
        assertTrue(calls.toString(), calls.contains("proceedPinFlow"));
    }
}
