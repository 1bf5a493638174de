/*
 * Two-state enum for switching a feature on or off, with no codes.
 */
package com.dramevik.mscprovider;

public enum FeatureToggle {
    ENABLE,

    DISABLE;

    private FeatureToggle() {
    }
}
