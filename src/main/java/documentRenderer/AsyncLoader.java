package documentRenderer;

import kotlin.coroutines.Continuation;

/**
 * Represents a class that can load something asynchronously.
 */
public interface AsyncLoader {

    /**
     * Suspending load; the result or COROUTINE_SUSPENDED is returned as Object.
     */
    Object loadAsync(Continuation $completion);
}
