/*
 * Supplies a java.security.Signature through a Kotlin continuation, so callers receive the
 * instance asynchronously.
 */
package iso18013;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;

import kotlin.coroutines.Continuation;

public interface SignatureProvider {

    Object getSignature(Continuation<? super Signature > continuation) throws InvalidKeyException, NoSuchAlgorithmException;

}
