package com.dramevik.capturesdk

import java.util.Arrays

/**
 * A selection clause together with its arguments.
 */
internal class SqlQuery(val selection: String, val args: Array<String>) {
    override fun toString() = "Query(selection='$selection', args=${Arrays.toString(args)})"
}
