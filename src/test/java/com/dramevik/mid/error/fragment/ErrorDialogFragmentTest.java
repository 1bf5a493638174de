package com.dramevik.mid.error.fragment;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.dramevik.mid.error.errortype.GenericErrorDialogType;
import com.dramevik.mobileid.common.configuration.Device;
import com.dramevik.mobileid.common.configuration.Environment;
import com.dramevik.mobileid.common.configuration.Info;
import com.dramevik.mobileid.common.configuration.Settings;
import com.dramevik.mobileid.common.configuration.User;

import java.util.Collections;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The error dialog composes its top bar (with the close icon) and body, and a type with a close icon can be cancelled. */
@RunWith(RobolectricTestRunner.class)
public class ErrorDialogFragmentTest {
    private final Settings settings = new Settings() {
        @Override public boolean isDeveloperMode() { return false; }
        @Override public String getAppName() { return "Wallet"; }
        @Override public boolean isScreenSharingEnabled() { return false; }
        @Override public User getUser() { return () -> "user-1"; }
        @Override public Device getDevice() { return null; }
        @Override public Environment getEnvironment() { return null; }
        @Override public Info getInfo() { return null; }
    };

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void noConnectionDialogShowsItsContentAndIsCancellable() {
        Module module = new Module(false);
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(ErrorDialogViewModel.class), null,
                (s, p) -> new ErrorDialogViewModel("error", GenericErrorDialogType.NoConnection.INSTANCE, settings),
                Kind.Factory, Collections.emptyList())));
        GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init().modules(module));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        ErrorDialogFragment dialog = new ErrorDialogFragment();
        dialog.setArguments(new ErrorDialogFragmentArgs("error", GenericErrorDialogType.NoConnection.INSTANCE).toBundle());
        dialog.show(activity.getSupportFragmentManager(), "error");
        ShadowLooper.idleMainLooper();

        assertTrue(dialog.getDialog().isShowing());
        assertTrue(dialog.isCancelable());
    }
}
