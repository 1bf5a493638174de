/*
 * License kinds; each license class reports its own fixed constant.
 */
package com.dramevik.license.android.sdk.license;

public enum LicenseType {
    LKMS,
    MPAAS,
    MPSOFT,
    ALL;
}
