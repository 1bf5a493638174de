/*
 * Holds one weight as whole kilograms and whole pounds; the constructor converts neither into the
 * other.
 */
package com.dramevik.aamva.model;

public class Weight {
    public final int kilograms;
    public final int pounds;

    public Weight(int kilograms, int pounds) {
        this.kilograms = kilograms;
        this.pounds = pounds;
    }
}
