/*
 * Declares a generic marker interface with no members for implementers to provide.
 */
package com.dramevik.android.iso18013.security.common

interface IEncoder<T>
