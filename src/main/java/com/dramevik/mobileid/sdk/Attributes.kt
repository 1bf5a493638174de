package com.dramevik.mobileid.sdk

import issuance.IssuanceException

interface Attributes {
    /**
     * @param filter: the [Filter] to pass
     * @return the new tree
     * @throws IssuanceException
     * @throws NoSuchMethodException
     * @throws IllegalAccessException
     * @throws ClassNotFoundException
     */
    @Throws(
        IssuanceException::class, 
        NoSuchMethodException::class, 
        IllegalAccessException::class, 
        ClassNotFoundException::class
    )
    /**
     * Returns a new tree holding only attributes the filter preserves; the receiver is not
     * changed.
     */
    fun filter(filter: Filter): Attributes

    /**
     * Same as calling [toMap].get(key) but avoids the conversion.
     * @param key: the attribute id
     * @return the value pointed by the given attribute id
     */
    operator fun get(key: String): String

    /**
     * @return an instance of [SignedTree] containing the attributes
     */
    fun toSignedTree(): SignedTree

    /**
     * @return a [Map] containing all attributes (attribute_id -> attribute_value)
     */
    fun toMap(): Map<String, String>

    /**
     * This interface is to specify if an attribute should be kept in the new tree or not
     */
    interface Filter {
        // Ids of attributes to keep in the filtered tree; any id not in the set is dropped.
        fun getPreservingAttributes(): Set<String>
    }

    companion object {
        /**
         * @param attributesToKeep: vararg of attributes to preserve
         * @return a new [Filter] preserving [attributesToKeep]
         */
        fun keep(vararg attributesToKeep:String): Filter =
            object: Filter {
                // Duplicate varargs collapse into one entry in the set.
                override fun getPreservingAttributes() = attributesToKeep.toSet()
            }

        /**
         * @param attributesToKeep: set of attributes to preserve
         * @return a new [Filter] preserving [attributesToKeep]
         */
        fun keep(attributesToKeep:Set<String>): Filter =
            object: Filter {
                // Returns the caller's set as given, so later changes to a mutable set show
                // through this filter.
                override fun getPreservingAttributes() = attributesToKeep
            }
    }
}
