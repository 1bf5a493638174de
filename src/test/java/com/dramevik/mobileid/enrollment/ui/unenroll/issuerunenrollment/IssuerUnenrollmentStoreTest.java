package com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dortavan.eid.R;
import com.dramevik.android.commons.cache.InMemoryCache;
import com.dramevik.mobileid.common.http.Json;
import com.dramevik.mobileid.common.sdk.AndroidResourcesProvider;
import com.dramevik.mobileid.sdk.api.events.CredentialDeletedInfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Issuer-initiated unenrollment: deleted credentials are kept, then named in the user's locale in the dialog header. */
@RunWith(RobolectricTestRunner.class)
public class IssuerUnenrollmentStoreTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final IssuerUnenrollmentStore store =
            new IssuerUnenrollmentStore(new InMemoryCache(), new DeletedCredentialInfoConverter(new Json(Collections.emptyMap())));
    private final IssuerUnenrollmentHeaderFormatter header =
            new IssuerUnenrollmentHeaderFormatter(new AndroidResourcesProvider(app));

    private static CredentialDeletedInfo deleted(String id, String esName) {
        Map<String, String> names = new HashMap<>();
        names.put("en_US", id + " (en)");
        if (esName != null) names.put("es_CO", esName);
        return new CredentialDeletedInfo(id, names);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private IssuerUnenrollmentData saveAndRead(List<CredentialDeletedInfo> credentials) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> store.save(credentials, (Continuation) cont));
        return (IssuerUnenrollmentData) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> store.getFriendlyNames("es_CO", (Continuation) cont));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test
    public void deletedCredentialsAreNamedInTheLocaleAndHeadedByCount() throws Exception {
        assertTrue(((IssuerUnenrollmentData) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> store.getFriendlyNames("es_CO", (Continuation) cont))).getIds().isEmpty());

        IssuerUnenrollmentData one = saveAndRead(Collections.singletonList(deleted("mdl-1", "Licencia")));
        assertEquals(Collections.singletonList("mdl-1"), one.getIds());
        assertEquals(app.getString(R.string.mid_wl_issuer_initiated_unenrollment_header, "Licencia"),
                header.prepareHeader(one.getFriendlyNames()));

        // A credential without a name in this locale keeps its place with an empty name.
        IssuerUnenrollmentData two = saveAndRead(Arrays.asList(deleted("mdl-1", "Licencia"), deleted("id-2", null)));
        assertEquals(Arrays.asList("Licencia", ""), two.getFriendlyNames());
        assertEquals(app.getString(R.string.mid_wl_issuer_initiated_unenrollment_two_credentials_header, "Licencia", ""),
                header.prepareHeader(two.getFriendlyNames()));

        IssuerUnenrollmentData three = saveAndRead(Arrays.asList(
                deleted("a", "A"), deleted("b", "B"), deleted("c", "C")));
        assertEquals(app.getString(R.string.mid_wl_issuer_initiated_unenrollment_multiple_credentials_header),
                header.prepareHeader(three.getFriendlyNames()));
    }
}
