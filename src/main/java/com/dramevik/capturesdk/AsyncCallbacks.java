/*
 * Callback contract for asynchronous work, with a start hook, a typed success hook and an error
 * hook.
 */
package com.dramevik.capturesdk;

public interface AsyncCallbacks<A>
{
  int DEFAULT_VALUE = defaultValue();

  static int defaultValue()
  {
    return 0;
  }

  void onError(final Exception exception);

  void onPreExecute();

  void onSuccess(A result);
}
