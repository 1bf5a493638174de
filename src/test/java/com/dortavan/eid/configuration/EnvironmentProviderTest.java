package com.dortavan.eid.configuration;

import static org.junit.Assert.assertEquals;

import com.dramevik.android.commons.cache.InMemoryCache;
import com.dramevik.mobileid.common.configuration.Environment;
import com.dramevik.mobileid.common.configuration.EnvironmentCustomSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Without developer overrides the server addresses are built from the app's settings. */
@RunWith(RobolectricTestRunner.class)
public class EnvironmentProviderTest {

    @Test
    public void walletConfigurationAndEnrolmentAddressesJoinTheBaseAndTheirPaths() {
        Environment environment = new EnvironmentProvider(RuntimeEnvironment.getApplication(), new EnvironmentCustomSettings(new InMemoryCache()));
        assertEquals("http://localhost:8080/.well-known/wallet-configuration", environment.getWalletConfigurationUrl());
        assertEquals("http://localhost:8080/enrollment", environment.getEnrollmentUrl());
    }
}
