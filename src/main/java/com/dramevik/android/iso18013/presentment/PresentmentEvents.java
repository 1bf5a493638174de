/*
 * Declares no members, so any class can implement it without adding code.
 */
package com.dramevik.android.iso18013.presentment;

public interface PresentmentEvents {
}
