/*
 * Marks an outcome as either SUCCESS or FAILURE, with no attached code.
 */
package com.dramevik.mscprovider;

public enum ResultStatus {
    SUCCESS,
    FAILURE
}
