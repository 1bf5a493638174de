/*
 * Unchecked error thrown when an event header has an empty field.
 */
package com.dramevik.eventsemitter.internal.usecase

class HeaderCheckFailure : RuntimeException("Header cannot have empty fields")
