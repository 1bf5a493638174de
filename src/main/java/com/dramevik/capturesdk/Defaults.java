package com.dramevik.capturesdk;

public final class Defaults {

    public static final Defaults INSTANCE = new Defaults();
    /**
     * Captured once at class initialisation from ActionExecutor.
     */
    public static final ActionExecutor DEFAULT_HOLDER = ActionExecutor.DEFAULT_INSTANCE;
}
