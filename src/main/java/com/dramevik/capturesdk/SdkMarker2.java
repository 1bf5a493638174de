package com.dramevik.capturesdk;

/**
 * Empty marker interface.
 */
public interface SdkMarker2 {
}
