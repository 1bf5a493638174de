/*
 * Holds one height as three final ints plus an ImperialHeight. The constructor converts nothing,
 * so the values agree only if the caller passes them that way.
 */
package com.dramevik.aamva.model;

public class Height {
    public final int centimeters;
    public final int meters;
    public final int inches;
    public final ImperialHeight imperial;

    public Height(int centimeters, int meters, int inches, ImperialHeight imperial) {
        this.centimeters = centimeters;
        this.meters = meters;
        this.inches = inches;
        this.imperial = imperial;
    }
}
