package com.dramevik.mobileid.ui.inbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateHandle;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavan.eid.R;
import com.dramevik.mid.sdk.events.EventType;
import com.dramevik.mobileid.analytics.Analytics;
import com.dramevik.mobileid.common.configuration.Settings;
import com.dramevik.mobileid.common.sdk.AndroidResourcesProvider;
import com.dramevik.mobileid.core.navigation.NavigationCommand;
import com.dramevik.mobileid.sdk.api.RequestPinViewFragment;
import com.dramevik.mobileid.sdk.notifications.Authentication;
import com.dramevik.mobileid.sdk.notifications.Notifications;
import com.dramevik.mobileid.sdk.wallet.Credential;
import com.dramevik.mobileid.sdk.wallet.CredentialType;
import com.dramevik.mobileid.ui.errors.ErrorAction;
import com.dramevik.mobileid.ui.inbox.analytics.RequestEvent;
import com.dramevik.mobileid.ui.inbox.errors.InboxErrorDialogType;
import com.dramevik.mobileid.ui.inbox.item.SwipeToDeleteCallback;
import com.dramevik.mobileid.ui.inbox.item.SwipeUIDecorator;
import com.dramevik.mobileid.ui.inbox.item.details.decline.InboxRequestDeclineUseCase;
import com.dramevik.mobileid.ui.inbox.item.details.error.InboxErrorType;
import com.dramevik.mobileid.ui.inbox.item.details.error.InboxErrorViewModel;
import com.dramevik.mobileid.ui.inbox.status.FilterStatus;
import com.dramevik.mobileid.ui.inbox.status.InboxFilterStatusViewModel;
import com.dramevik.mobileid.ui.inbox.type.FilterType;
import com.dramevik.testing.TestSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The inbox: the status filter follows the tab, the item error screen declines the request or goes back, and a swiped
 * row is named by its place among the items.
 */
