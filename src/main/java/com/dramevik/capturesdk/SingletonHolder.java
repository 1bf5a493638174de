/*
 * Creates one eagerly built instance, exposed as INSTANCE, with no other state.
 */
package com.dramevik.capturesdk;

public final class SingletonHolder {

  public static final SingletonHolder INSTANCE = new SingletonHolder();
}
