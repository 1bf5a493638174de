/*
 * Two-value enum that tells the front of a document from its back.
 */
package com.dramevik.mscprovider;

public enum DocSide {
    FRONT,

    BACK;

    private DocSide() {
    }
}
