/*
 * A final class that declares no fields, methods or constructors.
 */
package com.dramevik.logging.network;

public final class NetworkTypeSwitchMap {
}
