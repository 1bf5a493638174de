/*
 * Three quality levels whose ordinal order runs LOW, MEDIUM, HIGH.
 */
package com.dramevik.facecapturesdk;

/**
 * Quality level.
 */
public enum QualityLevel {
    LOW,
    MEDIUM,
    HIGH
}
