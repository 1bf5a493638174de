/*
 * Static helper that asks the component's Koin instance for its scope registry and returns that
 * registry's root scope.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import org.koin.core.component.KoinComponent;
import org.koin.core.scope.Scope;

public final class KoinScopes {

    public static Scope getRootScope2(KoinComponent component) {
        Scope kApp = component.getKoin().getScopeRegistry().getRootScope();
        return kApp;
    }
}
