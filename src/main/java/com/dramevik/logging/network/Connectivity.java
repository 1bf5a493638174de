/*
 * Single-method contract reporting, as a boolean, whether a connection is present.
 */
package com.dramevik.logging.network;

public interface Connectivity {
    boolean isConnected();
}
