/*
 * Two license states; license objects here default to INVALID.
 */
package com.dramevik.license.android.sdk.license;

public enum LicenseStatus {
    ACTIVE,
    INVALID;

    LicenseStatus() {
    }
}
