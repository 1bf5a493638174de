/*
 * Holds the criteria for selecting notifications: a page, a sort and sets of statuses, types,
 * document types, mid uids and predicates. Builder keeps each part as a configuration lambda,
 * which build() applies to a fresh Page or Sort builder or an empty mutable set.
 */
package com.dramevik.mid.requests.service

import com.dramevik.mid.requests.model.Notification

data class Filters(
    val page: Page,
    val statuses: Set<Notification.Status>,
    val types: Set<Notification.Type>,
    val sort: Sort,
    val documentTypes: Set<String>,
    val midUids: Set<String>,
    val customFilters: Set<(Notification) -> Boolean>
) {
    class Builder {
        var page: Page.Builder.() -> Unit = {}
        var status: MutableSet<Notification.Status>.() -> Unit = {}
        var type: MutableSet<Notification.Type>.() -> Unit = {}
        var sort: Sort.Builder.() -> Unit = { Sort.Builder().build() }
        var documentTypes: MutableSet<String>.() -> Unit = {}
        var midUids: MutableSet<String>.() -> Unit = {}
        var customFilters: MutableSet<(Notification) -> Boolean>.() -> Unit = {}

        /**
         * Each call reruns every lambda on new instances, so Filters built from one Builder share
         * no sets, and an unset field leaves its set empty.
         */
        fun build(): Filters =
            Filters(
                Page.Builder().apply(page).build(),
                mutableSetOf<Notification.Status>().apply(status),
                mutableSetOf<Notification.Type>().apply(type),
                Sort.Builder().apply(sort).build(),
                mutableSetOf<String>().apply(documentTypes),
                mutableSetOf<String>().apply(midUids),
                mutableSetOf<(Notification) -> Boolean>().apply(customFilters))
    }
}
