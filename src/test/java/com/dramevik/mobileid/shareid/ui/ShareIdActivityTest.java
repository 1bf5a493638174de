package com.dramevik.mobileid.shareid.ui;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.dramevik.mobileid.common.sdk.Navigator;
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialBaseInfo;

import java.lang.reflect.Proxy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Opening the share screen through its show() helper hands it every extra its onCreate requires. */
@RunWith(RobolectricTestRunner.class)
public class ShareIdActivityTest {

    @Test
    @SuppressWarnings("unchecked")
    public void showPutsTheCredentialDocumentTypeAndJurisdiction() {
        Bundle extras = new Bundle();
        Navigator navigator = (Navigator) Proxy.newProxyInstance(Navigator.class.getClassLoader(),
                new Class<?>[]{Navigator.class}, (proxy, method, args) -> {
                    ((Function1<Bundle, Unit>) args[1]).invoke(extras);
                    return null;
                });

        ShareIdActivity.show(navigator, new CredentialBaseInfo("id", "name"), "mDL", "US-DE", null);

        assertEquals("id", CredentialBaseInfo.Companion.fromBundle(extras).getId());
        assertEquals("mDL", extras.getString("documentType"));
        assertEquals("US-DE", extras.getString("jurisdictionId"));
    }
}
