package com.dramevik.mobileid.shareid.iso.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dortavan.eid.R;
import com.dramevik.mobileid.core.navigation.NavigationCommand;
import com.dramevik.mobileid.iso18013.api.ISO18013;
import com.dramevik.mobileid.iso18013.api.IsoBluetoothNotEnabledException;
import com.dramevik.mobileid.iso18013.api.MsoExpiredException;
import com.dramevik.mobileid.shareid.errors.ShareIdErrorType;
import com.dramevik.mobileid.shareid.iso.ui.engagement.IsoEngagementFragmentDirections;
import com.dramevik.mobileid.shareid.iso.ui.transfer.IsoTransferFragmentDirections;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Share ID in person (ISO 18013-5): session set-up failures and the verifier's request drive the screens. */
@RunWith(RobolectricTestRunner.class)
public class IsoSessionViewModelTest {

    private final IsoSessionViewModel viewModel = new IsoSessionViewModel("org.iso.18013.5.1.mDL", "US-AZ");
    private ISO18013.Session.Listener sessionListener;

    // The wallet's ISO 18013 engine is replaced by a session that only records its listener.
    private final ISO18013.Session session = new ISO18013.Session() {
        @Override public Object start(Listener listener, Continuation<? super Unit> c) { sessionListener = listener; return Unit.INSTANCE; }
        @Override public Object end(Continuation<? super Unit> c) { return Unit.INSTANCE; }
    };

    private static ISO18013 engine(Exception failure, ISO18013.Session session) {
        return new ISO18013() {
            @Override
            public Object createSession(Collection<? extends DeviceEngagementListener> listeners,
                    Collection<? extends TransferMethod> methods, Continuation<? super Session> c) {
                if (failure != null) return IsoSessionViewModelTest.<RuntimeException>sneakyThrow(failure);
                return session;
            }
        };
    }

    @SuppressWarnings("unchecked")
    private static <E extends Exception> Object sneakyThrow(Exception e) throws E {
        throw (E) e;
    }

    private static final ISO18013.Request REQUEST = new ISO18013.Request() {
        @Override public ISO18013.VerifierInfo getVerifierInfo() { return new ISO18013.VerifierInfo("Bar"); }
        @Override public Collection<ISO18013.DataElement> getRequested() {
            return Arrays.asList(new ISO18013.DataElement("age_over_21", "org.iso.18013.5.1", false, false));
        }
        @Override public Object prepareResponse(ISO18013.Response response, Continuation<? super ISO18013.Transfer> c) { return null; }
    };

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void create(ISO18013 iso) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> viewModel.createSession(iso, Collections.emptyList(), (Continuation) cont));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private NavigationCommand lastCommand() {
        shadowOf(Looper.getMainLooper()).idle();
        return viewModel.getNavigationCommands().getValue().peekContent();
    }

    @Test
    public void setupFailuresAskForBluetoothOrShowTheMsoError() throws Exception {
        create(engine(new IsoBluetoothNotEnabledException(), null));
        assertNotNull(viewModel.getBluetoothDisabled().getValue());

        create(engine(new MsoExpiredException(), null));
        NavigationCommand.To error = (NavigationCommand.To) lastCommand();
        assertEquals(R.id.toError, error.getActionId());
        assertTrue(error.getArguments().getSerializable("type") instanceof ShareIdErrorType.Mso);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test
    public void verifierRequestOpensTheRequestScreenAndADeclineEndsOnTheDeclinedScreen() throws Exception {
        create(engine(null, session));
        viewModel.startSession();
        shadowOf(Looper.getMainLooper()).idle();

        sessionListener.onRequestReceived(REQUEST);
        assertEquals(new NavigationCommand.To(IsoEngagementFragmentDirections.Companion.toIsoRequestFragment(
                "org.iso.18013.5.1.mDL", "US-AZ")), lastCommand());
        assertEquals(Collections.singletonList("age_over_21"), viewModel.getLastRequest().items());

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> viewModel.getLastRequest().onDecline((Continuation) cont));
        sessionListener.onConnectionClosedSuccessfully();
        assertEquals(new NavigationCommand.To(IsoTransferFragmentDirections.Companion.toIsoDeclinedFragment()), lastCommand());
    }
}
