/*
 * Declares a start, stop and destroy lifecycle for a controllable component.
 */
package com.dramevik.mscprovider;

public interface Controller {
    void destroy();

    void start();

    void stop();
}
