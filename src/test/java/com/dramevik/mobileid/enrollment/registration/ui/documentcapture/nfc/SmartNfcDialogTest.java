package com.dramevik.mobileid.enrollment.registration.ui.documentcapture.nfc;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import com.dramevik.mobileid.sdk.di.DependenciesStore;
import com.dramevik.mobileid.sdk.features.enrollment.nfc.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The NFC reading sheet shows its loader as a bar that its binding fills with the read's progress and can't be dismissed by back or a tap outside; its cancel button closes the screen. */
@RunWith(RobolectricTestRunner.class)
public class SmartNfcDialogTest {
    private KoinApplication koin;

    @Before
    public void startKoin() {
        koin = KoinApplication.Companion.init().modules(SmartNfcDI.INSTANCE.module());
        DependenciesStore.INSTANCE.initialize(koin.getKoin());
    }

    @After
    public void stopKoin() {
        ShadowLooper.idleMainLooper();
        koin.close();
    }

    @Test
    public void showsTheLoaderAndCancelClosesTheScreen() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SmartNfcDialog dialog = new SmartNfcDialog();
        dialog.show(activity.getSupportFragmentManager(), "");
        ShadowLooper.idleMainLooper();

        assertTrue(dialog.getDialog().isShowing());
        assertFalse(dialog.isCancelable());
        View view = dialog.requireView();
        assertTrue(view.findViewById(R.id.loader).isShown());
        assertFalse(((ProgressBar) view.findViewById(R.id.loader)).isIndeterminate());

        view.findViewById(R.id.cancel_button).performClick();
        assertTrue(activity.isFinishing());
    }
}
