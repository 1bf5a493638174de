/*
 * Declares an empty utility class with no members.
 */
package com.dramevik.android.iso18013.security.util;

public class HexUtils {
}
