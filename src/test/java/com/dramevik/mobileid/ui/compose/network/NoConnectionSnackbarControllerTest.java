package com.dramevik.mobileid.ui.compose.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import androidx.compose.material.SnackbarData;
import androidx.compose.material.SnackbarHostState;
import com.dramevik.mobileid.common.sdk.AndroidResourcesProvider;
import com.dramevik.mobileid.common.ui.R;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NoConnectionSnackbarControllerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final NoConnectionSnackbarController controller =
            new NoConnectionSnackbarController(new AndroidResourcesProvider(context));

    private static final Continuation<Object> IGNORE = new Continuation<Object>() {
        @Override public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
        @Override public void resumeWith(Object result) { }
    };

    /** Runs the snapshot notifications that the state writes queued, so that no later Compose test waits on them. */
    @After
    public void idle() {
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void offlineShowsTheDisconnectWarningWithItsAction() {
        SnackbarHostState state = new SnackbarHostState();
        // Suspends while the indefinite snackbar is shown; the shown data is read meanwhile.
        controller.showSnackbar(false, state, IGNORE);
        SnackbarData data = state.getCurrentSnackbarData();
        assertEquals(context.getString(R.string.mid_wl_network_disconnect_warning), data.getMessage());
        assertEquals(context.getString(R.string.mid_wl_network_disconnect_action), data.getActionLabel());
    }

    @Test
    public void onlineShowsNothing() {
        SnackbarHostState state = new SnackbarHostState();
        controller.showSnackbar(true, state, IGNORE);
        assertNull(state.getCurrentSnackbarData());
    }
}
