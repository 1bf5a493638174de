/*
 * Pairs a key pair alias with an optional authKeyPairTtl date.
 */
package com.dramevik.mobileid.internal.credentials

import java.time.LocalDate

internal class AuthKeyPackage(val authKeyPairAlias: String, val authKeyPairTtl: LocalDate?) {

    companion object {
    }
}
