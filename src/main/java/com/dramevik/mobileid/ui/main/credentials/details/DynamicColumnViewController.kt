/*
 * Splits a flow of column items into items kept as columns and items moved to rows. Init copies
 * each incoming list into the data state as all columns and no rows, and a second effect re-checks
 * every new state value. While any column item has a lineCount above 1, the loader flag is true
 * and updateData moves items from the end of the columns to the front of the rows. That state
 * change relaunches the check, so items keep moving until no column item spans more than one line
 * or none are left.
 */
package com.dramevik.mobileid.ui.main.credentials.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class DynamicColumnViewController(
    data: StateFlow<List<ColumnItemData>>,
) {
    private val data: StateFlow<List<ColumnItemData>> = data

    private val _dynamicColumnViewData: MutableStateFlow<DynamicColumnViewData> =
        MutableStateFlow(DynamicColumnViewData(emptyList(), emptyList()))
    val dynamicColumnViewData = _dynamicColumnViewData.asStateFlow()

    private val _dynamicColumnViewLoader: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val dynamicColumnViewLoader: StateFlow<Boolean> = _dynamicColumnViewLoader

    @Composable
    fun Init() {
        LaunchedEffect(data) {
            data.collect { items ->
                _dynamicColumnViewData.value = DynamicColumnViewData(items, emptyList())
            }
        }

        // Keyed on the collected value, so each update made by updateData restarts this effect and
        // drives the next step of the loop.
        LaunchedEffect(dynamicColumnViewData.collectAsState().value) {
            updateDynamicColumnsView()
        }
    }

    private fun updateDynamicColumnsView() {
        // With line counts 1, 2 and 1 this is true and the last item moves to rows. An empty
        // column list gives false, which ends the cycle.
        _dynamicColumnViewLoader.value = dynamicColumnViewData.value.columnItems.any { it.lineCount > 1 }
        if (_dynamicColumnViewLoader.value) {
            updateData()
        }
    }

    // Moves trailing column items to the front of the row items, retrying until the state update succeeds.
    private fun updateData() {
        while (true) {
            _dynamicColumnViewData.value.apply {
                val columnItemsList = columnItems.toMutableList()
                val rowItemsList = rowItems.toMutableList()

                // With more than two columns only the last one moves; otherwise removeBoth decides
                // what is taken.
                val removedItems =
                    if (columnItemsList.size > 2) listOf(columnItemsList.removeLast())
                    else columnItemsList.removeBoth()

                // Each item is inserted at index 0, so recently moved items come before earlier
                // ones in the rows.
                removedItems.forEach { rowItemsList.add(0, it) }

                // The compare uses the snapshot read above, so a write made in between fails it
                // and the loop recomputes from the new value.
                if (_dynamicColumnViewData.compareAndSet(
                        expect = this,
                        update =
                            DynamicColumnViewData(
                                columnItems = columnItemsList,
                                rowItems = rowItemsList
                            )
                    )
                ) {
                    break
                }
            }
        }
    }
}
