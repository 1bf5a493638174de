/*
 * Plain enum of card categories; its constants hold no codes or behavior.
 */
package com.dramevik.mscprovider;

public enum CardType {
    UNKNOWN,

    ID_CARD,

    RESIDENT_CARD,

    PASSPORT,

    DRIVING_LICENSE;

    private CardType() {
    }
}
