package com.dramevik.mobileid.enrollment.ui.inperson.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.dramevik.mobileid.common.sdk.AndroidResourcesProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** App links opened on the welcome screen are routed by path: enrollment, phone binding or sign-in claims. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeDeepLinkTest {

    private final AndroidResourcesProvider resources = new AndroidResourcesProvider(RuntimeEnvironment.getApplication());

    private WelcomeDeepLink parse(String link) {
        return WelcomeDeepLink.Companion.parse(resources, link);
    }

    @Test
    public void linksAreRoutedByPathAndUnknownOnesRejected() {
        WelcomeDeepLink claims = parse("https://wallet.example/app/claims?data=abc%3D%3D&x=1");
        assertTrue(claims instanceof WelcomeDeepLink.ClaimsDeepLink);
        assertEquals("abc==", ((WelcomeDeepLink.ClaimsDeepLink) claims).getData());

        assertTrue(parse("https://wallet.example/enrollment?token=t") instanceof WelcomeDeepLink.EnrollmentDeepLink);
        assertTrue(parse("https://wallet.example/binding?token=t") instanceof WelcomeDeepLink.PhoneBindingDeepLink);
        assertThrows(DeepLinkParseException.class, () -> parse("https://wallet.example/help"));
    }
}
