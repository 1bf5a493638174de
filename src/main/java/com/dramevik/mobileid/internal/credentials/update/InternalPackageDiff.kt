package com.dramevik.mobileid.internal.credentials.update

class InternalPackageDiff(
    /** A list of attributes that have changed or been added */
    val attributes: List<DiffEntry>,
    val media: List<DiffEntry>
) {

    sealed class DiffEntry(val key: String) {

        class Updated(
            key: String,
            val oldValue: String,
            val newValue: String
        ) : DiffEntry(key) {
            constructor(key: String) : this(key, "", "")
        }

        class Added(
            key: String,
            val value: String
        ) : DiffEntry(key) {
            constructor(key: String) : this(key, "")
        }

        class Removed(key: String) : DiffEntry(key)

    }

    fun isEmpty(): Boolean {
        return attributes.isEmpty() && media.isEmpty()
    }

    companion object {

        internal fun createEmpty() =
            InternalPackageDiff(
            emptyList(),
            emptyList())

    }

}
