package com.dramevik.mobileid.ui.main.credentials.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dortavan.eid.R;
import com.dramevik.mid.issuancerepository.CredentialsAdapter;
import com.dramevik.mid.unlock.time.ServerTimestampStore;
import com.dramevik.mobileid.common.sdk.ResourcesProvider;
import com.dramevik.mobileid.shareid.msoinformation.ValidityInfoService;
import com.dramevik.mobileid.core.navigation.NavigationCommand;
import com.dramevik.mobileid.ui.main.credentials.EnrollmentLoaderActivity;
import com.dramevik.mobileid.ui.main.credentials.details.action.Action;
import com.dramevik.mobileid.ui.main.credentials.details.action.ActionMapper;
import com.dramevik.mobileid.ui.main.credentials.details.usecases.GetDocumentDetailsInformationUseCase;
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialBaseInfo;
import com.dramevik.mobileid.ui.main.mainactivity.banner.BannerState;
import com.dramevik.mobileid.ui.main.privacy.PrivacyActivity;
import com.dramevik.mobileid.ui.main.privacy.configuration.PrivacyContextConfigurationService;
import com.dramevik.testing.TestDoubles;
import com.dramevik.testing.TestKoin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.StateFlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolderKt;
import org.robolectric.RobolectricTestRunner;

/** Document details: the toolbar's items open the document menu, the privacy filter or enrolment; each details screen's
 *  information reads its own banner state. */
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

    @Test
    public void eachDetailsScreenGetsTheInformationUseCaseOfItsOwnBannerState() throws Exception {
        Module collaborators = new Module(false);
        TestKoin.single(collaborators, PrivacyContextConfigurationService.class, TestDoubles.untouched(PrivacyContextConfigurationService.class));
        TestKoin.single(collaborators, ResourcesProvider.class, TestDoubles.untouched(ResourcesProvider.class));
        TestKoin.single(collaborators, CredentialsAdapter.class, TestDoubles.untouched(CredentialsAdapter.class));
        TestKoin.single(collaborators, ServerTimestampStore.class, TestDoubles.untouched(ServerTimestampStore.class));
        TestKoin.single(collaborators, ValidityInfoService.class, TestDoubles.untouched(ValidityInfoService.class));
        KoinApplication koin = KoinApplication.Companion.init().modules(DocumentDetailsDIKt.getDocumentDetailsModule(), collaborators);
        try {
            Object[] useCases = new Object[2];
            BannerState[] states = {BannerState.DEFAULT, BannerState.DISMISSED};
            for (int i = 0; i < 2; i++) {
                Object bannerState = StateFlowKt.MutableStateFlow(states[i]);
                useCases[i] = koin.getKoin().get(JvmClassMappingKt.getKotlinClass(GetDocumentDetailsInformationUseCase.class), null,
                        () -> ParametersHolderKt.parametersOf(bannerState));
            }
            assertNotSame(useCases[0], useCases[1]);
        } finally {
            koin.close();
        }
    }
}
