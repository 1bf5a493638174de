package com.dramevik.mobileid.enrollment.registration.ui;

import com.dramevik.mobileid.common.configuration.Info;
import com.dramevik.mobileid.common.configuration.Settings;
import com.dramevik.testing.TestKoin;
import com.dramevik.testing.TestSettings;

import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;

import java.lang.reflect.Proxy;

/** Starts Koin with the registration capture screens' module and settings whose info gives only the help line. */
public final class RegistrationCaptureKoin {
    public static final String HELP_PHONE = "+1 (800) 555-0100";

    private RegistrationCaptureKoin() { }

    public static void start() {
        Info info = (Info) Proxy.newProxyInstance(Info.class.getClassLoader(), new Class<?>[]{Info.class}, (p, m, a) -> {
            if (m.getName().equals("getHelpPhone")) {
                return HELP_PHONE;
            }
            throw new AssertionError("called " + m.getName());
        });
        Module settings = new Module(false);
        TestKoin.single(settings, Settings.class, new TestSettings(null, null, null, info));
        GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init()
                .modules(RegistrationCaptureDI.INSTANCE.module(), settings));
    }
}
