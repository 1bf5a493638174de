/*
 * Exposes ActionExecutor.INSTANCE through a shared Defaults instance, and getExecutor returns that
 * same object on each call.
 */
package com.dramevik.capturesdk;

public final class Defaults {

    public static final Defaults INSTANCE = new Defaults();
    public static final ActionExecutor DEFAULT_HOLDER = ActionExecutor.INSTANCE;

    public ActionExecutor getExecutor() {
        return DEFAULT_HOLDER;
    }
}
