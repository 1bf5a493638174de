package com.dramevik.mobileid.enrollment.ui.choosedocument;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.dramevik.mobileid.common.sdk.AndroidResourcesProvider;
import com.dramevik.mobileid.locale.LocaleFromResources;
import com.dramevik.mobileid.sdk.EnrollmentCandidate;
import com.dramevik.mobileid.sdk.wallet.CredentialType;
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialDataProvider;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Choose document: each remote candidate's card is named in the app's locale, else by its first name, with its type's icon. */
@RunWith(RobolectricTestRunner.class)
public class EnrollmentCandidateProviderTest {

    private final AndroidResourcesProvider resources = new AndroidResourcesProvider(RuntimeEnvironment.getApplication());
    private final LocaleFromResources locale = new LocaleFromResources(resources);
    private final EnrollmentCandidateProvider provider =
            new EnrollmentCandidateProvider(new CredentialDataProvider(resources), locale);

    private static EnrollmentCandidate candidate(Map<String, String> names, String documentType) {
        return new EnrollmentCandidate() {
            @Override public Map<String, String> getFriendlyNames() { return names; }
            @Override public boolean isActivationTokenEnrollmentAvailable() { return false; }
            @Override public boolean isRemoteEnrollmentAvailable() { return true; }
            @Override public CredentialType getCredentialType() { return new CredentialType("US-IL", documentType); }
        };
    }

    @Test
    public void cardTitleIsTheLocaleNameOrElseTheFirstName() {
        Map<String, String> names = new LinkedHashMap<>();
        names.put("xx_YY", "First");
        // The app's strings are English (US): the issuer's name for en_US is the title.
        names.put("en_US", "Local");
        EnrollmentCandidateViewData card = provider.getRemoteCredentialsViewData(candidate(names, "PASSPORT"));
        assertEquals("Local", card.getTitle());
        assertNotNull(card.getIcon());

        names.remove("en_US");
        names.put("zz_ZZ", "Later");
        assertEquals("First", provider.getRemoteCredentialsViewData(candidate(names, "mDL")).getTitle());
    }
}
