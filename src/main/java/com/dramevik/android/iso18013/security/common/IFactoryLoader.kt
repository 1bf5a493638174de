/*
 * Declares a marker interface with two type parameters, T and R, and no members.
 */
package com.dramevik.android.iso18013.security.common

interface IFactoryLoader<T, R>
