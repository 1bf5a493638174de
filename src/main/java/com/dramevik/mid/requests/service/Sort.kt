package com.dramevik.mid.requests.service

import com.dramevik.mid.requests.model.Notification
import kotlin.reflect.KProperty1

/**
 * Sorting data object that holds sorting information.
 *
 * @param method sorting method
 * @param fieldName [String] name with which fetched [Notification] will be sorted
 */
data class Sort internal constructor(
    val method: Method,
    val fieldName: String
) {

    /**
     * Dummy-ish enum that describes how sorted output will look like
     */
    enum class Method {
        /**
         * Only two orders exist, ascending and descending.
         */
        ASC, DESC
    }

    /**
     * Pattern Builder for [Sort] easing the process of creation and parameters addition
     *
     * @property method sorting method defaults to [Method.ASC]
     * @property byField [Notification] field by which results will be sorted
     */
    class Builder {
        /**
         * Results sort in ascending order unless set otherwise.
         */
        var method: Method = Method.ASC

        /**
         * Defaults to sorting by creation time. Only the property name is kept, so any
         * Notification property can be given without string typos.
         */
        var byField: KProperty1<Notification, *> = Notification::created

        /**
         * Builds [Sort] object based on given parameters
         *
         * @return new instance of [Sort]
         */
        fun build() = Sort(method, byField.name)
    }
}
