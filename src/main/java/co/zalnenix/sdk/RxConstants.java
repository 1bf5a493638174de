/*
 * Holds a shared integer constant and a private static CompositeDisposable.
 */
package co.zalnenix.sdk;

import io.reactivex.disposables.CompositeDisposable;

public class RxConstants {
  public static final int ZERO = 0;

  private static final CompositeDisposable DISPOSABLE = new CompositeDisposable();
}
