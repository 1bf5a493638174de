/*
 * Lists three unit formats, each with a fixed int code from 1 to 3 that getValue returns.
 */
package com.dramevik.aamva.model;

public enum UnitFormat {
    MetricCM(1),
    Metric(2),
    Imperial(3);

    public final int value;

    UnitFormat(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
