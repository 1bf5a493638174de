package com.dramevik.mobileid.remoterenewal.ui.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dramevik.android.commons.cache.InMemoryCache;
import com.dramevik.mobileid.common.http.Json;
import com.dramevik.mobileid.core.navigation.NavigationCommand;
import com.dramevik.mobileid.remoterenewal.model.Address;
import com.dramevik.mobileid.remoterenewal.repository.RemoteRenewalRepository;
import com.dramevik.mobileid.remoterenewal.repository.RemoteRenewalStorage;

import java.util.Collections;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Remote renewal address step: the mailing address is kept only when the user says it differs. */
@RunWith(RobolectricTestRunner.class)
public class RemoteRenewalAddressViewModelTest {

    private final RemoteRenewalStorage storage = new RemoteRenewalStorage(new InMemoryCache(), new Json(Collections.emptyMap()));
    private final RemoteRenewalAddressViewModel viewModel =
            new RemoteRenewalAddressViewModel(new RemoteRenewalRepository(storage));

    private static void finish(Job job) throws InterruptedException {
        for (int i = 0; i < 2000 && !job.isCompleted(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Address saved(boolean mailing) throws Exception {
        return (Address) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> mailing
                ? storage.loadMailingAddress((Continuation) cont) : storage.loadAddress((Continuation) cont));
    }

    @Test
    public void confirmationSavesAddressesAndMovesOnToPayment() throws Exception {
        Address home = new Address("1 Main St", "", "Springfield", "IL", "62701");
        Address mailing = new Address("PO Box 9", "", "Springfield", "IL", "62705");
        viewModel.getMainAddress().setValue(home);
        viewModel.getMailingAddress().setValue(mailing);

        finish(viewModel.confirmation());
        assertEquals(home, saved(false));
        assertEquals(new Address(), saved(true));
        assertNotNull(viewModel.getConfirmationButtonClickedEvent().getValue());

        viewModel.isMailingAddressDifferent().setValue(true);
        finish(viewModel.confirmation());
        assertEquals(mailing, saved(true));
        assertEquals(Boolean.FALSE, viewModel.getLoaderVisible().getValue());

        viewModel.onSuccessfulUnlock();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new NavigationCommand.To(RemoteRenewalAddressFragmentDirections.Companion.toPaymentEntryFragment()),
                viewModel.getNavigationCommands().getValue().peekContent());
    }
}
