package mid.sdk.api;

import static org.junit.Assert.assertEquals;

import com.dramevik.mid.requests.model.Notification;
import com.dramevik.mid.requests.model.RequestData;
import com.dramevik.mobileid.internal.credentials.InternalWallet;
import com.dramevik.mobileid.internal.credentials.update.CredentialUpdater;
import com.dramevik.mobileid.issuance.issuingauthority.SignedAssertion;
import com.dramevik.mobileid.systemevents.api.EventRetryTrigger;
import com.dramevik.testing.TestDoubles;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

/** Update notifications are looked up per credential, oldest first; a credential gone from the wallet skips only its own updates. */
public class CredentialUpdateServiceTest {

    private static Notification update(String midUid, long created) throws Exception {
        RequestData.Update data = new RequestData.Update(TestDoubles.untouched(SignedAssertion.class), null, false, midUid);
        return new Notification("n-" + midUid, null, Notification.Status.NEW, Notification.Type.Update.INSTANCE,
                new Date(created), new Date(created), null, null, "update", data, 0, midUid, null, null);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test
    public void aCredentialGoneFromTheWalletDoesNotStopTheOthers() throws Exception {
        List<Object> lookedUp = new ArrayList<>();
        InternalWallet wallet = (InternalWallet) Proxy.newProxyInstance(InternalWallet.class.getClassLoader(),
                new Class<?>[]{InternalWallet.class}, (proxy, method, args) -> {
                    if (!method.getName().equals("find")) throw new AssertionError("called " + method.getName());
                    lookedUp.add(args[0]);
                    return null; // neither credential is in the wallet
                });
        CredentialUpdateService service = new CredentialUpdateService(wallet, TestDoubles.untouched(CredentialUpdater.class),
                TestDoubles.untouched(EventDispatcher.class), TestDoubles.untouched(EventRetryTrigger.class),
                TestDoubles.untouched(EnvironmentDataFactoryImpl.class));
        List<Notification> notifications = Arrays.asList(update("B", 2000), update("A", 1000));

        Object kept = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> service.filter(notifications, (Continuation) cont));
        assertEquals(notifications, kept);
        assertEquals(Arrays.asList("A", "B"), lookedUp);
    }
}
