/*
 * Wraps a Koin bean definition in a single-instance factory and indexes it under its primary type
 * in the given module.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;

public final class KoinSingleInstances {

    public static SingleInstanceFactory registerSingleInstance(BeanDefinition definition, org.koin.core.module.Module module) {
        SingleInstanceFactory def = new SingleInstanceFactory(definition);
        // Indexing happens before the return, so the caller always receives a factory that is
        // already registered.
        module.indexPrimaryType(def);
        return def;
    }
}
