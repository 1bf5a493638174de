package com.dramevik.testing;

import com.dramevik.mobileid.common.configuration.Device;
import com.dramevik.mobileid.common.configuration.Environment;
import com.dramevik.mobileid.common.configuration.Info;
import com.dramevik.mobileid.common.configuration.Settings;
import com.dramevik.mobileid.common.configuration.User;

import java.lang.reflect.Proxy;

/** The settings that the tests hand in: app "Wallet", no developer mode, no screen sharing, and the parts given. */
public final class TestSettings implements Settings {
    private final User user;
    private final Device device;
    private final Environment environment;
    private final Info info;

    public TestSettings(User user, Device device, Environment environment, Info info) {
        this.user = user;
        this.device = device;
        this.environment = environment;
        this.info = info;
    }

    /** Settings whose app information names the app "Wallet" (and answers "" for the rest), as the error screens read it. */
    public static TestSettings withAppInfo(User user) {
        Info info = (Info) Proxy.newProxyInstance(Info.class.getClassLoader(), new Class<?>[]{Info.class},
                (p, m, a) -> m.getName().equals("getAppName") ? "Wallet" : "");
        return new TestSettings(user, null, null, info);
    }

    @Override public boolean isDeveloperMode() { return false; }
    @Override public String getAppName() { return "Wallet"; }
    @Override public boolean isScreenSharingEnabled() { return false; }
    @Override public User getUser() { return user; }
    @Override public Device getDevice() { return device; }
    @Override public Environment getEnvironment() { return environment; }
    @Override public Info getInfo() { return info; }
}
