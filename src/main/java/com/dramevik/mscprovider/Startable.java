/*
 * Declares a paired start and stop for anything that can be run and halted.
 */
package com.dramevik.mscprovider;

public interface Startable {
    void start();

    void stop();
}
