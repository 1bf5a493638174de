package credentials;

import kotlin.coroutines.Continuation;

/**
 * save and load are suspend-style. delete takes no continuation.
 */
public interface CredentialStore {

    Object save(WalletProperties walletProperties, SaveContinuation continuation);

    Object delete(CredentialLookup criteria);

    Object load(Continuation<? super WalletProperties> continuation);
}
