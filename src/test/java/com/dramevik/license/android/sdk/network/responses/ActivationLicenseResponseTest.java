package com.dramevik.license.android.sdk.network.responses;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import com.dramevik.license.android.sdk.license.LicenseStatus;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivationLicenseResponseTest {

    private static ActivationLicenseResponse throughParcel(ActivationLicenseResponse response) {
        Parcel parcel = Parcel.obtain();
        response.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ActivationLicenseResponse copy = ActivationLicenseResponse.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Test
    public void serverReplyIsDecodedAndSurvivesAParcel() throws Exception {
        ActivationLicenseResponse response = new ActivationLicenseResponse(
                new JSONObject("{\"id\":\"lic-1\",\"status\":\"ACTIVE\",\"data\":\"AQID\"}"));

        ActivationLicenseResponse copy = throughParcel(response);

        assertEquals("lic-1", copy.getId());
        assertEquals(LicenseStatus.ACTIVE, copy.getStatus());
        assertArrayEquals(new byte[] {1, 2, 3}, copy.getData());
    }

    @Test
    public void missingKeysStayNullThroughAParcel() throws Exception {
        ActivationLicenseResponse copy = throughParcel(
                new ActivationLicenseResponse(new JSONObject("{\"status\":\"INVALID\"}")));

        assertNull(copy.getId());
        assertNull(copy.getData());
        assertEquals(LicenseStatus.INVALID, copy.getStatus());
    }
}
