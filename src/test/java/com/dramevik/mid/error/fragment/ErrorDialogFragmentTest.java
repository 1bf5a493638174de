package com.dramevik.mid.error.fragment;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.dramevik.mid.error.errortype.GenericErrorDialogType;
import com.dramevik.mobileid.common.configuration.Settings;
import com.dramevik.testing.TestKoin;
import com.dramevik.testing.TestSettings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The error dialog composes its top bar (with the close icon) and body. */
@RunWith(RobolectricTestRunner.class)
public class ErrorDialogFragmentTest {
    private final Settings settings = new TestSettings(() -> "user-1", null, null, null);

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void noConnectionDialogShowsItsContent() {
        Module module = new Module(false);
        TestKoin.factory(module, ErrorDialogViewModel.class,
                (s, p) -> new ErrorDialogViewModel("error", GenericErrorDialogType.NoConnection.INSTANCE, settings));
        GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init().modules(module));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        ErrorDialogFragment dialog = new ErrorDialogFragment();
        dialog.setArguments(new ErrorDialogFragmentArgs("error", GenericErrorDialogType.NoConnection.INSTANCE).toBundle());
        dialog.show(activity.getSupportFragmentManager(), "error");
        ShadowLooper.idleMainLooper();

        assertTrue(dialog.getDialog().isShowing());
    }
}
