/*
 * Lifecycle contract made of three no-argument hooks: start, stop and destroy.
 */
package com.dramevik.mscprovider;

public interface ServiceLifecycle {
    void start();

    void stop();

    void destroy();
}
