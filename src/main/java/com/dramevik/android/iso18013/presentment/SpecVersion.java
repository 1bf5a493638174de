/*
 * toString joins the number and the constant's name with a hyphen: N1985 gives "1.0-N1985".
 */
package com.dramevik.android.iso18013.presentment;

public enum SpecVersion {
    N1985("1.0");

    public final String number;

    SpecVersion(String number) {
        this.number = number;
    }

    @Override
    public String toString() {
        return this.number + "-" + this.name();
    }
}
