/*
 * Declares a plain enum with two constants carrying no properties or behavior.
 */
package com.dramevik.capture.document.analytics.event

enum class Provider {

    MB,

    MSC
}
