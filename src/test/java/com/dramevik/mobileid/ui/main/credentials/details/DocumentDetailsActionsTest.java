package com.dramevik.mobileid.ui.main.credentials.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dortavan.eid.R;
import com.dramevik.mobileid.core.navigation.NavigationCommand;
import com.dramevik.mobileid.ui.main.credentials.EnrollmentLoaderActivity;
import com.dramevik.mobileid.ui.main.credentials.details.action.Action;
import com.dramevik.mobileid.ui.main.credentials.details.action.ActionMapper;
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialBaseInfo;
import com.dramevik.mobileid.ui.main.privacy.PrivacyActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Document details: the toolbar's items open the document menu, the privacy filter or enrolment. */
@RunWith(RobolectricTestRunner.class)
public class DocumentDetailsActionsTest {

    private final CredentialBaseInfo credential = new CredentialBaseInfo("c-1", "Driver licence");
    private final List<NavigationCommand> commands = new ArrayList<>();

    private NavigationCommand select(int itemId) throws Exception {
        Action action = new ActionMapper().getAction(itemId, command -> { commands.add(command); return Unit.INSTANCE; });
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> action.run(credential, "mDL", "US-AZ", c));
        return commands.isEmpty() ? null : commands.remove(0);
    }

    @Test
    public void toolbarItemsNavigateWithTheSelectedDocument() throws Exception {
        assertEquals(new NavigationCommand.To(DocumentDetailsFragmentDirections.Companion.toMenu("c-1", "Driver licence", "mDL", "US-AZ")),
                select(R.id.walletMenu));

        Map<String, Object> privacy = new HashMap<>();
        privacy.put("credentialId", "c-1");
        privacy.put("credentialName", "Driver licence");
        privacy.put("documentType", "mDL");
        privacy.put("jurisdictionId", "US-AZ");
        privacy.put("privacyDirectNavigation", false);
        assertEquals(new NavigationCommand.ToFlow<>(PrivacyActivity.class, privacy), select(R.id.privacyFilter));
        assertEquals(new NavigationCommand.ToFlow<>(EnrollmentLoaderActivity.class), select(R.id.addCredentialFromDetails));

        // Any other item is left to the system: it does nothing here.
        assertTrue(new ActionMapper().getAction(-1, c -> Unit.INSTANCE) instanceof Action.UnknownAction);
        assertNull(select(-1));
    }
}
