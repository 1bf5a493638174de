/*
 * Declares an empty sealed class; any subclass must be in this same package and module.
 */
package com.dramevik.mscprovider

sealed class AbstractComponent
