package com.dramevik.mobileid.enrollment.base.registration.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.dramevik.mid.sdk.error.ErrorBook;
import com.dramevik.mid.sdk.error.code.ErrorCode;
import com.dramevik.mid.sdk.error.model.Error;
import com.dramevik.mid.sdk.error.model.ErrorInfo;
import com.dramevik.mid.sdk.error.model.FinishAction;
import com.dramevik.mobileid.sdk.core.config.Info;
import com.dramevik.mobileid.sdk.core.config.Settings;
import com.dramevik.mobileid.sdk.di.DependenciesStore;
import com.dramevik.testing.TestKoin;

import java.lang.reflect.Proxy;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.module.Module;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A failed document capture opens the enrolment error screen with its code: the screen shows the error book's entry for it. */
@RunWith(RobolectricTestRunner.class)
public class EnrollmentErrorActivityTest {
    private KoinApplication koin;

    @After
    public void stopKoin() {
        koin.close();
    }

    private static <T> T answering(Class<T> type, Object info) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (p, m, a) -> m.getName().equals("getInfo") ? info : m.getName().equals("getAppName") ? "Wallet" : "555"));
    }

    @Test
    public void showsTheErrorBooksEntryForTheCodeItIsGiven() {
        ErrorBook book = new ErrorBook() {
            @Override public String messageTemplateFor(int code) { return parseError(code).getMessage(); }
            @Override public Error parseError(int code) {
                return new Error(new ErrorCode(code), "Capture " + code + " failed", "Try again", true,
                        ErrorInfo.ImageType.ICON_ERROR, "Retry", FinishAction.BACK);
            }
        };
        Module module = new Module(false);
        TestKoin.single(module, ErrorBook.class, book);
        TestKoin.single(module, Settings.class, answering(Settings.class, answering(Info.class, null)));
        koin = KoinApplication.Companion.init();
        koin.modules(module);
        DependenciesStore.INSTANCE.initialize(koin.getKoin());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnrollmentErrorActivity.class)
                .putExtra(ErrorInfo.Companion.getERROR_CODE_TAG(), 60301);

        EnrollmentErrorActivity screen = Robolectric.buildActivity(EnrollmentErrorActivity.class, intent).setup().get();

        assertEquals("Capture 60301 failed", screen.binding.headerText.getText().toString());
        assertEquals("Try again", screen.binding.messageText.getText().toString());
        ArrayList<View> retry = new ArrayList<>();
        screen.getDynamicButtonsView().findViewsWithText(retry, "Retry", View.FIND_VIEWS_WITH_TEXT);
        retry.get(0).performClick();
        assertTrue(screen.isFinishing());
    }
}
