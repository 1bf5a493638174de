package credentials;

import com.dramevik.mobileid.sdk.core.security.encryption.datastore.Decrypted;
import com.dramevik.mobileid.sdk.core.security.encryption.datastore.Encrypted;

import kotlin.coroutines.Continuation;

/**
 * Both methods are suspend-style, returning the result or a suspension marker through the
 * continuation.
 */
public interface CryptoEngine {
    interface DataStoreFactory2 {
        LocalDataCipher create(String str);
    }

    Object decrypt2(Encrypted encrypted, Continuation<? super Decrypted> continuation);

    Object encrypt2(Decrypted decrypted, Continuation<? super Encrypted> continuation);
}
