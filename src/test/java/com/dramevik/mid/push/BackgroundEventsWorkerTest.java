package com.dramevik.mid.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import com.dramevik.android.commons.cache.InMemoryCache;
import com.dramevik.mid.PendingRenderStatusInfoConverter;
import com.dramevik.mid.PendingStatusService;
import com.dramevik.mid.PendingStatusStore;
import com.dramevik.mid.issuancerepository.CredentialsProvider;
import com.dramevik.mid.push.backgroundevents.BackgroundEventsHandler;
import com.dramevik.mid.push.backgroundevents.BackgroundEventsReceiver;
import com.dramevik.mid.sdk.MobileIdSdkEventsListenersRegistry;
import com.dramevik.mobileid.common.http.Json;
import com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment.DeletedCredentialInfoConverter;
import com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment.IssuerUnenrollmentData;
import com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment.IssuerUnenrollmentStore;
import com.dramevik.mobileid.sdk.Attributes;
import com.dramevik.mobileid.sdk.api.events.CredentialDeletedEventListener;
import com.dramevik.mobileid.sdk.api.events.CredentialDeletedInfo;
import com.dramevik.mobileid.sdk.api.events.Diff;
import com.dramevik.mobileid.sdk.api.events.EventListener;
import com.dramevik.mobileid.sdk.api.events.PackageDiff;
import com.dramevik.mobileid.sdk.api.events.UpdateFinishedEventListener;
import com.dramevik.mobileid.sdk.wallet.Credential;
import com.dramevik.testing.TestDoubles;
import com.dramevik.testing.TestKoin;
import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.function.Predicate;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The worker keeps the SDK's credential events heard for 30 seconds: deletions and pending render statuses are stored. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundEventsWorkerTest {

    private final List<EventListener> registered = Collections.synchronizedList(new ArrayList<>());
    private final Json json = new Json(Collections.emptyMap());
    private final IssuerUnenrollmentStore unenrolled =
            new IssuerUnenrollmentStore(new InMemoryCache(), new DeletedCredentialInfoConverter(json));
    private final PendingStatusStore pending =
            new PendingStatusStore(new InMemoryCache(), new PendingRenderStatusInfoConverter(json));

    @Before
    public void startKoin() throws Exception {
        MobileIdSdkEventsListenersRegistry registry = new MobileIdSdkEventsListenersRegistry() {
            @Override public Object register(EventListener e, Continuation<? super Unit> c) { registered.add(e); return Unit.INSTANCE; }
            @Override public Object unregister(EventListener e, Continuation<? super Unit> c) { registered.remove(e); return Unit.INSTANCE; }
        };
        // The SDK behind the credentials provider is not reached on these paths.
        CredentialsProvider unused = TestDoubles.untouched(CredentialsProvider.class);
        BackgroundEventsReceiver receiver = new BackgroundEventsReceiver(registry,
                new BackgroundEventsHandler(unenrolled, new PendingStatusService(pending, unused)));
        Module module = new Module(false);
        TestKoin.single(module, BackgroundEventsReceiver.class, receiver);
        GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init().modules(module));
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static <T> T await(Callable<T> read, Predicate<T> done) throws Exception {
        T value = read.call();
        for (int i = 0; i < 100 && !done.test(value); i++, value = read.call()) Thread.sleep(50);
        return value;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test
    public void eventsAreHandledWhileRegisteredAndTheReceiverLeavesAfterThirtySeconds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Executor direct = Runnable::run;
        BackgroundEventsWorker worker = new BackgroundEventsWorker(app, new WorkerParameters(UUID.randomUUID(), Data.EMPTY,
                Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 0, 0, direct,
                new WorkManagerTaskExecutor(direct), null, null, null));
        Deferred<Object> work = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, c) -> worker.doWork((Continuation) c));
        ShadowLooper.idleMainLooper();
        assertEquals(2, registered.size());

        CredentialDeletedInfo deleted = new CredentialDeletedInfo("mdl-1", Map.of("en_US", "Licence"));
        for (EventListener l : new ArrayList<>(registered)) {
            if (l instanceof CredentialDeletedEventListener) {
                ((CredentialDeletedEventListener) l).onCredentialDeleted(List.of(deleted));
            } else {
                Attributes pendingStatus = (Attributes) Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class<?>[] {Attributes.class}, (p, m, a) -> "PENDING");
                Credential credential = (Credential) Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class<?>[] {Credential.class}, (p, m, a) -> m.getName().equals("getId") ? "mdl-2" : pendingStatus);
                ((UpdateFinishedEventListener) l).onUpdateReceived(credential,
                        new PackageDiff(List.of(new Diff.Updated("renderStatus", "RENDER", "PENDING")), List.of()));
            }
        }
        IssuerUnenrollmentData saved = await(() -> (IssuerUnenrollmentData) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> unenrolled.getFriendlyNames("en_US", (Continuation) c)), d -> !d.getIds().isEmpty());
        assertEquals(List.of("mdl-1"), saved.getIds());
        Object pendingIds = await(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> pending.get((Continuation) c)), ids -> !((Set) ids).isEmpty());
        assertEquals(Set.of("mdl-2"), pendingIds);

        ShadowLooper.idleMainLooper(29, TimeUnit.SECONDS);
        assertEquals(2, registered.size());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(registered.isEmpty());
        assertTrue(work.getCompleted() instanceof ListenableWorker.Result.Success);
    }
}
