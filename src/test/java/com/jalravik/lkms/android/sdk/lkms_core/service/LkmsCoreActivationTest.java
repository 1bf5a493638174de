package com.jalravik.lkms.android.sdk.lkms_core.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dramevik.common.capturesdk.core.license.ActivationErrorType;
import com.dramevik.native_.ActivationExceptionKt;
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsException;
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsProfileExpiredException;
import com.jalravik.lkms.android.sdk.lkms_core.network.NetworkSettings;

import licenseserver.RefusingLicenseServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * LKMS licence activation (LkmsCore.createLicense with activation data: the ACTIVATE_LICENSE request) against a
 * licence server on this machine that always refuses: the server's code comes back as its exception, and an
 * unreachable server is a connection issue. (The V3 route that LicenseManager takes stops at a Class.forName of an
 * undecoded name in CreateLicenseV3Module.)
 */
@RunWith(RobolectricTestRunner.class)
public class LkmsCoreActivationTest {

    private RefusingLicenseServer server;

    @After
    public void stop() {
        if (server != null) server.close();
    }

    @Test
    public void refusedActivationThrowsTheServersCode() throws Exception {
        server = new RefusingLicenseServer("PROFILE_EXPIRED");
        String url = server.url() + "/lkms/";

        try {
            LkmsCore.createLicense(RuntimeEnvironment.getApplication(), new NetworkSettings(), url, new byte[]{1, 2, 3});
            fail("the licence server refused, yet a licence was created");
        } catch (LkmsException e) {
            assertTrue(e.getClass().getName(), e instanceof LkmsProfileExpiredException);
        }
        assertTrue(server.lastRequest(), server.lastRequest().startsWith("POST /lkms/"));
    }

    @Test
    public void anUnreachableServerIsAConnectionIssue() throws Exception {
        RefusingLicenseServer closed = new RefusingLicenseServer("PROFILE_EXPIRED");
        String url = closed.url() + "/lkms/";
        closed.close();

        try {
            LkmsCore.createLicense(RuntimeEnvironment.getApplication(), new NetworkSettings(), url, new byte[]{1, 2, 3});
            fail("no licence server answered, yet a licence was created");
        } catch (LkmsException e) {
            assertEquals(ActivationErrorType.CONNECTION_ISSUE, ActivationExceptionKt.toActivationException(e).getType());
        }
    }
}
