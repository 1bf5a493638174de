package com.dramevik.mid.requests.ui.active;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavan.eid.R;
import com.dramevik.mid.requests.model.Notification;
import com.dramevik.mid.requests.service.Requests;
import com.dramevik.mid.sdk.events.MidSdkEvents;
import com.dramevik.mobileid.sdk.core.tools.Result;
import com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsActivity;
import com.dramevik.mobileid.ui.main.mainactivity.badge.BadgeViewModel;
import com.dramevik.mobileid.ui.main.mainactivity.banner.BannerService;
import com.dramevik.mobileid.ui.main.mainactivity.banner.BannerViewModel;
import com.dramevik.mobileid.ui.main.mainactivity.banner.BannerVisibilityController;
import com.dramevik.testing.TestDoubles;
import com.dramevik.testing.TestKoin;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlinx.coroutines.flow.FlowKt;
import mid.sdk.core.service.EventRegistry;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The active requests screen shows the new requests as cards, counts them on the inbox badge, and opens a clicked one. */
@RunWith(RobolectricTestRunner.class)
public class RequestActiveFragmentTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static Notification request(String id, Notification.Status status, Date created) {
        return new Notification(id, "user-1", status, Notification.Type.Claims.INSTANCE, created, created, null,
                "body " + id, "title " + id, null, 1, null, null, null);
    }

    @Test
    public void showsTheNewRequestsAndOpensAClickedOne() throws Exception {
        List<Notification> stored = Arrays.asList(
                request("old", Notification.Status.NEW, new Date(1_000L)),
                request("answered", Notification.Status.APPROVED, new Date(2_000L)),
                request("latest", Notification.Status.NEW, new Date(3_000L)));
        Requests requests = (Requests) Proxy.newProxyInstance(Requests.class.getClassLoader(), new Class<?>[]{Requests.class},
                (p, m, a) -> new Result.Success<>(stored));
        BannerService banners = () -> Collections.emptyList();
        BannerVisibilityController visibility = TestDoubles.untouched(BannerVisibilityController.class);
        MidSdkEvents events = FlowKt::emptyFlow;
        BadgeViewModel badges = new BadgeViewModel();
        Module module = new Module(false);
        TestKoin.single(module, EventRegistry.class, new EventRegistry(events));
        TestKoin.factory(module, RequestViewModel.class, (s, p) -> new RequestViewModel(requests));
        TestKoin.factory(module, BannerViewModel.class, (s, p) -> new BannerViewModel(banners, visibility));
        TestKoin.factory(module, BadgeViewModel.class, (s, p) -> badges);
        GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init().modules(module));

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RequestActiveFragment fragment = new RequestActiveFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();

        RecyclerView cards = fragment.requireView().findViewById(R.id.cardStackView);
        cards.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 480, 800);
        assertEquals(2, cards.getAdapter().getItemCount());
        assertEquals(2, badges.getInboxBadgeCounter().getValue().getCount());

        cards.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(InboxItemDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("latest", started.getStringExtra("inboxItemId"));
    }
}
