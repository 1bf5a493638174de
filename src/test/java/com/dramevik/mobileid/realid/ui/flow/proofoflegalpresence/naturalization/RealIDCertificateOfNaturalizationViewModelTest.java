package com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.naturalization;

import static org.junit.Assert.assertEquals;

import com.dramevik.mobileid.common.sdk.AndroidResourcesProvider;
import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender;
import com.dramevik.mobileid.realid.service.DocumentDataService;
import com.dramevik.mobileid.realid.service.DocumentInformation;
import com.dramevik.mobileid.realid.ui.RealIDCredentialViewModel;
import com.dramevik.mobileid.realid.ui.component.scan.ScannerType;
import com.dramevik.testing.TestDoubles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Real ID, certificate of naturalization: the form goes on only with every field filled and a well-formed certificate number. */
@RunWith(RobolectricTestRunner.class)
public class RealIDCertificateOfNaturalizationViewModelTest {

    @Test
    public void primaryButtonNeedsAllFieldsAndAValidCertificateNumber() throws Exception {
        AndroidResourcesProvider resources = new AndroidResourcesProvider(RuntimeEnvironment.getApplication());
        RealIDCertificateOfNaturalizationViewModel viewModel = new RealIDCertificateOfNaturalizationViewModel(
                TestDoubles.untouched(RealIDCredentialViewModel.class),
                new DocumentInformation("key", "legalPresence", "naturalization", ScannerType.OTHER, "", 0, "file"),
                false,
                TestDoubles.untouched(DocumentDataService.class), resources,
                TestDoubles.untouched(RealIDAnalyticsEventSender.class));
        viewModel.isPrimaryButtonEnabled().observeForever(enabled -> { });
        viewModel.getCertificateNumber().getError().observeForever(error -> { });
        assertEquals(R.string.mid_wl_real_id_photograph_document_button, viewModel.getPrimaryButtonName());

        viewModel.getLastName().setValue("Doe");
        viewModel.getGender().setValue("F");
        viewModel.getAlienNumber().setValue("A123");
        viewModel.updateDateOfBirth(1990, 0, 15);
        assertEquals("Jan 15, 1990", viewModel.getDateOfBirth().getValue());
        assertEquals(Boolean.FALSE, viewModel.isPrimaryButtonEnabled().getValue());

        viewModel.getCertificateNumber().getFieldContent().setValue("N-123");
        assertEquals(Boolean.FALSE, viewModel.isPrimaryButtonEnabled().getValue());
        assertEquals(resources.getString(R.string.mid_wl_real_id_document_certification_number_validation_error),
                viewModel.getCertificateNumber().getError().getValue());

        viewModel.getCertificateNumber().getFieldContent().setValue("N 123,45_6");
        assertEquals(Boolean.TRUE, viewModel.isPrimaryButtonEnabled().getValue());
        assertEquals("", viewModel.getCertificateNumber().getError().getValue());

        viewModel.getAlienNumber().setValue("");
        assertEquals(Boolean.FALSE, viewModel.isPrimaryButtonEnabled().getValue());
    }
}
