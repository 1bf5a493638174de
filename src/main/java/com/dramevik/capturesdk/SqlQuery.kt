package com.dramevik.capturesdk

import java.util.Arrays

/**
 * A selection clause together with its arguments.
 */
class SqlQuery(val selection: String, val selectionArguments: Array<String>) {
    override fun toString() = "Query(selection='$selection', args=${Arrays.toString(selectionArguments)})"
}
