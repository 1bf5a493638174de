/*
 * Three-state enum: not yet checked, found, or not found.
 */
package com.dramevik.mscprovider;

public enum SearchStatus {
    UNCHECKED,

    FOUND,

    NOT_FOUND;

    private SearchStatus() {
    }
}
