package com.dramevik.mobileid.activitylog.domain.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dramevik.mobileid.activitylog.R;
import com.dramevik.mobileid.activitylog.domain.usecase.loadevents.ActivityLogDateFormatter;
import com.dramevik.mobileid.activitylog.repository.model.ActivityLogEventEntity;
import com.dramevik.mobileid.activitylog.repository.model.ActivityLogType;
import com.dramevik.mobileid.common.sdk.AndroidAttributeProvider;
import com.dramevik.mobileid.common.sdk.AndroidResourcesProvider;
import com.dramevik.mobileid.common.sdk.LocaleFromResources;
import com.dramevik.testing.TestSettings;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The activity log screen shows stored events through the creator the ActivityLogModule builds. */
@RunWith(RobolectricTestRunner.class)
public class ActivityLogEventCreatorTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final AndroidResourcesProvider resources = new AndroidResourcesProvider(app);
    private final LocaleFromResources locale = new LocaleFromResources(
            R.string.mid_wl_locale_language, R.string.mid_wl_locale_country, resources);
    private final ActivityLogEventCreator creator = new ActivityLogEventCreator(new TestSettings(null, null, null, null), locale, resources, new AndroidAttributeProvider(app), new ActivityLogDateFormatter(resources));

    private static final long JAN_15_2024_NOON_UTC = 1705320000000L;

    private ActivityLogEvent map(String message, Map<String, String> friendlyNames, ActivityLogType type) {
        return creator.entityToActivityLogEvent$eid(new ActivityLogEventEntity(7, "n1", "c1", message,
                JAN_15_2024_NOON_UTC, friendlyNames, Collections.emptyList(), type));
    }

    @Test
    public void dataSharedEventListsKnownBulletedAttributesInDefaultOrder() {
        Map<String, String> names = new LinkedHashMap<>();
        names.put("xx_YY", "Other card");
        names.put(locale.get().toString(), "Cedula");
        String body = "Shared with verifier:\n  • Nombres\n• NUIP\n• Otro\n• Nombres\nNUIP";

        ActivityLogEvent.DataShared event =
                (ActivityLogEvent.DataShared) map(body, names, ActivityLogType.DATA_SHARED);

        assertEquals(Arrays.asList("• NUIP", "• Nombres"), event.getItemsShared());
        assertEquals(app.getString(R.string.mid_wl_activity_log_data_shared_message, "Cedula"),
                event.getDataSharedBody());
        assertEquals(app.getString(R.string.mid_wl_activity_log_data_shared_title), event.getDataSharedTitle());
        String at = " " + app.getString(R.string.mid_wl_activity_log_item_date_at) + " ";
        assertTrue(event.getDataSharedDate(), event.getDataSharedDate().startsWith("Jan 1")
                && event.getDataSharedDate().contains(", 2024" + at));
    }

    @Test
    public void credentialIssuedFallsBackToFirstFriendlyNameAndNamesTheApp() {
        Map<String, String> names = new LinkedHashMap<>();
        names.put("xx_YY", "Mobile ID");
        names.put("zz_WW", "Other");
        ActivityLogEvent.CredentialIssued event =
                (ActivityLogEvent.CredentialIssued) map("", names, ActivityLogType.CREDENTIAL_ISSUED);
        assertEquals(app.getString(R.string.mid_wl_activity_log_credential_issued_message, "Mobile ID", "Wallet"),
                event.getBody());
    }

    @Test
    public void storedMessageIsShownUnchanged() {
        ActivityLogEvent.Message event = (ActivityLogEvent.Message)
                map("Your ID was renewed", Collections.emptyMap(), ActivityLogType.MESSAGE);
        assertEquals("Your ID was renewed", event.getBody());
        assertEquals(app.getString(R.string.mid_wl_activity_log_message_title), event.getTitle());
    }
}
