/*
 * Declares a single callback method, run, taking no arguments and returning nothing.
 */
package com.dramevik.capturesdk;

public interface ActionCallback {
    void run();
}
