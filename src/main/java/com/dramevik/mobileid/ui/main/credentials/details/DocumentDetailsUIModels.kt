/*
 * Removes and returns the last two column items, former last first.
 */
package com.dramevik.mobileid.ui.main.credentials.details

internal fun MutableList<ColumnItemData>.removeBoth() : List<ColumnItemData>{
  return listOf(
    removeLast(),
    removeLast()
  )
}
