/*
 * Callback whose execute does nothing, for callers that need one.
 */
package u2f;

@SuppressWarnings("unused")
public final class NoOpCallback implements Callback { @Override public final void execute() {} }
