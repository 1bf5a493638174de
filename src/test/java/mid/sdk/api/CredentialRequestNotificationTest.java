package mid.sdk.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.dramevik.mid.claims.ClaimsApiGateway;
import com.dramevik.mid.requests.model.Notification;
import com.dramevik.mid.requests.model.RequestData;
import com.dramevik.mid.requests.service.Requests;
import com.dramevik.mid.sdk.http.Json;
import com.dramevik.mobileid.sdk.core.security.keystore.MobileIdKeyStore;
import com.dramevik.mobileid.sdk.integrations.u2f.U2fApiGateway;
import com.dramevik.mobileid.sdk.integrations.u2f.api.AuthorizationServerApiProvider;
import com.dramevik.mobileid.sdk.integrations.u2f.api.CibaSessionApi;
import com.dramevik.mobileid.sdk.integrations.u2f.api.UpdateSessionRequest;
import com.dramevik.testing.TestDoubles;
import com.dramevik.testing.TestKoin;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

/**
 * Declining a CIBA login request in the inbox tells the authorization server's session that the holder rejected it;
 * the SDK's core module makes that login handler with the session API of the authorization server's provider.
 */
public class CredentialRequestNotificationTest {

    @Test
    public void theCoreModuleGivesTheCibaHandlerTheAuthorizationServersSessionApi() throws Exception {
        AuthorizationServerApiProvider provider = new AuthorizationServerApiProvider("http://localhost:8080/", new Json(),
                Collections.emptySet());
        Module fakes = new Module(false);
        TestKoin.single(fakes, MobileIdKeyStore.class, TestDoubles.untouched(MobileIdKeyStore.class));
        TestKoin.single(fakes, ClaimsApiGateway.class, TestDoubles.untouched(ClaimsApiGateway.class));
        TestKoin.single(fakes, U2fApiGateway.class, TestDoubles.untouched(U2fApiGateway.class));
        TestKoin.single(fakes, AuthorizationServerApiProvider.class, provider);
        GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init()
                .modules(ModuleDSLKt.module(false, CoreModuleKt.getCoreModule()), fakes));
        try {
            Field api = NotificationLoginHandler.class.getDeclaredField("cibaSessionApi");
            api.setAccessible(true);
            assertSame(provider.getCibaApi(), api.get(TestKoin.get(NotificationLoginHandler.class)));
        } finally {
            GlobalContext.INSTANCE.stopKoin();
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test
    public void aDeclinedLoginIsReportedRejected() throws Exception {
        List<String> sent = new ArrayList<>();
        CibaSessionApi sessions = (CibaSessionApi) Proxy.newProxyInstance(CibaSessionApi.class.getClassLoader(),
                new Class<?>[]{CibaSessionApi.class}, (proxy, method, args) -> {
                    if (!method.getName().equals("updateSession")) throw new AssertionError("called " + method.getName());
                    sent.add(args[0] + " " + ((UpdateSessionRequest) args[1]).getAuthResult());
                    return Unit.INSTANCE;
                });
        Requests requests = (Requests) Proxy.newProxyInstance(Requests.class.getClassLoader(), new Class<?>[]{Requests.class},
                (proxy, method, args) -> {
                    if (!method.getName().equals("update")) throw new AssertionError("called " + method.getName());
                    Notification n = (Notification) args[0];
                    return new Notification(n.getId(), null, (Notification.Status) args[1], n.getType(), n.getCreated(),
                            n.getUpdated(), null, null, n.getTitle(), n.getData(), 0, null, null, null);
                });
        RequestData.CIBA ciba = new RequestData.CIBA("rp", null, null, "acr", "s-1", Collections.emptyList(), null,
                Collections.emptySet(), "web", "/authorize", null);
        Notification login = new Notification("n-1", null, Notification.Status.NEW, Notification.Type.Ciba.INSTANCE,
                new Date(), new Date(), null, null, "login", ciba, 0, null, null, null);
        NotificationLoginHandler handler = new NotificationLoginHandler(TestDoubles.untouched(MobileIdKeyStore.class),
                TestDoubles.untouched(ClaimsApiGateway.class), sessions, TestDoubles.untouched(U2fApiGateway.class));
        CredentialRequestNotification request = new CredentialRequestNotification(requests, login,
                TestDoubles.untouched(Authorizer.class), handler);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> request.decline((Continuation) cont));

        assertEquals(Collections.singletonList("s-1 rejected"), sent);
        assertEquals(Notification.Status.DENIED, request.getNotification().getStatus());
    }
}
