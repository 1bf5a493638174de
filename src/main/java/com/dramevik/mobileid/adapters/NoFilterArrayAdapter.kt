/*
 * Supplies an ArrayAdapter whose filter ignores the typed constraint and always reports the full
 * list passed in, so every item stays shown.
 */
package com.dramevik.mobileid.adapters

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter

/**
 * ArrayAdapter without filtering
 */

class NoFilterArrayAdapter<T>(context: Context, textViewResourceId: Int, val objects: List<T>) : ArrayAdapter<T>(context, textViewResourceId, objects) {

    override fun getFilter(): Filter {
        return NoFilter()
    }

    /**
     * Filter without filtering - each search is the same
     */
    inner class NoFilter : Filter() {
        override fun performFiltering(constraint: CharSequence): Filter.FilterResults {

            val results = Filter.FilterResults()
            // The same list and size are returned for any constraint, so no item is ever removed.
            results.values = objects
            results.count = objects.size

            return results
        }

        override fun publishResults(constraint: CharSequence, results: Filter.FilterResults) {
            // The results are not read; the adapter just redraws from its unchanged list.
            notifyDataSetChanged()
        }
    }
}
