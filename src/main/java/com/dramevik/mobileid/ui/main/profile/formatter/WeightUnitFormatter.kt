/*
 * Renders an integer weight followed by a unit label. Kilograms and pounds use localized strings
 * from the resources provider, while any other unit code is appended as given. create picks the
 * variant and builds a new instance on every call.
 */
package com.dramevik.mobileid.ui.main.profile.formatter

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dortavan.eid.R

sealed class WeightUnitFormatter(val unit: String) : AttributeFormatter<Int> {
    class Metric(
        private val resourcesProvider: ResourcesProvider,
    ) : WeightUnitFormatter(METRIC_UNIT) {
        override fun format(attribute: Int): String {
            // The number is not converted between units; only the label depends on the variant.
            return "$attribute ${resourcesProvider.getString(R.string.mid_wl_weight_metric)}"
        }
    }

    class Imperial(
        private val resourcesProvider: ResourcesProvider,
    ) : WeightUnitFormatter(IMPERIAL_UNIT) {
        override fun format(attribute: Int): String {
            return "$attribute ${resourcesProvider.getString(R.string.mid_wl_weight_imperial)}"
        }
    }

    class Unknown(unit: String) : WeightUnitFormatter(unit) {
        override fun format(attribute: Int): String = "$attribute $unit"
    }

    companion object {
        /**
         * Codes must match exactly, so "SI-KG" falls through to Unknown and a weight of 70 prints
         * as "70 SI-KG".
         */
        fun create(
            unit: String,
            resourcesProvider: ResourcesProvider,
        ): WeightUnitFormatter = when (unit) {
            METRIC_UNIT -> Metric(resourcesProvider)
            IMPERIAL_UNIT -> Imperial(resourcesProvider)
            else -> Unknown(unit)
        }

        private const val METRIC_UNIT = "si-kg"
        private const val IMPERIAL_UNIT = "iu-lb"
    }
}
