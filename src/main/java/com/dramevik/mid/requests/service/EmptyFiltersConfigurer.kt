/*
 * A builder configuration function that changes nothing, leaving defaults.
 */
package com.dramevik.mid.requests.service

internal object EmptyFiltersConfigurer : (Filters.Builder) -> Unit {
    override fun invoke(p1: Filters.Builder) = Unit
}
