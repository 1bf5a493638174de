/*
 * Describes where a key lives; the only kind shown is an Android Keystore alias.
 */
package com.dramevik.mobileid.sdk.plugins.migration

/**
 * Because the class is sealed, a `when` over it must cover every subtype.
 */
public sealed class KeyData {
    public class AndroidKeyStoreKey(public val alias: String) : KeyData()
}
