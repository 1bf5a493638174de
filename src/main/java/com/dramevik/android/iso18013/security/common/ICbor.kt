/*
 * Declares a marker interface with no type parameter and no members.
 */
package com.dramevik.android.iso18013.security.common

interface ICbor
