/*
 * Lists three biometric kinds, face, finger and unknown, whose ordinals BiometricTypeSwitchMap
 * maps.
 */
package com.dramevik.capturesdk;

public enum BiometricType {
    FACE,
    FINGER,
    UNKNOWN;

}
