package com.dramevik.license.android.sdk.network.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;

import com.dramevik.license.android.sdk.exceptions.ExceptionFactory;
import com.dramevik.license.android.sdk.exceptions.LicenseException;
import com.dramevik.license.android.sdk.exceptions.LicenseNetworkException;
import com.dramevik.license.android.sdk.exceptions.LkmsActivationDataException;
import com.dramevik.license.android.sdk.exceptions.LkmsCertificateExpiredException;
import com.dramevik.license.android.sdk.exceptions.LkmsInvalidLicenseStatusException;
import com.dramevik.license.android.sdk.exceptions.LkmsLicenseNotFoundException;
import com.dramevik.license.android.sdk.exceptions.LkmsProfileExpiredException;
import com.dramevik.license.android.sdk.exceptions.LkmsUnknownException;
import com.dramevik.license.android.sdk.network.ErrorCode;

import licenseserver.RefusingLicenseServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class InitLicenseModuleTest {

    private RefusingLicenseServer server;

    @After
    public void stop() {
        if (server != null) server.close();
    }

    private String refusingServer(String errorCode) throws Exception {
        server = new RefusingLicenseServer(errorCode);
        return server.url();
    }

    private LicenseException initLicense(String url) {
        Bundle in = new Bundle();
        in.putString("PARAM_URL", url);
        in.putByteArray("PARAM_INIT_LICENSE_REQUEST", new byte[]{1, 2, 3});
        try {
            new InitLicenseModule().execute(RuntimeEnvironment.getApplication(), in);
        } catch (LicenseException e) {
            return e;
        }
        fail("licence request was not refused");
        return null;
    }

    @Test
    public void refusedLicenceRequestThrowsTheServersCode() throws Exception {
        LicenseException e = initLicense(refusingServer("INVALID_LICENSE_STATUS"));
        assertTrue(e instanceof LkmsInvalidLicenseStatusException);
        assertEquals(ErrorCode.INVALID_LICENSE_STATUS.getMessage(), e.getMessage());

        stop();
        // an unknown code is still a refusal
        assertTrue(initLicense(refusingServer("NOPE")) instanceof LkmsUnknownException);
    }

    @Test
    public void unreachableLicenceServerIsANetworkError() throws Exception {
        int port;
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        assertTrue(initLicense("http://127.0.0.1:" + port) instanceof LicenseNetworkException);
    }

    @Test
    public void statusAndCodeMapping() {
        assertSame(ErrorCode.INVALID_MAX_ACTIVATION_COUNT, ErrorCode.forStatus(400));
        assertSame(ErrorCode.INVALID_LICENSE_STATUS, ErrorCode.forStatus(403));
        assertSame(ErrorCode.ACTIVATION_KEY_ERROR, ErrorCode.forStatus(500));
        assertSame(ErrorCode.LICENSE_EXPIRED, ErrorCode.forStatus(1007));
        assertSame(ErrorCode.UNKNOWN_ERROR, ErrorCode.forStatus(200));

        LicenseException e = ExceptionFactory.createExceptionFromErrorCode(ErrorCode.PROFILE_EXPIRED);
        assertTrue(e instanceof LkmsProfileExpiredException);
        assertEquals(ErrorCode.PROFILE_EXPIRED.getMessage(), e.getMessage());
        assertEquals("PROFILE_EXPIRED", e.getCause().getMessage());
        assertTrue(ExceptionFactory.createExceptionFromErrorCode(ErrorCode.LICENCE_FORMAT_INVALID)
                instanceof LkmsInvalidLicenseStatusException);
        assertTrue(ExceptionFactory.createExceptionFromErrorCode(ErrorCode.LICENSE_FEATURE_NOT_FOUND)
                instanceof LkmsLicenseNotFoundException);
        assertTrue(ExceptionFactory.createExceptionFromErrorCode(ErrorCode.LICENSE_CERTIFICATE_NOT_YET_VALID)
                instanceof LkmsCertificateExpiredException);
        assertTrue(ExceptionFactory.createExceptionFromErrorCode(ErrorCode.ACTIVATION_PARAMETER_ERROR)
                instanceof LkmsActivationDataException);
        assertTrue(ExceptionFactory.createExceptionFromErrorCode(ErrorCode.NOT_FOUND)
                instanceof LkmsUnknownException);
    }
}
