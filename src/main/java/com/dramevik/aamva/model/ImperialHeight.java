/*
 * Holds a height as a whole number of feet plus inches, both final ints.
 */
package com.dramevik.aamva.model;

public class ImperialHeight {
    public final int feet;
    public final int inches;

    public ImperialHeight(int feet, int inches) {
        this.feet = feet;
        this.inches = inches;
    }
}