@RunWith(RobolectricTestRunner.class)
public class InboxScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final AndroidResourcesProvider resources = new AndroidResourcesProvider(app);
    private final List<String> events = new ArrayList<>();
    private final Settings settings = new TestSettings(() -> "user-1", null, null, null);
    private final RequestEvent requestEvent = new RequestEvent(settings, new Analytics() {
        @Override public void tagScreen(String screenName) { }
        @Override public void tagEvent(String eventName, Map<String, String> attributes) { events.add(eventName + " " + attributes.get("amrs")); }
        @Override public void updatePushToken(String token) { }
    });

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A request that can be answered; decline() records that it ran. */
    private static class Request implements Notifications.Acceptable {
        boolean declined;
        @Override public String getId() { return "n-1"; }
        @Override public String getTitle() { return "Request"; }
        @Override public String getBody() { return null; }
        @Override public Notifications.Type getType() { return Notifications.Type.REQUESTS.INSTANCE; }
        @Override public Date getCreated() { return new Date(0); }
        @Override public Date getUpdated() { return new Date(0); }
        @Override public Notifications.Status getStatus() { return Notifications.Status.NEW; }
        @Override public Notifications.Data getData() { return null; }
        @Override public String getDocumentType() { return null; }
        @Override public String getCustomMessage() { return null; }
        @Override public Date getExpirationDate() { return null; }
        @Override public String getCredentialId() { return null; }
        @Override public int getLoa() { return 2; }
        @Override public Authentication.Method[] amrs() { return new Authentication.Method[] {Authentication.Method.Pin.INSTANCE}; }
        @Override public Object acknowledge(Continuation<? super Unit> c) { return Unit.INSTANCE; }
        @Override public Object delete(Continuation<? super Unit> c) { return Unit.INSTANCE; }
        @Override public Object accept(FragmentActivity a, RequestPinViewFragment f, Credential credential, Continuation<? super Unit> c) { return Unit.INSTANCE; }
        @Override public Object decline(Continuation<? super Unit> c) { declined = true; return Unit.INSTANCE; }
        @Override public Object credentialTypes(Continuation<? super Set<CredentialType>> c) { return Collections.emptySet(); }
    }

    @Test
    public void statusFilterFollowsTheTabAndRefreshesOnNewMessages() {
        MutableSharedFlow<EventType> sdkEvents = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        InboxFilterStatusViewModel filter = new InboxFilterStatusViewModel(new SavedStateHandle(), resources, () -> sdkEvents);
        List<FilterStatus> seen = new ArrayList<>();
        filter.getFilterStatus().observeForever(seen::add);
        filter.getFilterStatusLabel().observeForever(label -> { });

        filter.filterStatusBy(FilterStatus.VIEWED);
        idle();
        assertEquals(app.getString(R.string.mid_wl_inbox_filter_status_showing_viewed), filter.getFilterStatusLabel().getValue());
        assertNotNull(filter.getDismissEvent().getValue());

        // The messages tab offers VIEWED but not APPROVED; the requests tab has no VIEWED and falls back to ALL.
        filter.updateBy(FilterType.MESSAGES);
        assertTrue(filter.isActive(FilterStatus.VIEWED));
        assertFalse(filter.isVisible(FilterStatus.APPROVED));
        filter.updateBy(FilterType.REQUESTS);
        assertSame(FilterStatus.ALL, filter.getFilterStatus().getValue());
        assertTrue(filter.isVisible(FilterStatus.APPROVED));

        int before = seen.size();
        idle();
        sdkEvents.tryEmit(new EventType.NotificationEvent.MessageReceived("m-1"));
        idle();
        assertTrue(seen.size() > before);
        assertSame(FilterStatus.ALL, seen.get(seen.size() - 1));
    }

    @Test
    public void errorScreenDeclinesTheRequestOrReportsTheFailure() {
        Request request = new Request();
        InboxErrorViewModel error = new InboxErrorViewModel(InboxErrorType.InvalidPin.INSTANCE,
                new InboxRequestDeclineUseCase(request, requestEvent, resources), resources);
        idle();
        assertEquals(app.getString(R.string.mid_wl_inbox_pin_invalid_message), error.getState().getValue().getMessage());

        error.handleAction(ErrorAction.DECLINE);
        idle();
        assertTrue(request.declined);
        assertEquals(R.id.toError,
                ((NavigationCommand.To) error.getNavigationCommands().getValue().peekContent()).getActionId());
        assertSame(InboxErrorDialogType.DeclinedRequest.INSTANCE,
                ((NavigationCommand.To) error.getNavigationCommands().getValue().peekContent()).getArguments().getSerializable("type"));
        assertEquals(Collections.singletonList("Attribute Claim Succeeded pin"), events);

        error.handleAction(ErrorAction.TRY_AGAIN);
        idle();
        assertSame(NavigationCommand.Back.INSTANCE, error.getNavigationCommands().getValue().peekContent());
    }

    @Test
    public void declineFailureOpensTheFetchError() {
        Request request = new Request() {
            @Override public Object decline(Continuation<? super Unit> c) { throw new IllegalStateException("offline"); }
        };
        InboxErrorViewModel error = new InboxErrorViewModel(new InboxErrorType.PinLocked(0),
                new InboxRequestDeclineUseCase(request, requestEvent, resources), resources);
        error.handleAction(ErrorAction.DECLINE);
        idle();
        assertTrue(((NavigationCommand.To) error.getNavigationCommands().getValue().peekContent()).getArguments()
                .getSerializable("type") instanceof InboxErrorDialogType.Fetch);
        assertEquals(Collections.singletonList("Attribute Claim Failed pin"), events);
    }

    /** Rows of a plain adapter, as the paging adapter's items and its load-state row stand in the list. */
    private static class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int count;
        Rows(int count) { this.count = count; }
        @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = new View(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10));
            return new RecyclerView.ViewHolder(row) { };
        }
        @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
        @Override public int getItemCount() { return count; }
    }

    @Test
    public void swipeUnderTheLoadStateRowNamesTheSwipedItem() {
        // The items list is the paging adapter behind its load-state row (InboxItemsController.adapter), and the
        // delete reads the paging snapshot by the position that the swipe hands on.
        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(new LinearLayoutManager(app));
        list.setAdapter(new ConcatAdapter(new Rows(1), new Rows(3)));
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 100);
        int[] swiped = {-1};
        new SwipeToDeleteCallback(new SwipeUIDecorator(app), position -> { swiped[0] = position; return Unit.INSTANCE; })
                .onSwiped(list.findViewHolderForAdapterPosition(2), ItemTouchHelper.LEFT);
        assertEquals(1, swiped[0]);
    }
}
